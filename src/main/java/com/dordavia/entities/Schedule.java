/*
 * Collects opening-day strings in the public openingDays list through addDay, and
 * isScheduleAvailable reports whether any were added. The seven day fields are bound to JSON keys,
 * but nothing here reads them.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Schedule {

    @SerializedName("Monday")
    private String monday;
    @SerializedName("Tuesday")
    private String tuesday;
    @SerializedName("Wednesday")
    private String wednesday;
    @SerializedName("Thursday")
    private String thursday;
    @SerializedName("Friday")
    private String friday;
    @SerializedName("Saturday")
    private String saturday;
    @SerializedName("Sunday")
    private String sunday;

    public ArrayList<String> openingDays = new ArrayList<String>();

    /**
     * Appends without checks, so duplicate and null entries both count.
     */
    public void addDay(String day){
        openingDays.add(day);
    }

    public Boolean isScheduleAvailable(){
        return !openingDays.isEmpty();
    }
}
