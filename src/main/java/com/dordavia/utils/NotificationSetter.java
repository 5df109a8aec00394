/*
 * Shows a count in a badge TextView, or hides the badge when there is nothing to show.
 */
package com.dordavia.utils;

import android.view.View;
import android.widget.TextView;

public class NotificationSetter implements INotificationSetter {

	public NotificationSetter() {

	}

	@Override
	public void setNotificationCount(int Count,
			TextView notificationTextView) {
		String text;
		// Zero or negative counts hide the view with GONE, freeing its space.
		if(Count > 0){
			text = String.valueOf(Count);
			// For example, 150 shows "99+" and 99 shows "99".
			if(Count > 99){
				text = "99+";
			}
          
		notificationTextView.setText(text);
		notificationTextView.setVisibility(View.VISIBLE);}
		else{
			notificationTextView.setVisibility(View.GONE);
		}
	}

}
