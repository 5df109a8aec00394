/*
 * Ordered set of VIP tiers, from none up to executive.
 */
package com.dordavia.entities.Loyalty;

public enum VipLevel
{
    /**
     * Declaration order fixes ordinal(), running 0 for None through 4 for Executive, so reordering
     * changes any comparison or stored value that relies on ordinals.
     */
    VipLevelNone,
    VipLevelSilver,
    VipLevelGold,
    VipLevelPlatinum,
    VipLevelExecutive;
}
