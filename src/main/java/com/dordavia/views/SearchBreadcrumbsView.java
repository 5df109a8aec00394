/*
 * Shows the search total and the chosen facet breadcrumbs as rows in a width-limited list. When
 * there are more than two rows, the list collapses to two. setBreadcrumbs resets state, has the
 * injected builder split the facets into rows, inserts the collapsed form and adds a close button
 * to the last row. One shared click listener switches between collapsed and expanded through
 * changeViewState. After each change the view is measured and its own layout height is fixed to
 * the result.
 */
package com.dordavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.android.R;
import com.dordavia.entities.Factes.FacetBreadcrumbResult;
import com.dordavia.services.Search.IBreadcrumbRowsBuilder;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.ScalingUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchBreadcrumbsView extends RelativeLayout {

    @Inject IBreadcrumbRowsBuilder breadcrumbRowsBuilder;
    /**
     * The width available to rows is the screen width minus 12dp. It is computed once per
     * instance, after the superclass constructor and before the rest of this constructor runs.
     */
    private final int VIEW_WIDTH = ScalingUtil.getScreenSize().getWidth() -  ScalingUtil.pixelsFromDps(12);

    List<LinearLayout> breadcrumbsRows;
    List<FacetBreadcrumbResult> facetBreadcrumbList;
    boolean breadcrumbsViewOpen = false;
    int numberOfBreadcrumbsInFirstTwoRows = 0;
    int numberOfBreadcrumbsInFirstRow = 0;
    
    LinearLayout listWrapper;
    LinearLayout breadcrumbsList;
    LinearLayout secondRowWithOpenButton;
    LayoutInflater inflater;
    View fadeBg;
    TypefacedTextView totalCountTextView;

    public SearchBreadcrumbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((SharedApp)SharedApp.getContext()).inject(this);
        inflater = (LayoutInflater)context.getSystemService
                      (Context.LAYOUT_INFLATER_SERVICE);
		// The layout is attached to this view, and the findViewById lookups below depend on it
		// already being inflated.
		inflater.inflate(R.layout.search_breadcurmbs_view, this, true);
        listWrapper = (LinearLayout) findViewById(R.id.search_breadcrumbs_container);
        breadcrumbsList = (LinearLayout) findViewById(R.id.search_breadcrumbs_list_view);
        fadeBg = findViewById(R.id.search_breadcrumbs_list_fade_bg);
        totalCountTextView = (TypefacedTextView) findViewById(R.id.search_result_total_count_view);
    }

    public void closeView() {
        // Does nothing unless there are more than two rows and the list is currently expanded.
        if (hasMoreThanTwoLines() && breadcrumbsViewOpen) {
            changeViewState();
        }
    }

    private void changeViewState() {
        // The flag is flipped first, then the list is rebuilt for the new state. Removing the rows
        // first matters because Android refuses to add a view that still has a parent.
        breadcrumbsViewOpen = !breadcrumbsViewOpen;
        resetBreadcrumbsList();

        if (breadcrumbsViewOpen) {
           for (LinearLayout linearLayout : breadcrumbsRows) {
               breadcrumbsList.addView(linearLayout);
           }
           fadeBg.setVisibility(VISIBLE);
        } else {
            insertRowsToCloseListView();
            fadeBg.setVisibility(GONE);
        }
        // The height is measured again after the contents change and written back as a fixed
        // value.
        changeScreenHeight(getViewHeight());
    }

    private void resetBreadcrumbsList() {

        // The list, its wrapper and this view are all set back to WRAP_CONTENT. This keeps the
        // next measurement from being capped by the height fixed last time.
        breadcrumbsList.removeAllViews();
        resetView(breadcrumbsList);
        resetView(listWrapper);
        resetView(this);

    }
    private void resetView(View v) {
        if ( v != null ) {
            ViewGroup.LayoutParams layoutParams= v.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            v.setLayoutParams(layoutParams);

            v.requestLayout();

            v.invalidate();

        }
    }

    public void setTotalCount(int totalCount) {
        // Negative counts are ignored and leave the previous text in place; zero is shown.
        if ( totalCount >= 0 ) {
            String countAsString = totalCount + "";
            try {
                // Groups digits in threes using the default locale's separator, so 1234567 becomes
                // "1,234,567" in an English locale. If formatting throws, the plain digits set
                // above are kept.
                NumberFormat formatter = new DecimalFormat("###,###,###");
                countAsString = formatter.format(totalCount);
            } catch (Exception e) {
            }

            // The label text from resources follows the number after a single space.
            totalCountTextView.setText(countAsString + " "  + SharedApp.getContext().getResources().getText(R.string.breadcrumb_view_total_count));
        }
    }

    public void setBreadcrumbs(List<FacetBreadcrumbResult> facetBreadcrumbList) {

        this.facetBreadcrumbList = facetBreadcrumbList;

        // Clears the rows, the open flag and the cached second row before anything is rebuilt, so
        // a new list never reuses state from the previous one.
        resetView();
        // With no breadcrumbs the list is hidden. The height is recalculated only if a total count
        // is already shown.
        if(facetBreadcrumbList == null ){
            breadcrumbsList.setVisibility(GONE);
            CharSequence totalCountText = totalCountTextView.getText();
            if (totalCountText != null && totalCountText.length() > 0) {
                changeScreenHeight(getViewHeight());
            }
        } else {


            breadcrumbsList.setVisibility(VISIBLE);
            breadcrumbsRows = breadcrumbRowsBuilder.buildBreadcrumbRows(facetBreadcrumbList, VIEW_WIDTH);
            // Every setBreadcrumbs call leaves the list in its collapsed form.
            insertRowsToCloseListView();

            if (hasMoreThanTwoLines()) {

                // The close button goes on the last row, which appears only when the list is
                // expanded. It shares the open button's listener, so either button toggles the
                // state.
                breadcrumbRowsBuilder.addCloseButtonToLastLine(breadcrumbsRows, VIEW_WIDTH, onClickListener);
            }
            changeScreenHeight(getViewHeight());

        }
    }

    private void insertRowsToCloseListView() {

        // With three or more rows, only the first row and the cached second row carrying the open
        // button are added. Otherwise every row is added: two rows, for example, are both shown
        // and no button appears.
        if ( hasMoreThanTwoLines() ) {
            breadcrumbsList.addView(breadcrumbsRows.get(0));
            breadcrumbsList.addView(getSecondRowWithOpenButton());
        } else {
            for (LinearLayout linearLayout : breadcrumbsRows) {
                breadcrumbsList.addView(linearLayout);
            }
        }

    }

    private void resetView() {
        breadcrumbsList.removeAllViews();
        // A fresh empty list makes hasMoreThanTwoLines false until new rows are built.
        breadcrumbsRows = new ArrayList<>(10);
        breadcrumbsViewOpen = false;
        numberOfBreadcrumbsInFirstTwoRows = 0;
        numberOfBreadcrumbsInFirstRow = 0;
        secondRowWithOpenButton = null;
        resetBreadcrumbsList();
    }

    private boolean hasMoreThanTwoLines() {
        // Returns false for a null list. Three rows give true; two give false.
        return breadcrumbsRows != null && breadcrumbsRows.size() > 2;
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            changeViewState();
        }
    };

    private void changeScreenHeight(int height) {
        // Requires this view's layout params to be RelativeLayout.LayoutParams; the cast throws
        // otherwise.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) SearchBreadcrumbsView.this.getLayoutParams();
        params.height = height;
        SearchBreadcrumbsView.this.setLayoutParams(params);
    }

    public int getViewHeight(){
        // Measures with the given specs and returns the measured height, which callers pass to
        // changeScreenHeight.
        measure(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        return getMeasuredHeight();
    }
    
    public LinearLayout getSecondRowWithOpenButton() {

        // Built once per breadcrumb list and cached; resetView clears the cache. The builder
        // receives the full facet list, the width, the listener and the first row's child count,
        // or zero when there is no row list.
        if (secondRowWithOpenButton == null) {
            int count = breadcrumbsRows == null || breadcrumbsRows.get(0) == null ? 0 : breadcrumbsRows.get(0).getChildCount();
            secondRowWithOpenButton = breadcrumbRowsBuilder.buildSecondRowWithOpenButton(facetBreadcrumbList, VIEW_WIDTH, onClickListener, count);
        }
        return secondRowWithOpenButton;
    }
}
