/*
 * Routes a share request to whichever share service supports the requested type.
 */
package com.dordavia.services.share;

public interface IShareServiceProvider {

	boolean canShare(ShareServiceType serviceType);

	void share(ShareServiceType serviceType, String message, String url, IShareStarter shareStarter);
}
