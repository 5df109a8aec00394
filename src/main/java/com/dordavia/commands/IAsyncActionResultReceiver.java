/*
 * A pair of callbacks for an asynchronous action: one receives the typed result, the other
 * receives a text description of an error.
 */
package com.dordavia.commands;

public interface IAsyncActionResultReceiver<T>
{
	void onResultReceived(T result);
	void onError(String errorDescription);
}
