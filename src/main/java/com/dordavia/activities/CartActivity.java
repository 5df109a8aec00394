/*
 * Checkout cart screen that sets the inherited _url in its constructor, before onCreate runs, to
 * the cart address from the protocol details, or to a fixed fallback address when that value is
 * null or empty.
 */
package com.dordavia.activities;

import android.os.Bundle;

import com.dordavia.services.ProtocolDetailsManager;

public class CartActivity extends MobileWebCheckoutActivity
{
	public  CartActivity()
	{
		String checkoutCartUrl = ProtocolDetailsManager.instance().getProtocolDetails().getCheckoutCartURL();
		 if(checkoutCartUrl == null || (checkoutCartUrl != null && checkoutCartUrl.equals("")))
		 {
			 _url = "https://m.store.example/shoppingCart.do";
		 }
		 else
		 {
			 _url = checkoutCartUrl; 
		 }
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);  
	}
	
}
