/*
 * Handles "store_services" buttons and gates the page behind loyalty membership. Members go
 * through the base invoke path. Non-members instead get a dialog offering to open a website in a
 * browser.
 */
package com.dordavia.ShopinMenu.invokers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.facebook.android.R;
import com.dordavia.entities.tag.TagActionButton;
import com.dordavia.services.SessionManager;

public class StoreServicesInvoker extends TagActionInvokerBase {
    public static final String STORE_SERVICES_ACTION_NAME = "store_services";

    @Override
    public String getName() {
        return STORE_SERVICES_ACTION_NAME;
    }

    @Override
    public boolean invoke(Context context, TagActionButton tagActionButton) {
        boolean pageInvoked = false;
        // With a null context both branches are skipped, so false is returned and no dialog
        // appears.
        if(context != null) {
            if (SessionManager.instance().isLoyaltyMember()) {
                pageInvoked = super.invoke(context, tagActionButton);
            } else {
                // The result stays false here even though a dialog is shown, because no page was
                // started.
                popNoLoyaltymemberAlert(context);
            }
        }
        return pageInvoked;
    }

    private void popNoLoyaltymemberAlert(final Context context) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        alertDialog.setTitle("Become a member");
        alertDialog.setMessage("Earn points with real money value on each purchase starting TODAY!\nTo join please visit our site");
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Later",
                new DialogInterface.OnClickListener() {
                    // "Later" only closes the dialog; this listener does nothing else.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Visit site",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openWebSite(context);
                    }

                });
        alertDialog.setIcon(R.drawable.sywr_teaser_logo);
        alertDialog.show();

    }

    private void openWebSite(Context context)
    {
        try
        {
            final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.retailer.example"));
            // Any exception from starting the browser, such as no activity able to handle the view
            // intent, is printed and not rethrown, so the click does not crash the app.
            context.startActivity(browserIntent);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
