/*
 * Screen where the user enters a catalog name, description and privacy setting and asks
 * CreateCatalogService to create the catalog. A button tap checks the name, then the description,
 * and only when both pass does it show a progress dialog and start the request with this activity
 * as listener. The service answers through onCatalogCreateSucceeded, which returns the new id to
 * the caller and closes the screen, or through onCatalogCreateFailed, which leaves the form open
 * with an error.
 */
package com.dordavia.activities.catalogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.android.R;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.services.catalogs.CreateCatalogService;
import com.dordavia.services.catalogs.ICreateCatalogListener;
import com.dordavia.views.CreateCatalogPrivacyToggle;

public class CreateCatalogActivity extends BaseActivityWithActionBar implements ICreateCatalogListener{

    EditText catalogDescription;
    EditText catalogName;
    CreateCatalogPrivacyToggle createCatalogPrivacyToggle;
    CreateCatalogService createCatalogService;
    /**
     * Id delivered by the last successful create call; the same value is also sent back in the
     * result intent.
     */
    private long catalogId;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.create_catalog_activity_view);
        actionBar.setTitle("initiateSections Catalog");

        // The service is created before the button listener is attached, so a tap always finds it
        // set.
        createCatalogService = new CreateCatalogService();

        this.catalogDescription = (EditText) this.findViewById(R.id.catalog_description);
        this.catalogName = (EditText) this.findViewById(R.id.catalog_name);
        this.createCatalogPrivacyToggle = (CreateCatalogPrivacyToggle) this.findViewById(R.id.privacy_toggle);

        View createCatalogButton = this.findViewById(R.id.create_catalog_button);

        createCatalogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createNewCatalog();
            }
        });



    }

    private void createNewCatalog() {
        closeKeyBoard();
        String catalogName = this.catalogName.getText().toString();
        String catalogDescriptin = this.catalogDescription.getText().toString();

        // The name is checked first, so when both fields are invalid only the name error is shown.
        if(!createCatalogService.isCatalogNameValid(catalogName)) {
            showErrorDialog(getString(R.string.invalid_catalog_name));
        } else if(!createCatalogService.isCatalogDescriptionValid(catalogDescriptin)){
            showErrorDialog(getString(R.string.invalid_catalog_description));
        } else {
            showProgressbar(getString(R.string.creating_new_dialog_text),true );
            // Cancelling the progress dialog detaches this activity from the service and closes
            // the screen without any result being set here.
            pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    createCatalogService.removeListener();
                    CreateCatalogActivity.this.finish();
                }
            });
            this.createCatalogService.createNewCatalog(catalogName, catalogDescriptin, createCatalogPrivacyToggle.getPrivacyState(), this);
        }


    }

    /**
     * Hides the soft keyboard for the windows of both text fields, since either field may hold
     * focus when the button is tapped.
     */
    private void closeKeyBoard() {
        InputMethodManager imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(catalogName.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(catalogDescription.getWindowToken(), 0);
    }

    private void showErrorDialog(String errorMessage){
        // The dialog's button only dismisses it, leaving the entered text in place to be
        // corrected.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        };


        showDialog(errorMessage, "Error", onClickListener, false);
    }

    @Override
    public void onCatalogCreateSucceeded(long catalogId) {
        this.stopProgressbar();
        this.catalogId = catalogId;
        showToast("Catalog was created successfully");
        // Reuses the launching intent as the result, adding the new id as the long extra catalogId
        // with result code 1.
        Intent mIntent = this.getIntent();
        mIntent.putExtra("catalogId", catalogId);
        setResult(1, mIntent);
        finish();
    }

    @Override
    public void onCatalogCreateFailed(final String errorMassage) {
        // The screen stays open after a failure, so the user can edit the fields and try again.
        this.stopProgressbar();
        showErrorDialog(errorMassage);
    }
}
