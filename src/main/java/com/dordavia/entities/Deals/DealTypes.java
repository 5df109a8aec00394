/*
 * Maps each deal kind to a short string code and to the DealResult subclass that models it, so
 * callers can go from a constant to its code or its class.
 */
package com.dordavia.entities.Deals;

public enum DealTypes
{
    DealOfTheDay("dod", DealOfTheDayResult.class),
    LocalDeal("local-deal", LocalDealResult.class),
    ShopinOffer("sod", ShopinOffer.class),
    GrouponDeal("grpn", GrouponDealResult.class);

    private final String value;

    private final Class<? extends DealResult> classType;

    DealTypes(String value, Class<? extends DealResult> classType)
    {
        this.value = value;
        this.classType = classType;
    }

    public String getStringRepresentation()
    {
        return value;
    }

    public Class<? extends DealResult> getClassType()
    {
        return classType;
    }
}
