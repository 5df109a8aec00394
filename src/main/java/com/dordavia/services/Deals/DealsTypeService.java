/*
 * Builds the list of deal tabs for a store: getTabs stores the caller's callback and runs a
 * GetDealsTypeCommand through a CommandExecutor, which answers through resultReceived or
 * handleError. A non-empty result becomes a ShopinOffer provider followed by one provider per deal
 * type that has a fragment mapped. Otherwise the callback's error handler is called. The callback
 * is held in a field, so getTabs must run before either handler fires.
 */
package com.dordavia.services.Deals;

import android.content.Context;

import com.dordavia.commands.GetDealsTypeCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.Deals.DealTypeResult;
import com.dordavia.entities.Deals.DealTypeServiceProvider;
import com.dordavia.entities.Deals.DealTypes;
import com.dordavia.entities.Deals.DealsTypesResult;
import com.dordavia.entities.IResult;
import com.dordavia.fragments.DealsOfTheDayFragment;
import com.dordavia.fragments.LocalDealsFragment;
import com.dordavia.fragments.ShopinOfferFragment;
import com.dordavia.services.Callbacks.IDealsTypeServiceCallBack;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;

import java.util.ArrayList;
import java.util.Hashtable;

public class DealsTypeService implements IDealsTypeService, ICommandCallBack
{
	private static DealsTypeService instance = null;
	private IDealsTypeServiceCallBack callBack;
	/**
	 * Maps a deal type's string code to the fragment class shown for it; only DealOfTheDay and
	 * LocalDeal codes are registered, so other server codes get no tab.
	 */
	private Hashtable<String, Class> fragmentMapper = new Hashtable<String, Class>();
	private Context context;

	public static DealsTypeService instance()
	{
		if (instance == null)
		{
			instance = new DealsTypeService();
		}
		return instance;
	}

	public DealsTypeService()
	{
		fragmentMapper.put(DealTypes.DealOfTheDay.getStringRepresentation(), DealsOfTheDayFragment.class);
		fragmentMapper.put(DealTypes.LocalDeal.getStringRepresentation(), LocalDealsFragment.class);
		context = SharedApp.getContext();
	}

	@Override
	public void resultReceived(IResult result)
	{
		// The executor is expected to pass a DealsTypesResult here; any other IResult type would
		// fail this cast.
		DealsTypesResult dealsTypesResult = ((DealsTypesResult) result);
		// A null result, a null list and an empty list all end in the same error message, and no
		// tabs are built.
		if ((dealsTypesResult == null || dealsTypesResult.getDealsType() == null || dealsTypesResult.getDealsType()
				.isEmpty()))
		{
			popErrorMsg();
		}
		else
		{
			mapResult(dealsTypesResult);
		}
	}

	private void mapResult(DealsTypesResult dealsTypesResult)
	{
		ArrayList<DealTypeServiceProvider> dealTypeProviderList = new ArrayList<DealTypeServiceProvider>();
		// ShopinOffer is added before the server types, so it is always the first tab; for
		// example, server codes [LocalDeal, unknown] give tabs [ShopinOffer, LocalDeal].
		addDefaultProviders(dealTypeProviderList);
		for (DealTypeResult dealType : dealsTypesResult.getDealsType())
		{
			Class fragment = fragmentMapper.get(dealType.getTypeCode());
			if (fragment != null)
			{
				DealTypeServiceProvider provider = new DealTypeServiceProvider();
				provider.setDealsTypesResult(dealType);
				provider.setFragment(fragment);
				dealTypeProviderList.add(provider);
			}
		}
		// Tabs are delivered even when no server type matched; the list then holds only
		// ShopinOffer.
		callBack.createTabs(dealTypeProviderList);
	}

	private void addDefaultProviders(ArrayList<DealTypeServiceProvider> dealTypeProviderList)
	{
		// the ShopinOffer tab is always added, regardless of the server result
		DealTypeResult shopinOffer = new DealTypeResult("shopin offers", DealTypes.ShopinOffer.getStringRepresentation());
		DealTypeServiceProvider shopinOfferprovider = new DealTypeServiceProvider();
		shopinOfferprovider.setDealsTypesResult(shopinOffer);
		shopinOfferprovider.setFragment(ShopinOfferFragment.class);
		dealTypeProviderList.add(shopinOfferprovider);
	}

	@Override
	public void handleError(String cause)
	{
		// The failure cause is dropped, so callers see the same message as for an empty result.
		popErrorMsg();
	}

	private void popErrorMsg()
	{
		callBack.noDealsErrorhandler("No deals found");
	}

	@Override
	public void getTabs(IDealsTypeServiceCallBack callBack, long storeId)
	{
		// This replaces any earlier callback, so a request still pending from a previous getTabs
		// call reports to this newer callback.
		this.callBack = callBack;
		GetDealsTypeCommand command = new GetDealsTypeCommand(storeId);
		CommandExecutor executor = new CommandExecutor(this);
		executor.execute(new ICommand[] { command });
	}
}
