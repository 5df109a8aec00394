/*
 * Lists local deals for one store. onAttach takes an ILocalDealVenueProvider from the activity
 * when the activity implements it. onViewCreated then sends a LocalDealsCommand for that store id
 * through a CommandExecutor, or shows the no-results text at once when there is no provider.
 * resultReceived and handleError hide the progress bar, then fill the list through an adapter or
 * show the no-results text; handleError also shows a toast. A page view is reported when the
 * fragment becomes menu-visible and on resume while visible.
 */
package com.dordavia.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Adapters.LocalDealListAdapter;
import com.dordavia.Analytics.OmnitureReport;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.commands.LocalDealsCommand;
import com.dordavia.entities.Deals.DealListResult;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.entities.IResult;
import com.dordavia.services.SYWToastService;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;

import java.util.List;

public class LocalDealsFragment extends Fragment implements ICommandCallBack{
	/**
	 * Built once, on the first non-empty result.
	 */
	private LocalDealListAdapter dealsListAdapter; 
	private boolean visible;
	private ListView listView;
	View fragmentView = null;
	/**
	 * Stays null if the attaching activity does not implement ILocalDealVenueProvider.
	 */
	private ILocalDealVenueProvider venueProvider = null;
	public LocalDealsFragment(){
		super();
	}
	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
	}
	private void GetDealList(){
		// Without a provider no request is sent, and the no-results text is shown at once.
		if(venueProvider == null){
			stopProgressbar();
			setErrorMessage();
			return;
		}
		
		CommandExecutor task = new CommandExecutor(this);
		// The store id is read from the provider each time a request is built.
		LocalDealsCommand command = new LocalDealsCommand(venueProvider.getStoreId());
		task.execute(command);
	}
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup vg, Bundle data )
    {
		// The first call inflates the layout; later calls reuse it after detaching it from its old
		// parent.
		if(fragmentView == null){
			View outerView = inflater.inflate(R.layout.local_deal_list_view,null);
			listView = (ListView)outerView.findViewById(R.id.local_deals_id);
			fragmentView = outerView;
			
		} else if (fragmentView.getParent() instanceof ViewGroup) {
			((ViewGroup)fragmentView.getParent()).removeView(fragmentView);
		}
    	return fragmentView;
    }
	@Override
	public void setMenuVisibility(boolean menuVisible) {
	    super.setMenuVisibility(menuVisible);
	    visible = menuVisible;
	    if(visible){
	    	 pageViewreport();
	    }
	}
	 
	private void pageViewreport(){
		OmnitureReport report = new OmnitureReport();
        report.setChannel("Local Deals");
   	 	report.setEntityLevel1("Local Deals");
   	 	report.setEntityLevel2("Local Deals");
   	 	report.setPageName("Local Deals");
   	 	OmnitureReporter.getInstance().reportPageView(report);
	}
	@Override
	public void onResume() {
		super.onResume();
		if(visible){
			pageViewreport();
		}
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if(activity instanceof ILocalDealVenueProvider){
			venueProvider = (ILocalDealVenueProvider)activity;
		} 
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Called after every onCreateView, including when the cached view is reused, so each view
		// creation sends another request.
		GetDealList();
	}
	
	@Override
	public void resultReceived(IResult result) {
		// A result that arrives after detach is ignored.
		if(getActivity() == null){
			return;
		}
		stopProgressbar();
		// A null result fails the instanceof test, so it shows the no-results text here.
		if(result instanceof DealListResult){
			showResults((DealListResult)result);
		} else {
			setErrorMessage();
		}
	}

	@Override
	public void handleError(String error) {
		stopProgressbar();
		this.showError();
		this.setErrorMessage();
	}
	
	public void showError(){
		// Shows a fixed connection-error toast using the current activity.
		new SYWToastService(getActivity()).showToast("Connection error...");
	}
	private void showResults(DealListResult result){
		ActionBarActivity activity = (ActionBarActivity)getActivity();
		if(activity == null){
			return;
		}
		if(result == null){
			setErrorMessage();
			return;
		}
		List<DealResult> dealsResults = result.getResults();
		if(dealsResults != null && dealsResults.size() > 0){
			
			// A missing message view does not stop the adapter from being set here.
			View localDealMessage = activity.findViewById(R.id.no_local_deals_results);
			if(localDealMessage != null){
				localDealMessage.setVisibility(View.GONE);
			}
			
			// Later results leave an existing adapter unchanged.
			if(dealsListAdapter == null){
				dealsListAdapter = new LocalDealListAdapter(activity,dealsResults,listView);
				listView.setAdapter(dealsListAdapter);
			} 
			
		}else{
			setErrorMessage();
		}
	}

	/**
	 * Only shows the no-results text; showResults hides it when there are deals.
	 */
	private void setErrorMessage(){
		ActionBarActivity activity = (ActionBarActivity)getActivity();
		if(activity == null){
			return;
		}
		TextView localDealMessage = (TextView) activity.findViewById(R.id.no_local_deals_results);
		if(localDealMessage != null){
			localDealMessage.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Looks up the loading view in the activity and hides it; does nothing if it is absent.
	 */
	public void stopProgressbar(){
		ActionBarActivity activity = (ActionBarActivity)getActivity();
		if(activity != null && activity.findViewById(R.id.local_deal_loading) != null){
			activity.findViewById(R.id.local_deal_loading).setVisibility(View.GONE);
		}
	}
}
