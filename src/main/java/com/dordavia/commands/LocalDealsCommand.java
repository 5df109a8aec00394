/*
 * Requests the local deals of one store using a signed URL. Instead of a TypeToken-based parse, it
 * passes the raw response body to an IDealsParserService supplied through dependency injection.
 */
package com.dordavia.commands;

import android.util.Log;

import com.dordavia.entities.Deals.DealListResult;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.entities.IResult;
import com.dordavia.services.Deals.Parser.IDealsParserService;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SLGeneralException;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

import org.json.JSONException;

public class LocalDealsCommand extends CommandBase<DealListResult<DealResult>> {
	/**
	 * The field is non-private so that LocalDealsCommand$$InjectAdapter can assign it directly;
	 * that adapter also injects the CommandBase members.
	 */
	@Inject
	protected IDealsParserService dealsResponseParser;
	/**
	 * Sent as a plain number, with no check for 0 or negative values.
	 */
	private long storeId;

	public LocalDealsCommand(long storeId) {
		// Injection runs in this constructor, so dealsResponseParser is set before any parseResult
		// call.
		this.storeId = storeId;

		((SharedApp) SharedApp.getContext()).inject(this);
	}

	@Override
	public String getUrl() {
		String url = "Deals/StoreLocalDeals?storeId=" + this.storeId + "&UserID="
				+ SessionManager.instance().getEntityId() + "&signature=" + getSignature();

		Log.i("URL", url);
		return url;
	}

	@Override
	public IResult parseResult(String html) throws JSONException, SLGeneralException {
		Log.i("Result", html);
		// The parser's result is returned unchanged. No ErrorResult check happens here, so
		// detecting errors is left to the parser.
		return this.dealsResponseParser.ParesDealsResult(html);

	}
}
