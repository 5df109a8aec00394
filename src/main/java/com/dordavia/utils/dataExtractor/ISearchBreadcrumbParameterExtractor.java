/*
 * Contract for storing a FacetBreadcrumbResult in an Intent and reading it back, with one method
 * for each direction.
 */
package com.dordavia.utils.dataExtractor;

import android.content.Intent;

import com.dordavia.entities.Factes.FacetBreadcrumbResult;

public interface ISearchBreadcrumbParameterExtractor {

	FacetBreadcrumbResult extractSearchBreadcrumbFromIntent(Intent intent);

	Intent createIntentWithSearchBreadcrumbItem(FacetBreadcrumbResult facetBreadcrumbResult);

}
