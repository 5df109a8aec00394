/*
 * Scan screen that turns a decoded code into navigation. QR codes go to a QRCodesHandler. Any
 * other symbol's data is sent as a product search through a CommandExecutor, and the first product
 * found opens ProductActivity. Each failure shows one dialog whose Ok button restarts the camera
 * preview and autofocus inherited from ScanActivityBase: an unhandled QR URL, no code found, a
 * command error or an empty result. The search menu item replaces this screen with SearchActivity.
 */
package com.dordavia.activities.scan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.android.R;
import com.dordavia.activities.ProductActivity;
import com.dordavia.activities.search.SearchActivity;
import com.dordavia.commands.ICommand;
import com.dordavia.commands.ProductSearchCommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.Products.ProductDescriptor;
import com.dordavia.entities.Products.SearchResults;
import com.dordavia.handlers.QRCodesHandler;
import com.dordavia.shopyourway.CommandExecutor;

import net.sourceforge.zbar.Symbol;

public class ScanActivity extends ScanActivityBase {
    /**
     * Created in onCreate; its handleUrl result decides whether a QR scan counts as handled.
     */
    private QRCodesHandler qrCodesHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrCodesHandler = new QRCodesHandler(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.scan_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.search_menu_item:
                openSearchActivity();
                break;
        }
        // The superclass still runs after search opens, and its return value is the method's
        // result.
        return super.onOptionsItemSelected(item);
    }

    public void openSearchActivity() {
        Intent searchIntent = new Intent(this, SearchActivity.class);
        // If a SearchActivity is already in the task, the activities above it are closed instead
        // of a new copy being stacked on top; finish() then removes this scanner too.
        searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(searchIntent);
        finish();
    }

    @Override
    protected void scanResult(Symbol symbol) {
        // QR codes are treated as URLs; every other symbol type, e.g. a retail barcode, becomes a
        // product search term.
        if (symbol.getType() == Symbol.QRCODE) {
            boolean handled = qrCodesHandler.handleUrl(symbol.getData());
            if (!handled)
                error();
        } else {
            getProductId(symbol.getData());
        }
    }

    @Override
    protected void noCodeFound() {
        error();
    }

    protected void error() {
        showScanFailedMessage(getString(R.string.scan_failed_message));
    }

    private void showScanFailedMessage(String message) {
        // Relies on the inherited active flag; when it is false no dialog appears, so the Ok path
        // that restarts scanning is not offered.
        if (!active) return;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Restarts in this order: preview callback, preview, previewing flag, then
                // autofocus. Any exception is only logged, leaving the dialog closed without a
                // live preview.
                try {
                    mCamera.setPreviewCallback(previewCb);
                    mCamera.startPreview();
                    previewing = true;
                    mCamera.autoFocus(autoFocusCB);
                } catch (Exception e) {
                    Log.e("com.dordavia.shopyourway", "ScanActivity autoFocus failed");
                }
            }
        });
        alertDialog.show();
    }

    private void getProductId(String data) {
        // The progress bar stays up until resultReceived or handleError stops it.
        showProgressbar();
        CommandExecutor executor = new CommandExecutor(this);
        // A single ProductSearchCommand carries the raw scanned data as the search input.
        executor.execute(new ICommand[]{new ProductSearchCommand(data)});
    }

    @Override
    public void handleError(String cause) {
        stopProgressbar();
        error();
    }

    @Override
    public void resultReceived(IResult result) {
        stopProgressbar();
        // The empty instance exists only to call isTypeOf, which checks the result's type before
        // the unchecked cast below.
        SearchResults<ProductDescriptor> searchData = new SearchResults<ProductDescriptor>();
        if (searchData.isTypeOf(result)) {
            searchData = (SearchResults<ProductDescriptor>) result;
            if (searchData.getResults() != null && !searchData.getResults().isEmpty()) {
                // Only the first match is used; e.g. with three results, the first one's id opens
                // the product screen.
                ProductDescriptor product = searchData.getResults().get(0);
                if (product != null) {
                    openProductActivity(product.getId());
                    return;
                }
            }
        }
        // Reached for a wrong result type, null or empty results, or a null first entry.
        error();
    }

    private void openProductActivity(long productId) {
        Intent productIntent = new Intent(this, ProductActivity.class);
        productIntent.putExtra("productId", productId);
        startActivity(productIntent);
        // finish() takes the scanner off the back stack, so back from the product screen skips it.
        finish();
    }
}
