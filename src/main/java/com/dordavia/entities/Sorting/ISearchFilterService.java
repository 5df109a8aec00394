/*
 * Contract for handing a consumer to the providers that accept it.
 */
package com.dordavia.entities.Sorting;

public interface ISearchFilterService {
    public void setFilterConsumer(ISearchFilterConsumer searchSortingoptionsConsumer);
}
