package com.dordavia.utils;

import android.app.AlertDialog;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * Protected constructor, so it can be created only from this package or a subclass.
 */
public class ImagePickerChoiceAlertDialog extends AlertDialog {

    /**
     * @param context   The context the dialog is to run in.
     */
    protected ImagePickerChoiceAlertDialog(Context context) {
        super(context);
    }

    public void setItem(String text, Method method){

    }
}
