/*
 * Shows one tag's page inside a fragment. It reads a JSON tag descriptor from the hosting
 * activity's intent and fetches the full tag through CommandExecutor, with this fragment as the
 * callback. It then fills the header, the description, the external links and the follow menu
 * caption. resultReceived handles two kinds of reply: a Tag from the initial load, or a
 * FollowStatus after the follow item is tapped. The options menu and the tag data can arrive in
 * either order, so followStatusInitialized and the null check on followMenuItem let whichever
 * comes second set the caption.
 */
package com.dordavia.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.android.R;
import com.google.gson.Gson;
import com.dordavia.Analytics.OmnitureReport;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.commands.FollowTagCommand;
import com.dordavia.commands.GetTagInfoCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.FollowStatus;
import com.dordavia.entities.FollowStatusType;
import com.dordavia.entities.IResult;
import com.dordavia.entities.tag.Tag;
import com.dordavia.entities.tag.TagDescriptor;
import com.dordavia.fragments.EntityHeaderFragmentModel;
import com.dordavia.services.SYWToastService;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.utils.ScalingUtil;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.views.EntityHeaderView;
import com.dordavia.views.ExternalLinksView;

public class TagInfoFragment extends Fragment  implements ICommandCallBack
{
		
	private ExternalLinksView externalLinksView;
	/**
	 * True only when the server reports FollowStatusTypeFollowing; followButtonClicked requests
	 * the negation of this value.
	 */
	private boolean followStatus;
	private Tag tag;
	
	/**
	 * Set true in onCreateView and false in onDestroy; the command callbacks return at once when
	 * it is false, so late replies do not touch a destroyed fragment's views.
	 */
	boolean isRunning = false;
	/**
	 * Kept separately from tag so the follow command can be built from the id alone.
	 */
	private long tagId;
	private MenuItem followMenuItem;
	/**
	 * Becomes true with the first Tag result; until then followStatus is only its default false
	 * and must not be shown in the menu.
	 */
	private boolean followStatusInitialized = false;
	View fragmentView = null;
	private EntityHeaderView tagHeaderView;
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle data) {
    	 // Without this call onCreateOptionsMenu is never invoked and the follow item never
    	 // appears.
    	 setHasOptionsMenu(true);
        fragmentView = inflater.inflate(R.layout.tag_activity_layout, null);
        isRunning = true;
        tagHeaderView =(EntityHeaderView) fragmentView.findViewById(R.id.tag_activity_header);
        externalLinksView = (ExternalLinksView)fragmentView.findViewById(R.id.external_links_view) ;
        // Runs after fragmentView and the header are found, because getTagInfo immediately shows
        // the progress bar inside fragmentView.
        loadIntentData();
        
        
        return fragmentView;
    }
    
	private void loadIntentData()
	{
		Activity activity = getActivity();
		// When the fragment is not attached, no request is made and the page stays empty.
		if (activity == null) return;
		Gson gson = GsonProvider.getGson();
		Intent intent = activity.getIntent();				
		String tagAsString = intent.getStringExtra("tag");
		// The "tag" extra holds a TagDescriptor as JSON; only its id is used here, and the rest
		// comes from the server.
		TagDescriptor tagDescriptor = gson.fromJson(tagAsString, TagDescriptor.class);			
		getTagInfo(tagDescriptor.getId());
	}

	private void getTagInfo(long id)
	{
		tagId = id;
		showProgressbar(true);
		CommandExecutor task = new CommandExecutor(this);
		GetTagInfoCommand command = new GetTagInfoCommand(id, ScalingUtil.getScreenSize().getWidth());
		task.execute(command);
	}
		
    public void resultReceived(IResult result)
    {
    	
    	if (!isRunning) return;
    	showProgressbar(false);
    	// A Tag is the initial load and a FollowStatus is the reply to FollowTagCommand; any other
    	// result, including null, shows the error toast.
    	if (result != null && result instanceof Tag)
    	{
    		// Set before setupMenu so that a menu created later also applies the caption.
    		followStatusInitialized = true;
    		tag = (Tag)result;
    		refreshFragmentHeader();    		
    		refreshBoxes();
    		followStatus = tag.getFollowStatus().getType()==FollowStatusType.FollowStatusTypeFollowing?true:false;
    		setupMenu();
    		// Reported on each Tag load; onResume reports again once tag is set.
    		pageViewreport();
    	}
    	else if (result!= null && result instanceof FollowStatus)
    	{
    		followStatus = ((FollowStatus)result).getType()==FollowStatusType.FollowStatusTypeFollowing?true:false;
    		setupMenu();
    	}
    	else
    	{
    		showError();
    	}
    }
        
    @Override
    public void onPause(){
  	  super.onPause();
    	if(tagHeaderView!=null)
    	{
    		tagHeaderView.onPause();
    	}
    	
    }
     
    @Override
    public void onResume(){
      super.onResume();
      // tag stays null until the first load, so the first report comes from resultReceived and
      // only later resumes report from here.
      if (tag !=null){
    	  pageViewreport();
      }
      if(tagHeaderView!=null)
      {
    	  tagHeaderView.onResume();
      }
      
    }
    @Override
    public void onDestroy(){
    	// Cleared before the header and super are torn down, so a reply that arrives afterwards
    	// returns without touching views.
    	isRunning = false;
    	if(tagHeaderView!=null)
    	{    		
    		tagHeaderView.onDestroy();
    	}
        super.onDestroy();
    }
    
	private void refreshBoxes()
	{
		if(tag == null){
			return;
		}
		TextView descriptionTextView = (TextView)fragmentView.findViewById(R.id.tag_activity_description);
		if (descriptionTextView !=null)
		{
			// A null or empty description hides the view instead of showing blank text.
			if(tag.getDescription()!=null&&!tag.getDescription().equals(""))
			{
				descriptionTextView.setText(tag.getDescription());
			}
			else
			{		
				descriptionTextView.setVisibility(View.GONE);
			}
			// External links are only set up when the description view was found in the layout.
			if(externalLinksView!=null)
			{		
				externalLinksView.setUpExternalLinks(tag.getExternalLinks());			
			}
		}
		
	}
		
	private void refreshFragmentHeader()
	{
		EntityHeaderFragmentModel model = new EntityHeaderFragmentModel();
		model.setHeaderName(tag.getName());
		// Example: 12 followers and 3 products give "Followers: 12 | Products: 3"; 0 followers and
		// 3 products give "Products: 3"; both zero give an empty subtitle.
		String followersAndProducts = getNumberOfFollowersString()+ getNumberOfProductsString();
		
		model.setHeaderSubTitle(followersAndProducts);
		model.setHeaderImageUrl(StringsFormatter.formatHttpUrl(tag.getImageUrl()));
		
		model.setOfficial(tag.isOfficial());
		model.setEntityType(tag.getType());
		// Only the first hero ad URL is used, and the check skips a null or empty array.
		if (tag.getHeroAdsUrls() != null && tag.getHeroAdsUrls().length > 0){
			model.setHeroAdsUrl(StringsFormatter.formatHttpUrl(tag.getHeroAdsUrls()[0]));
		}
		
		if(tagHeaderView!=null)
		{
			// The hosting activity must be a BaseActivity or this cast throws.
			tagHeaderView.setHeaderModel((BaseActivity)getActivity(),model);
		}		
	}
	
	private String getNumberOfFollowersString(){
		return (tag!=null && tag.getNumberOfFollowers() > 0) ?
				"Followers: "+ tag.getNumberOfFollowers() + (tag.getNumberOfProducts()>0? " | " : ""):"";
	}
	
	private String getNumberOfProductsString(){
		return (tag!=null && tag.getNumberOfProducts() > 0) ?
				"Products: "+ tag.getNumberOfProducts():"";
	}

	private void setupMenu(){
		if(followMenuItem != null){
			String menuItemCaption = followStatus ?	"Unfollow " : "Follow " ;
			followMenuItem.setTitle(menuItemCaption);
		}
	}
	
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    	inflater.inflate(R.menu.tag_activity_menu, menu);
    	followMenuItem = menu.findItem(R.id.follow_menu_item);
    	// If the menu is created before the Tag result arrives, the title from the menu resource
    	// is kept and resultReceived's call to setupMenu sets it later.
    	if (followStatusInitialized){
    		setupMenu();
    	}
        				
        super.onCreateOptionsMenu(menu, inflater);
	};
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{		
    	int menuItemId = item.getItemId();
    	switch(menuItemId)
    	{
    		case R.id.follow_menu_item:
    		{
    			followButtonClicked();
    			break;
    		}
    	}    	
    	return super.onOptionsItemSelected(item);
	};
	
	private void followButtonClicked(){
		CommandExecutor task = new CommandExecutor(this);
		// Asks for the opposite of the current state; the reply arrives in resultReceived as a
		// FollowStatus, which updates followStatus and the caption and hides the progress bar.
		FollowTagCommand command = new FollowTagCommand(!followStatus, tagId);
		task.execute(command);
		showProgressbar(true);
	}
	
    public void handleError(final String cause)
    {
      	
    	if (!isRunning) return;
    	showProgressbar(false);
    	showError();		        	
    }
    
    private void showError()
    {
    	SYWToastService toaster = new SYWToastService(getActivity());
    	toaster.showToast(R.string.something_went_wrong);
    	// Also hides the progress bar, so an unexpected result in resultReceived leaves no spinner
    	// behind.
    	showProgressbar(false);
    }
    
    private void showProgressbar(boolean showProgresbar)
    {
    	if (fragmentView !=null)
    	{
    		fragmentView.findViewById(R.id.activity_tag_loading).setVisibility(showProgresbar?ProgressBar.VISIBLE:ProgressBar.GONE);
    	}
    }  
    
    private void pageViewreport()
	{
		OmnitureReport report = new OmnitureReport();
		// Example: a tag whose type name is "Brand", with name "Shoes" and id 7, gives channel
		// "Brand Page" and "Brand Page > Shoes > 7" for both entity levels and the page name.
		String channel = tag.getType().getName() + " Page";				
		report.setChannel(channel);
		report.setEntityLevel1(channel + " > " + tag.getName() + " > " + tag.getId());
		report.setEntityLevel2(channel + " > " + tag.getName() + " > " + tag.getId());
		report.setPageName(channel + " > " + tag.getName() + " > " + tag.getId());
		OmnitureReporter.getInstance().reportPageView(report);
	}

	
}
