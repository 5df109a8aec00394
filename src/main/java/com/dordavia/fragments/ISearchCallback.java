/*
 * Gives the current search query and registers listeners for changes to it.
 */
package com.dordavia.fragments;

public interface ISearchCallback {
	String getQuery();
	void addListener(ISearchQueryListener listener);
}
