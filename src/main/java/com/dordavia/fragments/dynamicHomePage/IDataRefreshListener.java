/*
 * Called after a requested section refresh has reloaded its cards; never called on errors.
 */
package com.dordavia.fragments.dynamicHomePage;

public interface IDataRefreshListener {
    void dataWasRefreshed();
}
