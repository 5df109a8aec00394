/*
 * Loads the user's catalogs page by page into a ProductToCatalogView and adds the current product
 * to a chosen catalog. The view calls back into this controller for paging, picking a catalog,
 * creating one or cancelling. Each server command reports back through resultReceived or
 * handleError on this same object. The loaded list is held in one Catalogs object whose first
 * entry is a synthetic create-catalog cell, and a refresh flag makes the next catalog result
 * rebuild that list instead of appending to it.
 */
package com.dordavia.services.catalogs;

import android.app.Activity;
import android.content.Intent;

import com.facebook.android.R;
import com.dordavia.activities.catalogs.CreateCatalogActivity;
import com.dordavia.commands.AddProductToCatalogCommand;
import com.dordavia.commands.GetUserCatalogsCommand;
import com.dordavia.entities.AddToCatalogResult;
import com.dordavia.entities.Catalog;
import com.dordavia.entities.Catalogs;
import com.dordavia.entities.IResult;
import com.dordavia.otto.BusProvider;
import com.dordavia.otto.ProductToCatalogEvent;
import com.dordavia.services.Callbacks.IAddProductToCatalogCallback;
import com.dordavia.services.SYWToastService;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.views.ProductToCatalogView;
import com.squareup.otto.Produce;

public class AddProductToCatalogController implements IAddProductToCatalogCallback, ICommandCallBack {
    private Catalogs catalogs;
    private Activity context;
    private long productId;
    private String selectedImageUrl;
    private ProductToCatalogView productToCatalogView;
    /**
     * When true, the next Catalogs result clears the view and the list before it is used, so page
     * 1 replaces old entries instead of being appended to them.
     */
    private boolean refreshData;

    public AddProductToCatalogController(Activity context, long productId) {
        this.context = context;
        this.productId = productId;
        // The view must already be in the activity's layout, because setCallBack is called on it
        // right away.
        productToCatalogView = (ProductToCatalogView) context.findViewById(R.id.product_to_catalog_id);
        productToCatalogView.setCallBack(this);
    }

    public void getCatalogs(int page) {
        // Asks for a fixed page size of 20; each call builds its own executor, and its result
        // arrives in resultReceived.
        GetUserCatalogsCommand getUsersCatalog = new GetUserCatalogsCommand(page, 20);
        CommandExecutor executor = new CommandExecutor(this);
        executor.execute(getUsersCatalog);
    }

    public void setImage(String url, int x, int y) {
        selectedImageUrl = url;
        // Applies the URL to every loaded catalog before pushing the list to the view; pages that
        // arrive later get the URL at the end of resultReceived.
        setSelectedImageToCatalogs();
        productToCatalogView.updateCatalogs(catalogs);
        productToCatalogView.setImage(url, x, y);
    }

    public ProductToCatalogView getProductToCatalogView() {
        return productToCatalogView;
    }

    @Override
    public void resultReceived(IResult result) {
        if (result != null) {
            if (result instanceof Catalogs) {

                if(refreshData) {
                     clearData();
                     refreshData = false;
                }

                // The first page after a clear becomes the list itself, with the create cell at
                // index 0, and later pages are appended: 20 catalogs on page 1 give 21 entries,
                // and 20 more on page 2 give 41.
                if (catalogs == null) {
                    catalogs = (Catalogs) result;
                    addCreateCatalogCell();
                }
                else {
                    catalogs.getCatalogs().addAll(((Catalogs) result).getCatalogs());
                }

                if (productToCatalogView != null) {
                    productToCatalogView.updateCatalogs(catalogs);
                }

                setSelectedImageToCatalogs();
            } else if (result instanceof AddToCatalogResult) {
                // After a successful add, reloads page 1 and flags that result to replace the
                // current list.
                getCatalogs(1);
                refreshData = true;
                new SYWToastService(context).showToast("Product added to catalog");
            }
        }
    }

    private void addCreateCatalogCell() {
        Catalog createCatalogCellData = new Catalog();
        createCatalogCellData.setCreateCatalogCell(true);
        catalogs.getCatalogs().add(0, createCatalogCellData);
    }

    private void setSelectedImageToCatalogs() {
        if (catalogs != null) {
            for (Catalog catalog : catalogs.getCatalogs()) {
                catalog.setSelectedProductImageUrl(selectedImageUrl);
            }
        }
    }

    @Override
    public void handleError(String message) {
        // Any command failure, whether from loading or from adding, only clears selection and
        // focus on the loaded catalogs.
        resetSelectedCatalogs();
    }

    @Override
    public void getMoreCatalogs(int nextPage) {
        getCatalogs(nextPage);
    }

    @Override
    public void onAddProductToCatalog(long catalogId) {
        addToCatalog(catalogId);
        // The grid closes as soon as the add request is sent, without waiting for its result.
        closeGrid();
    }

    private void addToCatalog(long catalogId) {
        AddProductToCatalogCommand addProductToCatalogCommand = new AddProductToCatalogCommand(catalogId, productId);
        CommandExecutor executor = new CommandExecutor(this);
        executor.execute(addProductToCatalogCommand);
    }

    @Override
    public void onCreateNewCatalog() {
        closeGrid();
        Intent intent = new Intent(context, CreateCatalogActivity.class);
        context.startActivityForResult(intent, 1);
    }

    private void resetSelectedCatalogs() {
        if (catalogs != null) {
            for (Catalog catalog : catalogs.getCatalogs()) {
                catalog.setSelected(false);
                catalog.setFocused(false);
            }
        }
    }

    private void closeGrid() {
        // Posts ProductToCatalogEvent(false) on the shared bus before animating the grid closed.
        BusProvider.getInstance().post(produceProductToCatalogEvent());
        productToCatalogView.closeAnimateGridView();
    }

    @Produce
    public ProductToCatalogEvent produceProductToCatalogEvent() {
        return new ProductToCatalogEvent(false);
    }

    @Override
    public void cancel() {
        closeGrid();
    }

    private void clearData() {
        productToCatalogView.clearData();
        // Nulling the list makes the next Catalogs result rebuild it, create cell included.
        catalogs = null;
    }

    public void addProductToNewCatalog(long catalogId) {
        addToCatalog(catalogId);
    }

    public void refreshData() {
        // Sets the flag as well as clearing now, so the reloaded page 1 clears once more when it
        // arrives and then becomes the new list.
        refreshData = true;
        clearData();
        getCatalogs(1);
    }
}
