/*
 * Pairs one DealTypeResult with a raw Class object, each set and read through plain accessors,
 * with no check that the two match.
 */
package com.dordavia.entities.Deals;

public class DealTypeServiceProvider
{
    private DealTypeResult dealsTypesResult;

    private Class fragment;

    public DealTypeResult getDealsTypesResult()
    {
        return dealsTypesResult;
    }

    public void setDealsTypesResult(DealTypeResult dealsTypesResult)
    {
        this.dealsTypesResult = dealsTypesResult;
    }

    public Class getFragment()
    {
        return fragment;
    }

    public void setFragment(Class fragment)
    {
        this.fragment = fragment;
    }
}
