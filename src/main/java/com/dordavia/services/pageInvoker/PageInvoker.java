/*
 * Maps a URL to an IStarter by trying each injected matcher and building a starter from the first
 * one that matches. startActivityForUrl then runs that starter for an activity. Both injected sets
 * are filled through SharedApp in the constructor.
 */
package com.dordavia.services.pageInvoker;

import com.dordavia.activities.BaseActivity;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.shopyourway.SharedApp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class PageInvoker implements IPageInvoker {
	
	@Inject Set<IMatcher> activityMatchers;
	@Inject Set<IExtraPropertyMapper> propertyConverters;
	
	public PageInvoker() {
		// do injection
		((SharedApp)SharedApp.getContext()).inject(this);
	}
	
	@Override
	public IStarter getActivityStarterForUrl(String url) {
		Map<String, String> params = new HashMap<String, String>();
		
		// Matchers are tried in the injected set's iteration order, and the first match ends the
		// search; the same params map is passed to every attempt.
		for (IMatcher activityMatcher : activityMatchers) {
			if (activityMatcher.tryMatch(url, params)) {

				return activityMatcher.getActivityStarter(params, propertyConverters);
			}
		}
		
		return null;
	}
	
	@Override
	public void startActivityForUrl(BaseActivity activity, String url) {
        IStarter starter = getActivityStarterForUrl(url);
        // A null activity or a URL that no matcher accepts is ignored without any error.
        if (activity != null && starter != null) {
            starter.startActivity(activity);
        }
	}
}
