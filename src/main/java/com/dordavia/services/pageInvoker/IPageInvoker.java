/*
 * Contract for resolving a URL to an IStarter, and for starting the page a URL names.
 */
package com.dordavia.services.pageInvoker;

import com.dordavia.activities.BaseActivity;

public interface IPageInvoker {
	void startActivityForUrl(BaseActivity activity, String url);
	IStarter getActivityStarterForUrl(String url);
}
