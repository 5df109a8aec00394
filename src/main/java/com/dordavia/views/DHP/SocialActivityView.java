/*
 * Builds one row of a social card from an ActivityResult. It inflates a layout into itself, finds
 * its child views, fills them from the activity, and reports clicks on the row and on the content
 * image to the analytics reporter. init runs initMembers before setMembers because setMembers
 * writes into the views that initMembers looks up. The content image URL is kept in a field, so
 * the image click listener, registered before the URL is read, opens whatever URL setMembers
 * stored.
 */
package com.dordavia.views.DHP;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.entities.stories.ActivityResult;
import com.dordavia.utils.ImageDialog;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;

public class SocialActivityView extends RelativeLayout {

	private ActivityResult activity;
	private ImageView actorImage;
	private ImageView activityContentImage;
	private TextView activityDescription;
	private TextView activityContentText;
	private RelativeLayout rootContainer;
	String contentImageUrl;
	private View activitySeparator;
	private Context context;


	public SocialActivityView(Context context, ActivityResult activity) {
		super(context);

		init(context, activity);
	}	

	/**
	 * With a null activity nothing is inflated and every view field stays null, so
	 * enableActivitySeparator must only be called on rows built from a non-null activity.
	 */
	private void init(Context context, ActivityResult activity) {

		if(activity != null) {

			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			inflater.inflate(R.layout.social_card_activity_view, this, true);
			this.activity = activity;

			this.context = context;
			rootContainer = (RelativeLayout) findViewById(R.id.story_container);

			initMembers();
			setMembers();

			this.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v) {						
					OmnitureReporter.getInstance().reportGeneralButtonClickAction("DHP Flow > Social Card > Story Selected");
				}
			});

		}
	}

	private void setMembers() {

		activityDescription.setText(activity.getDescription());

		//Activity content is an optional image, or text, or both
		String contentText = activity.getContentText();
		// Content text is shown only when it is non-empty; otherwise the text view keeps the
		// visibility its layout gives it.
		if (contentText != null && !contentText.isEmpty()) {
			activityContentText.setVisibility(View.VISIBLE);
			activityContentText.setText(contentText);
		}

		String actorImageUrl = activity.getActorImageUrl();
		// The actor image is requested even when its URL is empty, with user_200 passed as the
		// drawable argument, while the content image passes 0 there and is requested only for a
		// non-empty URL.
		SywImageLoader.getInstance().displayImage(StringsFormatter.formatHttpUrl(actorImageUrl), actorImage, R.drawable.user_200, null, true);

		contentImageUrl = activity.getContentImageUrl();
		if (contentImageUrl != null && !contentImageUrl.isEmpty()) {
			SywImageLoader.getInstance().displayImage(StringsFormatter.formatHttpUrl(contentImageUrl), activityContentImage, 0, null, true);
			activityContentImage.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Initialize the views.
	 */
	private void initMembers()
	{

		actorImage = (ImageView) findViewById(R.id.activity_actor_image);
		activityDescription = (TextView) findViewById(R.id.activity_description);
		activityContentImage = (ImageView) findViewById(R.id.activity_content_image);		
		activityContentText = (TextView) findViewById(R.id.activity_content_text);
		activitySeparator = findViewById(R.id.social_activity_separator);

		activityContentImage.setOnClickListener(new OnClickListener() {	
			public void onClick(View view) {
				OmnitureReporter.getInstance().reportGeneralButtonClickAction("DHP Flow > Social Card > Story Image Opened");
				new ImageDialog(context, contentImageUrl);
			}
		});

	}

	/**
	 * True shows the separator; false sets it GONE, so it also takes no space in the layout.
	 */
	public void enableActivitySeparator(boolean isLast) {
		if(isLast)
			activitySeparator.setVisibility(View.VISIBLE);
		else
			activitySeparator.setVisibility(View.GONE);
	}



}
