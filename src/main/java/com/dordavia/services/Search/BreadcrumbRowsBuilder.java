/*
 * Lays out facet breadcrumb views, supplied by the injected IBreadcrumbsViewProvider, into
 * horizontal rows no wider than a given pixel width. buildBreadcrumbRows wraps every breadcrumb
 * greedily over as many rows as needed. buildSecondRowWithOpenButton fills one row from a start
 * index and, on overflow, ends it with an open button showing the leftover count.
 * addCloseButtonToLastLine puts a close button on the last row or on a new one. Each width comes
 * from measuring the view with WRAP_CONTENT.
 */
package com.dordavia.services.Search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.entities.Factes.FacetBreadcrumbResult;
import com.dordavia.shopyourway.SharedApp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BreadcrumbRowsBuilder implements IBreadcrumbRowsBuilder 
{

	// ---Injects---------------------------------------------------------------------------------------------
	@Inject IBreadcrumbsViewProvider breadcrumbsViewProvider;
	// ---------------------------------------------------------------------------------------------

	// ---private members---------------------------------------------------------------------------------------------
	LayoutInflater inflater;
	// ---------------------------------------------------------------------------------------------
		
	// ---C'tor---------------------------------------------------------------------------------------------
	public BreadcrumbRowsBuilder() 
	{
		// Field injection has to finish here, because every build method calls
		// breadcrumbsViewProvider.
		SharedApp app = (SharedApp)SharedApp.getContext();
		app.inject(this);
		inflater = (LayoutInflater) SharedApp.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	// ---------------------------------------------------------------------------------------------
	
	// ---Implement IBreadcrumbRowsBuilder---------------------------------------------------------------------------------------------
	@Override
	public List<LinearLayout> buildBreadcrumbRows(List<FacetBreadcrumbResult> facetBreadcrumbList, int viewMaxWidth) {
		// currentRowWidth is the summed pixel width of the views already placed in the current
		// row.
		int row = 0;
		int currentRowWidth = 0;
		
		List<LinearLayout> breadcrumbsRows = new ArrayList<LinearLayout>(10);
		
		if (facetBreadcrumbList != null)
		{
			// A non-null list always yields at least one row, even if that row stays empty; a null
			// list yields an empty result.
			breadcrumbsRows.add(row,breadcrumbsViewProvider.buildBreadcrumbRow());
			LinearLayout currentRow = breadcrumbsRows.get(row);
			
			for (FacetBreadcrumbResult facetBreadcrumbResult : facetBreadcrumbList)
			{
				View breadcrumbsView = breadcrumbsViewProvider.getBreadcrumbView(facetBreadcrumbResult);
				// Null views are skipped and do not change the running width.
				if (breadcrumbsView != null)
				{
					breadcrumbsView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					int viewWidth = breadcrumbsView.getMeasuredWidth();
					// Example with viewMaxWidth 300: widths 120, 150 and 90 put 120 and 150 in row
					// 0 (270 in total), then 270 + 90 > 300 opens row 1 for the 90.
					if (currentRowWidth + viewWidth > viewMaxWidth)
					{
						// A view wider than the whole limit still goes into an empty row instead
						// of opening new rows forever. Only row 0 can be empty here, since every
						// later row gets its view as soon as it is created.
						if (currentRow.getChildCount() == 0)
						{
							currentRow.addView(breadcrumbsView);
							currentRowWidth = viewWidth;
						}
						else
						{
							row++;
							breadcrumbsRows.add(row,breadcrumbsViewProvider.buildBreadcrumbRow());
							currentRow = breadcrumbsRows.get(row);
							currentRow.addView(breadcrumbsView);
							currentRowWidth = viewWidth;
						}
					}
					else
					{
						currentRow.addView(breadcrumbsView);
						currentRowWidth += viewWidth;
					}
				}
			}
		}
		return breadcrumbsRows;
	}
	
	@Override
	public LinearLayout buildSecondRowWithOpenButton(List<FacetBreadcrumbResult> facetBreadcrumbList,int viewMaxWidth, android.view.View.OnClickListener onClickListener, int numberOfBreadcrumbsInFirstRow) 
	{
		LinearLayout itemsForSecondRow = null;
		
		itemsForSecondRow = breadcrumbsViewProvider.buildBreadcrumbRow();
		
		if (facetBreadcrumbList != null)
		{
			View openCloseView = breadcrumbsViewProvider.buildOpenButtonView(onClickListener);
			
			// Measure the open button with a wide placeholder label
			TextView labelTextView = (TextView)openCloseView.findViewById(R.id.button_text);
			if (labelTextView != null)
			{
				// A two-digit count sizes the button for counts up to 99 before the real count is
				// known.
				labelTextView.setText("99 more");
			}
			
			openCloseView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			int openButtonViewWidth = openCloseView.getMeasuredWidth();
			// The open button's width is reserved from the start, so breadcrumbs stop early enough
			// to leave room for it.
			int currentRowWidth = openButtonViewWidth;
			int numberOfItemsInSecondRow =0;
			
			// Starts at the first breadcrumb not already shown in the first row.
			for (int breadcrumbsListIndex= numberOfBreadcrumbsInFirstRow; breadcrumbsListIndex < facetBreadcrumbList.size(); breadcrumbsListIndex++ )
			{
				FacetBreadcrumbResult facetBreadcrumbResult = facetBreadcrumbList.get(breadcrumbsListIndex);
				
				View breadcrumbsView = breadcrumbsViewProvider.getBreadcrumbView(facetBreadcrumbResult);
				if (breadcrumbsView != null)
				{
					breadcrumbsView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					int viewWidth = breadcrumbsView.getMeasuredWidth();
					// Example: with 10 breadcrumbs, 4 in the first row and 3 fitting here, the
					// eighth overflows and the label reads 3 more (10 - 4 - 3).
					if (currentRowWidth + viewWidth > viewMaxWidth)
					{
						// Count the breadcrumbs that did not fit into the two rows
						int itemsFromSecondRow = facetBreadcrumbList.size() - numberOfBreadcrumbsInFirstRow - numberOfItemsInSecondRow;
						if (labelTextView != null)
						{
							labelTextView.setText(itemsFromSecondRow + " more");
						}
						itemsForSecondRow.addView(openCloseView);
						// If every remaining item fits, the loop ends without adding the open
						// button.
						break;
					}
					else
					{
						numberOfItemsInSecondRow++;
						itemsForSecondRow.addView(breadcrumbsView);
						currentRowWidth += viewWidth; 
					}
				}
				else
				{
					// A null breadcrumb view ends the row at once, without the open button.
					return itemsForSecondRow;
				}
			}
		}
		return itemsForSecondRow;
	}
	
	
	@Override
	public void addCloseButtonToLastLine(List<LinearLayout> breadcrumbsRows, int viewMaxWidth, android.view.View.OnClickListener onClickListener) 
	{
		if ((breadcrumbsRows != null) && (breadcrumbsRows.size() != 0))
		{
			LinearLayout lastRow = breadcrumbsRows.get(breadcrumbsRows.size()-1);
			View closeButtonHolder = breadcrumbsViewProvider.buildCloseButtonView(onClickListener);
			
			lastRow.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			int lastRowWidth = lastRow.getMeasuredWidth();
			closeButtonHolder.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			int closeButtonWidth = closeButtonHolder.getMeasuredWidth();
			
			// Example with viewMaxWidth 300: a 250-pixel row plus a 60-pixel button exceeds it, so
			// the button goes on a new row appended to the caller's list.
			if (lastRowWidth + closeButtonWidth <= viewMaxWidth)
			{
				lastRow.addView(closeButtonHolder);
			}
			else
			{
				LinearLayout newRow = breadcrumbsViewProvider.buildBreadcrumbRow();
				breadcrumbsRows.add(newRow);
				newRow.addView(closeButtonHolder);		
			}
		}
	}
	// ---------------------------------------------------------------------------------------------
}
