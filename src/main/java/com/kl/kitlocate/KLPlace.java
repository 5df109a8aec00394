package com.kl.kitlocate;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class KLPlace {
    private float latitude;
    private float longitude;
    private Date dateStart;
    private Date dateEnd;
    private boolean valid;

    /**
     * @return returns whether the values are valid i.e. valueWas found in Server return
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * @return latitude
     */
    public float getLatitude() {
        return latitude;
    }

    /**
     * @return longitude
     */
    public float getLongitude() {
        return longitude;
    }

    /**
     * @return dateStart
     */
    public Date getDateStart() {
        return dateStart;
    }

    /**
     * @return dateEnd
     */
    public Date getDateEnd() {
        return dateEnd;
    }

    /**
     * Valid only when all four keys are present and non-null. Otherwise latitude and longitude
     * stay 0 and the dates stay null.
     */
    KLPlace(JSONObject jPlace) {
        valid = false;
        // initialize with json values
        try {
            if (!(((jPlace.isNull("Latitude")) ||
                    (jPlace.isNull("Longitude"))) ||

                    (jPlace.isNull("TimeVisitedStart") ||
                            (jPlace.isNull("TimeVisitedEnd")))
            )
                    ) {
                // Coordinates are narrowed to float. A JSONException here leaves valid false, but
                // values assigned before it remain.
                latitude = (float) jPlace.getDouble("Latitude");
                longitude = (float) jPlace.getDouble("Longitude");
                dateStart = KLTimeUtils.parseServerTime(jPlace.getString("TimeVisitedStart"));
                dateEnd = KLTimeUtils.parseServerTime(jPlace.getString("TimeVisitedEnd"));
                valid = true;
            }
        } catch (JSONException e) {
            valid = false;
        }
    }
}
