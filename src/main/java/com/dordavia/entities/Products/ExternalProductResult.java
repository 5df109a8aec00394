package com.dordavia.entities.Products;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

/**
 * The product id the server found for an external product id.
 */
public class ExternalProductResult implements IResult
{
    @SerializedName("ProductId")
    private long productId;

    public long getProductId()
    {
        return productId;
    }
}
