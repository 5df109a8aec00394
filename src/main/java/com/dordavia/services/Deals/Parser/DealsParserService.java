/*
 * Turns a raw deals response into an IResult. It first checks the error field, then parses the
 * generic DealListResult<DealResult>, then hands the whole response to the first injected
 * IDealResultParser whose CanParse accepts it. It returns null when the error check fails and an
 * empty DealListResult when the list or its type is missing. Otherwise it returns the specific
 * parser's result or the generic list.
 */
package com.dordavia.services.Deals.Parser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordavia.commands.CommandBase;
import com.dordavia.entities.Deals.DealListResult;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.entities.ErrorResult;
import com.dordavia.entities.IResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.shopyourway.SharedApp;

import java.util.Set;

import javax.inject.Inject;

public class DealsParserService implements IDealsParserService
{

	/**
	 * Filled by the SharedApp injection in the constructor; it must be set before ParesDealsResult
	 * iterates it.
	 */
	@Inject
	protected Set<IDealResultParser> resultParsers;

	public DealsParserService()
	{
		((SharedApp) SharedApp.getContext()).inject(this);
	}

	@Override
	public IResult ParesDealsResult(String response)
	{
		Gson gson = CommandBase.GetGson();
		ErrorResult errorResult = gson.fromJson(response, ErrorResult.class);
		IResult result = null;
		if (errorResult != null)
		{
			if (errorResult.getError() == null)
			{
				TypeToken<ResultContainer<DealListResult<DealResult>>> typeToken = new TypeToken<ResultContainer<DealListResult<DealResult>>>()
				{
				};
				ResultContainer<DealListResult<DealResult>> resultObjectWrapper = gson.fromJson(response,
						typeToken.getType());
				DealListResult<DealResult> containedResult = resultObjectWrapper
						.getContainedResult();
				// Checking the type here keeps CanParse implementations, which call
				// getType().equals, from ever seeing a null type.
				if (containedResult == null || containedResult.getType() == null)
				{
					return emptyResultList();
				}

				// falls back to the generic result when no specific parser handles this deal type
				result = containedResult;
				// The first accepting parser in the set's iteration order wins, and its Parse
				// reads the response again with its own element type.
				for (IDealResultParser dealParser : resultParsers)
				{
					if (dealParser.CanParse(containedResult))
					{
						result = dealParser.Parse(response);
						break;
					}
				}

			}
		}
		return result;
	}

	private IResult emptyResultList()
	{
		return new DealListResult<DealResult>();
	}
}
