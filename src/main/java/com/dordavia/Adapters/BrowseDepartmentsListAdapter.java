/*
 * Adapts a list of browse verticals into rows with a title, an optional image and a separator
 * line. getView inflates or reuses a row, stores the item as the row's tag for the shared click
 * listener, loads the image only when the item has one, and hides the separator on the first row.
 * A null list yields no rows.
 */
package com.dordavia.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.entities.DynamicHomePage.BrowseVerticalResult;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.SywImageLoader;

import java.util.List;

public class BrowseDepartmentsListAdapter extends ArrayAdapter<BrowseVerticalResult> {

	private List<BrowseVerticalResult> browseVerticalResults;
	private LayoutInflater mInflater;
    View.OnClickListener onClickListener;

	public BrowseDepartmentsListAdapter(Context context, List<BrowseVerticalResult> browseVerticalResults,
                                        View.OnClickListener onClickListener) {
		// The base ArrayAdapter gets no list; rows are read from browseVerticalResults, so
		// getCount is overridden.
		super(context, R.layout.browse_departments_row);
		this.browseVerticalResults = browseVerticalResults;
		mInflater = LayoutInflater.from(context);

		this.onClickListener = onClickListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
            Resources resources = SharedApp.getContext().getResources();

            convertView = mInflater.inflate(R.layout.browse_departments_row, null);

            // Highlight colours are attached only at inflation and carried along when the view is
            // reused.
            convertView.setOnTouchListener(new ViewBgStyleTouchListener(
                    resources.getColor(R.color.filter_list_item_selected_bg),
                    resources.getColor(R.color.filter_list_item_bg),
                    resources.getColor(R.color.filter_list_item_selected_text_color),
                    resources.getColor(R.color.filter_list_item_text_color),
                    new int[]{R.id.browse_departments_row_text},
                    new int[]{R.id.browse_departments_row_wrapper}));
		}

        BrowseVerticalResult browseVerticalResult = browseVerticalResults.get(position);

        convertView.setOnClickListener(onClickListener);
        // The clicked row's vertical reaches the listener only through this tag.
        convertView.setTag(browseVerticalResult);

        TextView browseDepartmentsRowText = (TextView) convertView
                .findViewById(R.id.browse_departments_row_text);
        browseDepartmentsRowText.setText(browseVerticalResult.getSafeTitle());

        ImageView browseDepartmentsRowImage = (ImageView) convertView
                .findViewById(R.id.browse_departments_row_image);
        // Visibility is set in both directions because a reused row may still show another item's
        // image.
        browseDepartmentsRowImage.setVisibility(browseVerticalResult.hasImage() ? View.VISIBLE : View.GONE);
        // Images are requested only for items that report one, so rows without an image make no
        // load call.
        if (browseVerticalResult.hasImage())
            SywImageLoader.getInstance().displayImage(browseVerticalResult.getImageUrl(), browseDepartmentsRowImage,
                R.drawable.browse_default_icon, null);

        updateSeparator(convertView, position);

		return convertView;
	}

	/**
	 * The first row has no separator above it and every later row shows one; this is reset on each
	 * bind because views are reused.
	 */
	private void updateSeparator(View convertView, int position) {
		if (position == 0) {
			convertView.findViewById(R.id.browse_departments_row_separator)
					.setVisibility(View.GONE);
		} else {
			convertView.findViewById(R.id.browse_departments_row_separator)
					.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getCount() {
		return browseVerticalResults == null ? 0 : browseVerticalResults
				.size();
	}

}
