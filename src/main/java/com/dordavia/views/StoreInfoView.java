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

    public StoreInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
