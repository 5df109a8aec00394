/*
 * Removes markup from text using a regular expression taken from the protocol details held by
 * ProtocolDetailsManager.
 */
package com.dordavia.utils;

import android.util.Log;

import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetails;
import com.dordavia.services.ProtocolDetailsManager;

public class MarkupCleaner implements IMarkupCleaner {

	private final static String TAG = "MarkupCleaner";
	
	@Override
	public String cleanMarkup(String text) {
		ProtocolDetails protocolDetails = ProtocolDetailsManager.instance().getProtocolDetails();
		String pattern = protocolDetails.getMarkupCleanupPattern();
		// A null or empty pattern returns the text unchanged.
		if(pattern !=null && !pattern.isEmpty())
		{
			try{
				// Removes every match. An invalid pattern or a null text is caught, and the input
				// is returned as given.
				text = text.replaceAll(pattern, "");
			}catch(Exception ex)
			{
				ex.printStackTrace();
				Log.d(TAG ,"could not replace markup on givven string");
			}
		}
		return text;
	}

}
