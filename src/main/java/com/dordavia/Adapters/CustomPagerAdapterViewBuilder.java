/*
 * Defines how a pager creates a view for an item and rebinds a reused view to another item.
 */
package com.dordavia.Adapters;

import android.view.View;

public abstract class CustomPagerAdapterViewBuilder<T> {
    protected String omnitureKey;
    public abstract View provide(T data);

    public abstract void fillView(View view, T data);
}
