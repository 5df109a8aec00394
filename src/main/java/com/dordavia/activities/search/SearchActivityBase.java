/*
 * Base activity for search screens whose action bar holds a SearchView. A subclass calls
 * onCreateOptionsMenuInternal while building its menu; that call binds the search view, sets this
 * activity as the query listener and wires the focus behaviour. A picked suggestion goes through
 * handleSearchSuggestionResult, which routes it and then records it in search history. Subclasses
 * supply hideSuggestion, showSuggestion and the menu item id that hosts the SearchView. searchView
 * stays null until the menu is built, and the query path of handleSearchSuggestionResultSelected
 * relies on that having happened.
 */
package com.dordavia.activities.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.facebook.android.R;
import com.dordavia.ContentProviders.SearchHistoryProvider;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.activities.ILightThemeActivity;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.activities.TagActivity;
import com.dordavia.entities.Suggestions.SearchSuggestionResult;
import com.dordavia.entities.tag.TagDescriptor;
import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.StoreEntityType;
import com.dordavia.entities.tag.entitytypes.VenueEntityType;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.views.SearchSuggestionView;

public abstract class SearchActivityBase extends BaseActivityWithActionBar implements SearchView.OnQueryTextListener, ILightThemeActivity
{
	SearchSuggestionView searchSuggestionView;
	protected SearchView searchView;
	protected MenuItem secondMenuItem;
	/**
	 * Set to true only here, just before a suggestion's text is submitted, so code reading it can
	 * tell a suggestion-driven submit from a typed one. Nothing in this class resets it.
	 */
	public boolean userClickedOnSuggestion = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// findViewById returns null when the current content view has no view with this id.
		searchSuggestionView = (SearchSuggestionView)findViewById(R.id.search_suggestion_layout_id);
	}

	/**
	 * Null results are ignored. History is written only after the result has been routed.
	 */
	public void handleSearchSuggestionResult(SearchSuggestionResult result)
	{
		if (result != null)
		{
			handleSearchSuggestionResultSelected(result);
			SearchHistoryProvider.getInstance().addSearchSuggestionResult(result);
		}
	}

	protected void handleSearchSuggestionResultSelected(SearchSuggestionResult result)
	{
		IEntityType resultType = result.getType();

		hideSuggestion();
		closeKeyBoard();

		Intent intent = null;

		// A tag id of 0 counts as having no tag. For example, a store-type result with id 0 and
		// name "shoes" skips the page launch and submits "shoes" as a query instead.
		if (resultType != null && result.getTagId() != 0)
		{
			if (resultType instanceof StoreEntityType || resultType instanceof VenueEntityType)
			{
				intent = new Intent(this, StorePageActivity.class);
				intent.putExtra("tagid", result.getTagId());
			}
			else
			{
				TagDescriptor tagDescriptor = new TagDescriptor();
				tagDescriptor.setId(result.getTagId());

				String serializedTagDescriptor = GsonProvider.getGson().toJson(tagDescriptor);
				intent = new Intent(this, TagActivity.class);
				intent.putExtra("tag", serializedTagDescriptor);
			}

			startActivity(intent);
		}
		else if (result.getName() != null)
		{
			// The flag is set before setQuery(..., true), because that call fires
			// onQueryTextSubmit at once and the handler must already see the flag.
			userClickedOnSuggestion = true;
			searchView.setQuery(result.getName(), true);
		}
	}

	public abstract void hideSuggestion();

	public abstract void showSuggestion();

	public void closeKeyBoard()
	{
		if (searchView != null)
		{
			searchView.clearFocus();
		}
	}

	/**
	 * Meant for onCreateOptionsMenu. getSearchViewResId must name an item in menuResId whose
	 * action view is a SearchView, and second_menu_item_id must exist in the same menu, because
	 * the focus listener uses it without a null check.
	 */
	protected void onCreateOptionsMenuInternal(Menu menu, int menuResId, int second_menu_item_id)
	{
		getMenuInflater().inflate(menuResId, menu);

		SearchManager searchManager = (SearchManager)getSystemService(Context.SEARCH_SERVICE);

		searchView = (SearchView)MenuItemCompat.getActionView(menu.findItem(getSearchViewResId()));

		// Assumes current activity is the searchable activity
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

		searchView.setSubmitButtonEnabled(false);

		searchView.setOnQueryTextListener(SearchActivityBase.this);

		secondMenuItem = menu.findItem(second_menu_item_id);

		// The submit button is enabled only while the query has text. The second item is hidden
		// only when the field gains focus with text, and it is shown again whenever focus is lost.
		searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View view, boolean focused)
			{
				if (searchView.getQuery() != null && searchView.getQuery().length() > 0)
				{
					searchView.setSubmitButtonEnabled(true);

					if (focused == true)
					{
						secondMenuItem.setVisible(false);
					}
				}
				else
				{
					searchView.setSubmitButtonEnabled(false);
				}

				if (focused == false)
				{
					secondMenuItem.setVisible(true);
				}
			}
		});

		// keep the soft keyboard hidden until the user focuses the search field
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	abstract int getSearchViewResId();
}
