/*
 * Carries a ShopinResult in an Intent as Gson JSON. The same string is used as both the action of
 * the created Intent and the extra key. createIntentWithShopInResult serializes the value, and
 * extractShopinResultFromIntent parses it back.
 */
package com.dordavia.utils.dataExtractor;

import android.content.Intent;

import com.dordavia.entities.ShopinResult;
import com.dordavia.services.serializers.GsonProvider;

public class ShopInParameterExtractor implements IShopInParameterExtractor {

    public ShopInParameterExtractor() {
    }

    @Override
    public ShopinResult extractShopinResultFromIntent(Intent intent) {
        ShopinResult shopinResult = null;

        if (intent != null) {
            String shopinResultAsString = intent.getStringExtra("SHOPIN_EVENT_OCCURRED");

            // A null intent, or a missing or empty extra, returns null.
            if (shopinResultAsString != null && shopinResultAsString.length() > 0) {
                shopinResult = GsonProvider.getGson().fromJson(shopinResultAsString, ShopinResult.class);
            }
        }

        return shopinResult;
    }

    public Intent createIntentWithShopInResult(ShopinResult shopinResult) {
        Intent shopinIntent = new Intent("SHOPIN_EVENT_OCCURRED");

        String shopinResultAsString = GsonProvider.getGson().toJson(shopinResult);

        shopinIntent.putExtra("SHOPIN_EVENT_OCCURRED", shopinResultAsString);
        return shopinIntent;
    }
}
