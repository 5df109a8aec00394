/*
 * Abstraction over network checks, returning whether a connection is currently available.
 */
package com.dordavia.services.Connectivity;

public interface INetworkStateChecker
{
	public boolean isActive();
}
