/*
 * Parses a deal response as a list of local deal items. DealsParserService picks this parser when
 * the generic result's type string equals the LocalDeal representation. It returns null if the
 * response does not parse as an ErrorResult or reports an error.
 */
package com.dordavia.services.Deals.Parser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordavia.commands.CommandBase;
import com.dordavia.entities.Deals.DealListResult;
import com.dordavia.entities.Deals.DealTypes;
import com.dordavia.entities.Deals.LocalDealResult;
import com.dordavia.entities.ErrorResult;
import com.dordavia.entities.ResultContainer;

public class LocalDealResultParser implements IDealResultParser
{
	@Override
	public boolean CanParse(DealListResult result)
	{
		return (result != null && result.getType().equals(DealTypes.LocalDeal.getStringRepresentation()));
	}

	@Override
	public DealListResult Parse(String response)
	{
		Gson gson = CommandBase.GetGson();
		ErrorResult errorResult = gson.fromJson(response, ErrorResult.class);
		DealListResult containedResult = null;

		// A null ErrorResult, such as Gson returns for an empty response, skips parsing and
		// returns null.
		if (errorResult != null)
		{
			if (errorResult.getError() == null)
			{
				// The TypeToken keeps the nested generic types, so items come back as
				// LocalDealResult objects.
				TypeToken<ResultContainer<DealListResult<LocalDealResult>>> successTypeToken = new TypeToken<ResultContainer<DealListResult<LocalDealResult>>>()
				{
				};
				ResultContainer<DealListResult<LocalDealResult>> successResultObjectWrapper = gson.fromJson(response,
						successTypeToken.getType());

				containedResult = successResultObjectWrapper.getContainedResult();
			}
		}
		return containedResult;
	}
}
