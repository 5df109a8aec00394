/*
 * Contract for putting a ShopinResult into a new Intent and extracting it again.
 */
package com.dordavia.utils.dataExtractor;

import android.content.Intent;

import com.dordavia.entities.ShopinResult;

public interface IShopInParameterExtractor {
    ShopinResult extractShopinResultFromIntent(Intent intent);

    Intent createIntentWithShopInResult(ShopinResult shopinResult);

}
