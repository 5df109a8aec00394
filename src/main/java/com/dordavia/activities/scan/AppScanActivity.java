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
        setResult(RESULT_OK, dataIntent);
        finish();
    }

    @Override
    protected void noCodeFound() {
        // No extras are attached.
        setResult(RESULT_CANCELED);
        finish();
    }
}
