/*
 * Shows a store's sweepstakes block. The view inflates its layout hidden and becomes visible only
 * when setStore receives a store that has a SweepShopin. Title, description and terms link are
 * each filled when their strings are non-empty and hidden otherwise. Tapping the terms link opens
 * its URL in AppsWebActivity.
 */
package com.dordavia.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.android.R;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.entities.SweepShopin;
import com.dordavia.entities.VenueInfo;

public class StoreShopinSweepView extends LinearLayout {

	public StoreShopinSweepView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		inflater.inflate(R.layout.store_shopin_sweep_view, this, true);		
		setVisibility(View.GONE);
	}
	
	public void setStore(final BaseActivity baseActivity, VenueInfo store)
	{
		// A null store or missing sweep returns before changing anything, so the view keeps its
		// current visibility, which is GONE after construction.
		if(store == null)
			return;
		
		final SweepShopin sweepShopin= store.getSweepShopin();
			
		if(sweepShopin==null)
			return;
		
		setVisibility(View.VISIBLE);
		
		//Title
		if(sweepShopin.getName()!=null && sweepShopin.getName().length()>0)
			((TypefacedTextView)findViewById(R.id.store_shopin_sweep_title)).setText(sweepShopin.getName());
		else
			findViewById(R.id.store_shopin_sweep_title).setVisibility(View.GONE);
		
		//Text
		if(sweepShopin.getSweepDescription()!=null && sweepShopin.getSweepDescription().length()>0)
			((TypefacedTextView)findViewById(R.id.store_shopin_sweep_message)).setText(sweepShopin.getSweepDescription());
		else
			findViewById(R.id.store_shopin_sweep_message).setVisibility(View.GONE);
		
		//Terms And Conditions
		if(sweepShopin.getTermsAndConditionsLink()!=null && sweepShopin.getTermsAndConditionsLink().length()>0
				&& sweepShopin.getTermsAndConditionsLinkText()!=null && sweepShopin.getTermsAndConditionsLinkText().length()>0)
		{
			((TypefacedTextView)findViewById(R.id.store_shopin_sweep_tos)).setText(sweepShopin.getTermsAndConditionsLinkText());
			
			// The terms entry needs both a link and its display text; if either is null or empty,
			// the else branch hides the whole entry. The link is copied to a final local so the
			// click listener can capture it.
			final String tosLink = sweepShopin.getTermsAndConditionsLink();
			findViewById(R.id.store_shopin_sweep_tos).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Builds the intent from the activity passed to setStore, adds the link with
					// 0L as the second extra, and requests the large overview page before starting
					// it.
					Intent intent = new Intent(baseActivity, AppsWebActivity.class);
					AppsWebFragment.putExtra(intent, tosLink, 0L);
					AppsWebFragment.putExtraLoadLargeOverViewPage(intent);
					baseActivity.startActivity(intent);
				}
			});
		}
		else
		{
			findViewById(R.id.store_shopin_sweep_tos).setVisibility(View.GONE);
		}
	}
	

}
