/*
 * Turns a JSON service response into the concrete AuthenticationResult subtype. It parses the
 * response twice: first as the base type to read its result type, then again as the matching
 * subclass so subtype-specific fields are filled. The caller gets a
 * SuccessfulAuthenticationResult, FailedSignInResult or RegistrationNeededResult, or null for any
 * other result type.
 */
package com.dordavia.services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Authentication.AuthenticationResult;
import com.dordavia.entities.Authentication.FailedSignInResult;
import com.dordavia.entities.Authentication.RegistrationNeededResult;
import com.dordavia.entities.Authentication.SuccessfulAuthenticationResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.services.serializers.EntityTypeSerializer;
import com.dordavia.utils.StringConverter;

public class AuthenticationService {

    public static AuthenticationResult getAuthenticationResult(String serviceResponse) {
        // The same Gson, with custom String and IEntityType adapters, serves both passes so shared
        // fields decode identically.
        GsonBuilder gb = new GsonBuilder();
        gb.registerTypeAdapter(String.class, new StringConverter());
        gb.registerTypeAdapter(IEntityType.class, new EntityTypeSerializer());
        Gson gson = gb.create();
        // An anonymous TypeToken subclass keeps the generic ResultContainer<AuthenticationResult>
        // type at runtime, which a plain class literal cannot express.
        TypeToken<ResultContainer<AuthenticationResult>> typeToken = new TypeToken<ResultContainer<AuthenticationResult>>() {
        };
        ResultContainer<AuthenticationResult> resultObjectWrapper = gson.fromJson(serviceResponse,
                typeToken.getType());
        AuthenticationResult result = resultObjectWrapper.getContainedResult();

        AuthenticationResult containedResult = null;
        // A result type outside the three cases leaves containedResult null, while a null result
        // type throws here, as switching on a null enum does.
        switch (result.getResultType()) {
            case SIGN_IN_RESULT_TYPE_SUCCESS:
                // Each branch re-reads the whole response string rather than the already parsed
                // object, so the subtype's extra fields get decoded.
                TypeToken<ResultContainer<SuccessfulAuthenticationResult>> successfulAuthenticationResultType =
                        new TypeToken<ResultContainer<SuccessfulAuthenticationResult>>() {
                        };
                ResultContainer<SuccessfulAuthenticationResult> successResultObjectWrapper = gson.fromJson(
                        serviceResponse, successfulAuthenticationResultType.getType());
                containedResult = successResultObjectWrapper.getContainedResult();
                break;
            case SIGN_IN_RESULT_TYPE_FAILURE:
                TypeToken<ResultContainer<FailedSignInResult>> failedSignInResultType =
                        new TypeToken<ResultContainer<FailedSignInResult>>() {
                        };
                ResultContainer<FailedSignInResult> failureResultObjectWrapper =
                        gson.fromJson(serviceResponse, failedSignInResultType.getType());
                containedResult = failureResultObjectWrapper.getContainedResult();
                break;
            case SIGN_IN_RESULT_TYPE_REGISTRATION_NEEDED:
                TypeToken<ResultContainer<RegistrationNeededResult>> registrationNeededResultType =
                        new TypeToken<ResultContainer<RegistrationNeededResult>>() {
                        };
                ResultContainer<RegistrationNeededResult> registrationNeededeResultObjectWrapper =
                        gson.fromJson(serviceResponse, registrationNeededResultType.getType());
                containedResult = registrationNeededeResultObjectWrapper.getContainedResult();
                break;
        }

        return containedResult;
    }

}
