package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.Deals.DealResult;

import java.util.List;

/**
 * Shared by DealsCard, InStoreDealsCard and GrouponCard: a carousel of deals. Each item is read by
 * its own "Type", so one list can hold any DealResult kind.
 */
public abstract class DealsCardBase extends CarouselCard<DealResult> {

	@SerializedName(value = "Deals", alternate = {"DealResults"})
	private List<DealResult> deals;

	/**
	 * The carousel shows the deals list itself, or null when unset.
	 */
	@Override
	public List<DealResult> getCarouselData() {
		return deals;
	}
}
