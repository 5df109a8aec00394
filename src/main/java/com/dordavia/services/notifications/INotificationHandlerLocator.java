/*
 * Contract for finding the handler that accepts a given raw notification string.
 */
package com.dordavia.services.notifications;

import com.dordavia.services.notifications.notificationhandlers.INotificationHandler;

public interface INotificationHandlerLocator {
	INotificationHandler getNotificationHandler(String notification);
}
