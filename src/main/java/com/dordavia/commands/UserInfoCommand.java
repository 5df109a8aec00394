/*
 * Requests the profile information of the session's user, identified by its entity id and
 * signature, and declares a ResultContainer of UserInfoResult as the response type.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.UserInfoResult;
import com.dordavia.services.SessionManager;

public class UserInfoCommand extends CommandBase<UserInfoResult>{

	public UserInfoCommand() {
		typeToken = new TypeToken<ResultContainer<UserInfoResult>>(){};
	}
	
	@Override
	public String getUrl() {
		String url = "User/UserInfo?" + "UserID=" + SessionManager.instance().getEntityId() + "&signature=" + getSignature();
		Log.i("URL", url);
		return url ;
	}
}
