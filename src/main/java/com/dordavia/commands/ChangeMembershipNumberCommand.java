/*
 * Posts a membership number to link the session user's loyalty account and reads the reply as an
 * OK or error result. The request uses POST and is marked secured, and setupPostParameters sends
 * the number as a multipart "number" part. parseResult first reads the reply as ErrorResult and
 * builds an OkResult only when no error is present.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.Gson;
import com.dordavia.entities.ErrorResult;
import com.dordavia.entities.IResult;
import com.dordavia.entities.OkResult;
import com.dordavia.services.HttpMethod;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SLGeneralException;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONException;

public class ChangeMembershipNumberCommand extends CommandBase<OkResult> {

    private String memberNumber;

    public ChangeMembershipNumberCommand(String memberNumber) {
        super();
        // No typeToken is set, because the overridden parseResult reads the JSON itself.
        this.memberNumber = memberNumber;
    }

    @Override
    public String getUrl() {
        String url = String.format("LoyaltyLink/LinkAccountUsingMemberNumber?UserID=%s&signature=%s", SessionManager.instance().getEntityId(), getSignature());
        return url;
    }

    @Override
    public IResult parseResult(String response) throws JSONException, SLGeneralException {
        Log.i("Result", response);
        OkResult result = null;
        Gson gson = GetGson();

        ErrorResult error = null;
        error = gson.fromJson(response, ErrorResult.class);

        // Gson returns null for an empty response, so both an empty reply and a reply carrying an
        // error give null. Only an error-free reply is parsed again as OkResult.
        if (error == null || error.getError() != null)
            return null;
        else
            result = gson.fromJson(response, OkResult.class);

        return result;
    }

    @Override
    public HttpMethod getCommandType() {
        return HttpMethod.HttpMethodePOST;
    }

    @Override
    public void setupPostParameters(MultipartEntity bundle) {
        try {
            // If StringBody throws UnsupportedEncodingException, the trace is printed and the
            // request goes out without the "number" part.
            bundle.addPart("number", new StringBody(memberNumber));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isSecured() {

        return true;
    }
}
