/*
 * Builds the cart item count request for the session user and a given sal session key.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.CartItemsCountResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;

public class GetCartItemsCountCommand extends CommandBase<CartItemsCountResult> {

    private String salSession;

    public GetCartItemsCountCommand(String _salSession) {
        salSession=_salSession;
        typeToken = new TypeToken<ResultContainer<CartItemsCountResult>>(){};
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // The signature and user id are read once and reused, so the check and the URL see the
        // same values.
        final String signature = getSignature();
        final Long userId = SessionManager.instance().getEntityId();
        // Unless the signature is non-empty and the user id is non-zero, the method returns an
        // empty string instead of a URL.
        if ((signature == null) || signature.isEmpty() || (userId == 0)) {
        } else {
            builder.append("Cart/Count?UserID=")
                    .append(userId)
                    .append("&signature=")
                    .append(signature)
                    .append("&salSessionKey=").append(salSession);
        }
        return builder.toString();
    }
}
