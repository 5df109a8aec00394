/*
 * Finds the row provider for a layout id by asking each injected IRowProvider whether it can
 * provide that layout.
 */
package com.dordavia.services;

import com.dordavia.rowProviders.IRowProvider;
import com.dordavia.shopyourway.SharedApp;

import java.util.Set;

import javax.inject.Inject;

public class RowProviderService implements IRowProviderService 
{
	@Inject
	protected Set<IRowProvider> rowProviders;
	
	public RowProviderService()
	{
		((SharedApp)SharedApp.getContext()).inject(this);
	}
	
	public IRowProvider GetProvider(int rowLayoutId) 
	{
		IRowProvider result = null;
		// The first provider whose canProvide returns true wins, in the set's iteration order;
		// null means no provider matched.
		for (IRowProvider iRowProvider : this.rowProviders) 
		{
			if(iRowProvider.canProvide(rowLayoutId))
			{
				result = iRowProvider;
				break;
			}
		}
		return result;
	}
	
	
}
