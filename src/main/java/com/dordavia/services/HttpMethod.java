package com.dordavia.services;

/**
 * Selects whether a request is sent as POST or GET.
 */
public enum HttpMethod {
	/**
	 * Http Method just a post with this url.
	 */
	HttpMethodePOST,
	/**
	 * Http method just a get with this url.
	 */
	HttpMethodeGET
}
