/*
 * Shows the member's loyalty account: member number, redeemable points and their dollar value,
 * PIN, VIP tier, an expiring-points alert and a barcode image. onResume requests loyalty info for
 * the session's entity id while none is held. resultReceived stores the AccountInfo, and
 * initAccountInfo fills the views; onCreateView also calls it, to draw info already held. The edit
 * menu item opens EditMemberNumberService's alert, whose updateAccount callback forces a new fetch
 * and then a success toast once the new data is drawn. The barcode loads through SywImageLoader
 * with this fragment as listener, and fades in when loaded.
 */
package com.dordavia.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.android.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dordavia.Analytics.OmnitureReport;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.FullScreenBarcodeActivity;
import com.dordavia.commands.GetLoyaltyInfoCommand;
import com.dordavia.entities.AccountInfo;
import com.dordavia.entities.IResult;
import com.dordavia.entities.Loyalty.VipLevel;
import com.dordavia.services.Callbacks.IEditMemberNumberCallback;
import com.dordavia.services.EditMemberNumberService;
import com.dordavia.services.SYWToastService;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;

public class AccountInfoFragment extends Fragment implements ImageLoadingListener, IEditMemberNumberCallback, ICommandCallBack {
		
	/**
	 * Null until the first result; onResume requests data only while it is null.
	 */
	AccountInfo accountInfo;
	TextView memberNumberTextView;
	TextView availablePointsTextView;
	TextView availablePointsValueTextView;
	TextView pinTextView;
	TextView memberNumberBottomTextView;
	ImageButton barcodeButton;
	private EditMemberNumberService editMemberNumberService;
	
	/**
	 * Keeps repeated onResume calls from sending another loyalty request. It is cleared after an
	 * error and by updateAccount, which allows a new request.
	 */
	private boolean requestWasSent=false;
	/**
	 * Set by updateAccount and cleared by initAccountInfo after it shows the success toast, so the
	 * toast appears once per change.
	 */
	private boolean successLinkAccount=false;
	
	BaseActivity activity;
	
	protected View loadingView;

	View fragmentView = null;
	private MenuItem editMenuItem;
	/**
	 * Tier labels in the order member, silver, gold, platinum. tierTextColors runs in parallel:
	 * index i holds the layout's own colors for TIER_TEXT_IDS[i].
	 */
	private static final int[] TIER_TEXT_IDS = {R.id.user_info_vip_member_text, R.id.user_info_vip_silver_text, R.id.user_info_vip_gold_text, R.id.user_info_vip_platinum_text};
	private ColorStateList[] tierTextColors = new ColorStateList[TIER_TEXT_IDS.length];
	

    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle data){  
        setHasOptionsMenu(true);
        fragmentView = inflater.inflate(R.layout.loyalty_info_view, null);
        memberNumberTextView = (TextView)fragmentView.findViewById(R.id.tv_member_number);
        availablePointsTextView = (TextView)fragmentView.findViewById(R.id.tv_available_points);
        availablePointsValueTextView = (TextView)fragmentView.findViewById(R.id.tv_points_value);
        pinTextView = (TextView)fragmentView.findViewById(R.id.tv_pin);
        memberNumberBottomTextView = (TextView)fragmentView.findViewById(R.id.tv_member_number_bottom);
        barcodeButton = (ImageButton)fragmentView.findViewById(R.id.ib_barcode);
        
    	loadingView = fragmentView.findViewById(R.id.loading_view);
    	// The original label colors are kept so that setUserStatus can restore them before it
    	// highlights a tier.
    	for(int i=0;i<TIER_TEXT_IDS.length;i++){
    		tierTextColors[i] = ((TextView) fragmentView.findViewById(TIER_TEXT_IDS[i])).getTextColors();
    	}
    	        
        barcodeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				openBarcodeScreen();				
			}
		});
        
        // Draws immediately if data is already held; otherwise it returns and the loading view
        // stays as laid out.
        initAccountInfo();

        return fragmentView;
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    	inflater.inflate(R.menu.account_info_menu, menu);
    	editMenuItem = menu.findItem(R.id.edit_menu_item);
    	// The edit item is always made visible when the menu is built.
    	editMenuItem.setVisible(true);
    	super.onCreateOptionsMenu(menu, inflater);
    }
	
    @Override
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
        this.activity = (BaseActivity) getActivity();
        this.editMemberNumberService = new EditMemberNumberService(activity);
    }    
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    		
    	switch (item.getItemId()) {
    	    case R.id.edit_menu_item:
    	      // The edit item is consumed even without account data; in that case no alert opens.
    	      if (accountInfo!=null) {
    	      	editMemberNumberService.openEditMembershipNumberAlert(this, accountInfo.getLoyaltyAccountBasicInfo().getMemberNumber());    	    	  
    	    }
    	    	  return true;
    	    default:
    	      // Other items return false without asking the superclass.
    	      return false;
    		}
    }
    
	private void getAccountInfo() {
		// Only one request runs until an error or updateAccount clears the flag; a successful
		// result leaves it set.
		if(!requestWasSent) {
			CommandExecutor task = new CommandExecutor(this);											
			GetLoyaltyInfoCommand command = new GetLoyaltyInfoCommand(SessionManager.instance().getEntityId());
			task.execute(command);
			this.requestWasSent=true;
		}
		// The loading view is shown even if a request was already in flight, as on a second
		// onResume while waiting.
		if(this.activity!=null){
			loadingView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    if(accountInfo==null){
	    	getAccountInfo();
	    }
	}
	
	@Override
	public void resultReceived(IResult result) {
		// The result is stored even when detached; the views are filled only while an activity is
		// attached.
		this.accountInfo = (AccountInfo)result;
  		if(getActivity() != null) {
  			initAccountInfo();
	    }
	}
	
	private void initAccountInfo(){  
		if(accountInfo == null){
			return;
		}
        // The loading view is hidden only once data exists.
        loadingView.setVisibility(View.GONE);
        memberNumberTextView.setText(accountInfo.getLoyaltyAccountBasicInfo().getDashSeperatedMemberNumber());
		availablePointsTextView.setText(StringsFormatter.formatPoints(accountInfo.getLoyaltyAccountBasicInfo().getTotalRedeemablePoints()));
		availablePointsValueTextView.setText(StringsFormatter.formatPrice(accountInfo.getLoyaltyAccountBasicInfo().getTotalRedeemableDollars()));
		pinTextView.setText("PIN # " + accountInfo.getLoyaltyAccountBasicInfo().getPinNumber());
		memberNumberBottomTextView.setText(accountInfo.getLoyaltyAccountBasicInfo().getDashSeperatedMemberNumber());
		setNextVIPLevelText();
		setUserStatus();
		updateExpirationAlert();
		downloadBarCodeImage();
		// The success toast runs only after an account change, and only once.
		if(successLinkAccount && this.activity!=null){
			successLinkAccount=false;
			new SYWToastService(activity).showToast(getString(R.string.change_your_membership_success_message));
		}
	}
	
	private void downloadBarCodeImage(){
		// The loading drawable stands in while loading, for an empty URL and on failure, and the
		// image is stretched to the button.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.showStubImage(R.drawable.loading)
		.showImageForEmptyUri(R.drawable.loading)
		.showImageOnFail(R.drawable.loading)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
		
		SywImageLoader.getInstance().displayImage(accountInfo.getLoyaltyAccountBasicInfo().getBarcodeUrl(), barcodeButton, builder.build(),this);
	}
	
	private void setNextVIPLevelText(){

		// The threshold is wrapped in colored bold HTML between two string resources, then parsed
		// by Html.fromHtml; a threshold of 500 reads " $500 ".
		String thresholdText = " <font color='#98C01E'><b> $"+accountInfo.getLoyaltyAccountBasicInfo().getNextTierSpendingThreshold() + " </b></font> ";
		
		((TextView) fragmentView.findViewById(R.id.user_info_next_status)).setText(Html.fromHtml(getResources().getString(R.string.next_vip_level_part_one) + thresholdText + getResources().getString(R.string.next_vip_level_part_two)));
	}	

	private void updateExpirationAlert() {
		// The alert is shown with a valid message and hidden otherwise.
		if(accountInfo.hasValidExpirationPointsMessage()){						
			fragmentView.findViewById(R.id.expiration_alert).setVisibility(View.VISIBLE);
			((TextView) fragmentView.findViewById(R.id.user_info_expiration_text)).setText(accountInfo.getExpirationMessage());
		} else {
			fragmentView.findViewById(R.id.expiration_alert).setVisibility(View.GONE);
		}			
	}
	
	/**
	 * Tier images fill up to the reached tier: gold selects the silver and gold images, and
	 * platinum or executive selects all three, but only the reached tier's label is highlighted.
	 * Any other level highlights nothing.
	 */
	private void setUserStatus() {		
		if(fragmentView == null) return;
		
		// All tier images are deselected and tier labels restored first, so a repeated update
		// cannot leave a higher tier selected.
		fragmentView.findViewById(R.id.user_info_vip_silver_image).setSelected(false);
		fragmentView.findViewById(R.id.user_info_vip_gold_image).setSelected(false);
		fragmentView.findViewById(R.id.user_info_vip_platinum_image).setSelected(false);
		for(int i=0;i<TIER_TEXT_IDS.length;i++){
			((TextView) fragmentView.findViewById(TIER_TEXT_IDS[i])).setTextColor(tierTextColors[i]);
		}
		
		VipLevel v = accountInfo.getLoyaltyAccountBasicInfo().getVipLevel();
		
		
		if (v == VipLevel.VipLevelNone) { //No vip
			((TextView) fragmentView.findViewById(R.id.user_info_vip_member_text)).setTextColor(getResources().getColor(R.color.app_main_light_text_color));
		} else if (v == VipLevel.VipLevelSilver) { //Silver
			fragmentView.findViewById(R.id.user_info_vip_silver_image).setSelected(true);
			((TextView) fragmentView.findViewById(R.id.user_info_vip_silver_text)).setTextColor(getResources().getColor(R.color.app_main_light_text_color));
		} else if (v == VipLevel.VipLevelGold) { //Gold
			fragmentView.findViewById(R.id.user_info_vip_silver_image).setSelected(true);
			fragmentView.findViewById(R.id.user_info_vip_gold_image).setSelected(true);
			((TextView) fragmentView.findViewById(R.id.user_info_vip_gold_text)).setTextColor(getResources().getColor(R.color.app_main_light_text_color));
		} else if (v == VipLevel.VipLevelPlatinum || v == VipLevel.VipLevelExecutive) { //Platinum
			fragmentView.findViewById(R.id.user_info_vip_silver_image).setSelected(true);
			fragmentView.findViewById(R.id.user_info_vip_gold_image).setSelected(true);
			fragmentView.findViewById(R.id.user_info_vip_platinum_image).setSelected(true);
			((TextView) fragmentView.findViewById(R.id.user_info_vip_platinum_text)).setTextColor(getResources().getColor(R.color.app_main_light_text_color));
		}
	}

	@Override
	public void handleError(String cause) {
		// Clearing the flag lets the next onResume retry the request.
		loadingView.setVisibility(View.GONE);
		this.requestWasSent=false;
		// The dialog is shown only while the activity reports itself active.
		if(activity != null && activity.isActive()){
			activity.showDialog("We are sorry, currently our rewards program is under maintenance", "Rewards Program Maintenance", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}

			}, false);

		}
	}	
	
	/**
	 * Opens the full-screen barcode with the barcode URL, PIN and dash-separated member number as
	 * extras.
	 */
	public void openBarcodeScreen(){
		if(accountInfo == null){
			return;
		}
		Intent intent = new Intent(activity,FullScreenBarcodeActivity.class);
		intent.putExtra("Barcode_URL",accountInfo.getLoyaltyAccountBasicInfo().getBarcodeUrl());
		intent.putExtra("Pin_Number",accountInfo.getLoyaltyAccountBasicInfo().getPinNumber());
		intent.putExtra("Member_Number",accountInfo.getLoyaltyAccountBasicInfo().getDashSeperatedMemberNumber());
		startActivity(intent);
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(SharedApp.getContext(), R.anim.deals_fade_in_anim);
	    view.startAnimation(myFadeInAnimation);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		
	}
	

	@Override
	public void updateAccount() {
		this.requestWasSent=false;
		this.successLinkAccount=true;
		getAccountInfo();
	}
	
	/**
	 * All four labels are the same string; pageViewreport sends them together.
	 */
	public String getOmnitureEntityLevelOne() {
		return "Loyalty Info";
	}

	public String getOmnitureEntityLevelTwo() {
		return "Loyalty Info";
	}

	public String getOmniturePageName() {
		return "Loyalty Info";
	}
	
	public String getOmnitureChannel() {
		return "Loyalty Info";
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
	public void setMenuVisibility(boolean visible) {
	    super.setMenuVisibility(visible);
	    if(visible){
	    	pageViewreport();
		}
	}
}
