/*
 * Strategy for one deal type: CanParse selects it, and Parse re-reads the raw response.
 */
package com.dordavia.services.Deals.Parser;

import com.dordavia.entities.Deals.DealListResult;

public interface IDealResultParser
{
	boolean CanParse(DealListResult result);

	DealListResult Parse(String response);
}
