/*
 * Creates a catalog by POSTing its name, description and privacy setting as multipart form parts,
 * while the user id and signature go in the query string. getCommandType switches the request to
 * POST, so setupPostParameters fills the body, and the privacy part uses the enum-to-text mapping
 * below.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.CatalogCreatedResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.HttpMethod;
import com.dordavia.services.SessionManager;
import com.dordavia.views.CreateCatalogPrivacyToggle;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;

public class CreateCatalogPostCommand extends CommandBase<CatalogCreatedResult> {

    String catalogName;
    String catalogDescription;
    CreateCatalogPrivacyToggle.PrivacyState privacyState;

    public CreateCatalogPostCommand(String catalogName, String catalogDescription, CreateCatalogPrivacyToggle.PrivacyState privacyState) {
        this.catalogName = catalogName;
        this.catalogDescription = catalogDescription;
        this.privacyState = privacyState;
        // Tells the inherited parseResult to read the reply as a CatalogCreatedResult.
        typeToken = new TypeToken<ResultContainer<CatalogCreatedResult>>(){};
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append("Catalog/initiateSections?UserID=")
                .append(SessionManager.instance().getEntityId())
                .append("&signature=")
                .append(getSignature());

        return builder.toString();
    }

    /**
     * Maps each known state to the word of the same name; any other value gives an empty string.
     */
    private String getPrivacyStateAsString() {
        String value;
        switch (this.privacyState) {
            case Public:
                value = "Public";
                break;
            case Friends:
                value = "Friends";
                break;
            case Private:
                value = "Private";
                break;
            default:
                value = "";
                break;
        }
        return value;
    }

    @Override
    public void setupPostParameters(MultipartEntity postData) {
        try {

            // The name and description bodies are declared UTF-8; privacy only ever holds the
            // ASCII words from getPrivacyStateAsString.
            postData.addPart("name",new StringBody(catalogName, Charset.forName("UTF-8")));
            postData.addPart("description",new StringBody(catalogDescription, Charset.forName("UTF-8")));
            postData.addPart("privacy",new StringBody(getPrivacyStateAsString()));

        } catch (UnsupportedEncodingException e) {
            // If one body cannot be built, the parts after it are not added and the request goes
            // out with fewer fields.
            e.printStackTrace();
        }
    }

    @Override
    public HttpMethod getCommandType() {
        return HttpMethod.HttpMethodePOST;
    }

}
