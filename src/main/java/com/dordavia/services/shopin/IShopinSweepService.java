/*
 * Checks whether a sweep shopin is valid, records the current one, and compares two date strings
 * by day.
 */
package com.dordavia.services.shopin;

import com.dordavia.entities.SweepShopin;

public interface IShopinSweepService {

	boolean isShopinSweepValid(SweepShopin shopinSweep);

	void updateCurrentSweepShopin(SweepShopin shopinSweep);

	boolean isDayDifferenceBiggerThanOneDay(String fromDateStr, String toDateStr);
}
