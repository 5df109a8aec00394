// Stand-in for KitLocate's KLPrefKey (the SDK's class is not in the first commit): a key under which a
// value is kept in KitLocate's one SharedPreferences file.
package com.kl.kitlocate;

/**
 * A key of KitLocate's preferences file; Setting and SettingKey.Entry implement it.
 */
interface KLPrefKey {

    /**
     * @return the name the value is stored under in the preferences file
     */
    String getKey();
}
