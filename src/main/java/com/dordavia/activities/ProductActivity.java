/*
 * Shows one product's detail screen. It loads the product from a numeric id, or first resolves an
 * external id to a numeric id, then fills the name, description, price, rating, images and
 * like/want/have counts from the reply. Network work runs through CommandExecutor with this
 * activity as the callback, so every reply lands in resultReceived or handleError. Those methods
 * tell replies apart by result type and ignore them while the activity is paused. The like, want
 * and have buttons send a request, keep its type in lastRequestType, and raise the matching count
 * once an OkResult comes back. Event-bus subscriptions, registered only between onResume and
 * onPause, pass long presses and touches to the add-to-catalog controller.
 */
package com.dordavia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Analytics.OmnitureProductReport;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.commands.GetProductCommand;
import com.dordavia.commands.GetProductIdByExternalIdCommand;
import com.dordavia.commands.SetOWLProductCommand;
import com.dordavia.customui.CustomScrollView;
import com.dordavia.entities.BuyingOption;
import com.dordavia.entities.CompleteProduct;
import com.dordavia.entities.IResult;
import com.dordavia.entities.OkResult;
import com.dordavia.entities.ProductBasicDetails;
import com.dordavia.entities.Products.ExternalProductResult;
import com.dordavia.entities.SaveStory;
import com.dordavia.fragments.ImageViewPagerFragment;
import com.dordavia.handlers.DisclaimerHandler;
import com.dordavia.otto.BusProvider;
import com.dordavia.otto.CreateCatalogEvent;
import com.dordavia.otto.LongClickEvent;
import com.dordavia.otto.ProductToCatalogEvent;
import com.dordavia.otto.TouchEvent;
import com.dordavia.services.IProductMobileUrlUpdateCallback;
import com.dordavia.services.MobileWebProductScreenService;
import com.dordavia.services.MobileWebProductUrlFinder;
import com.dordavia.services.SYWToastService;
import com.dordavia.services.SessionManager;
import com.dordavia.services.catalogs.AddProductToCatalogController;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.utils.StringsFormatter;
import com.squareup.otto.Subscribe;

import java.io.UnsupportedEncodingException;

public class ProductActivity extends BaseActivityWithActionBar implements ICommandCallBack, IProductMobileUrlUpdateCallback{
	/**
	 * True only between onResume and onPause (onCreate seeds it from applicationStateValid);
	 * command callbacks check it so replies arriving while paused do not touch views or dialogs.
	 */
	boolean isRunning = false;
	View haveBtnLayout;
	View likeBtnLayout;
	View wantBtnLayout;
	View addToCatalogLayout;
	Button buyButton;
	TextView productPriceTextView;
	TextView owlLikedCountTextView;
	TextView owlWantCountTextView;
	TextView owlHaveCountTextView;
	Button webViewCloseButtonButton;
	MobileWebProductScreenService mobileWebProductScreenService;
    View producDescriptionLayout;
    CompleteProduct completeProduct;
	/**
	 * Type of the like/want/have request in flight; set before sending, read by updateOWLCount on
	 * success, and reset to na afterwards or on error.
	 */
	SetOWLProductCommand.OWLType lastRequestType ;
	String externalProductId;
	long productId;
	ImageViewPagerFragment imageViewPagerFragment;
	private DisclaimerHandler disclaimerHandler;
	
	//save story related
	SaveStory saveStory = null;
	TextView saveStoryPriceTopTextView;
	TextView saveStoryPriceBottomTextView;
	WebView saveStoryWebView;
	View productPriceWebWindowLayout;
	
	private AddProductToCatalogController addProductToCatalogController;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle b = this.getIntent().getExtras();
		// A missing extra reads as 0, which sends control to the external-id path below.
		long productId = b.getLong("productId");
		// Automatic page-view reporting is off because pageViewreport sends its own report once
		// the product has loaded, carrying the product id and name.
		super.autoReportPageViewToOmniture=false;
		
		this.setContentView(R.layout.product_view);
		isRunning  = applicationStateValid;
		
		mobileWebProductScreenService = new MobileWebProductScreenService(this);

		haveBtnLayout = findViewById(R.id.product_have_btn);
		likeBtnLayout = findViewById(R.id.product_like_btn);
		wantBtnLayout = findViewById(R.id.product_want_btn);		
		addToCatalogLayout = findViewById(R.id.add_to_catalog_id);
		
		TextView disclaimerTextView = (TextView) findViewById(R.id.disclaimer_text_view_id);
		disclaimerHandler = new DisclaimerHandler(disclaimerTextView);
		
		productPriceTextView = (TextView) findViewById(R.id.product_price_label);
		// The price label and description stay hidden until a reply fills them; the price label
		// stays hidden if no positive price is found.
		productPriceTextView.setVisibility(View.INVISIBLE);
		
		productPriceWebWindowLayout = findViewById(R.id.product_price_web_window_layout);
		productPriceWebWindowLayout.setVisibility(View.GONE);
		
		webViewCloseButtonButton = (Button) findViewById(R.id.product_price_web_window_close_btn);
		webViewCloseButtonButton.bringToFront(); 
		
		owlLikedCountTextView = (TextView) findViewById(R.id.product_like_count_label);
		owlWantCountTextView = (TextView) findViewById(R.id.product_want_count_label);
		owlHaveCountTextView = (TextView) findViewById(R.id.product_have_count_label);		
	
		FragmentManager fragmentManager = getSupportFragmentManager();
		imageViewPagerFragment = (ImageViewPagerFragment) fragmentManager.findFragmentById(R.id.product_image_pager); 
		
		producDescriptionLayout = findViewById(R.id.product_description_layout);
		producDescriptionLayout.setVisibility(View.INVISIBLE);
		
		buyButton = (Button) findViewById(R.id.product_buy_btn);
		// Stays disabled until a loaded product carries a non-empty mobile web URL.
		buyButton.setEnabled(false);
		saveStoryPriceTopTextView = (TextView) findViewById(R.id.save_story_price_top_label);
		saveStoryWebView = (WebView) findViewById(R.id.save_story_web_view);
		saveStoryPriceBottomTextView = (TextView) findViewById(R.id.save_story_price_bottom_label);		
		
		configureButtonsCallBacks();
		
		actionBar.setTitle("Product");
		String externalProductId = b.getString("externalProductId");
		
		// The numeric id wins; the external id is used only when the numeric id is 0 and the
		// external id is non-empty; otherwise an error toast is shown and nothing loads.
		if(productId!=0)
		{
			this.productId = productId;
			getProductById();
			setUpCatalogs();
		}
		else
			if( externalProductId!=null && !externalProductId.equals("") )
				getProductIdByExternalProductId(externalProductId);
		else{
			SYWToastService toastService = new SYWToastService(this);
			toastService.showToast(R.string.something_went_wrong);
		}
	}

	private void setUpCatalogs() {
		// Needs productId, so it runs only once the numeric id is known, either from the intent or
		// from an ExternalProductResult.
		addProductToCatalogController = new AddProductToCatalogController(this,productId);
		addProductToCatalogController.getCatalogs(1);
	}
	@Override
	public int getSupportedMenu() {
		return SHOPIN_OVER_MENU_SUPPORT;
	}

	private void getProductById()
	{
		// The executor calls back into resultReceived or handleError on this activity, and the
		// progress dialog opened next is closed there.
		CommandExecutor task = new CommandExecutor(this);
		GetProductCommand getProductCommand = new GetProductCommand(SessionManager.instance().getEntityId(), productId); 
		task.execute(getProductCommand);
	    showProgressbar(getString(R.string.please_wait));
	}
	private void getProductIdByExternalProductId(String externalId)
	{
		CommandExecutor task = new CommandExecutor(this);
		GetProductIdByExternalIdCommand getProductIdByExternalIdCommand = new GetProductIdByExternalIdCommand(SessionManager.instance().getEntityId(), externalId); 
		task.execute(getProductIdByExternalIdCommand);
	    showProgressbar(getString(R.string.please_wait));
	}

	@Subscribe
	public void productToCatalog(ProductToCatalogEvent event){
		// Clears the long-press flag on both the scroll view and the image pager once the product
		// has been handed to a catalog.
		CustomScrollView sv = (CustomScrollView)findViewById(R.id.product_scroll_view_id);
		sv.setLongPressOcccured(false);
		imageViewPagerFragment.setLongPressOccurred(false);
	}
	@Subscribe
	public void onLongClick(LongClickEvent event){
		// Passes the pressed image URL and the touch coordinates to the catalog controller, and
		// marks the scroll view as being in a long press.
		addProductToCatalogController.setImage(event.url,event.x,event.y);
		CustomScrollView sv = (CustomScrollView)findViewById(R.id.product_scroll_view_id);
		sv.setLongPressOcccured(true);
	}
	@Subscribe
	public void onTouchEvent(TouchEvent touchEvent){
		// Forwards each raw touch to the controller's overlay view, but only while that view
		// exists.
		if(addProductToCatalogController.getProductToCatalogView()!=null)
			addProductToCatalogController.getProductToCatalogView().dispatchTouchEvent(touchEvent.event);
	}
	@Subscribe
	public void onCreateCatalogEvent(CreateCatalogEvent createCatalogEvent)
	{
		// A catalog id of 0 means creation failed; any other id receives the product.
		long id = createCatalogEvent.catalogId;
		if(id!=0)
			addProductToCatalogController.addProductToNewCatalog(id);
		else{
			SYWToastService toast = new SYWToastService(ProductActivity.this);
			toast.showToast("Couldn't create catalog");
		}
	
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Same handling as onCreateCatalogEvent, for a catalog created in a screen started with
		// request code 1 that returns result code 1.
		if (requestCode== 1 && resultCode == 1){
			long id = data.getLongExtra("catalogId",0);
			if(id!=0)
				addProductToCatalogController.addProductToNewCatalog(id);
			else{
				SYWToastService toast = new SYWToastService(ProductActivity.this);
				toast.showToast("Couldn't create catalog");
			}
		}
	}

	private void configureButtonsCallBacks() {
		// Each action button sends its request and disables itself at once, so repeated taps do
		// not send duplicates while the request is in flight.
		haveBtnLayout.setOnClickListener(new View.OnClickListener() {    		
			public void onClick(View v) {
				sendOwlRequest(SetOWLProductCommand.OWLType.have);
				setHaveButton(false);
			}
		});
		likeBtnLayout.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) 
			{	
				sendOwlRequest(SetOWLProductCommand.OWLType.like);
				setLikeButton(false);
			}
		});
		wantBtnLayout.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				sendOwlRequest(SetOWLProductCommand.OWLType.want);
				setWantButton(false);
			}
		});
		
		addToCatalogLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				disclaimerHandler.showDisclaimer();
			}
		});
		
		productPriceTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The window opens only when the product has a save story; bringToFront runs
				// either way.
				if(saveStory != null){
					productPriceWebWindowLayout.setVisibility(View.VISIBLE);
				}
				productPriceWebWindowLayout.bringToFront();
			}
		});
		
		buyButton.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				// Reads the URL at click time, so a URL later stored by productMobileUrlFound is
				// the one opened.
				mobileWebProductScreenService.openMobileWebProductPage(completeProduct.getProductBasicDetails().getMobileWebUrl());
			}

		});
		
		webViewCloseButtonButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				closeWebPriceView();
			}
		});
	}
	
	/**
	 * The image is marked selected exactly when the button is enabled.
	 */
	protected void setWantButton(boolean enable) {
		wantBtnLayout.setEnabled(enable);
		findViewById(R.id.product_want_image).setSelected(enable);
	}
	protected void setLikeButton(boolean enable) {
		likeBtnLayout.setEnabled(enable);
		findViewById(R.id.product_like_image).setSelected(enable);
	}
	protected void setHaveButton(boolean enable) {
		haveBtnLayout.setEnabled(enable);
		findViewById(R.id.product_have_image).setSelected(enable);
	}
	private void closeWebPriceView() {
		productPriceWebWindowLayout.setVisibility(View.GONE);
	}
	
	private void sendOwlRequest(SetOWLProductCommand.OWLType owlType){
		// Stored before the command runs so resultReceived knows which count to raise.
		lastRequestType = owlType;
		showProgressbar();
		CommandExecutor task = new CommandExecutor(this);
		SetOWLProductCommand setOwlCommand = new SetOWLProductCommand(owlType, productId); 
		task.execute(setOwlCommand);
	}
	public void showProgressbar(String msg) { 
		// A null message falls back to the default loading text; the user can cancel the dialog.
		pDialog = ProgressDialog.show(this, "", (msg==null)?getResources().getString(R.string.loading_dialog_text):msg, true, true);
		pDialog.setCancelable(true);
	}
	
	@Override
	public void onBackPressed() {
	    // Back first closes an open progress dialog, then an open web price window, and only then
	    // leaves the screen.
	    if(pDialog != null){
	        stopProgressbar();
	    }else if(productPriceWebWindowLayout.getVisibility()==View.VISIBLE){
	    	closeWebPriceView();
	    }else{
	        super.onBackPressed();
	    }
	}


	public void resultReceived(IResult result) {
		// Replies that arrive after onPause are dropped entirely, including product data.
		if(isRunning){
			stopProgressbar();
			// An OkResult is handled as the answer to the like/want/have request.
			if(result instanceof OkResult)
			{
				updateOWLCount();
				addProductToCatalogController.refreshData();
				lastRequestType = SetOWLProductCommand.OWLType.na;
			}
			else if( result instanceof ExternalProductResult ){
				ExternalProductResult efr= (ExternalProductResult)result;
				this.productId = efr.getProductId();
				getProductById();
				setUpCatalogs();
			}
			else
			{
				// Any other result is taken to be the full product.
				completeProduct = (CompleteProduct)result;
				
				// The buy button is enabled only when the details carry a non-empty mobile web
				// URL.
				if(completeProduct == null ||  completeProduct.getProductBasicDetails() == null || completeProduct.getProductBasicDetails().getMobileWebUrl() == null || completeProduct.getProductBasicDetails().getMobileWebUrl().length() == 0){
					buyButton.setEnabled(false);
				}
				else{
					buyButton.setEnabled(true);
					updatePreOrderButtonTextAndSubTitle();
				}
				
				if(completeProduct!=null){
					// Looks up a mobile URL for the details with this activity as the callback;
					// the answer arrives through productMobileUrlFound.
					MobileWebProductUrlFinder.FindMobileWebUrl(completeProduct.getProductBasicDetails(), this);
					updateProductParamsWithResult();	
					updateOWLComponentsWithResult();
					setProductRating();
					updateImageFragmentWithResult();
					configurePriceView();
					pageViewreport();
				}
			}
		}
	}

	private void updatePreOrderButtonTextAndSubTitle() {
		
		if(completeProduct != null){
			String releasedate = completeProduct.getProductBasicDetails().getReleaseDate();
			// A non-blank release date turns the buy button into a pre-order button and shows the
			// trimmed date after the release-date label.
			if(releasedate != null &&  releasedate.trim().length() != 0){
				buyButton.setText(this.getString(R.string.pre_order));
				TextView releaseDate = (TextView) findViewById(R.id.product_release_date);
				releaseDate.setVisibility(View.VISIBLE);
				releaseDate.setText(this.getString(R.string.release_date)+releasedate.trim());
			}
		} 
		
	}
	private void updateProductParamsWithResult()
	{
		if(completeProduct!=null)
		{
			// Overwrites productId with the id from the reply, so later like/want/have requests
			// use it.
			productId = completeProduct.getProductBasicDetails().getId();
			updatePorductPriveView();
			
			TextView productNameTxt = (TextView) findViewById(R.id.product_name);
			productNameTxt.setText(completeProduct.getProductBasicDetails().getName());			
			((TextView) findViewById(R.id.product_description)).setText(completeProduct.getProductDescription().getDescription());
			producDescriptionLayout.setVisibility(View.VISIBLE);
		}
		
	}
	private void updatePorductPriveView() {
		if(completeProduct!=null  && productPriceTextView != null)
		{
			// The minimum price is preferred, then the best buying-option price; if neither is
			// positive, the label stays hidden.
			if(completeProduct.getProductBasicDetails().getMinPrice() > 0)
			{
			    setProductPrice(completeProduct.getProductBasicDetails().getMinPrice());
			}
			else{
				float buyingOptionPrice = getBuyingOptionPrice();
				if(buyingOptionPrice>0)
					setProductPrice(buyingOptionPrice);
			}
		}
	}

	private void setProductPrice(float minprice) {
		// Plain concatenation of the float, so 19.99f shows as $19.99 and 20f as $20.0.
		productPriceTextView.setText("$"+ minprice);
		productPriceTextView.setVisibility(View.VISIBLE);
	}

	private void updateImageFragmentWithResult()
	{
		if(completeProduct!=null)
		{
			String[] imageUrls = completeProduct.getProductBasicDetails().getImageUrls();
			// With no image list, the single main image URL becomes a one-element array.
			if(imageUrls == null || imageUrls.length == 0)
			{
				 imageUrls = new String[]{completeProduct.getProductBasicDetails().getImageUrl()};
			}
			imageViewPagerFragment.SetImageUrlArray(imageUrls);
		}
	}
	
	private void updateOWLComponentsWithResult()
	{
		if(completeProduct!=null)
		{
			// Counts are shown only when the statistics exist; the button states below are set
			// either way.
			if(completeProduct.getProductInformation()!=null && completeProduct.getProductInformation().getProductActionsStatistics()!=null)
			{
				int owlLikedCountInt = completeProduct.getProductInformation().getProductActionsStatistics().getLikesCount();
				owlLikedCountTextView.setText(getOWLCountString(owlLikedCountInt));
				
				int owlWantCountInt = completeProduct.getProductInformation().getProductActionsStatistics().getWantCount();
				owlWantCountTextView.setText(getOWLCountString(owlWantCountInt));
				
				int owlHaveCountInt = completeProduct.getProductInformation().getProductActionsStatistics().getOwnCount();
				owlHaveCountTextView.setText(getOWLCountString(owlHaveCountInt));
			}
			
			// A button stays enabled only for an action the user has not already taken.
			boolean isOwned = completeProduct.getProductBasicDetails().getIsOwnedByUser();				
			this.setHaveButton(!isOwned);

			boolean isLiked = completeProduct.getProductBasicDetails().getIsLikedByUser()  ;
			this.setLikeButton(!isLiked);
			
			boolean isWanted = completeProduct.getProductBasicDetails().getIsWantedByUser();
			this.setWantButton(!isWanted);
		}
	}
	
	private String getOWLCountString(int count)
	{
		String countText;
		// Counts below 1000 print as they are; larger ones use integer division by 1000, so 999
		// gives 999 and 2500 gives 2K.
		if(count<1000)
		{
			countText =  "" + count;
		}
		else
		{	
			int kCount = count/1000;
			countText = kCount + "K";
		}
		return countText;
	}
	
	private void updateOWLCount() {
		if(completeProduct!=null && completeProduct.getProductInformation()!=null && completeProduct.getProductInformation().getProductActionsStatistics()!=null)
		{
			
			// Shows the loaded product's count plus one in plain digits, so 41 wants become 42;
			// the stored statistics are not changed.
			switch(lastRequestType)
			{
			case want:
				owlWantCountTextView.setText( "" + (completeProduct.getProductInformation().getProductActionsStatistics().getWantCount()+1));
				wantBtnLayout.setEnabled(false);
				break;
			case like:
				owlLikedCountTextView.setText( "" + (completeProduct.getProductInformation().getProductActionsStatistics().getLikesCount()+1));
				likeBtnLayout.setEnabled(false);
				break;
			case have:
				owlHaveCountTextView.setText( "" + (completeProduct.getProductInformation().getProductActionsStatistics().getOwnCount()+1));
				haveBtnLayout.setEnabled(false);
				break;
			case na:
				break;
			default:
				break;
			}
		}
	}
	
	private void setProductRating()
	{
		if(completeProduct==null || completeProduct.getProductBasicDetails() == null) 
			return;
		
		
		ProductBasicDetails productDetails = completeProduct.getProductBasicDetails();
		if(productDetails!=null)
		{
			final TextView productRating = (TextView) findViewById(R.id.product_rating);
			// For example, 12 reviews gives (12 Ratings).
			String ratingText = "(" + productDetails.getReviewCount() + " Ratings)";
			productRating.setText(ratingText);
			
			final RatingBar productRatingBar = (RatingBar)findViewById(R.id.product_rating_bar);
			float rating = productDetails.getAvgRating();
			productRatingBar.setRating(rating);
		}
	}
	
	protected void onResume() {
		isRunning = true;
		// Subscriptions are live only while resumed, and a product that is already loaded is
		// reported again on each resume.
		BusProvider.getInstance().register(this);

		if(completeProduct!=null){
			pageViewreport();
		}
		
		super.onResume();
	}
	
	protected void onPause() {
		// Unregisters and marks the screen not running before stopping the dialog, so later
		// replies are ignored.
		BusProvider.getInstance().unregister(this);
		isRunning = false;
		stopProgressbar();
		super.onPause();
	}
	@Override
	public void handleError(String result) {
		// The pending request type is cleared whether or not the screen is running; the toast
		// appears only while it is running.
		lastRequestType = SetOWLProductCommand.OWLType.na;
		if(isRunning)
		{
			stopProgressbar();
			showServerErrorToast();
		}
	}
	public void productMobileUrlFound(String url){
		// Stores the found URL in the loaded details, where the buy button reads it.
		completeProduct.getProductBasicDetails().setMobileWebUrl(url);
	}
	
	private void loadSaveStory(){
		// The text price labels are hidden while the story loads. The web view appears only when
		// the page finishes; on a load error the labels come back and the web view is hidden.
		saveStoryPriceTopTextView.setVisibility(View.GONE);
		saveStoryPriceBottomTextView.setVisibility(View.GONE);
		
		saveStoryWebView.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				saveStoryWebView.setVisibility(View.VISIBLE);
			};
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				saveStoryPriceTopTextView.setVisibility(View.VISIBLE);
				saveStoryPriceBottomTextView.setVisibility(View.VISIBLE);
				saveStoryWebView.setVisibility(View.GONE);
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links followed inside the story load in this same web view.
				view.loadUrl(url);
				return false;
			}
		});
		saveStoryWebView.setVisibility(View.GONE);
		SaveStory save=completeProduct.getProductBasicDetails().getSaveStory();
		String webContent = save.getHtmlContent();
		String encodedContent = null;
		try {
			// The HTML is passed as base64 so characters such as # and % reach the web view
			// unchanged; UTF-8 is a charset every Java platform must support, so the catch is not
			// expected to run.
			encodedContent = Base64.encodeToString(webContent.getBytes("UTF-8"), Base64.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		saveStoryWebView.loadData(encodedContent, "text/html; charset=utf-8", "base64");
	}
	
	private void configurePriceView(){
		saveStory = completeProduct.getProductBasicDetails().getSaveStory();
		saveStoryWebView.setVisibility(View.GONE);
		if(saveStory != null)
		{

			// Both prices set and different shows the regular price struck through above the sale
			// price; otherwise the regular price alone, or else the sale price alone, goes in the
			// top label. For example, 50 and 40 gives 50 struck through with 40 below, while 50
			// and 50 shows just 50.
			if(saveStory.getRegularPrice() != 0.0 && saveStory.getSalePrice() != 0.0
					&& saveStory.getSalePrice() != saveStory.getRegularPrice()){
				saveStoryPriceTopTextView.setText(StringsFormatter.formatPrice(saveStory.getRegularPrice()));
				saveStoryPriceTopTextView.setTextColor(Color.DKGRAY);
				saveStoryPriceBottomTextView.setText(StringsFormatter.formatPrice(saveStory.getSalePrice()));
				saveStoryPriceTopTextView.setPaintFlags(saveStoryPriceTopTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				saveStoryPriceBottomTextView.setVisibility(View.VISIBLE);
			}
			else if(saveStory.getRegularPrice() != 0.0){
				saveStoryPriceTopTextView.setText(StringsFormatter.formatPrice(saveStory.getRegularPrice()));
			}
			else if(saveStory.getSalePrice() != 0.0){ 
				saveStoryPriceTopTextView.setText(StringsFormatter.formatPrice(saveStory.getSalePrice()));
			}
			// Non-empty story HTML replaces the text labels with the web view.
			if(saveStory.getHtmlContent() != null && saveStory.getHtmlContent().length() != 0){
				loadSaveStory();
			}
			
		}
			
	}
	public float getBuyingOptionPrice(){
		if(completeProduct != null && completeProduct.getProductBasicDetails() != null 
				&& completeProduct.getProductBasicDetails().getBuyingOptions() != null 
				&& completeProduct.getProductBasicDetails().getBuyingOptions().length > 0){
			BuyingOption[] bo = completeProduct.getProductBasicDetails().getBuyingOptions();
			int i;
			float ret_price = 0;
			// Walks the options in order. The first option with a positive price whose merchant
			// name contains the preferred word ends the search with its price; otherwise the
			// lowest positive price wins. For example, prices 20, 0, 15 with no preferred merchant
			// give 15, and 0 is returned when no price is positive.
			for(i=0;i<bo.length;i++){
				if(bo[i].getMerchantName()!=null && bo[i].getMerchantName().toLowerCase().contains("sears") && bo[i].getPrice() > 0){
					ret_price = (float)bo[i].getPrice();
					break;
				}
				
				if(bo[i].getPrice() > 0  
						&& ( bo[i].getPrice()<ret_price || ret_price == 0 )){
					ret_price = (float)bo[i].getPrice();
				}
				
			}
			return ret_price;
		}
		return 0;
	}
	
	private void pageViewreport()
	{
		OmnitureProductReport report = new OmnitureProductReport();
		// The same label fills every report field; id 123 named Lamp gives Product Page > 123 >
		// Lamp. Needs completeProduct to be loaded.
		String productPageScreen = "Product Page" + " > " + completeProduct.getProductBasicDetails().getId()+
				" > " + completeProduct.getProductBasicDetails().getName();
		report.setChannel(productPageScreen);
		report.setEntityLevel1(productPageScreen);
		report.setEntityLevel2(productPageScreen);
		report.setPageName(productPageScreen);
		report.setProductName(productPageScreen);
		OmnitureReporter.getInstance().reportProductPageView(report);
	}

	
}
