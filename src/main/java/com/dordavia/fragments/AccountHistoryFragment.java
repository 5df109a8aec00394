/*
 * Shows a loyalty account's points history for a chosen date range. onCreateView builds the list
 * and summary views, then asks for the last three months. A fetch runs GetAccountHistoryCommand
 * through a CommandExecutor, with this fragment as the callback, and shows a loading view.
 * resultReceived stores the AccountHistory, and initAccountHistory fills the summary texts and the
 * transaction list; handleError hides the loading view and shows a toast. The options menu fetches
 * again for three months, six months or one year. A page view is reported when the menu becomes
 * visible, and on resume while it is visible.
 */
package com.dordavia.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.R;
import com.dordavia.Analytics.OmnitureReport;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.TransactionDetailsActivity;
import com.dordavia.commands.GetAccountHistoryCommand;
import com.dordavia.entities.AccountHistory;
import com.dordavia.entities.IResult;
import com.dordavia.entities.Transaction;
import com.dordavia.entities.TransactionType;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.utils.StringsFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccountHistoryFragment  extends Fragment implements ICommandCallBack  {
	
	/**
	 * Latest history received; it is null until the first result, and initAccountHistory draws
	 * nothing while it is null.
	 */
	AccountHistory accountHistory;
	/**
	 * Start and end of the range sent with the next request; each range method sets both before
	 * fetching.
	 */
	Date fromDate;
	Date toDate;
	TextView accountHistoryDateRange;
	TextView accountHistoryOrderCount;
	private TextView accountHistoryPointsEarned;
	private TextView accountHistoryPointsRedeemed;
	private TextView accountHistoryPointsExpired;
	private BaseActivity activity;
	protected View loadingView;
	/**
	 * Last value given to setMenuVisibility, so onResume reports a page view only while this
	 * fragment's menu is shown.
	 */
	private boolean visible;
	
	/**
	 * Null until onCreateView runs; resultReceived skips all view work while it is null.
	 */
	View fragmentView = null;

    /**
     * Each new view starts a fresh three-month request; the initAccountHistory call after it
     * redraws any history already held, for example when the view is recreated.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle data){  
        setHasOptionsMenu(true);
        fragmentView = inflater.inflate(R.layout.account_history_view, null);
        
    	loadingView = fragmentView.findViewById(R.id.loading_view);
    	ListView lv = (ListView)fragmentView.findViewById(R.id.transaction_list);
    	// The header is inflated against the list without attaching, then added as a
    	// non-selectable header before any adapter is set.
    	ViewGroup header = (ViewGroup)inflater.inflate(R.layout.account_history_header, lv, false);    			
    	lv.addHeaderView(header, null, false);	    	
    	accountHistoryDateRange = (TextView)fragmentView.findViewById(R.id.account_history_date_range);
    	accountHistoryOrderCount = (TextView)fragmentView.findViewById(R.id.account_history_order_count);
    	accountHistoryPointsEarned = (TextView)fragmentView.findViewById(R.id.account_history_points_earned);
    	accountHistoryPointsRedeemed = (TextView)fragmentView.findViewById(R.id.account_history_redeemed_points);
    	accountHistoryPointsExpired = (TextView)fragmentView.findViewById(R.id.account_history_expired_points);    				

		threeMonthsSelected();
    	
    	initAccountHistory();
	    	
        return fragmentView;
    }
	
	@Override
	public void resultReceived(IResult result) {
		// Results that arrive after the fragment has lost its activity are dropped.
		if(result == null || activity == null || getActivity() == null) {
			return;
		}
		// Stored even when no view exists yet, so a later onCreateView can draw it.
		accountHistory = (AccountHistory)result;
		if(fragmentView != null){
			initAccountHistory();
			if(loadingView != null){
				loadingView.setVisibility(View.GONE);
			}
		}
	}
	
	private void initAccountHistory() {
		if(accountHistory == null) {
			return;
		}
		// The range label comes from the history's own filter dates, not from fromDate and toDate.
		accountHistoryDateRange.setText(accountHistory.getFormattedFromDateFilter() + " - " + accountHistory.getFormattedToDateFilter());
		accountHistoryOrderCount.setText(String.valueOf(accountHistory.getTransactionsArray().size()));
		accountHistoryPointsEarned.setText(StringsFormatter.formatPoints(accountHistory.getPointsEarned()));
		accountHistoryPointsRedeemed.setText(StringsFormatter.formatPoints(accountHistory.getPointsRedeemed()));
		accountHistoryPointsExpired.setText(StringsFormatter.formatPoints(accountHistory.getPointsExpired()));
		
		// With no transactions, the title becomes INVISIBLE and keeps its space, while the no-data
		// view is shown.
		if(accountHistory.getTransactionsArray().size() > 0) {
			fragmentView.findViewById(R.id.account_history_no_data).setVisibility(View.GONE);
			fragmentView.findViewById(R.id.account_history_list_title).setVisibility(View.VISIBLE);
		} else {
			fragmentView.findViewById(R.id.account_history_list_title).setVisibility(View.INVISIBLE);
			fragmentView.findViewById(R.id.account_history_no_data).setVisibility(View.VISIBLE);
		}
				
		// A new adapter is built on every call, so the list always shows the latest history.
		TransactionAdapter transactionAdapter = new TransactionAdapter(activity, accountHistory.getTransactionsArray());
		ListView transactionList = (ListView) fragmentView.findViewById(R.id.transaction_list);												
		transactionList.setAdapter(transactionAdapter);
		
	}

	/**
	 * Binds each Transaction to a transaction_cell row; its row clicks open the details screen.
	 */
	private class TransactionAdapter extends ArrayAdapter<Transaction> {
		private LayoutInflater mInflater;
		List<Transaction> items;
		public TransactionAdapter(Context context,List<Transaction> objects) {
			super(context, R.layout.transaction_cell, objects);
			items = objects;
			mInflater = LayoutInflater.from(context);			
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			Transaction transaction = items.get(position);				
			View cell = convertView;
			
			// Recycled rows are reused as they are; a row is inflated only when the list supplies
			// none.
			if (cell == null) {
				cell = mInflater.inflate(R.layout.transaction_cell, null);
			}						
						
			TextView transactionDate = (TextView) cell.findViewById(R.id.transaction_date);
			transactionDate.setText(transaction.getFormattedDate());
			
			TextView transactionActivity = (TextView) cell.findViewById(R.id.transaction_activity);
			transactionActivity.setText(transaction.getActivity());
			
			TextView transactionStore = (TextView) cell.findViewById(R.id.transaction_store);
			transactionStore.setText(transaction.getStoreName());
						
			TextView transactionPoints = (TextView) cell.findViewById(R.id.transaction_points);
			// Only the size of the points is shown, and the title carries the meaning: -250 on a
			// redeem row shows as 250 under "Points redeemed:".
			transactionPoints.setText(StringsFormatter.formatPoints(Math.abs(transaction.getPointsEarned())));
			
			String typeTitle = "";
			switch (transaction.getType()) {
			case TransactionTypePurchase:
				typeTitle = "Points earned:";
				break;
			case TransactionTypeReturn:
				typeTitle = "Points returned:";
				break;
			case TransactionTypeExpired:
				typeTitle = "Points expired:";
				break;
			case TransactionTypeRedeem:
				typeTitle = "Points redeemed:";
				break;
			// Any other type is labelled as points earned.
			default:
				typeTitle = "Points earned:";
				break;				
			}
			
			TextView transactionPointsTitle = (TextView) cell.findViewById(R.id.transaction_points_title);
			transactionPointsTitle.setText(typeTitle);
			 
			
			cell.setClickable(true);
			// The listener is set again on every bind because rows are recycled, so it must
			// capture the current position. That position is relative to the adapter, and the
			// header does not shift it.
			cell.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					openDetails(position);
					
				}
			});
			
		
			// The last row gets its own background: with 5 transactions, position 4 uses
			// last_table_cell_bg.
			if (position + 1 == accountHistory.getTransactionsArray().size()) {//last cell
				cell.setBackgroundResource(R.drawable.last_table_cell_bg);
			} else {
				cell.setBackgroundResource(R.drawable.table_cell_bg);
			}
			return cell;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host is cast to BaseActivity; a host of any other type throws ClassCastException
		// here.
		this.activity = (BaseActivity) getActivity();
	}

	@Override
	public void handleError(String cause) {
		if(loadingView != null){
			loadingView.setVisibility(View.GONE);
		}
		if(activity != null){
			Toast.makeText(activity, "Error getting history from server", Toast.LENGTH_SHORT).show();
		}		
	}
	
	public void threeMonthsSelected() {
		Calendar cal = Calendar.getInstance();
		// Calendar clamps the day: from May 31, three months back gives the last day of February.
		cal.add(Calendar.MONTH, -3);
		fromDate = cal.getTime();
		toDate = new Date();
		executeGetAccountHistoryCommand();
	}
	
	public void sixMonthsSelected() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.MONTH, -6);
		fromDate = cal.getTime();
		toDate = new Date();
		executeGetAccountHistoryCommand();
	}
	
	public void oneYearSelected() {
		Calendar cal = Calendar.getInstance(); 
		cal.add(Calendar.YEAR, -1);
		fromDate = cal.getTime();
		toDate = new Date();
		executeGetAccountHistoryCommand();
	}
	
	/**
	 * position indexes the history's transaction list, the same list the adapter was built from.
	 */
	private void openDetails(int position) {
		if(activity == null){
			return;
		}
		Transaction transaction = accountHistory.getTransactionsArray().get(position);
		
		// Only purchases with a non-empty transaction id open details; any other transaction gets
		// a toast.
		if(transaction.getTransactionId() == null || transaction.getTransactionId().equals("") || transaction.getType() != TransactionType.TransactionTypePurchase) {
			Toast.makeText(activity, "No details found for this transaction", Toast.LENGTH_LONG).show();
			return;
		}
		
		Intent details = new Intent(activity, TransactionDetailsActivity.class);
		// The Transaction travels as an intent extra under the key "transaction".
		details.putExtra("transaction", transaction);
		startActivity(details);
	}
	
	/**
	 * All four labels are the same string; pageViewreport sends them together.
	 */
	public String getOmnitureEntityLevelOne() {
		return "Account History";
	}

	public String getOmnitureEntityLevelTwo() {
		return "Account History";
	}

	public String getOmniturePageName() {
		return "Account History";
	}
	
	public String getOmnitureChannel() {
		return "Account History";
	}
	
	@Override	
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)	
	{	 	    
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.account_history_menu, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.account_history_three_months:
	    		threeMonthsSelected();
	    		break;
	        case R.id.account_history_six_months:
	    		sixMonthsSelected();
	    		break;
	        case R.id.account_history_one_year:
	        	oneYearSelected();
	    		break;	        	        	
	        default:
	        	return super.onOptionsItemSelected(item);
	    }
		return true;
	}

	private void executeGetAccountHistoryCommand() {
		// A new executor is made for each request.
		CommandExecutor task = new CommandExecutor(this);											
		GetAccountHistoryCommand command = new GetAccountHistoryCommand(fromDate, toDate);
		task.execute(command);
		// The null check covers calls made before onCreateView has found the loading view.
		if(loadingView != null){
			loadingView.setVisibility(View.VISIBLE);
		}
	}
	
	private void pageViewreport() {
		OmnitureReport omnitureReport = new OmnitureReport();
		omnitureReport.setChannel(getOmnitureChannel());
		omnitureReport.setEntityLevel1(getOmnitureEntityLevelOne());
		omnitureReport.setEntityLevel2(getOmnitureEntityLevelTwo());
		omnitureReport.setPageName(getOmniturePageName());
		OmnitureReporter.getInstance().reportPageView(omnitureReport);
	}
	
	@Override
	public void onResume() {
		// Paired with setMenuVisibility, this reports again when a fragment whose menu is shown
		// comes back to the foreground.
		super.onResume();
		if(visible){
			pageViewreport();
		}
	}
	
	@Override
	public void setMenuVisibility(boolean visible) {
	    super.setMenuVisibility(visible);
	    this.visible = visible;
	    if(visible){
	    	pageViewreport();
		}
	}
	
}
