/*
 * TextView that toggles between a two-line ellipsized view and unlimited lines, and on each draw
 * tells its callback whether a label should show. setText fixes the text and the starting state;
 * itemClicked flips it.
 */
package com.dordavia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
	

	private final int MIN_LINES = 2;
	private final int MAX_LINES = Integer.MAX_VALUE; 
	private String text;
	private boolean isExpand;
	private IExpandableTextLayout callBack;
	
	
	public ExpandableTextView(Context context) {
		super(context);
	}
	
	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCallBack(IExpandableTextLayout callBack) {
		this.callBack  = callBack;
	}

	public void setText(String text,boolean isExpand) {
		this.text = text;
		
		this.isExpand = isExpand;
		if(isExpand) {
			expandTextView();
		} else {
			collapseTextView();
		}
	}
	
	public void itemClicked() {
		if(this.isExpand) {
			collapseTextView();
		} else {
			expandTextView();
		}
		// The flag is flipped after the new layout is applied, so it always records the state now
		// shown.
		this.isExpand = !this.isExpand;
	}
	
	private void expandTextView() {
		setMaxLines(MAX_LINES);
		setText(text);
		setEllipsize(null);
	}
	
	private void collapseTextView() {
		setMaxLines(MIN_LINES);
		setText(text);
		setEllipsize(TextUtils.TruncateAt.END);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		Layout l = getLayout();
        if (l != null){
            int lines = l.getLineCount();
            if (lines > 0){
                if (l.getEllipsisCount(lines-1) > 0){
                    callBack.showCollapseLabel();
                } else {
                	if(isExpand) {
                		callBack.showExpandLabel();
                	} else {
                		callBack.hideLabel();
                	}
                }
            }
        }
        super.onDraw(canvas);
	}
}
