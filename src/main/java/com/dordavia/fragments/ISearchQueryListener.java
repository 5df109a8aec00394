/*
 * Called with the new query text when a search query changes.
 */
package com.dordavia.fragments;

public interface ISearchQueryListener {
	void queryChange(String query);
}
