/*
 * Contract for an object that opens a page from a Context, with or without extra string
 * parameters.
 */
package com.dordavia.services.pageInvoker;

import android.content.Context;

import java.util.HashMap;

public interface IStarter {
    void startActivity(Context packageContext);
    void startActivityWithExtraParam(Context packageContext, HashMap<String, String> extra);
}
