/*
 * Base for browse entries; each subclass reports its kind through getBrowseOptionType for callers
 * to branch on.
 */
package com.dordavia.entities.DynamicHomePage;

import com.dordavia.modelBinding.IntentModel;

public abstract class BrowseOption extends IntentModel
{
    public enum BrowseOptionType
    {
        BrowseVertical, BrowseCategoryShowMore, ExecuteSearch
    }

    public abstract BrowseOptionType getBrowseOptionType();
}
