/*
 * Single hook through which an implementer switches paging on or off.
 */
package com.dordavia.activities.dynamicHomePage;

public interface ITabActivity {

    void setPagingEnabled(boolean enable);
}
