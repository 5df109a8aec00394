/*
 * Cordova plugin that stores a Sal session key and hands the stored Sal session back to page
 * script. execute sends "setSessionKey" to SessionManager and "getSalSession" to the injected
 * ISalSessionRepository. The repository answers asynchronously through the ICommandCallBack
 * methods. The pending CallbackContext is kept in a field between request and answer, and cleared
 * after either reply.
 */
package com.dordavia.shopyourway.platform.plugins;

import com.dordavia.entities.IResult;
import com.dordavia.entities.Sal.SalSession;
import com.dordavia.services.SessionManager;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.shopyourway.platform.plugins.viewModel.SalSessionViewModel;
import com.dordavia.storage.Sal.ISalSessionRepository;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalSessionPlugin extends CordovaPlugin implements ICommandCallBack {

    /**
     * Pending getSalSession callback; null when no request is waiting, which turns late or
     * repeated answers into no-ops.
     */
    private CallbackContext callbackContext;

    @Inject
    protected ISalSessionRepository salSessionRepository;

    public SalSessionPlugin(){
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        boolean result = false;

        try {
            if ("setSessionKey".equals(action)) {
                // Only the first argument is used, converted with toString; an empty array throws,
                // which is caught and ends with false.
                result = setSessionKey(args.get(0).toString());
            }else if("getSalSession".equals(action)){
                result = getSalSession(callbackContext);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    private boolean getSalSession(CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
        // The callback is stored before the request, so an answer delivered right away still finds
        // it.
        salSessionRepository.getData(this);
        return true;
    }

    private boolean setSessionKey(String salSession) {
        boolean isSet = false;
        // Null or empty keys are not stored, and execute returns false for them.
        if(salSession != null && !salSession.isEmpty()){
            SessionManager.instance().setSalSession(salSession);
            isSet = true;
        }
        return isSet;
    }

    @Override
    public void resultReceived(IResult r) {
        // A result of any other type leaves the callback waiting.
        if (callbackContext != null && r instanceof SalSession) {
            try {
                SalSession salSession = (SalSession)r;
                // The session is wrapped in SalSessionViewModel, serialized with the shared Gson
                // instance and parsed again as a JSONObject, so the script receives an object
                // rather than a string.
                String resultString = GsonProvider.getGson().toJson(new SalSessionViewModel(salSession));
                callbackContext.success(new JSONObject(resultString));
            } catch (JSONException e) {
                callbackContext.error("Unable To Parse Sal Session");
            }
            // Cleared after success or a parse failure, so only one reply reaches the script.
            this.callbackContext = null;
        }
    }

    @Override
    public void handleError(String cause) {
        if(callbackContext != null){
            callbackContext.error("Error While Fetching Sal Session" + cause);
            this.callbackContext = null;
        }
    }
}
