/*
 * Parses a deal response as a list of deal-of-the-day items. DealsParserService picks this parser
 * when the generic result's type string equals the DealOfTheDay representation. Parse returns null
 * if the response does not parse as an ErrorResult or if it carries an error.
 */
package com.dordavia.services.Deals.Parser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordavia.commands.CommandBase;
import com.dordavia.entities.Deals.DealListResult;
import com.dordavia.entities.Deals.DealOfTheDayResult;
import com.dordavia.entities.Deals.DealTypes;
import com.dordavia.entities.ErrorResult;
import com.dordavia.entities.ResultContainer;

public class DealOfTheDayResultParser implements IDealResultParser
{

	@Override
	public boolean CanParse(DealListResult result)
	{
		// Assumes getType() is non-null; DealsParserService checks that before calling.
		return (result != null && result.getType().equals(DealTypes.DealOfTheDay.getStringRepresentation()));
	}

	@Override
	public DealListResult Parse(String response)
	{
		Gson gson = CommandBase.GetGson();
		// A first pass reads only the error field, to decide whether the success shape should be
		// parsed.
		ErrorResult errorResult = gson.fromJson(response, ErrorResult.class);
		DealListResult containedResult = null;
		if (errorResult != null)
		{
			if (errorResult.getError() == null)
			{
				// The anonymous TypeToken subclass keeps the nested generic types, so Gson builds
				// DealOfTheDayResult items rather than untyped maps.
				TypeToken<ResultContainer<DealListResult<DealOfTheDayResult>>> successTypeToken = new TypeToken<ResultContainer<DealListResult<DealOfTheDayResult>>>()
				{
				};
				ResultContainer<DealListResult<DealOfTheDayResult>> successResultObjectWrapper = gson.fromJson(response,
						successTypeToken.getType());

				containedResult = successResultObjectWrapper.getContainedResult();
			}
		}
		return containedResult;
	}
}
