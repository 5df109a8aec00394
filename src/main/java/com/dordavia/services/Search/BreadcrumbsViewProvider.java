/*
 * Creates the views for the search breadcrumb bar: plain horizontal rows, one inflated breadcrumb
 * per facet item with a remove button, and open and close buttons that share one layout. Clicking
 * a remove button reports the click to analytics and sends a local broadcast built from that item.
 * The open button shows the arrow image rotated 180 degrees, and the close button gets a label
 * from a string resource.
 */
package com.dordavia.services.Search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.entities.Factes.FacetBreadcrumbResult;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.ScalingUtil;
import com.dordavia.utils.dataExtractor.SearchBreadcrumbParameterExtractor;

public class BreadcrumbsViewProvider implements IBreadcrumbsViewProvider 
{

	// ---Private Members---------------------------------------------------------------------------------------------
	LayoutInflater inflater;
	// ---------------------------------------------------------------------------------------------
	
	// ---C'tor---------------------------------------------------------------------------------------------
	public BreadcrumbsViewProvider() {
		inflater = (LayoutInflater) SharedApp.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	// ---------------------------------------------------------------------------------------------
	
	// ---Implement IBreadcrumbsViewProvider---------------------------------------------------------------------------------------------
	@Override
	public LinearLayout buildBreadcrumbRow() 
	{
		LinearLayout breadcrumbsRow = new LinearLayout(SharedApp.getContext());
		breadcrumbsRow.setOrientation(LinearLayout.HORIZONTAL);
		breadcrumbsRow.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
		return breadcrumbsRow;
	}

	@Override
	public View getBreadcrumbView(FacetBreadcrumbResult facetBreadcrumbResult) 
	{
		View breadcrumbsView = null;
		
		// Returns null when the inflater is missing or the item is null; BreadcrumbRowsBuilder
		// skips such views in one method and stops at them in the other.
		if ( (inflater != null) && (facetBreadcrumbResult != null) )
		{
			// The view is inflated with no parent, so the root layout params from the XML are not
			// applied until it is added to a row.
			breadcrumbsView = inflater.inflate(R.layout.search_breadcrumb_row, null);
			
			TextView textBox = (TextView)breadcrumbsView.findViewById(R.id.search_facet_text);
			textBox.setText(facetBreadcrumbResult.getTitle());
			
			TextView textView = (TextView)breadcrumbsView.findViewById(R.id.search_facet_text);
			// The label width is capped at the screen width minus the space reserved for the
			// remove button.
			textView.setMaxWidth(getMaxWidthForBreadcrumbText());
			
			
			ImageButton removeButton = (ImageButton)breadcrumbsView.findViewById(R.id.breadcrumb_close_image_id);
			// The item is stored in the button's tag, and the listener reads it back from the
			// clicked view.
			removeButton.setTag(facetBreadcrumbResult);
			
			removeButton.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					// The tag is checked and cast when clicked; a view without a tag does nothing.
					if ((v != null) && (v.getTag() != null))
					{
						FacetBreadcrumbResult facetBreadcrumbResult = (FacetBreadcrumbResult)v.getTag();
						if (facetBreadcrumbResult != null)
						{
							// Report Omniture
							OmnitureReporter.getInstance().reportGeneralButtonClickAction("User clicked > Remove breadcrumb > " + facetBreadcrumbResult.getGroupId() + " > " + facetBreadcrumbResult.getTitle());
							
							// Create the intent
							Intent closeBubbleSearchActionIntent = new SearchBreadcrumbParameterExtractor().createIntentWithSearchBreadcrumbItem(facetBreadcrumbResult);
							// Fire the event
							LocalBroadcastManager.getInstance(SharedApp.getContext()).sendBroadcast(closeBubbleSearchActionIntent);
					        
						}
					}
				}
			});
		}
		return breadcrumbsView;
	}

	private int getMaxWidthForBreadcrumbText() 
	{
		int screenWidth = ScalingUtil.getScreenSize().getWidth();
		// 70 dp is converted to pixels so the reserved space scales with screen density.
		int removeButtonWidth = ScalingUtil.pixelsFromDps(70);
		// Example: a 1080-pixel screen at density 3 reserves 210 pixels and gives 870.
		int width = Math.abs(screenWidth-removeButtonWidth);
		
		return width;
	}

	
	@Override
	public View buildCloseButtonView(android.view.View.OnClickListener onClickListener) 
	{
		View view = buildGenericOpenCloseButtonView(onClickListener);
		TextView labelTextView = (TextView)view.findViewById(R.id.button_text);
		// The close label comes from a string resource, while BreadcrumbRowsBuilder sets the open
		// button's label itself.
		labelTextView.setText(SharedApp.getContext().getResources().getText(R.string.breadcrumb_view_close));
		return view;
	}
	
	@Override
	public View buildOpenButtonView(android.view.View.OnClickListener onClickListener) 
	{
		View view = buildGenericOpenCloseButtonView(onClickListener);
		ImageView imageView = (ImageView)view.findViewById(R.id.breadcrumb_close_image_id);
		rotateImage(imageView);
		return view;
	}
	
	private View buildGenericOpenCloseButtonView(android.view.View.OnClickListener onClickListener) 
	{
		View openCloseViewHolder = inflater.inflate(R.layout.search_breadcrumb_open_close_view, null);
		// The whole inflated view takes clicks, not only its image or text.
		openCloseViewHolder.setOnClickListener(onClickListener);	
		return openCloseViewHolder;
	}
	
	private void rotateImage(ImageView buttonView) 
	{
		Bitmap bMap = BitmapFactory.decodeResource(SharedApp.getContext().getResources(),R.drawable.breadcrumbs_arrow);
		Matrix mat = new Matrix();
		mat.postRotate(180);
		
		// createBitmap applies the 180-degree matrix to give a new bitmap, and the filter flag
		// smooths the transformed pixels.
		Bitmap bMapRotate = Bitmap.createBitmap(bMap, 0, 0,bMap.getWidth(),bMap.getHeight(), mat, true);
		BitmapDrawable bmd = new BitmapDrawable(bMapRotate);
		
		if (bmd != null)
		{
			buttonView.setImageBitmap(bmd.getBitmap());
			// CENTER_INSIDE keeps the rotated arrow inside the button bounds without scaling it
			// up.
			buttonView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		}
	}
	// --------------------------------------------------------------------------------------------------------
	

	
}
