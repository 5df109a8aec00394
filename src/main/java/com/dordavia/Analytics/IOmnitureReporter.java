/*
 * Contract for staging report variables and sending them. In OmnitureReporter the add methods
 * stage props, evars, events and page params for the next view or click send, and reportCleanUp
 * clears them afterwards.
 */
package com.dordavia.Analytics;

import android.app.Activity;

import com.dordavia.entities.Venue;

public interface IOmnitureReporter {

    public void startTracking();
	public void updateDefaultData();
    public void reportPageView(OmnitureReport omnitureReport);
    public void addPageParamsToReport(OmnitureReport omnitureReport);
    public void reportGeneralButtonClickAction(String propValue);
    public void reportProductPageView(OmnitureProductReport omnitureReport);
    public void reportSearchPageView(OmnitureSearchReport omnitureReport);
	public void addProp(int propNumber, String propValue);
    public void addEvar(int evarNumber, String evarValue);
    public void addEvent(Event event);
	public void addShopinVenueToReport(Venue venue);
    public void reportCleanUp();
	public void startActivity(Activity activity);
	public void stopActivity();
}
