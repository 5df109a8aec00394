/*
 * Fills a search_suggestion_row view from a SearchSuggestionResult: text, an icon, and an
 * official-tag badge. The icon comes from the suggestion's image URL when present, with a fallback
 * drawable from getIconIdForResult that depends on whether the result is a typed tag.
 */
package com.dordavia.rowProviders;

import com.dordavia.entities.EntityDefaultImageSizes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.entities.Suggestions.SearchSuggestionResult;
import com.dordavia.services.TagDefaultImageService;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;

public class SearchSuggestionRowProvider implements IRowProvider<SearchSuggestionResult> {
    @Override
    public boolean canProvide(int rowLayoutId) {
        return rowLayoutId == R.layout.search_suggestion_row;
    }

    @Override
    public View provide(SearchSuggestionResult data, View convertView) {

        ((TextView) convertView.findViewById(R.id.search_suggestion_text)).setText(data.getName());

        // add icon - image or default type icon
        int defaultResource = getIconIdForResult(data);

        ImageView image = (ImageView) convertView.findViewById(R.id.search_suggestion_image_view_id);
        // A null or empty image string sets the fallback directly instead of calling the loader
        // with an empty URL.
        if (data.getSuggestionImage() == null || data.getSuggestionImage().equals("")) {
            image.setImageResource(defaultResource);
        } else {
            String imageUrl = StringsFormatter.formatHttpUrl(data.getSuggestionImage());
            SywImageLoader.getInstance().displayImage(imageUrl,
                    image, defaultResource, null, false);
        }

        // Add is official tag image
        ImageView isOfficalImage = (ImageView) convertView.findViewById(R.id.is_official_tag_view_id);
        // The badge needs the official flag plus a type and a nonzero tag id, the same test that
        // picks a type icon.
        if (data.getIsOfficialTag() && data.getType() != null && data.getTagId() != 0) {
            isOfficalImage.setVisibility(View.VISIBLE);
            isOfficalImage.setImageResource(R.drawable.official_icon);
        } else {
            isOfficalImage.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Results without a type, or with tag id 0, count as plain search text and get the search
     * icon; typed tags get their type's default image at SIZE_DEFAULT.
     */
    private int getIconIdForResult(SearchSuggestionResult searchSuggestionResult) {
        if (searchSuggestionResult == null || searchSuggestionResult.getType() == null || searchSuggestionResult.getTagId() == 0) {
            return R.drawable.search_icon;
        } else {
            return (new TagDefaultImageService())
                    .getDefaultImageByType(searchSuggestionResult.getType(), EntityDefaultImageSizes.SIZE_DEFAULT);
        }
    }

}
