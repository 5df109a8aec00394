/*
 * Contract for writing a notification count into a given TextView.
 */
package com.dordavia.utils;

import android.widget.TextView;

public interface INotificationSetter {
	public void setNotificationCount(int Count, TextView notificationTextView);
}
