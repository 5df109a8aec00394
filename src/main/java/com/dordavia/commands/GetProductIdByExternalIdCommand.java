/*
 * Looks up a product from an external product id, for a user id passed in by the caller.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Products.ExternalProductResult;
import com.dordavia.entities.ResultContainer;

public class GetProductIdByExternalIdCommand extends CommandBase<ExternalProductResult> {
    /**
     * Appended to the query as given, with no URL encoding, so it must already be URL-safe.
     */
    private String externalProductId;
    private long userId;

    public GetProductIdByExternalIdCommand(long _userId, String _productId) {
        typeToken = new TypeToken<ResultContainer<ExternalProductResult>>() {
        };
        externalProductId = _productId;
        userId = _userId;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // As in GetProductCommand, the user id is the caller's while the signature comes from the
        // session.
        builder.append("product/GetProductByExternalId?UserID=")
                .append(userId)
                .append("&signature=")
                .append(getSignature())
                .append("&externalProductId=")
                .append(externalProductId);
        return builder.toString();
    }
}
