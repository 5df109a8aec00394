/*
 * Decides whether a cached home page may be shown again. The page must be a
 * SectionizedHomePageResult with at least one section, and every section must hold cards that have
 * not expired. It must also carry the location it was fetched at, and that location must be no
 * farther from the current one than a radius taken from the protocol details. Any failed check
 * returns false, which makes the home page repository start a fresh fetch.
 */
package com.dordavia.storage;

import com.google.android.gms.maps.model.LatLng;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.entities.DynamicHomePage.SectionizedHomePageResult;
import com.dordavia.entities.GeoLocationResult;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.services.location.ISywLocationManager;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TimeUtil;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SectionizedHomePageStateValidator
        implements ISectionizedHomePageStateValidator {

    @Inject
    ISywLocationManager sywLocationManager;

    public SectionizedHomePageStateValidator() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public boolean isValid(Object homePageResult) {
        // This also returns false for null, since instanceof is false for null.
        if (!(homePageResult instanceof SectionizedHomePageResult)) {
            return false;
        }
        SectionizedHomePageResult sectionizedHomePageResult = (SectionizedHomePageResult) homePageResult;

        if (sectionizedHomePageResult == null ||
                sectionizedHomePageResult.getSections() == null ||
                sectionizedHomePageResult.getSections().isEmpty() ||
                notValidCardsState(sectionizedHomePageResult)) {
            return false;
        }

        // validate location
        GeoLocationResult lastLocationInfo = sectionizedHomePageResult.getLocation();
        if (lastLocationInfo == null) {
            return false;
        }
        LatLng lastLocation = new LatLng(lastLocationInfo.getLatitude(), lastLocationInfo.getLongitude());
        // The radius is read from the current protocol details on every call rather than held
        // here.
        int accuracyRadiusForUsingCachedLocation = ProtocolDetailsManager.instance().getProtocolDetails().getSafeMinRadiusForAutoStorePage();
        if (sywLocationManager.isCurrentLocationIsFartherAwayFromLocationThan(lastLocation, accuracyRadiusForUsingCachedLocation)) {
            return false;
        }

        return true;
    }

    /**
     * Returns true if some section has no cards or holds an expired card.
     */
    private boolean notValidCardsState(SectionizedHomePageResult homePageResult) {
        List<CardsSectionResult> sections = homePageResult.getSections();
        try {
            for (CardsSectionResult section : sections) {
                List<CardBase> cards = section.getResults();
                // One empty section is enough to reject the whole page.
                if (cards == null || cards.isEmpty()) {
                    return true;
                }
                for (CardBase card : section.getResults()) {
                    // Expiry is judged from each card's own time span through TimeUtil.
                    Date expirationDate = TimeUtil.getExpirationDate(card.getTimeSpanSec());
                    if (TimeUtil.isExpired(expirationDate)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

}
