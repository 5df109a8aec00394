/*
 * Fills a product_search_row view from a ProductDescriptor: name, rating bar, old and current
 * price, and image. Every optional element is explicitly shown or hidden in both branches, since
 * the view may be a recycled row that held another product.
 */
package com.dordavia.rowProviders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.entities.Products.ProductDescriptor;
import com.dordavia.entities.Products.RatingInfo;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;

public class ProductSearchResultRowProvider implements IRowProvider<ProductDescriptor> {

    @Override
    public boolean canProvide(int rowLayoutId) {
        return rowLayoutId == R.layout.product_search_row;
    }

    @Override
    public View provide(ProductDescriptor product, View convertView) {
        ((TextView) convertView.findViewById(R.id.search_row_product_name)).setText(product
                .getName());
        RatingInfo ratingInfo = product.getRatingInfo();

        RatingBar rb = (RatingBar) convertView.findViewById(R.id.search_result_product_rating_bar);
        // A null rating or an average of exactly 0.0 removes the bar with GONE, so unrated
        // products take no space; an average of 3.5 sets the rating to 3.5.
        if (ratingInfo != null && (ratingInfo.getAverage() != 0.0))
        {
            rb.setVisibility(View.VISIBLE);
            rb.setRating((float) ratingInfo.getAverage());
        } else {
            rb.setVisibility(View.GONE);
        }

        TextView oldPriceTextView = (TextView) convertView
                .findViewById(R.id.search_old_product_price);
        // The struck-through old price appears only when both old and current prices are nonzero;
        // INVISIBLE keeps its space so the layout does not shift.
        if (product.getOldPrice() != 0.0 && product.getPrice() != 0.0) {
            oldPriceTextView.setVisibility(View.VISIBLE);
            oldPriceTextView.setText(StringsFormatter.getStrickthroughPrice(product
                    .getOldPrice()));
        } else {
            oldPriceTextView.setVisibility(View.INVISIBLE);
        }

        TextView priceTextView = (TextView) convertView.findViewById(R.id.search_product_price);
        // A price of zero or below hides the text but keeps its space.
        if (product.getPrice() > 0) {
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText(StringsFormatter.formatPrice(product.getPrice()));
        } else {
            priceTextView.setVisibility(View.INVISIBLE);
        }

        ImageView productImage = (ImageView) convertView
                .findViewById(R.id.product_search_image_view_id);
        SywImageLoader.getInstance().displayImage(
                StringsFormatter.formatHttpUrl(product.getImageUrl()), productImage,
                R.drawable.productd_200_light, null, true);

        return convertView;
    }
}
