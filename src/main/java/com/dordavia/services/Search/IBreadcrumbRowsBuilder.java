package com.dordavia.services.Search;

import android.view.View;
import android.widget.LinearLayout;

import com.dordavia.entities.Factes.FacetBreadcrumbResult;

import java.util.List;

public interface IBreadcrumbRowsBuilder {

    /**
     * Arranges breadcrumb views into rowsNumber rows.
     */
    List<LinearLayout> buildBreadcrumbRows(List<FacetBreadcrumbResult> breadcrumbResults, int rowsNumber);

    /**
     * Starts at firstIndex and adds an open button that uses the given handler.
     */
    LinearLayout buildSecondRowWithOpenButton(List<FacetBreadcrumbResult> breadcrumbResults, int firstIndex, View.OnClickListener openButtonEventHandler, int firstRowBreadcrumbsNumber);

    void addCloseButtonToLastLine(List<LinearLayout> breadcrumbRowList, int selectedCrumbsNumber, View.OnClickListener closeButtonEventHandler);
}
