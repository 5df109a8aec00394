/*
 * Picks a handler for a raw notification by asking each injected INotificationHandler in turn
 * whether it can handle it. It returns the first handler that accepts, or null when none does.
 */
package com.dordavia.services.notifications;

import com.dordavia.services.notifications.notificationhandlers.INotificationHandler;
import com.dordavia.shopyourway.SharedApp;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;

public class NotificationHandlerLocator implements INotificationHandlerLocator {
	
	@Inject protected Set<INotificationHandler> notificationHandlers;

	public NotificationHandlerLocator() {
		
		// do injection
		((SharedApp)SharedApp.getContext()).inject(this);
	}
	
	@Override
	public INotificationHandler getNotificationHandler(String notification) {
		
		// The set's iteration order decides which handler wins when several accept the same
		// notification. A handler whose canHandle throws is printed and skipped, not treated as a
		// match.
		for(Iterator<INotificationHandler> iter = notificationHandlers.iterator(); iter.hasNext();){
			INotificationHandler handler = iter.next();
			try {
				if(handler.canHandle(notification)){
					return handler;
				}
			} catch (Exception e) {
				e.printStackTrace();		// be defensive on notification handlers
			} 
		}
		
		return null;
	}
}
