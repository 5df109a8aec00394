/*
 * Shows the details of one loyalty transaction. onCreate sets the layout, binds the header views,
 * then requests details for the Transaction passed in the "transaction" intent extra while a modal
 * progress dialog is shown. resultReceived writes formatted values into the header text views and
 * binds the purchased items to a list through the inner adapter. handleError shows a server error
 * toast instead. Both paths dismiss the dialog. The header layout is added as the list's header
 * view so it scrolls together with the items.
 */
package com.dordavia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.commands.GetTransactionDetailsCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.Loyalty.TransactionDetailsResult;
import com.dordavia.entities.Loyalty.TransactionItemResult;
import com.dordavia.entities.Transaction;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.utils.StringsFormatter;

import java.util.ArrayList;
import java.util.List;

public class TransactionDetailsActivity extends BaseActivityWithActionBar implements ICommandCallBack, ILightThemeActivity {
	ProgressDialog progressDialog;
	/**
	 * Kept as a field because the adapter reads its item count to choose the background of the
	 * last row.
	 */
	TransactionDetailsResult transactionDetailsResult;
	TextView txtViewTransactionDate;
	TextView txtViewSalescheckNumber;
	TextView txtViewTransactionActivity;
	TextView txtViewTotal;
	TextView txtViewStore;
	TextView txtViewMethod;
	TextView txtViewPointsRedeemed;
	TextView txtViewBasePoints;
	TextView txtViewBounsPoints;
	TextView txtViewTotalPoints;
	TextView txtViewPointsValue;
	TextView txtViewPurchesedItemsHeader;
	ListView transactionItemsList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transaction_details_view);
		// initControls must run first, since resultReceived writes into the fields it assigns.
		initControls();
		getTransactionDetails();

		actionBar.setTitle("Order Details");
	}

	private void getTransactionDetails(){
		// The extra must hold a Transaction; if it is missing, the call on transaction below
		// throws.
		Transaction transaction = (Transaction)getIntent().getExtras().get("transaction");
		CommandExecutor task = new CommandExecutor(this);
		task.execute(new GetTransactionDetailsCommand(transaction.getTransactionId(), transaction.getDate()));
		// Dismissed in resultReceived and in handleError.
		progressDialog = ProgressDialog.show(this, "", "Please wait a few seconds", true);		
	}

	private void initControls(){	
		ListView transactionItemsList = (ListView)findViewById(R.id.transaction_purchased_items_list);
		// Inflated with the list as parent but not attached, so it gets list layout params and
		// addHeaderView does the attaching; the false flag makes the header row unselectable.
		ViewGroup headerView =  (ViewGroup)getLayoutInflater().inflate(R.layout.transaction_details_header, transactionItemsList, false);
		transactionItemsList.addHeaderView(headerView, null, false);

		txtViewTransactionDate = (TextView)findViewById(R.id.transaction_details_date);
		txtViewSalescheckNumber = (TextView)findViewById(R.id.transaction_salescheck);
		txtViewTransactionActivity = (TextView)findViewById(R.id.transaction_activity);
		txtViewTotal = (TextView)findViewById(R.id.transaction_total);
		txtViewStore = (TextView)findViewById(R.id.transaction_store);
		txtViewMethod = (TextView)findViewById(R.id.transaction_payment_method);
		txtViewPointsRedeemed = (TextView)findViewById(R.id.transaction_points_redeemed);
		txtViewBasePoints = (TextView)findViewById(R.id.transaction_base_points_earned);
		txtViewBounsPoints = (TextView)findViewById(R.id.transaction_bonus_points_earned);
		txtViewTotalPoints = (TextView)findViewById(R.id.transaction_total_points);
		txtViewPointsValue = (TextView)findViewById(R.id.transaction_value_of_points_earned);

		txtViewPurchesedItemsHeader = (TextView)findViewById(R.id.transaction_details_items_header);
	}

	@Override
	public void resultReceived(IResult result) {
		// Assumes GetTransactionDetailsCommand always delivers a TransactionDetailsResult; any
		// other type throws on this cast.
		transactionDetailsResult = (TransactionDetailsResult)result;

		txtViewTransactionDate.setText(transactionDetailsResult.getFormattedTransactionDate());
		// Nullable strings go through getTextOrNA; numeric fields go through StringsFormatter for
		// price or points formatting.
		txtViewSalescheckNumber.setText(getTextOrNA(transactionDetailsResult.getSalesCheckNumber()));
		txtViewTransactionActivity.setText(String.valueOf(transactionDetailsResult.getLoyaltyActivity()));
		txtViewTotal.setText(StringsFormatter.formatPrice(transactionDetailsResult.getPurchaseInfo().getTotal()));
		txtViewStore.setText(getTextOrNA(transactionDetailsResult.getStoreName()));
		txtViewMethod.setText(getTextOrNA(transactionDetailsResult.getPaymentMethod()));
		txtViewPointsRedeemed.setText(StringsFormatter.formatPoints(transactionDetailsResult.getLoyaltyPointsInfo().getPointsRedeemed()));
		txtViewBasePoints.setText(StringsFormatter.formatPoints(transactionDetailsResult.getLoyaltyPointsInfo().getTotalBasePointEarned()));
		txtViewBasePoints.setText(StringsFormatter.formatPoints(transactionDetailsResult.getLoyaltyPointsInfo().getTotalBasePointEarned()));
		txtViewBounsPoints.setText(StringsFormatter.formatPoints(transactionDetailsResult.getLoyaltyPointsInfo().getTotalBonusPointsEarned()));
		txtViewTotalPoints.setText(StringsFormatter.formatPoints(transactionDetailsResult.getLoyaltyPointsInfo().getTotalPointsEarned()));
		txtViewPointsValue.setText(StringsFormatter.formatPrice(transactionDetailsResult.getLoyaltyPointsInfo().getTotalPointsValue()));

		List<TransactionItemResult> items = transactionDetailsResult.getPurchaseInfo().getItems();
		// INVISIBLE keeps the header's space in the layout while hiding the caption when there are
		// no items.
		if(items == null || items.isEmpty())
			txtViewPurchesedItemsHeader.setVisibility(View.INVISIBLE);

		// A null item list is replaced by an empty one so the adapter always has a list to read.
		TransactionItemAdapter transactionItemsAdapter = new TransactionItemAdapter(this, (items != null) ? items : new ArrayList<TransactionItemResult>());
		transactionItemsList = (ListView)findViewById(R.id.transaction_purchased_items_list);
		transactionItemsList.setAdapter(transactionItemsAdapter);

		progressDialog.dismiss();	
	}

	private String getTextOrNA(String text){

		// Only null becomes "N/A"; an empty string is shown as it is.
		return (text == null)? "N/A" : text;
	}

	@Override
	public void handleError(String cause) {
		showServerErrorToast();
		// Guards against an error arriving before the dialog is assigned.
		if(progressDialog != null)
			progressDialog.dismiss();

	}

	/**
	 * Renders one purchased item per row from the list it is given; it reads the outer activity's
	 * result to find the last row.
	 */
	private class TransactionItemAdapter extends ArrayAdapter<TransactionItemResult>{

		List<TransactionItemResult> items;
		private LayoutInflater mInflater;

		public TransactionItemAdapter(Context context, List<TransactionItemResult> objects) {
			super(context, R.layout.transaction_item_cell, objects);
			items = objects;
			mInflater = LayoutInflater.from(context);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			TransactionItemResult transactionItem = items.get(position);
			// Recycled rows are reused; new rows are inflated without a parent.
			if(convertView == null){
				convertView = mInflater.inflate (R.layout.transaction_item_cell, null);
			}

			TextView itemName = (TextView) convertView.findViewById(R.id.transaction_item_name);
			itemName.setText(transactionItem.getDescription());

			TextView itemQuant = (TextView) convertView.findViewById(R.id.transaction_item_quantity);
			// Quantity is an object that may be null; null is shown as "N/A".
			String transactionQuantity = (transactionItem.getQuantity() != null) ? String.valueOf(transactionItem.getQuantity()) : "N/A";
			itemQuant.setText(transactionQuantity);

			TextView itemAmount = (TextView) convertView.findViewById(R.id.transaction_item_amount);
			itemAmount.setText(StringsFormatter.formatPrice(transactionItem.getPrice()));

			TextView itemPrice = (TextView) convertView.findViewById(R.id.transaction_item_price);
			itemPrice.setText(StringsFormatter.formatPrice(transactionItem.getQualifiedSpending()));

			TextView itemPoints = (TextView) convertView.findViewById(R.id.transaction_item_points_earned);
			itemPoints.setText(StringsFormatter.formatPoints(transactionItem.getTotalPointEarned()));

			//last cell bg
			if((position+1) == transactionDetailsResult.getPurchaseInfo().getItems().size()){
				// Example: with 3 items, position 2 gets the last-cell background and positions 0
				// and 1 the normal one; both branches set a background so a recycled row never
				// keeps the wrong one.
				convertView.setBackgroundDrawable(TransactionDetailsActivity.this.getResources().getDrawable(R.drawable.last_table_cell_bg));
			}
			else{
				convertView.setBackgroundDrawable(TransactionDetailsActivity.this.getResources().getDrawable(R.drawable.table_cell_bg));
			}

			return convertView;
		}
	}
}
