/*
 * Numbers the conversion variables a report can fill. getValue is the slot number that
 * OmnitureReporter passes to setEvar, and toString gives the named form, e.g.
 * OmnitureEVarAppVersion prints "evar64".
 */
package com.dordavia.Analytics;

public enum Evar {
    OmnitureEVarNone(0),

    OmnitureEVarVisitorId(1), // visitor ID
    OmnitureEVarOSVersion(3),
    OmnitureEVarInternalSearchKeyword(4),
    OmnitureEVarInternalCompaign(5),
    OmnitureEVarZipCode(17),
    OmnitureEVarAddToCartLocation(18),
    OmnitureEVarEntryPage(25),
    OmnitureEVarProfileStatus(30),
    OmnitureEVarSiteLanguage(31),
    OmnitureEVarShopinServiceType(32),
    OmnitureEVarShopinType(34),
    OmnitureEVarShopinLocation(33),
    OmnitureEVarShopinDistanceToLocation(36),
    OmnitureEVarProductFindingMethod(40),
    OmnitureEVarUserType(45),
    OmnitureEVarFourtySix(46),
    OmnitureEVarChildSKU(50),
    OmnitureEVarRegularEndUserVsPageOwner(54),
    OmnitureEVarKeySocialActionSubject(57),
    OmnitureEVarAppVersion(64),
    OmnitureEVarChannels(65),
    OmnitureEVarActivityFeedStory(67);

    /**
     * Set per constant by the constructor and separate from ordinal(): OmnitureEVarOSVersion has
     * ordinal 2 but value 3.
     */
    private int value;
    
    private Evar(int value){
    	this.value = value;
    }

    public int getValue(){
    	return this.value;
    }

    public String toString(){
    	return "evar" + this.value;
    }
}
