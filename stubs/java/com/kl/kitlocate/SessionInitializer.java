// Stand-in for KitLocate's SessionInitializer (the SDK's class is not in the first commit): starts an
// app session of KitLocate.
package com.kl.kitlocate;

import android.content.Context;

/**
 * Records the session start and, if asked, brings KitLocate's services up.
 */
class SessionInitializer {

    SessionInitializer(Context context, boolean startServices) {
        new KLPreferences(context).putLong(KLPreferences.prefSessionStart, KLTimeUtils.currentTimeMillis());
        if (startServices) {
            KLCore.scheduleServices(context, false, false, false, true);
        }
    }
}
