/*
 * Contract for opening hybrid pages: set the context and the provider first, then open, optionally
 * with intent flags.
 */
package com.dordavia.activities.HybridPages;

import android.content.Context;

public interface IHybridPage {
    void setContext(Context context);

    void setHybridPageProvider(IHybridPageProvider hybridPageProvider);

    void openHybridPage(int flags);

    void openHybridPage();
}
