package com.dordavia.services.location;

import android.location.Location;

public class LocationValidator implements ILocationValidator {
	/**
	 * 120000 ms, compared against differences of Location.getTime values.
	 */
	private static final int TWO_MINUTES = 1000 * 60 * 2;

	@Override
	public boolean isBetterLocation(Location location, Location currentBestLocation) {
	    // Either argument being null yields true, including a null new fix.
	    if (currentBestLocation == null || location == null) {
	        // A new location is always better than no location
	        return true;
	    }

	    // Check whether the new location fix is newer or older
	    long timeDelta = location.getTime() - currentBestLocation.getTime();
	    boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
	    boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
	    boolean isNewer = timeDelta > 0;
	    boolean returnValue = false;

	    if (isSignificantlyNewer) {
	        // If it's been more than two minutes since the current location, use the new location, because the user has likely moved
	    	returnValue = true;
	    } else if (isSignificantlyOlder) {
	        // If the new location is more than two minutes older, it must be worse
	    	returnValue = false;
	    }
    	else{
    		
    		// Check whether the new location fix is more or less accurate
		    int accuracyDelta = (int)(location.getAccuracy() - currentBestLocation.getAccuracy());
		    // Accuracy is a radius in metres, so larger is worse. The int cast makes sub-metre
		    // differences equal, e.g. 25.7 - 25.2 = 0.5 becomes 0.
		    boolean isLessAccurate = accuracyDelta > 0;
		    boolean isMoreAccurate = accuracyDelta < 0;
		    // A fix more than 200 m worse is rejected even when it is newer and from the same
		    // provider.
		    boolean isSignificantlyLessAccurate = accuracyDelta > 200;
		
		    // Check if the old and new location are from the same provider
		    boolean isFromSameProvider = isSameProvider(location.getProvider(),
		            currentBestLocation.getProvider());
		
		    // Within two minutes of each other, better accuracy wins regardless of which fix is
		    // newer.
		    if (isMoreAccurate) {
		    	returnValue = true;
		    } else if (isNewer && !isLessAccurate) {
		    	returnValue = true;
		    } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
		    	returnValue = true;
		    } else {
		    	returnValue = false;
		    }
    	}
	    return returnValue;
	}

	/** Checks whether two providers are the same */
	private boolean isSameProvider(String provider1, String provider2) {
	    // Two null providers count as the same.
	    if (provider1 == null) {
	        return provider2 == null;
	    }
	    return provider1.equals(provider2);
	}
}
