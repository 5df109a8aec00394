/*
 * Requests the sectioned home page for the session's user, with the device location appended, and
 * declares itself secured. The constructor sets the response type, injects its location manager,
 * and captures the location query string once for later URLs.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.DynamicHomePage.SectionizedHomePageResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;
import com.dordavia.services.location.ISywLocationManager;
import com.dordavia.services.protocols.ISecureable;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class SectionizedHomePageCommand extends CommandBase<SectionizedHomePageResult> implements IMarkuppedCommand, ISecureable{

	
	@Inject
	protected ISywLocationManager sywLocationManager;
	
	
	String	latLong;
	
	public SectionizedHomePageCommand( ) { 
		
		super();
		typeToken = new TypeToken<ResultContainer<SectionizedHomePageResult>>(){};
		SharedApp.getmContext().inject(this);
		// This must follow the inject call, because sywLocationManager stays null until injection
		// sets it.
		latLong = sywLocationManager.getLocationAsQueryString();
				
	}

	@Override
	public String getUrl() {
		return "Homepage/GetSections?UserID=" + SessionManager.instance().getEntityId() + "&signature=" + getSignature() + latLong;
	
	}

	@Override
	public boolean isSecured() {
		return true;
	}
	
}
