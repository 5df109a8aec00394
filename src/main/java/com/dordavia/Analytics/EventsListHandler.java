/*
 * Collects the events for the next report in first-added order, keeping one entry per constant,
 * and renders them comma-joined, e.g. "event97,event98"; an empty list gives "".
 */
package com.dordavia.Analytics;

import android.text.TextUtils;

import java.util.ArrayList;

public class EventsListHandler {

	private ArrayList<Event> events = new ArrayList<Event>();
	
	public void addEvent(Event event){
		if(!events.contains(event)){
			events.add(event);				
		}		
	}

	public void clearEvents(){
		if(!events.isEmpty()){
			events.clear();
		}		
	}
	
	public String getEventsAsString() {
		
		String result = "";
		
		if(!events.isEmpty()){			
			String[] eventStringsArray = new String[events.size()];
			int i=0;
			for(Event event : events){
				eventStringsArray[i++] = event.toString();
			}
			
			result = TextUtils.join(",", eventStringsArray);
	    }
		
		return result;
	}
	
}
