/*
 * Gives a view a pressed look. On touch down or hover enter it paints listed child views with the
 * selected background and text colors, and on up, cancel or hover exit it restores the normal
 * colors. Child views are looked up by id inside the touched view, and ids that are not found are
 * skipped. The listener never consumes the event, so other handling of the same touch still runs.
 */
package com.dordavia.Adapters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ViewBgStyleTouchListener implements View.OnTouchListener {

    /**
     * Marker meaning no text color: when it is passed as the font color, text views are left
     * unchanged.
     */
    private static final int NO_COLOR = Integer.MAX_VALUE;
    final int selectedBackgroundColor;
    final int normalBackgroundColor;
    final int selectedFontColor;
    final int normalFontColor;
    final int[] textViewIds;
    final int[] backgroundViewIds;


    /**
     * Background-only variant. Font colors are set to NO_COLOR and there are no text ids, so only
     * backgrounds change.
     */
    public ViewBgStyleTouchListener(final int selectedBackgroundColor, final int normalBackgroundColor, final int[] backgroundViewIds) {
        this(selectedBackgroundColor, normalBackgroundColor, NO_COLOR, NO_COLOR, null, backgroundViewIds);
    }

    public ViewBgStyleTouchListener(final int selectedBackgroundColor, final int normalBackgroundColor, final int selectedFontColor, final int normalFontColor, final int[] textViewIds, final int[] backgroundViewIds) {
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.normalBackgroundColor = normalBackgroundColor;
        this.selectedFontColor = selectedFontColor;
        this.normalFontColor = normalFontColor;
        this.textViewIds = textViewIds;
        this.backgroundViewIds = backgroundViewIds;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != null && event != null) {
            try {
                // Other actions, such as moves, leave the colors as they are.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_HOVER_ENTER:
                        changeViewStyle(v, selectedFontColor, selectedBackgroundColor);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_HOVER_EXIT:
                        changeViewStyle(v, normalFontColor, normalBackgroundColor);
                        break;
                }
            } catch (Exception e) {
            }

        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }

    private void changeViewStyle(final View v, final int fontColor, final int BgColor) {
        if (backgroundViewIds != null && backgroundViewIds.length > 0) {
            for (int i = 0; i < backgroundViewIds.length; i++) {
                changeViewBackground(v, backgroundViewIds[i], BgColor);
            }
        }

        // Backgrounds are always repainted, but text colors change only when a real font color was
        // given.
        if (fontColor != NO_COLOR && textViewIds != null && textViewIds.length > 0) {
            for (int i = 0; i < textViewIds.length; i++) {
                changeTextView(v, textViewIds[i], fontColor);
            }
        }

    }

    private void changeTextView(View row, int id, int color) {
        final TextView textView = ((TextView) row.findViewById(id));
        if (textView != null)
            textView.setTextColor(color);
    }

    private void changeViewBackground(View row, int id, int color) {
        final View view = row.findViewById(id);
        if (view != null)
            view.setBackgroundColor(color);
    }

}
