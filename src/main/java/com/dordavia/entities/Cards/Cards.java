/*
 * Enumerates each card type with the string that identifies it and the CardBase subclass that
 * carries its data; CardTypeUtil searches these pairs in declaration order.
 */
package com.dordavia.entities.Cards;

public enum Cards{
	Rewards("RewardsCard",RewardsCard.class), 
	InStoreRewards("InStoreRewardsCard",InStoreRewardsCard.class),
	Deals("DealsCard", DealsCard.class),
	InStoreDeals("InStoreDealsCard", InStoreDealsCard.class),
	Deferred("Deferred", DeferredCard.class),
	Invisible("InvisibleCard", InvisibleCard.class),
	/**
	 * InStoreCommerce and Commerce share CommerceCard, so a lookup by class name finds
	 * InStoreCommerce because it comes first.
	 */
	InStoreCommerce("InStoreCommerceCard",CommerceCard.class),
	Commerce("CommerceCard", CommerceCard.class),
	InStoreShopIn("InStoreShopInCard", InStoreShopInCard.class),
	Apps("AppCard",AppsCard.class),
	ShopIn("ShopInCard", ShopInCard.class),
	Social("SocialCard", SocialCard.class),
	Browse("BrowseCard", BrowseCard.class),
	Groupon("GrouponCard", GrouponCard.class),
	/**
	 * This name ends in "CardType", unlike the others, and Deferred has no "Card" suffix, so
	 * lookups by name must use these exact strings, ignoring case.
	 */
	RecommendedProducts("RecommendedProductsCardType",RecommendedProductsCard.class),
	BrowseHistory("BrowseHistoryCard", BrowseHistoryCard.class),
	SywMax("SywMaxCard", SywMaxCard.class),
	SurprisePointsCard("SurprisePointsCard", SurprisePointsCard.class)
	;
	
	private final String value;
	private final Class<? extends CardBase> classType;
	
	private Cards(String value,Class<? extends CardBase> classType)
	{
		this.value = value;
		this.classType = classType;
	}
	
	public String getStringRepresentation()
	{
		return value;
	}
	
	public Class<? extends CardBase> getClassType()
	{
		return classType;
	}
}
