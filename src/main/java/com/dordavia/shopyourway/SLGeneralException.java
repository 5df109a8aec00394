/*
 * Checked exception that handleResult catches from parseResult, reporting its message.
 */
package com.dordavia.shopyourway;

public class SLGeneralException extends Exception {

	private static final long serialVersionUID = 1L;
}
