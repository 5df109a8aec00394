/*
 * Builds a hybrid page URL string from the given query string.
 */
package com.dordavia.services;

public interface IDirectHybridPageUrlProvider {

	String provide(String queryString);
}
