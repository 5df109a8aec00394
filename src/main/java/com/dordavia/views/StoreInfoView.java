package com.dordavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The store-information block of the store page: a vertical group holding the address, phone and
 * opening-hours rows that the layout places in it and StorePageActivity fills. The activity
 * shifts the whole block down by its top margin while the user is in the store.
 */
public class StoreInfoView extends LinearLayout {

    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    public StoreInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Vertical unless the layout gives an orientation.
     */
    public StoreInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NAMESPACE, "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }
}
