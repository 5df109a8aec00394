/*
 * Shows the deal-of-the-day list and keeps it refreshed while the fragment is resumed. The first
 * onCreateView inflates the layout and sends a DealsCommand through a CommandExecutor. The result
 * reaches resultReceived or handleError, which hide the progress bar and then either fill the list
 * through an adapter or show the activity's no-results text. Once the adapter exists, a background
 * thread posts a REFRESH message each second, and uiHandler calls RefreshListItems for each one.
 * keepRepainting and hasRunningThread, read and set under lock, let onResume and onPause start and
 * stop that loop. A page view is reported whenever the fragment becomes menu-visible, and again on
 * resume while it is visible.
 */
package com.dordavia.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Adapters.DealOfTheDayListAdapter;
import com.dordavia.Analytics.OmnitureReport;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.commands.DealsCommand;
import com.dordavia.entities.Deals.DealListResult;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.entities.Deals.DealTypes;
import com.dordavia.entities.IResult;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;

import java.util.List;

public class DealsOfTheDayFragment extends Fragment implements ICommandCallBack {
	/**
	 * Built once, on the first non-empty result; StartRepaintThread does nothing while this is
	 * null.
	 */
	private DealOfTheDayListAdapter dealsListAdapter; 
	private boolean visible;
	/**
	 * Set by onResume and showResults, cleared by onPause; the repaint loop ends when it reads
	 * false.
	 */
	private boolean keepRepainting = false;
	/**
	 * True from the start of a repaint thread until its loop exits, so StartRepaintThread starts
	 * no second loop while one is running.
	 */
	private boolean hasRunningThread = false;
	/**
	 * Assigned in onCreate; StartRepaintThread synchronizes on it, so it relies on onCreate having
	 * run first.
	 */
	private Object lock;
	/**
	 * Tag that handleMessage checks before refreshing.
	 */
	private final String REFRESH = "refreshList";
	private ListView listView;
	/**
	 * Kept across view recreations, so the layout is inflated and the request sent once per
	 * fragment instance.
	 */
	View fragmentView = null;
	public DealsOfTheDayFragment(){
		super();
	}
	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		
		// The lock is this fragment instance itself.
		lock = this;
		
	}
	private void GetDealList(String dealCategoryId){
		// Passes this fragment as the callback; its resultReceived and handleError methods take
		// the outcome.
		CommandExecutor task = new CommandExecutor(this);
		DealsCommand command = new DealsCommand(dealCategoryId);
		task.execute(command);
	}
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup vg, Bundle data )
    {
		// Later calls reuse the cached view and first detach it from its old parent, because a
		// view added to a second parent throws IllegalStateException.
		if(fragmentView == null){
			View outerView;
			outerView = inflater.inflate(R.layout.deals_of_the_day_list_view,null);
			listView = (ListView)outerView.findViewById(R.id.deals_of_the_day_id);
			fragmentView = outerView;
			GetDealList(DealTypes.DealOfTheDay.getStringRepresentation());
		} else if (fragmentView.getParent() instanceof ViewGroup) {
			((ViewGroup)fragmentView.getParent()).removeView(fragmentView);
		}
    	return fragmentView;
    }
	@Override
	public void resultReceived(IResult result) {
		// A result can arrive after the fragment is detached; getActivity is then null and no UI
		// work is done.
		if(getActivity() == null){
			return;
		}
		stopProgressbar();
		// A null result and a result of any other type both end with the no-results text shown.
		if(result == null){
			this.setErrorMessage();
			return;
		}
		
		if(result instanceof DealListResult){
			showResults((DealListResult)result);
			return;
		} else {
			this.setErrorMessage();
		}
		
	}
	/**
	 * Reports a page view with fixed names; when setMenuVisibility(true) and onResume both run, it
	 * is sent twice.
	 */
	private void pageViewreport(){
		OmnitureReport report = new OmnitureReport();
        report.setChannel("Hot Deals");
   	 	report.setEntityLevel1("Hot Deals");
   	 	report.setEntityLevel2("Hot Deals");
   	 	report.setPageName("Hot Deals");
   	 	OmnitureReporter.getInstance().reportPageView(report);
	}
	private void showResults(DealListResult result){
		List<DealResult> dealsResults = result.getResults();
		// A null or empty list shows the no-results text instead.
		if(dealsResults != null && dealsResults.size() > 0){
			ActionBarActivity activity = (ActionBarActivity)getActivity();
			if(activity == null){
				return;
			}
			// The message view is looked up in the activity, not in fragmentView; if it is
			// missing, the method returns before the adapter is attached.
			View deals_no_results_message = activity.findViewById(R.id.no_deals_results_text_view_id);
			if(deals_no_results_message != null){
				deals_no_results_message.setVisibility(View.GONE);
			} else {
				return;
			}
			
			// The adapter is built only on the first non-empty result; later results leave it
			// unchanged.
			if(dealsListAdapter == null){
				dealsListAdapter = new DealOfTheDayListAdapter(this.getActivity(),dealsResults,listView);
				listView.setAdapter(dealsListAdapter);
			} 
			
			// Covers the case where onResume ran before the adapter existed and StartRepaintThread
			// returned early.
			keepRepainting = true;
			StartRepaintThread();
             
		}else{
			setErrorMessage();
		}
	}
	// Posts a refresh message every second while the fragment is visible
	private void StartRepaintThread(){
		synchronized (this.lock) {
			if(this.hasRunningThread || dealsListAdapter == null){
				return;
			}
			this.hasRunningThread = true;
		}

		final Handler uiHandler = this.uiHandler;
		Thread repaintThread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					while (true){
						// The exit is decided under the lock, so a resume either sees the flag cleared
						// or this loop sees keepRepainting set again.
						synchronized (lock) {
							if(!keepRepainting){
								hasRunningThread = false;
								return;
							}
						}
						// Message.obtain(uiHandler) sets the handler as the target, so the message
						// is handled on the thread that created uiHandler.
						Message msg = Message.obtain(uiHandler);
						msg.obj = REFRESH;
						uiHandler.sendMessage(msg);
						// After onPause clears keepRepainting, the loop ends within about one second.
						Thread.sleep(1000);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// After an interruption, clearing the flag lets the next onResume or result start a new
				// thread.
				hasRunningThread = false;
			}
		});
		repaintThread.start();
	}
	/**
	 * Created while the fragment is constructed, so it is bound to that thread's looper, and list
	 * refreshes run there.
	 */
	private Handler uiHandler = new Handler(){
		 @Override
		public void handleMessage(Message msg) {
			// Only REFRESH messages lead to a refresh, and only once an adapter exists.
			if(msg.obj.equals(REFRESH) && dealsListAdapter != null ){
				dealsListAdapter.RefreshListItems();
			}
			super.handleMessage(msg);
		}
	};
	
	@Override
	public void onPause() {
		super.onPause();
		// The repaint loop sees this at its next check.
		keepRepainting = false;
	}
	@Override
	public void onResume() {
		super.onResume();
		keepRepainting = true;
		// Restarts the loop if it has ended; does nothing if one is still running or there is no
		// adapter yet.
		StartRepaintThread();
		if(visible) {
			pageViewreport();
		}
	}
	
	 @Override
   	public void setMenuVisibility(boolean menuVisible) {
   	    super.setMenuVisibility(menuVisible);
   	    // The stored value is what onResume checks before it reports.
   	    visible = menuVisible;
		if(visible) {
			pageViewreport();
		}
   	}
	@Override
	public void handleError(String error) {
		// Errors that arrive after detach are ignored.
		if(getActivity() == null){
			return;
		}
		stopProgressbar();
		setErrorMessage();
		
	}
	/**
	 * Looks up the loading view in the activity and hides it; does nothing if the view is absent.
	 */
	public void stopProgressbar(){
		if(getActivity() != null && getActivity().findViewById(R.id.deal_loading) != null){
			getActivity().findViewById(R.id.deal_loading).setVisibility(View.GONE);
		}
	}
	/**
	 * Only shows the text; showResults is what hides it again.
	 */
	private void setErrorMessage(){
		ActionBarActivity activity = (ActionBarActivity)getActivity();
		if(activity == null){
			return;
		}
		TextView deals_no_results_message = (TextView) activity.findViewById(R.id.no_deals_results_text_view_id);
		if(deals_no_results_message != null){
			deals_no_results_message.setVisibility(View.VISIBLE);
		}
	}
}
