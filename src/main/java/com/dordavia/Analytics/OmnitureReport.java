/*
 * Holds one page view's four parameters. OmnitureReporter copies pageName to the app state,
 * channel to the channel, and the two entity levels to props 1 and 2.
 */
package com.dordavia.Analytics;

public class OmnitureReport {

	private String pageName;
	private String channel;
	private String prop1;
	private String prop2;
	
	public OmnitureReport(){
		
	}
	
	public void setPageName(final String pageName){
		this.pageName = pageName;
	}
	
	public void setChannel(final String channel){
		this.channel = channel;
	}

	public void setEntityLevel1(final String entityLevel1){
		this.prop1 = entityLevel1;
	}
	
	public void setEntityLevel2(final String entityLevel2){
		this.prop2 = entityLevel2;
	}
	
	public String getPageName(){
		return this.pageName;
	}
	
	public String getChannel(){
		return this.channel;
	}
	
	public String getProp1(){
		return this.prop1;
	}
	
	public String getProp2(){
		return this.prop2;
	}
	
	/**
	 * True only when all four fields are non-null and non-blank after trimming, so a value of "  "
	 * fails.
	 */
	public boolean isValidReport(){
		return 
			this.pageName != null && !this.pageName.trim().equals("") && 
			this.channel != null && !this.channel.trim().equals("") &&
			this.prop1 != null && !this.prop1.trim().equals("") &&
			this.prop2 != null && !this.prop2.trim().equals("");
	}
}
