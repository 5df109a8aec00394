/*
 * Fetches information for one tag, sending the tag id, a screen scale and the device location as
 * query parameters along with the signature and user id.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.tag.Tag;
import com.dordavia.services.SessionManager;
import com.dordavia.services.location.SywLocationManager;

public class GetTagInfoCommand extends CommandBase<Tag> {
	private long tagId;
	private double screenScale;
	String locationString;

	public GetTagInfoCommand(long tagId, double screenWidth) {
		typeToken = new TypeToken<ResultContainer<Tag>>() {
		};
		this.tagId = tagId;
		// The scale is relative to a reference width of 320, so a width of 640 gives 2.0 and a
		// width of 480 gives 1.5.
		this.screenScale = screenWidth / 320.0d;
		// The location is read once here, so getUrl uses the position captured at construction
		// rather than the current one. The string is placed between & separators in the query.
		locationString = SywLocationManager.getInstance().getLocationAsQueryString();
	}

	@Override
	public String getUrl() {
		String url = "Tag/getTagInfo" + "?tagId=" + this.tagId + "&ScreenScale=" + this.screenScale + "&"
				+ locationString + "&signature=" + getSignature() + "&UserID="
				+ SessionManager.instance().getEntityId();

		return url;
	}
}
