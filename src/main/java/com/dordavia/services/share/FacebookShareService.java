/*
 * Shares to a Facebook app through an Android ACTION_SEND intent. canShare and share both find the
 * target package by intersecting the Facebook app names from the protocol details with the
 * packages reported by the injected IActionSendProvider. share then builds a plain-text intent and
 * hands it to the caller's IShareStarter, or starts it from the current activity when no starter
 * is given.
 */
package com.dordavia.services.share;

import android.content.Intent;

import com.dordavia.services.IActivityMonitor;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.shopyourway.SharedApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class FacebookShareService implements IShareService {

	@Inject
	protected IActionSendProvider actionSendProvider;

    @Inject
	protected IActivityMonitor activityMonitor;

    public FacebookShareService() {
		SharedApp.getmContext().inject(this);
	}
	
	@Override
	public boolean canShare(ShareServiceType serviceType) {
		// False for any other service type, and also when none of the configured Facebook apps is
		// among the provider's packages.
		return serviceType == ShareServiceType.Facebook && getFacebookPackage() != null;
	}


	@Override
	public void share(ShareServiceType serviceType, String message, String url, IShareStarter shareStarter) {
		
		if (canShare(serviceType)){
			
			String facebookPackage = getFacebookPackage();
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, message);
			// The message goes in the subject and the url alone in the text.
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
			shareIntent.setPackage(facebookPackage);
			
			if (shareStarter != null) {
				shareStarter.start(shareIntent);
			}
			else {
				activityMonitor.getCurrentActivity().startActivityForResult(shareIntent, 1);
			}
		}
	}
	
	private String getFacebookPackage(){
		List<String> packages = actionSendProvider.getPackages();
		List<String> facebookPackages = new ArrayList<String>(getFacebookPackageNames());
		
		// retainAll keeps the configured order, so the first configured name that is present wins:
		// configured [a, b] and provided [b, c] leave [b], giving b. No overlap gives null.
		facebookPackages.retainAll(packages);
		
		return facebookPackages.size() == 0 ? null : facebookPackages.get(0);
	}

	private List<String> getFacebookPackageNames(){
		
		return Arrays.asList(ProtocolDetailsManager.instance().getProtocolDetails().getShareApps().getFacebookApps());
	}

}
