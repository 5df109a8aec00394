/*
 * Converts a raw deals response string into a typed result.
 */
package com.dordavia.services.Deals.Parser;

import com.dordavia.entities.IResult;

public interface IDealsParserService
{
	IResult ParesDealsResult(String response);
}
