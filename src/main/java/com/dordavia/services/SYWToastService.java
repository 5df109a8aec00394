/*
 * Shows a long, centered toast built from a custom layout, with the message placed in the layout's
 * text view. The activity given to the constructor supplies the strings, the inflater and the
 * toast context. Nothing is shown when that activity is null.
 */
package com.dordavia.services;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.R;

public class SYWToastService implements ISYWToastService {

	private Activity activity;

	public SYWToastService(Activity activity) {
		this.activity = activity;
	}

	public void showToast(int textMessageResource) {
		if (activity != null) {
			this.show(activity.getString(textMessageResource));
		}
	}

	public void showToast(String textMessage) {
		this.show(textMessage);
	}

	private void show(String message) {
		if (activity == null)
			return;
		LayoutInflater inflater = activity.getLayoutInflater();

		if (inflater == null)
			return;

		// The activity's syw_custom_toast_root view, when found, is passed as the parent for
		// inflation.
		View layout = inflater.inflate(
				R.layout.syw_custom_toast_layout,
				(ViewGroup) activity.findViewById(R.id.syw_custom_toast_root));

		Toast toast = new Toast(activity);
		TextView textview = (TextView) layout.findViewById(R.id.toast_message_id);
		textview.setText(message);

		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();

	}
}
