package com.dordavia.Analytics;

/**
 * toString gives names like "prop12". OmnitureReporter builds its click-action link-track list
 * from these, so the format must stay.
 */
public enum Prop {
    OmniturePropNone(0),

    OmniturePropSiteEntitiesLevelOne(1), //site_entity_level1
    OmniturePropSiteEntitiesLevelTwo(2), //site_entity_level2
    OmniturePropEntityBrand(3), //Entity brand
    OmniturePropVisitorId(9), //Visitor ID
    OmniturePropTen(10),
    OmniturePropInternalSearchKeyword(11), //query
    OmniturePropClickActions(12), // Click action name
    OmniturePropErrorMessages(20), //Error message
    OmniturePropAuthenticationType(24),
    OmniturePropPageType(27), //Page Type
    OmniturePropPageTypeByEntity(28),
    OmniturePropPageTypeByTab(29),
    OmniturePropAutofill(56), //Autofill Data
    OmniturePropKeySocialActionSubject(57), // The same as eVAR57, but it's a prop
    OmniturePropUserUploadContentType(60), //Upload Content Type
    OmniturePropUserType(61), //User Type (Registered, Anonymous)
    OmniturePropNewVsRepeatUser(67), //New vs Repeat User
    OmniturePropSuccessfulScan(68), //Successful Scan
    OmniturePropUnsuccessfulScan(69), //Unsuccessful Scan
    OmniturePropProfileStatus(71), //Profile Status
    OmniturePropMainFeatures(72),
    /**
     * Declared last though numbered 63. Only the explicit number is used, never the position.
     */
    OmniturePropClickActionPage(63) //Page name
    ;

    private int value;

    private Prop(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    public String toString(){
        return "prop" + this.value;
    }
}
