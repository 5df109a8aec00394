/*
 * Requests enrollment of the current user in SywMax, signed with the user id and command
 * signature, and declares a ResultContainer of SywMaxRegistrationResult as the response type.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Loyalty.SywMaxRegistrationResult;
import com.dordavia.entities.ResultContainer;

public class SywMaxRegisterCommand extends CommandBase<SywMaxRegistrationResult>{

	public SywMaxRegisterCommand() {
		typeToken = new TypeToken<ResultContainer<SywMaxRegistrationResult>>(){};
	}
	
	@Override
	public String getUrl() {
		String url = "SywMax/Enroll?UserID=" + getUserId() + "&signature=" + getSignature();
		Log.e("URL = ", url);
		return url;
	}
}
