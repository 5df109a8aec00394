/*
 * upDateUserInfo runs a UserInfoCommand on a CommandExecutor with this object as callback, and
 * resultReceived later stores the result in SessionManager.
 */
package com.dordavia.services;

import com.dordavia.commands.ICommand;
import com.dordavia.commands.UserInfoCommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.UserInfoResult;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;

/**
 * Fetches the user info and stores it in the session.
 *
 */
public class UserInfoSyncService implements ICommandCallBack {
	
	
	
	public void upDateUserInfo(){
		CommandExecutor task = new CommandExecutor(this);
		UserInfoCommand cmd = new UserInfoCommand();
		task.execute(new ICommand[]{cmd});
	}
	
	@Override
	public void resultReceived(IResult iresult) {
		// Results of any other type, or null, are dropped, so the session keeps its previous user
		// info.
		if(iresult!= null && iresult instanceof UserInfoResult)
		{
			UserInfoResult r = (UserInfoResult)iresult;
			SessionManager.instance().setUserInfoResult(r);
		}
	}

	@Override
	public void handleError(String error) {
		
	}
}
