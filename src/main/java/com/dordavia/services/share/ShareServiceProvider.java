/*
 * Routes a share request to the first injected IShareService that accepts the requested type.
 * canShare and share both run that same lookup, and share does nothing when no service accepts.
 */
package com.dordavia.services.share;

import com.dordavia.shopyourway.SharedApp;

import java.util.Set;

import javax.inject.Inject;

public class ShareServiceProvider implements IShareServiceProvider{
	
	@Inject
	protected Set<IShareService> shareServices;

	public ShareServiceProvider() {
		SharedApp.getmContext().inject(this);
	}
	
	@Override
	public boolean canShare(ShareServiceType serviceType) {
		return GetShareService(serviceType) != null;
	}


	@Override
	public void share(ShareServiceType serviceType, String message, String url, IShareStarter shareStarter) {
		IShareService shareService = GetShareService(serviceType);
		if (shareService != null) {
			shareService.share(serviceType, message, url, shareStarter);
		}
	}

	/**
	 * When several services accept a type, which one is returned depends on the iteration order of
	 * the injected set. An empty set gives null.
	 */
	private IShareService GetShareService(ShareServiceType serviceType){
		IShareService result = null;
		
		for(IShareService shareService : shareServices){
			
			if (shareService.canShare(serviceType)){
				result = shareService;
				break;
			}
		}
		
		return result;
	}
}
