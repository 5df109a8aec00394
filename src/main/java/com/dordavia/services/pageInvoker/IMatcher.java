/*
 * Contract for a URL matcher: tryMatch tests a URL and fills in template values,
 * getActivityStarter turns those values into an IStarter, and matchers compare by priority.
 */
package com.dordavia.services.pageInvoker;

import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;

import java.util.Map;
import java.util.Set;

public interface IMatcher extends Comparable<IMatcher>{
	
	boolean tryMatch(String url, Map<String, String> templateValues);
	
	IStarter getActivityStarter(Map<String, String> params, Set<IExtraPropertyMapper> propertyConverters);
	
	Class activityClass();

	MatcherPriority getPriority();
}
