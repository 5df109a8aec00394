/*
 * Loyalty levels, each carrying an int value, a display name and a report label, with a lookup
 * that maps an int back to a level.
 */
package com.dordavia.enums;

public enum LoyaltyVipLevel {

    VipLevelNone(0, "Member","SYWR Member Reg"),
    VipLevelSilver(2500, "Silver", "SYWR Silver VIP"),
    VipLevelGold(5000, "Gold", "SYWR Gold VIP"),
    VipLevelPlatinum(10000, "Platinum", "SYWR Platinum VIP"),
    VipLevelExecutive(25000, "Executive", "SYWR Executive VIP");

    private int value;
    private String name;
    private String reportName;

    private LoyaltyVipLevel(int value, String name, String reportName) {
        this.value = value;
        this.name = name;
        this.reportName = reportName;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns the display name, e.g. "Gold", not the constant name, so valueOf cannot parse this
     * output.
     */
    public String toString() {
    	return name;
    }

    public String getReportName() {
        return reportName;
    }

    /**
     * Linear search needing an exact match: 5000 gives VipLevelGold, but 3000 or any unlisted int
     * falls back to VipLevelNone.
     */
    public static LoyaltyVipLevel getValue(int value) {
        for (LoyaltyVipLevel level : LoyaltyVipLevel.values()) {
            if (level.getValue() == value) {
                return level;
            }
        }
        return VipLevelNone;
    }

}
