/*
 * Builds a cart badge image showing the cart's item count. getCartIcon(Action) stores the callback
 * and runs GetCartItemsCountCommand with the current session through a CommandExecutor that
 * reports back to this object. resultReceived or handleError then inflates the badge layout, draws
 * it into a bitmap and passes the drawable to the stored callback.
 */
package com.dordavia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.commands.GetCartItemsCountCommand;
import com.dordavia.entities.CartItemsCountResult;
import com.dordavia.entities.IResult;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;

public class DynamicCartIconProvider implements IDynamicCartIconProvider, ICommandCallBack {
	private static final String TAG = "DynamicCartIconProvider";
	/**
	 * Shared between the request and the later callbacks. A second request before the first one
	 * answers replaces it.
	 */
	private Action callbackExecuter;

	@Override
	public void getCartIcon(Action callback) {
		// Stored before the command runs because resultReceived and handleError read it.
		callbackExecuter = callback;
		String session = SessionManager.instance().getSalSession();
		CommandExecutor executor = new CommandExecutor(this);
		GetCartItemsCountCommand command = new GetCartItemsCountCommand(session);
		executor.execute(command);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private BitmapDrawable getCartIcon(int cartItemsCount) {
		Bitmap bitmap = null;
		BitmapDrawable bitmapDrawable = null;
	
		try {
			LayoutInflater inflater = (LayoutInflater) SharedApp.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	
			// The null parent means the inflated layout itself is returned, sized by the measure
			// pass below.
			LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dynamic_cart, null,
				true);
	
			TextView cartText = (TextView) view.findViewById(R.id.cart_count);
			// Above 10 the text gets 10dp left and 12dp top padding. For example, 11 is padded and
			// 10 is not.
			if (cartItemsCount > 10) cartText.setPadding(ScalingUtil.pixelsFromDps(10), ScalingUtil.pixelsFromDps(12), 0, 0);
			// For example, 95 shows "90+" and 90 shows "90".
			if (cartItemsCount > 90) {
				cartText.setText("90+");
			}
			else {
				cartText.setText(cartItemsCount + "");
			}
	
	
			cartText.setDrawingCacheEnabled(true);
			// UNSPECIFIED lets the detached view take its natural size. The measure and layout
			// calls must come before buildDrawingCache, or the cache has no size to draw.
			int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			view.measure(spec, spec);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.buildDrawingCache();
	
			bitmap = view.getDrawingCache(false);
			// Resources.getSystem() supplies the density used to scale the bitmap.
			bitmapDrawable = new BitmapDrawable(Resources.getSystem(), bitmap);
		} catch (Exception e2) {
			Log.v(TAG, "Unable to create cart icon bitmap", e2);
		}
		
		return bitmapDrawable;
	}

	@Override
	public void resultReceived(IResult result) {
		// A null result leaves the callback uncalled.
		if (result != null) {
			// The cast throws ClassCastException for any other result type.
			CartItemsCountResult c = (CartItemsCountResult) result;
			callbackExecuter.call(getCartIcon(c.getCount()));
		}
	}

	@Override
	public void handleError(String errorString) {
		// On error the badge still renders, showing 0.
		callbackExecuter.call(getCartIcon(0));
	}
}
