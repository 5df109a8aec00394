/*
 * Turns a search result's selected facet breadcrumbs into a query fragment: &filters= followed by
 * the encoded, comma-separated groupId:id pairs. With no breadcrumbs, the fragment is empty, or an
 * in-stock filter when one is asked for.
 */
package com.dordavia.services.Search;

import com.dordavia.entities.Factes.FacetBreadcrumbResult;
import com.dordavia.entities.Factes.SearchFacetResult;
import com.dordavia.utils.TextUtil;

import java.util.List;

public class FacetQueryBuilder implements IFacetQueryBuilder 
{
	
	// ---Implement IFacetQuerybuilder---------------------------------------------------------------------------------------------
	@Override
	public String buildFacetQuery(SearchFacetResult searchFacetResult) 
	{
		return buildFacetQuery(searchFacetResult, false);
	}
	
	@Override
	public String buildFacetQuery(SearchFacetResult searchFacetResult, boolean addInStockFilter) 
	{
		String facetQuerString = "";
		
        // The in-stock filter is used only when there are no breadcrumbs; if breadcrumbs exist,
        // addInStockFilter has no effect.
        if ((searchFacetResult != null) && (searchFacetResult.getFacetBreadcrumbResult() != null) && (searchFacetResult.getFacetBreadcrumbResult().size() != 0)) 
        {
            List<FacetBreadcrumbResult> facetBreadcrumbResult = searchFacetResult.getFacetBreadcrumbResult();

            facetQuerString = "&filters=";
            String facetquerystring= "";
            
            boolean firstItemInList = true;
            for (FacetBreadcrumbResult facetBreadcrumb : facetBreadcrumbResult) 
            {
            	// Items missing an id or a group id are skipped and add no comma, because
            	// firstItemInList only changes once a pair is written.
            	if ( (facetBreadcrumb.getId() != null) && (facetBreadcrumb.getGroupId() != null) )
            	{
	                if (!firstItemInList) 
	                {
	                	facetquerystring += ",";
	                }
	                firstItemInList = false;
	                
	                // Example: groups brand:12 and color:red give brand:12,color:red before
	                // encoding.
	                facetquerystring += facetBreadcrumb.getGroupId() + ":" + facetBreadcrumb.getId();
            	}
            }
            // Only the pair list is encoded; the &filters= prefix stays literal.
            facetQuerString += TextUtil.encode(facetquerystring);
        }
        else
        {
        	facetQuerString = returnResultWithInStockFilterIfNeeded(addInStockFilter);
        }
        return facetQuerString;
	}
	
    // ---Private methods---------------------------------------------------------------------------------------------
    private String returnResultWithInStockFilterIfNeeded(boolean addInStockFilter)
    {
        return !addInStockFilter ? "" : "&filters=" + TextUtil.encode("availability:1");
    }
}
