/*
 * Told whether a shopin request ended in success or in an error.
 */
package com.dordavia.services.shopin;

public interface IShopInServiceListener {

	void shopInSuccessful();

	void errorReceived();
}
