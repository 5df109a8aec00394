/*
 * Shares to a Twitter app through an Android ACTION_SEND intent, putting the message and url
 * together in one text extra. The target package is the first configured Twitter app name from the
 * protocol details that also appears in the injected IActionSendProvider's package list; share
 * does nothing when there is none. The built intent goes to the caller's IShareStarter, or is
 * started from the current activity with request code 1 when the starter is null.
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

public class TwitterShareService implements IShareService {

	@Inject
	protected IActionSendProvider actionSendProvider;

    @Inject
	protected IActivityMonitor activityMonitor;

    public TwitterShareService() {
		SharedApp.getmContext().inject(this);
	}

	@Override
	public boolean canShare(ShareServiceType serviceType) {
		return serviceType == ShareServiceType.Twitter && getTwitterPackage() != null;
	}


	@Override
	public void share(ShareServiceType serviceType, String message, String url, IShareStarter shareStarter) {

		if (canShare(serviceType)){

			String twitterPackage = getTwitterPackage();

			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			// With url null the text is the message alone; otherwise one space joins them, e.g.
			// "Deal" and "x" give "Deal x".
			shareIntent.putExtra(Intent.EXTRA_TEXT, url == null ? message : message + " " + url);
			shareIntent.setPackage(twitterPackage);

			if (shareStarter != null) {
				shareStarter.start(shareIntent);
			}
			else {
				activityMonitor.getCurrentActivity().startActivityForResult(shareIntent, 1);
			}
		}
	}

	private String getTwitterPackage(){

		List<String> packages = actionSendProvider.getPackages();
		List<String> twitterPackages = new ArrayList<String>(getTwitterPackageNames());

		// Keeps configured order, so the earliest configured name that the provider also lists is
		// chosen.
		twitterPackages.retainAll(packages);

		return twitterPackages.size() == 0 ? null : twitterPackages.get(0);
	}

	private List<String> getTwitterPackageNames(){

		return Arrays.asList(ProtocolDetailsManager.instance().getProtocolDetails().getShareApps().getTwitterApps());
	}
}
