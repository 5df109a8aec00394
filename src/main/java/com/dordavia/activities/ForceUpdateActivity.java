/*
 * Blocking screen that asks the user to update the app. Its button opens the app's store listing,
 * falling back to the download URL from the protocol details when no app can handle the store
 * link.
 */
package com.dordavia.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.android.R;
import com.dordavia.services.ProtocolDetailsManager;

public class ForceUpdateActivity extends BaseActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.force_update_version_layout);
	}
	
	public void updateClicked(View v)
	{
		try
        {
             // Uses the store's own URI scheme; the catch below handles devices with no app that
             // can open it.
             startActivity(new Intent(Intent.ACTION_VIEW, 
                           Uri.parse("market://details?id=com.dordavia.shopyourway")));
        }
        catch(ActivityNotFoundException e)
        {
    		// The fallback address comes from the server-provided protocol details rather than
    		// being fixed in code.
    		String url = ProtocolDetailsManager.instance().getProtocolDetails().getDownloadUrl();
    		startActivity(new Intent(Intent.ACTION_VIEW, 
    		        Uri.parse(url)));       	
        }
	}

    /**
     * Back navigation is disabled on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
