/*
 * Registers the device for GCM push messages when the main menu opens. If a registration id is
 * already stored, the id is sent to the server as a SetUserTokenCommand through the injected
 * command executor, and the device is then marked as registered on the server. The command's
 * result or error is only logged. The executor comes from the application's injector in the
 * constructor, so it is set before any menu event can use it.
 */
package com.dordavia.shopyourway.protocoldetailscallbacks;

import android.util.Log;

import com.google.android.gcm.GCMRegistrar;
import com.dordavia.activities.BaseActivity;
import com.dordavia.commands.SetUserTokenCommand;
import com.dordavia.entities.IResult;
import com.dordavia.shopyourway.IApplicationStateListener;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.ICommandExecutor;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class AndroidGCMCallback implements IApplicationStateListener {

    @Inject
    protected ICommandExecutor commandExecutor;

    /**
     * SharedApp.getContext() must return the SharedApp instance, or the cast throws a
     * ClassCastException.
     */
    public AndroidGCMCallback(){
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    @Override
    public void mainMenuActivityOpened( BaseActivity activity) {
        try {

            GCMRegistrar.checkDevice(activity);

            final String regId = GCMRegistrar.getRegistrationId(activity);

            // An empty id means none is stored yet. The registration id arrives later, outside
            // this method, so nothing is sent to the server on this path.
            if (regId.equals("")) {
                GCMRegistrar.register(activity, "YOUR_GCM_SENDER_ID");
            } else {

                // The token is sent on every menu open that has a stored id, whatever the
                // registered-on-server flag says. The flag is then set without waiting for the
                // command's result.
                sendRegistrationCommandToServer(regId);

                if (GCMRegistrar.isRegisteredOnServer(activity)) {
                    // Skip server registration
                } else {
                    GCMRegistrar.setRegisteredOnServer(activity, true);
                }
            }
        }catch(Exception e){
            // Any exception here is printed and swallowed, including a rejection from checkDevice,
            // so opening the menu never fails because of GCM.
            e.printStackTrace();
        }
    }

    private void sendRegistrationCommandToServer( String deviceToken){
        SetUserTokenCommand setUserTokenCommand=new SetUserTokenCommand(deviceToken);
        commandExecutor.executeCommand(setUserTokenCommand, new RegistrationCallBack());
    }

    @Override
    public void mainMenuActivityDestroy(BaseActivity activity) {
    }

    /**
     * Logs both outcomes at error level and does not retry.
     */
    private class RegistrationCallBack implements ICommandCallBack{

        @Override
        public void resultReceived(IResult result) {
            Log.e("RegistrationCallBack resultReceived ",result.toString());
        }

        @Override
        public void handleError(String errorDescription) {
            Log.e("RegistrationCallBack handleError  ",errorDescription);
        }
    }
}
