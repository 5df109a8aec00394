/*
 * Requests the venue sweep Shopin data for the current user, with the signature placed before the
 * user id. The response is typed as ResultContainer<SweepShopinWrapper> through the TypeToken set
 * in the constructor.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.SweepShopinWrapper;
import com.dordavia.services.SessionManager;

public class GetSweepShopinCommand extends CommandBase<SweepShopinWrapper> {

	public GetSweepShopinCommand() {
		typeToken = new TypeToken<ResultContainer<SweepShopinWrapper>>() {
		};
	}

	@Override
	public String getUrl() {
		String url = "Venues/GetVenueSweepShopin" + "?signature=" + getSignature() + "&UserID="
				+ SessionManager.instance().getEntityId();
		return url;
	}
}
