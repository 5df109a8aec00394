/*
 * Wraps one SweepShopin under the SweepShopin key, so a response nesting the sweep in an object
 * parses as an IResult.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class SweepShopinWrapper implements IResult {
    @SerializedName("SweepShopin") private SweepShopin sweepShopin;

    public SweepShopin getSweepShopin() {
        return sweepShopin;
    }

    public void setSweepShopin(final SweepShopin sweepShopin) {
        this.sweepShopin = sweepShopin;
    }
}
