/*
 * Decides whether a cached home-page card section may be shown. It must be a CardsSectionResult
 * whose card list matches its declared card count, has not expired and carries a location no
 * farther from the current position than the protocol's safe minimum radius. Any failed condition,
 * including null input, gives false.
 */
package com.dordavia.storage;

import com.google.android.gms.maps.model.LatLng;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.entities.GeoLocationResult;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.services.location.ISywLocationManager;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TimeUtil;

import javax.inject.Inject;

public class HomePageResultValidator implements IHomePageResultValidator {

    @Inject
    ISywLocationManager sywLocationManager;

    public HomePageResultValidator() {
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    @Override
    public boolean isValid(Object data) {

        boolean valid = false;

        if (data instanceof CardsSectionResult){
            CardsSectionResult cardsSectionResult = (CardsSectionResult)data;
            if (cardsSectionResult != null){
                // Card count must equal list size, so a section that lost cards while being
                // rebuilt from storage is rejected.
                if (cardsSectionResult.getResults() != null
                        && cardsSectionResult.getCardCount() == cardsSectionResult.getResults().size()
                        && !TimeUtil.isExpired(cardsSectionResult.getExpirationDate())){
                   GeoLocationResult locationResult = cardsSectionResult.getLocation();
                   // A section saved without a location is always treated as invalid.
                   if (locationResult != null){
                        if(!sywLocationManager.isCurrentLocationIsFartherAwayFromLocationThan(
                                new LatLng(locationResult.getLatitude(), locationResult.getLongitude())
                                , ProtocolDetailsManager.instance().getProtocolDetails().getSafeMinRadiusForAutoStorePage()
                                )){
                            valid = true;
                        }
                   }
                }
            }
        }
        return valid;
    }
}
