/*
 * Requests the hot deals collection from a fixed path that carries no user id or signature.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.HotDealsCollection;
import com.dordavia.entities.ResultContainer;

public class GetDealsCommand extends CommandBase<HotDealsCollection> {
    public GetDealsCommand() {
        // Lets the base parser read the reply as a HotDealsCollection.
        typeToken = new TypeToken<ResultContainer<HotDealsCollection>>(){};
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append("deals/hotdeals");
        Log.e("URL = ", builder.toString());
        return builder.toString();
    }
}
