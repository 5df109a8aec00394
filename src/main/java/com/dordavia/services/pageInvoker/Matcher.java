/*
 * Base URL matcher. Subclasses supply a URI template pattern, and tryMatch matches URLs against it
 * with Jersey's UriTemplate, writing the captured variables into the caller's map.
 * getActivityStarter wraps those values in a plain Starter for activityClass. Matchers default to
 * Low priority.
 */
package com.dordavia.services.pageInvoker;

import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.sun.jersey.api.uri.UriTemplate;

import java.util.Map;
import java.util.Set;

public abstract class Matcher implements IMatcher {
	public static final String EXTRA_PARAMETERS_KEY = "EXTRA_PARAMETERS.KEY";

	@Override
	public boolean tryMatch(String url, Map<String, String> templateValues) {
		UriTemplate template = new UriTemplate(getUrlPattern());
		return template.match(url, templateValues);
	}

	@Override
	public IStarter getActivityStarter(Map<String, String> params, Set<IExtraPropertyMapper> propertyConverters) {
		return new Starter(params, activityClass(), propertyConverters);
	}

	@Override
	public int compareTo(IMatcher that) {
		// Subtracting the values sorts lower numbers first, so High (10) comes before Normal (50)
		// and Low (100). The values are small, so the subtraction cannot overflow.
		return this.getPriority().getValue() - that.getPriority().getValue();
	}

	@Override
	public MatcherPriority getPriority() {
		return MatcherPriority.Low;
	}
	
	abstract protected String getUrlPattern();
}
