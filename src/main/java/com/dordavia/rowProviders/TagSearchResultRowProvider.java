/*
 * Fills a tag_search_row view from a TagDescriptor: name, official badge, type name, description,
 * and an image loaded with the type's SIZE_50 default. getType() is dereferenced twice without a
 * check, so the tag must carry a type.
 */
package com.dordavia.rowProviders;

import com.dordavia.entities.EntityDefaultImageSizes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.entities.tag.TagDescriptor;
import com.dordavia.services.TagDefaultImageService;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;

public class TagSearchResultRowProvider implements IRowProvider<TagDescriptor> {

    @Override
    public boolean canProvide(int rowLayoutId) {
        return rowLayoutId == R.layout.tag_search_row;
    }

    @Override
    public View provide(TagDescriptor tag, View row) {
        ((TextView) row.findViewById(R.id.search_row_tag_name)).setText(tag
                .getName());

        // Add is official tag image
        if (tag.isOfficial())
            row.findViewById(R.id.tag_official_image).setVisibility(View.VISIBLE);
        else
            row.findViewById(R.id.tag_official_image).setVisibility(View.GONE);

        ((TextView) row.findViewById(R.id.search_tag_type_name)).setText(tag
                .getType().getName());

        // A null or empty description writes an empty string explicitly, so a recycled row does
        // not keep the previous tag's text.
        if (tag.getDescription() != null && !tag.getDescription().equals("")) {
            ((TextView) row.findViewById(R.id.search_row_tag_description))
                    .setText(tag.getDescription());
        } else {
            ((TextView) row.findViewById(R.id.search_row_tag_description))
                    .setText("");
        }

        // Add Image
        int defaultImageId = (new TagDefaultImageService())
                .getDefaultImageByType(tag.getType(), EntityDefaultImageSizes.SIZE_50);

        ImageView tagImage = (ImageView) row.findViewById(R.id.tag_search_image_view_id);
        // The type's default image id is handed to the loader as its default drawable; the
        // trailing true matches the product row's call and differs from the suggestion row's
        // false.
        SywImageLoader.getInstance().displayImage(
                StringsFormatter.formatHttpUrl(tag.getImageUrl()), tagImage, defaultImageId, null, true);

        return row;
    }

}
