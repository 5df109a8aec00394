/*
 * Builds a places search request from a free-text query plus the device location, and stamps that
 * location onto the parsed result. The location query string and the Location object are both read
 * once in the constructor, so the URL and the coordinates set on the result describe the same
 * moment even if the device moves later.
 */
package com.dordavia.commands;

import android.location.Location;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.IResult;
import com.dordavia.entities.PlacesSearchResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;
import com.dordavia.services.location.SywLocationManager;
import com.dordavia.shopyourway.SLGeneralException;

import java.net.URLEncoder;

import org.json.JSONException;

public class SearchPlacesCommand extends CommandBase<PlacesSearchResult> {
	String locationString;
	Location location;
	private String query;
	public SearchPlacesCommand(String queryString) {
		typeToken = new TypeToken<ResultContainer<PlacesSearchResult>>(){};
		// A null query becomes an empty string and surrounding spaces are dropped, so "  coffee "
		// is sent as coffee.
		this.query = queryString == null ? "" : queryString.trim(); 
		locationString = SywLocationManager.getInstance().getLocationAsQueryString();
		location = SywLocationManager.getInstance().getLocation();					
	}

	@Override
	public String getUrl() {
		return 	"places/search?" + SessionManager.getAuthenticationQueryString() +
				"&query=" + URLEncoder.encode(this.query) + locationString;
	}
	
	@Override
	public IResult parseResult(String json) throws JSONException, SLGeneralException {

		IResult result = super.parseResult(json); 
		
		if(location != null && result != null && result instanceof PlacesSearchResult) {
			PlacesSearchResult placesSearchResult = (PlacesSearchResult) result;
			placesSearchResult.setLatitude(location.getLatitude());
			placesSearchResult.setLongitude(location.getLongitude());
		}
		
		return result;
	}
	
}
