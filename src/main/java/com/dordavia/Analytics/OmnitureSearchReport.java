package com.dordavia.Analytics;

/**
 * A search page view report; the search query is sent as a prop and an evar.
 */
public class OmnitureSearchReport extends OmnitureReport {

	private String query;

	public void setQuery(final String query){
		this.query = query;
	}

	public String getQuery(){
		return this.query;
	}
}
