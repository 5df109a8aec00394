/*
 * Converts meters to a miles string using the default locale's NumberFormat, choosing the
 * fraction-digit count from the distance when rounding is asked.
 */
package com.dordavia.services.location;

import java.text.NumberFormat;

public class DistanceUnitConverter implements IDistanceUnitConverter
{
	/**
	 * Miles per meter.
	 */
	private final float OneMeterInMile;
	
	public DistanceUnitConverter()
	{
		OneMeterInMile = 0.000621371f;
	}
	
	@Override
	public String convertMetersToMiles(float metersToConvert, boolean roundResult) 
	{
		float distanceInMiles = metersToConvert * OneMeterInMile;
		String result = "";
		try
		{
			int numberOfResidueDigits = getResidueDigits(roundResult, distanceInMiles);
			NumberFormat formatter = NumberFormat.getInstance();
			formatter.setMaximumFractionDigits(numberOfResidueDigits);
			formatter.setMinimumFractionDigits(numberOfResidueDigits);
			result = formatter.format(distanceInMiles);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return result;
	}

	private int getResidueDigits(boolean roundResult, float distanceInMiles) {
		// With rounding, 500 m is 0.31 mi and keeps 2 digits, 5000 m is 3.11 mi and gets 1
		// ("3.1"), 20000 m is 12.43 mi and gets 0 ("12").
		int numberOfResidueDigits = (roundResult && !(distanceInMiles < 1.0f)) ? (distanceInMiles >= 10.0f ? 0 : 1) : 2;
		return numberOfResidueDigits;
	}

	

	
	
}
