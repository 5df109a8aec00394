/*
 * Sort-option provider for product search screens. CanProvide picks it by fragment type. The cache
 * hooks read and write one static result, and requestSortingOptions fetches fresh options by
 * running a GetProductSortingOptionsCommand through a CommandExecutor.
 */
package com.dordavia.entities.Products;

import com.dordavia.commands.GetProductSortingOptionsCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.Sorting.SearchFilterProvider;
import com.dordavia.entities.Sorting.SortingOptionsResult;
import com.dordavia.fragments.ProductsSearchResultsFragment;
import com.dordavia.shopyourway.CommandExecutor;

public class ProductSearchFilterProvider extends SearchFilterProvider
{
    /**
     * Static, so every instance shares one cached result for as long as the class is loaded; it is
     * null until SetCachedSortingOptionsResult first runs.
     */
    static SortingOptionsResult sortingOptions;

    @Override
    public boolean CanProvide(Object searchResultsFragment)
    {
        // A pure type test: false for null and for every other fragment class.
        return searchResultsFragment instanceof ProductsSearchResultsFragment;
    }

    @Override
    protected SortingOptionsResult GetCachedSortingOptionsResult()
    {
        return sortingOptions;
    }

    @Override
    protected void SetCachedSortingOptionsResult(SortingOptionsResult result)
    {
        // Qualified by class name because the field is static; this write replaces the cache for
        // all instances.
        ProductSearchFilterProvider.sortingOptions = result;
    }

    @Override
    protected void requestSortingOptions()
    {
        // A new executor is made for each request, and this provider is passed to it.
        CommandExecutor task = new CommandExecutor(this);
        ICommand command = new GetProductSortingOptionsCommand();
        task.execute(command);
    }
}
