/*
 * Callback pair for a location lookup: one for a found value, one for no result.
 */
package com.kl.kitlocate;

public interface KLLocationFoundInterface {	
	public void foundLocation(KLLocationValue oKLLocationValue);
	
	public void noLocationFound();
}
