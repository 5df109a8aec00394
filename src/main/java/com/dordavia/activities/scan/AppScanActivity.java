package com.dordavia.activities.scan;

import android.content.Intent;

import net.sourceforge.zbar.Symbol;

/**
 * Returns the scanned code's type and data to the calling activity.
 */
public class AppScanActivity extends ScanActivityBase {
    @Override
    protected void scanResult(Symbol symbol) {
        // The launching intent is reused as the result, so the caller gets back its own extras
        // plus "type" and "data".
        Intent dataIntent = getIntent();
        dataIntent.putExtra("type", symbol.getType());
        dataIntent.putExtra("data", symbol.getData());
        // -1 is Activity.RESULT_OK.
        setResult(-1, dataIntent);
        finish();
    }

    @Override
    protected void noCodeFound() {
        // 0 is Activity.RESULT_CANCELED, and no extras are attached.
        setResult(0);
        finish();
    }
}
