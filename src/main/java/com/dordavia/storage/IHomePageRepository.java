/*
 * Loads home-page cards through a callback, optionally forcing a fresh copy.
 */
package com.dordavia.storage;

import com.dordavia.shopyourway.ICommandCallBack;

public interface IHomePageRepository {
    public void getCardsData(ICommandCallBack callback , boolean isFreshCopyNeeded);
}
