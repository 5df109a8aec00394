/*
 * Three-way privacy selector (public, friends, private) where each option has a button and a
 * surrounding layout that both act as its tap target. One shared click listener selects one
 * button, deselects the other two and records the matching PrivacyState, which getPrivacyState
 * returns; the initial state is Public.
 */
package com.dordavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.android.R;

public class CreateCatalogPrivacyToggle extends LinearLayout {
	Button buttonPublic;
	Button buttonFriends;
	Button buttonPrivate;
	
	View publicView;
	View friendsView;
	View privateView;
	
	PrivacyState currentState;

	public CreateCatalogPrivacyToggle(Context context)
	{
		// Delegates with null attributes so both constructors inflate and wire the same layout.
		this(context, null);
	}
	public CreateCatalogPrivacyToggle(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.catalog_privacy_toggle_layout, this, true);
		
		buttonPublic = (Button)findViewById(R.id.buttonPublic);
		buttonFriends = (Button)findViewById(R.id.buttonFriends);
		buttonPrivate = (Button)findViewById(R.id.buttonPrivate);
		
		publicView = findViewById(R.id.PublicLayout);
		friendsView = findViewById(R.id.FriendsLayout);
		privateView = findViewById(R.id.PrivateLayout);
		
		buttonPublic.setOnClickListener(clickListener);
		buttonFriends.setOnClickListener(clickListener);
		buttonPrivate.setOnClickListener(clickListener);
		
		publicView.setOnClickListener(clickListener);
		friendsView.setOnClickListener(clickListener);
		privateView.setOnClickListener(clickListener);
		
		buttonPublic.setSelected(true);
		currentState = PrivacyState.Public;
	}
	
	/**
	 * Field initializers run before the constructor body, so this listener already exists when the
	 * constructor attaches it.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// A view matching none of the six targets leaves the selection and state unchanged.
			if(buttonPublic.equals(v) || publicView.equals(v))
			{
				buttonPublic.setSelected(true);
				buttonFriends.setSelected(false);
				buttonPrivate.setSelected(false);
				currentState = PrivacyState.Public;
			}
			else if(buttonFriends.equals(v) || friendsView.equals(v))
			{
				buttonPublic.setSelected(false);
				buttonFriends.setSelected(true);
				buttonPrivate.setSelected(false);
				currentState = PrivacyState.Friends;
			}
			else if(buttonPrivate.equals(v) || privateView.equals(v))
			{
				buttonPublic.setSelected(false);
				buttonFriends.setSelected(false);
				buttonPrivate.setSelected(true);
				currentState = PrivacyState.Private;
			}
		}
	};
	
	
	public static enum PrivacyState
	{
		Public,
		Friends,
		Private
	}
	
	public PrivacyState getPrivacyState()
	{
		return currentState;
	}
}
