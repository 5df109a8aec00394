/*
 * Fetches the deal list for one deal type. Instead of the base Gson parsing, it hands the raw
 * reply to an injected deals parser.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Deals.DealListResult;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.entities.IResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.Deals.Parser.IDealsParserService;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SLGeneralException;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

import org.json.JSONException;

public class DealsCommand extends CommandBase<DealListResult<DealResult>> {

    /**
     * Appended to the query as given, without URL encoding.
     */
    protected String dealType;

    @Inject
    protected IDealsParserService dealsResponseParser;

    /**
     * Injection happens in the constructor, so dealsResponseParser is set before parseResult can
     * run.
     */
    public DealsCommand(String dealType)
    {
        ((SharedApp)SharedApp.getContext()).inject(this);
        this.dealType=dealType;
        typeToken = new TypeToken<ResultContainer<DealListResult<DealResult>>>(){};

    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();

        // Example: dealType x gives Deals/GetDeals?dealType=x&UserID=<session
        // id>&signature=<signature>.
        builder.append("Deals/GetDeals?dealType=")
                .append(dealType)
                .append("&UserID=")
                .append(SessionManager.instance().getEntityId())
                .append("&signature=")
                .append(getSignature());

        return builder.toString();
    }

    @Override
    public IResult parseResult(String result) throws JSONException, SLGeneralException {
        Log.i("Result", result);

        // Replaces the base parse entirely and does no error-field check of its own. Whatever the
        // parser returns, including null, is returned as is.
        return dealsResponseParser.ParesDealsResult(result);
    }

}
