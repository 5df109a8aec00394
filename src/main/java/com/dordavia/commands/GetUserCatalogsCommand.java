/*
 * Requests one page of the current user's catalogs, passing the session entity id as both userId
 * and profileId along with the signature and the paging values.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Catalogs;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;

public class GetUserCatalogsCommand extends CommandBase<Catalogs> {

	private int page;
	private int pageSize;

	/**
	 * num is the page number and pageSize is the count per page. Both go into the query unchanged
	 * with no range check, so zero or negative values are sent as they are.
	 */
	public GetUserCatalogsCommand(int num, int pageSize) {
		this.page = num;
		this.pageSize = pageSize;
		typeToken = new TypeToken<ResultContainer<Catalogs>>() {
		};
	}

	@Override
	public String getUrl() {
		String url = "Profile/Catalogs" + "?userId="
				+ SessionManager.instance().getEntityId() + "&profileId=" + SessionManager.instance().getEntityId()
				+ "&signature=" + getSignature() + "&page=" + page + "&pageSize=" + pageSize;
		Log.i("URL = ", url);
		return url;
	}
}
