/*
 * Holds a store's location, phone, Foursquare id and per-day hours, filled by Gson from JSON or
 * from a Venue by the second constructor. Coordinates are available as doubles and as a LatLng
 * that is built lazily and discarded by the coordinate setters. Each day setter also appends to an
 * internal Schedule, and getStoreHours formats the non-empty days. Private static helpers run
 * Arrays.sort over weekday names and compare the positions of their first and last entries.
 */
package com.dordavia.entities;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Comparator;

public class StoreData {

    /**
     * Cache for getLatLong; null means it must be rebuilt from latitude and longitude, which is
     * why both coordinate setters clear it.
     */
    private LatLng latLng;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        latLng = null;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        latLng = null;
    }

    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("Longitude")
    private double longitude;
    @SerializedName("Address1")
    private String address;
	@SerializedName("Phone")
	private String phone;
	@SerializedName("FourSquareId")
	private String foursquareId;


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

    /**
     * Created by both constructors. The day setters add to it, but Gson writes the day fields
     * directly and does not call them.
     */
    private Schedule schedule;

    /**
     * Compares the dayToInt positions of the last and first entries once orderArray has run: last
     * Friday (4) and first Monday (0) give delta 4, which counts only if the array holds exactly
     * five names. A delta of 1 is always false. An empty array throws on index access.
     */
    private static Boolean hasDaysRange(final String[] daysList) {
        // Must run before minDayInArray, because it is the call that passes the array through
        // orderArray; minDayInArray only reads index 0.
        final int maxDay = StoreData.dayToInt(StoreData.maxDayInArray(daysList));
        final int minDay = StoreData.dayToInt(StoreData.minDayInArray(daysList));
        final int daysDelta = maxDay - minDay;

        return daysDelta > 1 && daysDelta + 1 == daysList.length;
    }

    /**
     * Maps a name to 0 for Monday through 6 for Sunday, ignoring case; any other string, including
     * null, gives -1.
     */
    private static int dayToInt(final String day) {
        final String[] daysOfTheWeek = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        int index = 0;

        for (String d : daysOfTheWeek) {
            if (d.equalsIgnoreCase(day)) return index;
            index++;
        }
        return -1;
    }

    private static String maxDayInArray(final String[] daysList) {
        // Arrays.sort works on the caller's array in place, and the same array is then read at its
        // last index.
        return daysList[StoreData.orderArray(daysList).length -1];
    }

    // Expects the array to be already ordered by orderArray
    private static String minDayInArray(final String[] daysList) {
        return daysList[0];
    }

    private static String[] orderArray(final String[] daysList) {
        Arrays.sort(daysList, new Comparator<String>() {
            @Override
            public int compare(final String entry1, final String entry2) {

                final int day1 = StoreData.dayToInt(entry1);
                final int day2 = StoreData.dayToInt(entry2);

                if (day1 > day2) {
                    return 1;
                } else {
                    return 0;
                }

            }
        });

        return daysList;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public String getFoursquareId() {return foursquareId;}

    public void setFoursquareId(final String foursquareId) {
        this.foursquareId = foursquareId;
    }

    public String getMonday() {
        return monday;
    }

    /**
     * Each day setter also appends the new value to schedule, which both constructors create, so
     * setting a day twice adds two entries and a null value is appended as well.
     */
    public void setMonday(String monday) {
        this.monday = monday;
        schedule.addDay(monday);
    }

    public String getTuesday() {
        return tuesday;
    }

    public void setTuesday(String tuesday) {
        this.tuesday = tuesday;
        schedule.addDay(tuesday);
    }

    public String getWednesday() {
        return wednesday;
    }

    public void setWednesday(String wednesday) {
        this.wednesday = wednesday;
        schedule.addDay(wednesday);
    }

    public String getThursday() {
        return thursday;
    }

    public void setThursday(String thursday) {
        this.thursday = thursday;
        schedule.addDay(thursday);
    }

    public String getFriday() {
        return friday;
    }

    public void setFriday(String friday) {
        this.friday = friday;
        schedule.addDay(friday);
    }

    public String getSaturday() {
        return saturday;
    }

    public void setSaturday(String saturday) {
        this.saturday = saturday;
        schedule.addDay(saturday);
    }

    public String getSunday() {
        return sunday;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
        schedule.addDay(sunday);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public StoreData() {
        this.schedule = new Schedule();
    }

    /**
     * Builds the store from a Venue. If the venue has no location, the coordinates are 0.0 and the
     * address is null. It creates an empty schedule.
     */
    public StoreData(Venue venue){
        this.schedule = new Schedule();
        this.foursquareId = venue.getFoursquareId();
        this.latitude = (venue.getLocation() != null ? venue.getLocation().getLatitude() : 0.0);
        this.longitude = (venue.getLocation() != null ? venue.getLocation().getLongitude() : 0.0);
        this.address = (venue.getLocation() != null? venue.getLocation().getAddress(): null);
    }

    /**
     * Emits one "Day hours" line for each day whose text is non-null and non-empty, with a newline
     * after each line except Sunday's. Monday "9-5" and Sunday "10-4" give "Monday 9-5\nSunday
     * 10-4", Monday alone gives "Monday 9-5\n", and no hours give "".
     */
    public String getStoreHours(){
        String storeHours = "";
        storeHours += (monday != null && !monday.equals("")? "Monday " + monday + "\n": "");
        storeHours += (tuesday != null && !tuesday.equals("")? "Tuesday " + tuesday + "\n": "");
        storeHours += (wednesday != null && !wednesday.equals("")? "Wednesday " + wednesday + "\n": "");
        storeHours += (thursday != null && !thursday.equals("")? "Thursday " + thursday + "\n": "");
        storeHours += (friday != null && !friday.equals("")? "Friday " + friday + "\n": "");
        storeHours += (saturday != null && !saturday.equals("")? "Saturday " + saturday + "\n": "");
        storeHours += (sunday != null && !sunday.equals("")? "Sunday " + sunday: "");
        return storeHours;
    }


    /**
     * Returns the same instance until a coordinate setter clears it; values written directly by
     * Gson or the Venue constructor are picked up on the first call.
     */
    public LatLng getLatLong(){
        if(latLng == null){
            latLng = new LatLng(latitude, longitude);
        }
        return latLng;
    }
}
