/*
 * Default IStarter that opens activityClass with an Intent built from matched URL parameters.
 * createBaseIntent offers each parameter to the property mappers, and the first mapper that
 * accepts a key writes the value under that mapper's original key. It then adds
 * FLAG_ACTIVITY_NEW_TASK and any extra flags. The start methods launch the resulting intent from
 * the given context.
 */
package com.dordavia.services.pageInvoker;

import android.content.Context;
import android.content.Intent;

import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Starter implements IStarter {
    protected final Map<String, String> params;
    protected final Class activityClass;
    protected Set<IExtraPropertyMapper> propertyConverters;
    protected int[] intentFlags;
    
    public Starter(Map<String, String> params, Class activityClass, Set<IExtraPropertyMapper> propertyConverters) {
        this(params, activityClass, propertyConverters, null);
    }

    public Starter(Map<String, String> params, Class activityClass, Set<IExtraPropertyMapper> propertyConverters, int[] intentFlags) {
        this.params = params;
        this.activityClass = activityClass;
        this.propertyConverters = propertyConverters;
        this.intentFlags = intentFlags;
    }
    
    @Override
    public void startActivity(Context packageContext) {
        Intent intent = createBaseIntent(packageContext);
        packageContext.startActivity(intent);
    }

    @Override
    public void startActivityWithExtraParam(Context packageContext, HashMap<String, String> extra) {
        Intent intent = createBaseIntent(packageContext);
        // extra must not be null. Caller values are put after the mapped ones, so they overwrite
        // any mapped extra with the same key.
        for(String key : extra.keySet()){
            String value = extra.get(key);
            intent.putExtra(key, value);
        }
        packageContext.startActivity(intent);
    }

    protected Intent createBaseIntent(Context packageContext){
        Intent intent = new Intent(packageContext, activityClass);
        
        for (String key : params.keySet()) {
            // A parameter that no mapper accepts is dropped. Mappers are tried in the set's
            // iteration order, and break stops after the first one that accepts.
            for (IExtraPropertyMapper mapper : propertyConverters) {
                if (mapper.canPutExtra(key)) {
                    mapper.putExtra(intent, mapper.getOriginalKey(key), params.get(key));
                    break;
                }
            }
        }
        // NEW_TASK is always added, which lets a Context that is not an Activity start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if(intentFlags != null && intentFlags.length > 0){
            for(int flag : intentFlags){
                intent.addFlags(flag);
            }
        }
        return intent;
    }
    
}
