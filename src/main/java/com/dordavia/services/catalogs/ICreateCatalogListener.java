/*
 * Receives the outcome of catalog creation: the new catalog's id, or a failure message.
 */
package com.dordavia.services.catalogs;

public interface ICreateCatalogListener {

	void onCatalogCreateSucceeded(long catalogId);
	void onCatalogCreateFailed(String failureMessage);

}
