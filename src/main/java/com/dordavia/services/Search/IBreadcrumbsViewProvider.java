/*
 * Builds breadcrumb UI pieces: an empty row, a view for one breadcrumb result, and close and open
 * buttons wired to the given listeners.
 */
package com.dordavia.services.Search;

import android.view.View;
import android.widget.LinearLayout;

import com.dordavia.entities.Factes.FacetBreadcrumbResult;

public interface IBreadcrumbsViewProvider {

    LinearLayout buildBreadcrumbRow();

    View getBreadcrumbView(FacetBreadcrumbResult breadcrumbResult);

    View buildCloseButtonView(View.OnClickListener closeEventHandler);

    View buildOpenButtonView(View.OnClickListener openEventHandler);

}
