package com.dordavia.rowProviders;

import android.view.View;

/**
 * An adapter calls canProvide with a row layout id, then calls provide to bind one item into the
 * recycled view.
 */
public interface IRowProvider<T> {

    /**
     *
     * @param rowLayoutId the layout ID that the list view is going to put into the method to find a row provider for it
     * @return true if this provider handles the given layout
     */
    public boolean canProvide(int rowLayoutId);

    /**
     *
     * @param tag The data source
     * @param convertView the convertview that the adapter sent in getView
     * @return the appropriate representaion of the data
     */
    public View provide(T tag, View convertView);
}
