/*
 * Cordova plugin that opens a scanner activity and returns what it read as JSON. The "scan" action
 * stores the callback and starts AppScanActivity for a result. onActivityResult builds a
 * ScanResult from the returned extras and replies at once for a QR code. For any other code it
 * shows a progress bar and runs a ProductSearchCommand on the scanned data. The lookup answers
 * through resultReceived or handleError; both stop the progress bar and send the ScanResult, which
 * carries a product id only when the search found one.
 */
package com.dordavia.shopyourway.platform.plugins;

import net.sourceforge.zbar.Symbol;
import android.app.Activity;
import android.content.Intent;

import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.scan.AppScanActivity;
import com.dordavia.commands.ICommand;
import com.dordavia.commands.ProductSearchCommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.Products.ProductDescriptor;
import com.dordavia.entities.Products.SearchResults;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ScannerPlugin extends CordovaPlugin implements ICommandCallBack {

    private static final String SCAN  = "scan";
    private CallbackContext callbackContext;
    /**
     * Request code that lets onActivityResult tell scan results apart from other results, which go
     * to the superclass.
     */
    private static final int SCAN_ACTIVITY = 1;
    /**
     * Scan waiting for the product lookup; set in onActivityResult and read by both lookup
     * callbacks.
     */
    private ScanResult scanResult;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean result = false;

        try{
            // A null action makes equals throw; the exception is caught and execute returns false.
            if(action.equals(SCAN)){
                result = scan(args, callbackContext);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return result;
    }

    private boolean scan(JSONArray args, CallbackContext callbackContext) throws JSONException{
        this.callbackContext = callbackContext;

        Intent intent = new Intent(cordova.getActivity(), AppScanActivity.class);
        // Passing this makes Cordova deliver the scanner's result to this plugin's
        // onActivityResult.
        cordova.startActivityForResult(this, intent, SCAN_ACTIVITY);

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode){
            case SCAN_ACTIVITY:
                // A cancelled result is reported as "Nothing scanned"; any other result code is
                // treated as a completed scan.
                if(resultCode == Activity.RESULT_CANCELED){
                    callbackContext.error("Nothing scanned");
                }else{
                    // When the extras are missing, type falls back to 0 and data to null.
                    int type = intent.getIntExtra("type",0);
                    String data = intent.getStringExtra("data");
                    scanResult = new ScanResult(type, data);

                    // QR codes are returned as scanned, other codes get a product lookup first
                    if(type != Symbol.QRCODE){
                        getProductId(data);
                    }else{
                        sendResult(scanResult);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, intent);
                break;
        }
    }

    private void sendResult(ScanResult scanResult) {
        String result = GsonProvider.getGson().toJson(scanResult);
        // The callback receives the JSON as a string, not as a JSONObject.
        callbackContext.success(result);
    }


    private void getProductId(String upc){
        // The hosting activity is cast to BaseActivity; its progress bar stays visible until
        // resultReceived or handleError stops it.
        BaseActivity appsWebView = (BaseActivity) cordova.getActivity();
        appsWebView.showProgressbar();

        CommandExecutor taskExecutor = new CommandExecutor(ScannerPlugin.this);
        ICommand productTask = new ProductSearchCommand(upc);
        taskExecutor.execute(productTask);
    }

    @Override
    public void resultReceived(IResult res) {
        BaseActivity appsWebView = (BaseActivity) cordova.getActivity();

        appsWebView.stopProgressbar();

        // This empty instance exists only to call isTypeOf on res, and is replaced when the type
        // matches.
        SearchResults<ProductDescriptor> searchResults = new SearchResults<>();

        if(searchResults.isTypeOf(res)){
            searchResults = (SearchResults) res;

            // Only the first product of a non-empty list is used; an empty or null list, or a null
            // first entry, still sends the scan with productId 0.
            if(searchResults.getResults()!=null && !searchResults.getResults().isEmpty()){
                ProductDescriptor product = searchResults.getResults().get(0);

                if(product != null){
                    scanResult.setProductId(product.getId());
                }
            }
        }

        sendResult(scanResult);
    }

    @Override
    public void handleError(String cause) {
        // A failed lookup still answers the script with the scan itself, with productId left at 0.
        BaseActivity appsWebView = (BaseActivity) cordova.getActivity();
        appsWebView.stopProgressbar();

        sendResult(scanResult);
    }
}
