package com.dordavia.services.Search;

import android.view.View;
import android.widget.LinearLayout;

import com.dordavia.entities.Factes.FacetBreadcrumbResult;

import java.util.List;

public interface IBreadcrumbRowsBuilder {

    /**
     * Arranges breadcrumb views into rows no wider than viewMaxWidth.
     */
    List<LinearLayout> buildBreadcrumbRows(List<FacetBreadcrumbResult> breadcrumbResults, int viewMaxWidth);

    /**
     * Fills a row no wider than viewMaxWidth and adds an open button that uses the given handler.
     */
    LinearLayout buildSecondRowWithOpenButton(List<FacetBreadcrumbResult> breadcrumbResults, int viewMaxWidth, View.OnClickListener openButtonEventHandler, int firstRowBreadcrumbsNumber);

    void addCloseButtonToLastLine(List<LinearLayout> breadcrumbRowList, int viewMaxWidth, View.OnClickListener closeButtonEventHandler);
}
