/*
 * A lazily created singleton that reads the holiday key from the protocol details. When the key
 * matches NEW_YEAR, it sets a flag and sends a local HOLIDAY_EVENT broadcast, so UI code can
 * either listen for the event or call isHoliday. Nothing resets the flag to false once it is set.
 */
package com.dordavia.shopyourway.protocoldetailscallbacks;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetails;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.shopyourway.SharedApp;

public class HolidayUIManipulateCallback implements IProtocolDetailCallback {
    private static HolidayUIManipulateCallback instance=null;
    private boolean isHoliday=false;
    public static final String NEW_YEAR = "newYear2013";

    private HolidayUIManipulateCallback(){}

    public static HolidayUIManipulateCallback getInstance() {
        if(instance==null)
            instance=new HolidayUIManipulateCallback();
        return instance;
    }

    public void run(){

        ProtocolDetails details = ProtocolDetailsManager.instance().getProtocolDetails();
        if (details != null) {
            String holiday = details.getHolidayKey();
            // Both strings are lower-cased before comparing, so "NEWYEAR2013" matches. If the
            // details or the key are null, nothing happens.
            if (holiday != null && NEW_YEAR.toLowerCase().equals(holiday.toLowerCase())) {
                notifyHoliday();
            }
        }
    }

    private void notifyHoliday()
    {
        // The flag is set before the broadcast, so receivers that call isHoliday see true.
        isHoliday=true;
        Intent intent = new Intent("HOLIDAY_EVENT");
        LocalBroadcastManager.getInstance(SharedApp.getContext()).sendBroadcast(intent);
    }

    public boolean isHoliday() {
        return isHoliday;
    }

}
