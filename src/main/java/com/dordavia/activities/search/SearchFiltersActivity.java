/*
 * Refine screen. It reads a facet and sort model from the launching intent and shows sort options
 * and facet groups. A tap on a sort option or facet broadcasts the choice through
 * LocalBroadcastManager and closes the screen. A tap on a group or a "show more" entry opens an
 * overlay list instead. Every tappable row shares one click listener, which dispatches on the
 * FilterOption type stored in the view's tag. Loading a full facet group goes through
 * IFacetsGroupResultUpdateService, which answers through openFullFacetGroupView or handleError.
 * omniturePath records the open overlay so that analytics labels carry that context.
 */
package com.dordavia.activities.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ListAdapter;

import com.facebook.android.R;
import com.dordavia.Adapters.SearchFacetsListAdapter;
import com.dordavia.Adapters.SearchFiltersListAdapter;
import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.activities.ILightThemeActivity;
import com.dordavia.entities.Factes.FacetResult;
import com.dordavia.entities.Factes.FacetsGroupResult;
import com.dordavia.entities.Factes.SearchFacetAndSortOptionModel;
import com.dordavia.entities.Sorting.FilterOption;
import com.dordavia.entities.Sorting.SortOptionResult;
import com.dordavia.services.Search.IFacetsGroupResultUpdateService;
import com.dordavia.services.Search.IFacetsGroupResultUpdateServiceListener;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.AnimationUtil;
import com.dordavia.utils.dataExtractor.ISearchFacetListParameterExtractor;
import com.dordavia.utils.dataExtractor.ISearchFacetParameterExtractor;
import com.dordavia.utils.dataExtractor.ISearchSortParameterExtractor;
import com.dordavia.views.SearchFilterListView;
import com.dordavia.views.SearchFilterScreenView;

import javax.inject.Inject;

public class SearchFiltersActivity extends BaseActivityWithActionBar implements IFacetsGroupResultUpdateServiceListener, ILightThemeActivity
{
	/**
	 * These fields stay null until the inject call in onCreate runs the generated adapter.
	 */
	@Inject ISearchFacetListParameterExtractor searchFacetListParameterExtractorUtil;
	@Inject ISearchSortParameterExtractor seacrhSortParameterExtractorUtil;
	@Inject protected ISearchFacetParameterExtractor seacrhFacetParameterExtractorUtil;
	@Inject protected IFacetsGroupResultUpdateService facetsGroupResultUpdateService;
	@Inject protected IOmnitureReporter omnitureReporter;

	/**
	 * Empty at the top level. Opening an overlay sets it, for example to "> Category Shoes ", and
	 * it is spliced into analytics labels.
	 */
	private String omniturePath = "";
	protected View loadingView;

	SearchFacetAndSortOptionModel searchFacetAndSortOptionModel;
	View fullRefineListWrapper;
	SearchFilterListView fullRefineList;

	SearchFilterScreenView searchFilterScreenView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((com.dordavia.shopyourway.SharedApp)SharedApp.getContext()).inject(this);
		omniturePath = "";
		actionBar.setTitle("Refine");

		setContentView(R.layout.search_filters_activity_layout);

		searchFacetAndSortOptionModel = searchFacetListParameterExtractorUtil.extractSearchFacetAndSortOptionFromIntent(getIntent());

		// With no usable model the screen finishes at once. The return skips all view lookups, so
		// loadingView and the list views stay null.
		if (searchFacetAndSortOptionModel == null || searchFacetAndSortOptionModel.isEmpty())
		{
			finish();
			return;
		}

		fullRefineList = (SearchFilterListView)findViewById(R.id.full_refine_list);
		fullRefineListWrapper = findViewById(R.id.full_refine_list_wrapper);
		// The overlay starts hidden, and its visibility is what onBackPressed and
		// openFullFacetGroupView check.
		fullRefineListWrapper.setVisibility(View.GONE);

		searchFilterScreenView = (SearchFilterScreenView)findViewById(R.id.product_filters_screen);
		searchFilterScreenView.setSortOptions(searchFacetAndSortOptionModel.getSortingOptions(), onClickListener);
		searchFilterScreenView.setSearchFacets(searchFacetAndSortOptionModel.getSearchFacetResult(), onClickListener);

		loadingView = findViewById(R.id.facet_loading);
	}

	private View.OnClickListener onClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			if (view != null)
			{
				Object itemObject = view.getTag();
				if (itemObject instanceof FilterOption)
				{
					FilterOption filterOption = (FilterOption)itemObject;
					// The model's key is copied onto the tapped option before any branch handles
					// it. Tags that are not a FilterOption, and option types not listed in the
					// switch, are ignored.
					filterOption.setUniqueModelOwnerInterceptionKey(searchFacetAndSortOptionModel.getUniqueModelOwnerInterceptionKey());
					switch (filterOption.getFilterOptionType())
					{
						case Sort:
							executeSort(itemObject);
							break;
						case SortShowMore:
							showFullSortList();
							break;
						case FacetGroup:
							showFullFacetGroupList(itemObject);
							break;
						case Facet:
							executeFacetFillter(itemObject);
							break;
						case FacetGroupShowMore:
							loadFullFacetGroup(itemObject);
							break;
					}
				}
			}
		}
	};

	@Override
	public void onBackPressed()
	{
		// Back first clears any spinner. With the overlay open, it fades the overlay out and stays
		// on this screen. Otherwise it leaves as usual.
		loadingView.setVisibility(View.GONE);
		if (fullRefineListWrapper.getVisibility() == View.VISIBLE)
		{
			AnimationUtil.FadeOut(fullRefineList, animationListener, 300);
			// Reports the overlay being closed, for example "Refine Screen > Full Sort List ".
			omnitureReporter.reportGeneralButtonClickAction("Refine Screen " + omniturePath);
		}
		else
		{
			super.onBackPressed();
		}
	}

	Animation.AnimationListener animationListener = new Animation.AnimationListener()
	{
		@Override
		public void onAnimationStart(Animation animation)
		{
		}

		@Override
		public void onAnimationRepeat(Animation animation)
		{
		}

		@Override
		public void onAnimationEnd(Animation animation)
		{
			// The wrapper is hidden only once the fade ends, so the list does not vanish
			// mid-animation and the visibility check in onBackPressed stays true until then.
			fullRefineListWrapper.setVisibility(View.GONE);
		}
	};

	/**
	 * The spinner stays up until the service calls back into openFullFacetGroupView or
	 * handleError.
	 */
	private void loadFullFacetGroup(Object itemObject)
	{
		if (itemObject instanceof FacetsGroupResult)
		{
			FacetsGroupResult parentFacetsGroupResult = (FacetsGroupResult)itemObject;
			OmnitureReporter.getInstance().reportGeneralButtonClickAction("Refine Screen > Category " + parentFacetsGroupResult.getTitle() + " > Show All");
			loadingView.setVisibility(View.VISIBLE);
			facetsGroupResultUpdateService.updateFacetsGroupResult(parentFacetsGroupResult, searchFacetAndSortOptionModel, this);
		}
	}

	private void executeFacetFillter(Object itemObject)
	{
		if (itemObject instanceof FacetResult)
		{
			FacetResult facetResult = (FacetResult)itemObject;
			// Label example: with omniturePath "> Category Shoes " and facet "Nike", this reports
			// "Refine Screen > Facet Selected > Category Shoes > Nike".
			OmnitureReporter.getInstance().reportGeneralButtonClickAction("Refine Screen > Facet Selected " + omniturePath + "> " + facetResult.getName());
			Intent broadcastIntent = seacrhFacetParameterExtractorUtil.createIntentWithSearchFacetListItem(facetResult);
			// The selection leaves this screen only as a local broadcast. The screen then
			// finishes, and a receiver elsewhere applies it.
			LocalBroadcastManager.getInstance(SharedApp.getContext()).sendBroadcast(broadcastIntent);
			finish();
		}
	}

	private void showFullFacetGroupList(Object itemObject)
	{
		if (itemObject instanceof FacetsGroupResult)
		{
			FacetsGroupResult facetsGroupResult = (FacetsGroupResult)itemObject;
			// The trailing space keeps the label readable when the "> " segment is appended later.
			omniturePath = "> Category " + facetsGroupResult.getTitle() + " ";
			openFullOptionView(facetsGroupResult.getTitle(), new SearchFacetsListAdapter(SearchFiltersActivity.this, facetsGroupResult, onClickListener));
		}
	}

	private void showFullSortList()
	{
		omniturePath = "> Full Sort List ";
		openFullOptionView("Sort by:", new SearchFiltersListAdapter(SearchFiltersActivity.this, searchFacetAndSortOptionModel.getSortingOptions(), onClickListener, true));
	}

	private void openFullOptionView(String title, ListAdapter listAdapter)
	{
		// The wrapper is made visible before the fade-in so that the animated list can be seen and
		// back-press detects the overlay.
		fullRefineListWrapper.setVisibility(View.VISIBLE);
		fullRefineList.setHeader(title);
		fullRefineList.setListAdapter(listAdapter);
		AnimationUtil.FadeIn(fullRefineList, null, 300);
	}

	private void executeSort(Object itemObject)
	{
		if (itemObject instanceof SortOptionResult)
		{
			SortOptionResult sortOptionresult = (SortOptionResult)itemObject;
			OmnitureReporter.getInstance().reportGeneralButtonClickAction("Refine Screen > Sort Selected " + omniturePath + "> " + sortOptionresult.getTitle());
			// Works the same way as the facet path: report, broadcast the sort option, then
			// finish.
			Intent broadcastIntent = seacrhSortParameterExtractorUtil.createIntentSearchSortOption(sortOptionresult);
			LocalBroadcastManager.getInstance(SharedApp.getContext()).sendBroadcast(broadcastIntent);
			finish();
		}
	}

	/**
	 * All four analytics names return the same "Refine Screen" label.
	 */
	@Override
	public String getOmnitureEntityLevelOne()
	{
		return "Refine Screen";
	}

	@Override
	public String getOmnitureEntityLevelTwo()
	{
		return "Refine Screen";
	}

	@Override
	public String getOmniturePageName()
	{
		return "Refine Screen";
	}

	@Override
	public String getOmnitureChannel()
	{
		return "Refine Screen";
	}

	@Override
	public void openFullFacetGroupView(FacetsGroupResult facetsGroupResult)
	{
		// The loaded group is shown only while the overlay is still open. If the user has backed
		// out, so the wrapper is GONE, or the result is null, the result is dropped after the
		// spinner is hidden.
		loadingView.setVisibility(View.GONE);
		if (facetsGroupResult != null)
		{
			if (fullRefineListWrapper.getVisibility() == View.VISIBLE)
			{
				openFullOptionView(facetsGroupResult.getTitle(), new SearchFacetsListAdapter(SearchFiltersActivity.this, facetsGroupResult, onClickListener));
			}
		}
	}

	@Override
	public void handleError()
	{
		// A failure only hides the spinner. The overlay and model are left as they were.
		loadingView.setVisibility(View.GONE);
	}
}
