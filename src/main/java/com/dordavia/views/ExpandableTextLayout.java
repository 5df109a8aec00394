/*
 * Pairs an ExpandableTextView with a label beneath it and serves as the callback through which the
 * text view shows or hides that label. setText and itemClicked pass straight through to the text
 * view; the label texts default to string resources and can be replaced with
 * setTextExpandCollapseText.
 */
package com.dordavia.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.android.R;

public class ExpandableTextLayout extends LinearLayout implements IExpandableTextLayout {

	private ExpandableTextView expandableTextView;
	private TextView seeMoreLable;
	private Activity context; 
	private String collapseText;
	private String expandText;

	public ExpandableTextLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// In the layout editor construction stops here, leaving every field null.
		if(isInEditMode()) {
			return;
		}

		// The cast throws unless the view is inflated with an Activity context.
		this.context = (Activity) context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.expandable_text_layout, this, true);
		
		expandableTextView = (ExpandableTextView) findViewById(R.id.expandable_text_view);
		expandableTextView.setCallBack(this);
		
		seeMoreLable = (TextView) findViewById(R.id.more_details_label);
		
		collapseText = context.getString(R.string.collapsed_text_label);
		expandText = context.getString(R.string.expanded_text_label);
	}
	
	/**
	 * Takes the expand text first and the collapse text second.
	 */
	public void setTextExpandCollapseText(String expand,String collpse) {
		expandText = expand;
		collapseText = collpse;
		
		
	}
	
	public void setText(String text, boolean expand) {
		expandableTextView.setText(text, expand);
	}
	
	public void itemClicked() {
		expandableTextView.itemClicked();
	}
	
	@Override
	public void showExpandLabel() {
		// Makes the label visible and sets its text.
		seeMoreLable.setVisibility(VISIBLE);
		seeMoreLable.setText(expandText);
	}

	@Override
	public void showCollapseLabel() {
		// Shows the collapse text; the text view requests this when its last line is ellipsized.
		seeMoreLable.setVisibility(VISIBLE);
		seeMoreLable.setText(collapseText);
	}

	@Override
	public void hideLabel() {
		seeMoreLable.setVisibility(GONE);
	}
}
