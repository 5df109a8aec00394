/*
 * Callbacks for paging catalogs, creating one, cancelling, or adding a product.
 */
package com.dordavia.services.Callbacks;

public interface IAddProductToCatalogCallback
{
	void getMoreCatalogs(int pageNumberToGet);

	void onCreateNewCatalog();

	void cancel();

	void onAddProductToCatalog(long catalogId);
}
