/*
 * One share target: a check that it supports a type, then the share itself.
 */
package com.dordavia.services.share;

public interface IShareService {
	boolean canShare(ShareServiceType serviceType);
	void share(ShareServiceType serviceType, String message, String url, IShareStarter shareStarter);
}
