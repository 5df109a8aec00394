/*
 * Fetches one full product by id and parses it as a CompleteProduct.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.CompleteProduct;
import com.dordavia.entities.ResultContainer;

public class GetProductCommand extends CommandBase<CompleteProduct> {
    private long productId;
    private long userId;

    /**
     * The user id comes first, then the product id; both are longs, so swapped arguments still
     * compile.
     */
    public GetProductCommand(long _userId, long _productId) {
        typeToken = new TypeToken<ResultContainer<CompleteProduct>>() {
        };
        productId = _productId;
        userId = _userId;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // The user id sent is the one passed in, not the session id that getSignature signs.
        builder.append("product/GetProduct?UserID=")
                .append(userId)
                .append("&signature=")
                .append(getSignature())
                .append("&productId=")
                .append(productId);
        return builder.toString();
    }

}
