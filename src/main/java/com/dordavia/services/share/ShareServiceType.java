/*
 * Share targets; Unknown is accepted by neither the Facebook nor the Twitter service.
 */
package com.dordavia.services.share;

public enum ShareServiceType {

	Unknown,
	Facebook,
	Twitter
}
