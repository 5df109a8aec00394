/*
 * Receives a command's parsed result, or an error message string.
 */
package com.dordavia.shopyourway;

import com.dordavia.entities.IResult;

public interface ICommandCallBack 
{
	void resultReceived(IResult iResult);

	void handleError(String message);

}
