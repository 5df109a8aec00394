/*
 * Requests venue information from the same Tag/getTagInfo endpoint that the tag command uses. The
 * venue is identified by tag id, Foursquare id or both, and the location is captured once in the
 * constructor.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.VenueInfo;
import com.dordavia.services.SessionManager;
import com.dordavia.services.location.SywLocationManager;
import com.dordavia.utils.TextUtil;

public class GetVenueInfoCommand extends CommandBase<VenueInfo> {
	private long tagId;

	public GetVenueInfoCommand(long tagId, String foursquareId) {
		typeToken = new TypeToken<ResultContainer<VenueInfo>>() {
		};
		this.tagId = tagId;
		this.foursquareId = foursquareId;
		locationString = SywLocationManager.getInstance().getLocationAsQueryString();
	}

	String locationString;
	String foursquareId;

	@Override
	public String getUrl() {
		String url = "Tag/getTagInfo?" + locationString + "&signature=" + getSignature() + "&UserID="
				+ SessionManager.instance().getEntityId();
		// Only a positive tag id is sent. A value of 0 or below leaves the parameter out, which
		// leaves foursquareId as the only key.
		if (this.tagId > 0L) {
			url = url + "&tagId=" + tagId;
		}
		// A null or empty Foursquare id is left out. If both ids are missing, the request carries
		// only the location, signature and user id.
		if (!TextUtil.isNullOrEmpty(foursquareId)) {
			url = url + "&foursquareId=" + foursquareId;
		}
		return url;
	}
}
