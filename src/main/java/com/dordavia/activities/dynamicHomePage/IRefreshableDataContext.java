/*
 * Lets a screen switch data refreshing on or off; MainActivity uses it to toggle pull-to-refresh.
 */
package com.dordavia.activities.dynamicHomePage;

public interface IRefreshableDataContext {
    void enableRefreshData(boolean enable);
}
