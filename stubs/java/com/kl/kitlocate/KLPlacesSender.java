// Stand-in for KitLocate's KLPlacesSender (the SDK's class is not in the first commit): the places
// request to KitLocate's server, which answers nothing.
package com.kl.kitlocate;

import android.content.Context;

/**
 * Sends places-history requests.
 */
class KLPlacesSender {

    /**
     * The request gets no answer: no places, status failed.
     */
    static void requestPlaces(Context context, KLPlacesHistory history) {
        history.setPlaces(null);
        history.setStatus(KLPlacesHistory.STATUS_FAILED);
    }
}
