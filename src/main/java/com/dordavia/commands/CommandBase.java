/*
 * Base for commands that each describe one server call. A subclass supplies the relative URL and
 * may change the HTTP method, the secured flag or the POST body. This class supplies the session
 * user id and signature, and turns the JSON reply into a result. A subclass constructor must set
 * typeToken before parseResult runs.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dordavia.Cache.StorableJson;
import com.dordavia.Cache.StorableSerializer;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.entities.ErrorResult;
import com.dordavia.entities.IResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.enums.LoyaltyVipLevel;
import com.dordavia.services.HttpMethod;
import com.dordavia.services.SessionManager;
import com.dordavia.services.SignatureBuilder;
import com.dordavia.services.serializers.DateSerializer;
import com.dordavia.services.serializers.EntityTypeSerializer;
import com.dordavia.services.serializers.VipLevelSerializer;
import com.dordavia.shopyourway.SLGeneralException;
import com.dordavia.utils.StringConverter;

import java.util.Date;

import org.apache.http.entity.mime.MultipartEntity;
import org.json.JSONException;

public abstract class CommandBase<T extends IResult> implements
        ICommand {

    /**
     * Full generic type of the reply wrapper. Java erases T, so only this token tells Gson what to
     * build. It stays null until a subclass constructor assigns it.
     */
    TypeToken<ResultContainer<T>> typeToken;

    protected String getUserId() {
        // Read from the session on every call rather than stored, so the URL reflects the session
        // at the moment it is built.
        return SessionManager.instance().getEntityId().toString();
    }

    protected String getSignature() {
        // Signs the session's entity id with its token, and is also recomputed on each call.
        return SignatureBuilder.buildSignature(SessionManager.instance().getEntityId(),
        SessionManager.instance().getToken());
    }

    @Override
    public boolean isSecured() {
        return false;
    }

    public HttpMethod getCommandType() {
        return HttpMethod.HttpMethodeGET;
    }

    public static Gson GetGson() {
        // Builds a new builder and Gson on every call. Constructing the DealResult adapter here
        // also runs its injection each time.
        GsonBuilder gb = new GsonBuilder();
        gb.registerTypeAdapter(IEntityType.class, new EntityTypeSerializer());
        gb.registerTypeAdapter(String.class, new StringConverter());
        gb.registerTypeAdapter(Date.class, new DateSerializer());
        gb.registerTypeAdapter(LoyaltyVipLevel.class, new VipLevelSerializer());
        gb.registerTypeAdapter(CardBase.class, new CardSerializer());
        gb.registerTypeAdapter(DealResult.class, new DealsSerializer());
        gb.registerTypeAdapter(StorableJson.class, new StorableSerializer());

        return gb.create();
    }

    @SuppressWarnings("unchecked")
    @Override
    public IResult parseResult(String result) throws JSONException, SLGeneralException {
        T resultObject = null;
        Log.i("Result", result);
        Gson gson = GetGson();
        // The body is parsed twice: first only to look for an error field, then in full.
        ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
        // Only a body that parses and has no error yields a result. An error reply, or an empty
        // body for which Gson returns null, leaves null to be returned.
        if ((errorResult != null) && (errorResult.getError() == null)) {
            ResultContainer<T> wrap;
            wrap = gson.fromJson(result, typeToken.getType());
            resultObject = wrap.getContainedResult();
        }
        return resultObject;
    }

    @Override
    public void handleError(ErrorResult errorResult) {
        //Do nothing by default, override method if you want to handle specific errors
    }

    @Override
    public void setupPostParameters(MultipartEntity postData) {
        //Do nothing by default, override method if you want to post data
    }
}
