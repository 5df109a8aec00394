/*
 * Builds the request that adds one product to one catalog for the session user. The response is
 * read through the TypeToken as ResultContainer<AddToCatalogResult>.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.AddToCatalogResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;

public class AddProductToCatalogCommand extends CommandBase<AddToCatalogResult>{
    private long productId;
    private long catalogId;

    /**
     * The catalog id comes before the product id here, while the URL lists productId first.
     */
    public AddProductToCatalogCommand(long catalogId, long _productId){
        super();
        productId = _productId;
        this.catalogId = catalogId;
        typeToken = new TypeToken<ResultContainer<AddToCatalogResult>>(){};

    }

    @Override
    public String getUrl() {
        // Example: catalogId 5 and productId 42 end the URL with "&productId=42&catalogIds=5";
        // UserID and signature are taken when getUrl runs.
        String url = "AddToCatalog/AddProduct?UserID=" + SessionManager.instance().getEntityId() + "&signature="
                + getSignature() + "&productId=" + productId + "&catalogIds=" + catalogId;
        return url;
    }

}
