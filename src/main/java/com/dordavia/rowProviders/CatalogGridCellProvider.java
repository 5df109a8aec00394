/*
 * Binds a Catalog to a catalog_grid_cell view in one of four visual states: a create-catalog
 * placeholder, a selected state showing the selected product image, a focused state showing the
 * add-to-catalog border, and a default state that loads the catalog image. Each branch sets the
 * visibility of every overlapping image view, so a recycled convertView never keeps a previous
 * row's state.
 */
package com.dordavia.rowProviders;

import com.dordavia.entities.EntityDefaultImageSizes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.entities.Catalog;
import com.dordavia.entities.tag.entitytypes.CatalogEntityType;
import com.dordavia.services.TagDefaultImageService;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;

public class CatalogGridCellProvider implements IRowProvider<Catalog> {

    @Override
    public boolean canProvide(int rowLayoutId) {
        return rowLayoutId == R.layout.catalog_grid_cell;
    }

    @Override
    public View provide(Catalog data, View convertView) {

        ((TextView) convertView.findViewById(R.id.catalog_cell_name_id)).setText(data.getName());
        ImageView image = (ImageView) convertView.findViewById(R.id.catalog_image_cell);
        ImageView selectedImage = (ImageView)convertView.findViewById(R.id.selected_product_image_in_catalog);

        // The selected-product image is loaded for every cell before any branch runs, so it is
        // ready whenever selection shows it; the branches only toggle its visibility.
        SywImageLoader.getInstance().displayImage(StringsFormatter.formatHttpUrl(data.getSelectedProductImageUrl()), selectedImage, R.drawable.productd_200, null);

        // Priority order: the create-catalog flag wins over isSelected, which wins over isFocused;
        // the name is hidden only for the create cell.
        if (data.isCreateCatalogCell) {
            image.setImageResource(R.drawable.add_to_catalog_pic);
            image.setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.add_to_catalog_image_cell).setVisibility(View.INVISIBLE);
            selectedImage.setVisibility(View.INVISIBLE);
            convertView.findViewById(R.id.catalog_cell_name_id).setVisibility(View.INVISIBLE);
        } else {
            convertView.findViewById(R.id.catalog_cell_name_id).setVisibility(View.VISIBLE);
            //current selection
            if (data.isSelected) {
                selectedImage.setVisibility(View.VISIBLE);
                image.setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.add_to_catalog_image_cell).setVisibility(View.INVISIBLE);
                //Show add to catalog border if catalog is focused
            } else if (data.isFocused) {
                convertView.findViewById(R.id.add_to_catalog_image_cell).setVisibility(View.VISIBLE);
                image.setVisibility(View.INVISIBLE);
                selectedImage.setVisibility(View.INVISIBLE);
            } else {
                image.setVisibility(View.VISIBLE);
                // The catalog-type default at SIZE_200 is passed to the loader as its default
                // drawable for this image.
                int defaultIcon = getDefault();
                SywImageLoader.getInstance().displayImage(StringsFormatter.formatHttpUrl(data.getImageUrl()), image, defaultIcon, null);
                convertView.findViewById(R.id.add_to_catalog_image_cell).setVisibility(View.INVISIBLE);
                selectedImage.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    private int getDefault() {
        // The SIZE_200 suffix picks the size variant of the catalog-type default.
        return (new TagDefaultImageService()).getDefaultImageByType(new CatalogEntityType(), EntityDefaultImageSizes.SIZE_200);
    }
}
