package com.dordavia.utils;

/**
 * Strips markup from text; MarkupCleaner reads the pattern from protocol details.
 */
public interface IMarkupCleaner {
	 
	/**
	 * 
	 * @param text , text to clear from markups
	 */
	public String cleanMarkup(String text);
}
