/*
 * When run, creates a UserInfoSyncService and updates user info only if the session has a non-null
 * token and a nonzero entity id.
 */
package com.dordavia.shopyourway.protocoldetailscallbacks;

import com.dordavia.services.SessionManager;
import com.dordavia.services.UserInfoSyncService;

public class UserInfoSyncCallback implements IProtocolDetailCallback {


    public UserInfoSyncCallback(){}

    public void run(){

        // If either check fails, for example entity id 0, no sync runs.
        if(SessionManager.instance().getToken()!=null && SessionManager.instance().getEntityId()!=0){
            UserInfoSyncService syncService=new UserInfoSyncService();
            syncService.upDateUserInfo();
        }
    }
}
