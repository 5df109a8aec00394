/*
 * Returns the row provider matching an integer row type.
 */
package com.dordavia.services;

import com.dordavia.rowProviders.IRowProvider;

public interface IRowProviderService {
	public IRowProvider GetProvider(int type);
}
