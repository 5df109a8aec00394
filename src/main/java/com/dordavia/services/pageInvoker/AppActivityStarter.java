/*
 * Starts an app activity by wrapping URL parameters in an AppModel. It builds the base intent
 * through Starter and may add caller extras, then reads the appId extra and the "p" payload extra
 * back from that intent. When appId is positive, it packs them and the remaining string extras
 * into an AppModel, stores the model under the AppModel class name, and starts the activity. With
 * no positive appId, nothing is started.
 */
package com.dordavia.services.pageInvoker;

import android.content.Context;
import android.content.Intent;

import com.dordavia.activities.platform.AppModel;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AppActivityStarter extends Starter {

    private static final String payloadKey = "p";

    public AppActivityStarter(
            Map<String, String> params,
            Class activityClass,
            Set<IExtraPropertyMapper> propertyConverters) {

        // Passes null intent flags, so createBaseIntent adds only FLAG_ACTIVITY_NEW_TASK.
        super(params, activityClass, propertyConverters, null);
    }

    @Override
    public void startActivity(Context packageContext) {
        Intent intent = createBaseIntent(packageContext);
        addAppModelIfAvailableAndStartActivity(packageContext, intent);
    }

    @Override
    public void startActivityWithExtraParam(Context packageContext, HashMap<String, String> extra) {
        Intent intent = createBaseIntent(packageContext);
        // Caller extras are written after the mapped parameters, so a key present in both takes
        // the caller's value. extra must not be null, or the loop throws.
        for(String key : extra.keySet()){
            String value = extra.get(key);
            intent.putExtra(key, value);
        }
        addAppModelIfAvailableAndStartActivity(packageContext, intent);
    }

    private void addAppModelIfAvailableAndStartActivity(Context packageContext, Intent intent) {

        // appId must have been put on the intent as a long; a missing appId, or one stored as
        // another type, reads as 0 and no activity is started.
        long appId = intent.getLongExtra("appId", 0);
        String payload = intent.getStringExtra(payloadKey);

        if(appId > 0){
            // create the App model
            AppModel appModel = new AppModel().setAppId(appId);
            if (!TextUtil.isNullOrEmpty(payload)) {
                appModel.setPayloadParameter(payload);
            }
            addExtraDataToModel(intent, appModel);

            intent.putExtra(AppModel.class.getName(), appModel);

            packageContext.startActivity(intent);
        }
    }

    private void addExtraDataToModel(Intent intent, AppModel appModel) {
        // Every extra except the payload key is read as a string, including caller extras;
        // non-string extras such as the long appId read as null and are skipped.
        Set<String> extras = intent.getExtras().keySet();
        for(String extra : extras){
            if(!extra.equals(payloadKey)){
                String extraVal = intent.getStringExtra(extra);
                if(extraVal != null)
                    appModel.addExtraParameter(extra, extraVal);
            }
        }
    }
}
