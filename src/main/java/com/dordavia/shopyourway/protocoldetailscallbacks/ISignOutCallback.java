/*
 * Adds no methods to Runnable and only gives implementations a separate type.
 */
package com.dordavia.shopyourway.protocoldetailscallbacks;

public interface ISignOutCallback extends Runnable {

}
