/*
 * Carries a user's loyalty details: a membership flag, two string ids and a VIP level. Gson fills
 * all four fields by reflection, so the setters only matter for code that builds the object
 * itself.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;
import com.dordavia.enums.LoyaltyVipLevel;

public class UserInfoResult implements IResult {

    @SerializedName("IsLoyaltyMember")
    private boolean isLoyaltyMember;

    @SerializedName("LoyaltyMemberId")
    private String loyaltyMemberId;

    @SerializedName("SearsUserId")
    private String searsUserId;

    /**
     * Gson converts "VipLevel" with its own handling of the LoyaltyVipLevel type, not through
     * setVipLevel.
     */
    @SerializedName("VipLevel")
    private LoyaltyVipLevel vipLevel;

    public boolean isLoyaltyMember() {
        return isLoyaltyMember;
    }

    public void setLoyaltyMember(boolean isLoyaltyMember) {
        this.isLoyaltyMember = isLoyaltyMember;
    }

    public String getLoyaltyMemberId() {
        return loyaltyMemberId;
    }

    public void setLoyaltyMemberId(String loyaltyMemberId) {
        this.loyaltyMemberId = loyaltyMemberId;
    }

    public String getSearsUserId() {
        return searsUserId;
    }

    public void setSearsUserId(String searsUserId) {
        this.searsUserId = searsUserId;
    }

    public LoyaltyVipLevel getVipLevel() {
        return vipLevel;
    }

    /**
     * Takes an integer code and maps it through LoyaltyVipLevel.getValue, so the getter and setter
     * use different types.
     */
    public void setVipLevel(int vipLevel) {
        this.vipLevel = LoyaltyVipLevel.getValue(vipLevel);
    }
}
