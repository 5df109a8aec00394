/*
 * Shows an alert dialog instead of starting an activity, so a popup can be used wherever an
 * IStarter is expected. The constructor replaces a null title or body with an empty string, and a
 * null listener with one that cancels the dialog. Both start methods ignore extras and delegate to
 * the static showDialog. showDialog builds the dialog with a positive button and, when the dialog
 * is cancelable, a cancel button that shares the same listener.
 */
package com.dordavia.services.pageInvoker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.facebook.android.R;

import java.util.HashMap;

public class PopUpStarter implements IStarter {

    private final String title;
    private final String body;
    private final int positiveButtonTextId;
    private final boolean isCancelable;
    private final DialogInterface.OnClickListener onClickListener;

    public PopUpStarter(String title, String body, int positiveButtonTextId, boolean isCancelable, DialogInterface.OnClickListener onClickListener){
        this.title = title == null ? "" : title;
        this.body = body == null ? "" : body;
        this.positiveButtonTextId = positiveButtonTextId;
        this.isCancelable = isCancelable;
        // Because a default listener is always supplied here, showDialog's null-listener guard is
        // never reached through this class.
        this.onClickListener = onClickListener == null ? buildDefaultOnClickLintener() : onClickListener;

    }

    @Override
    public void startActivity(Context packageContext) {
        // Passing null extras is harmless, because startActivityWithExtraParam never reads them.
        startActivityWithExtraParam(packageContext, null);
    }

    @Override
    public void startActivityWithExtraParam(Context packageContext, HashMap<String, String> extra) {
            showDialog(packageContext, onClickListener, title, body, positiveButtonTextId, isCancelable);
    }

    private DialogInterface.OnClickListener buildDefaultOnClickLintener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        };
    }

    /**
     * Returns without showing anything when the context or listener is null. An empty title is
     * omitted. positiveButtonTextId is a string resource id.
     */
    public static void showDialog(Context context, DialogInterface.OnClickListener onClickListener, String title, String body, int positiveButtonTextId, boolean isCancelable) {
        if(context == null){return;}
        if(onClickListener == null){return;}

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        if(title != null && title.length() > 0){
            alertDialogBuilder.setTitle(title);
        }
        alertDialogBuilder
                .setMessage(body)
                .setCancelable(isCancelable)
                .setPositiveButton(positiveButtonTextId, onClickListener);

        if(isCancelable){
            // Both buttons share one listener, so that listener must use its which argument to
            // tell them apart; the default listener cancels the dialog for either button.
            alertDialogBuilder.setNegativeButton(R.string.popup_cancel,onClickListener);
        }

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
