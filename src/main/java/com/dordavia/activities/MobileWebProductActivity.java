/*
 * Product-page variant of the mobile web screen: takes its URL from the mobileWebUrl intent extra
 * and adds a menu whose item opens the cart.
 */
package com.dordavia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.android.R;

public class MobileWebProductActivity extends MobileWebCheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate because the parent loads _url during its own onCreate.
        _url = getIntent().getExtras().getString("mobileWebUrl");
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mobile_web_product_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection opens the cart, whichever item was chosen.
        Intent cartScreen = new Intent(this,CartActivity.class);
        startActivity(cartScreen);
        return true;
    }
}
