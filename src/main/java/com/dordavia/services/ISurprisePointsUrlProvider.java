/*
 * Supplies a URL string and takes no input.
 */
package com.dordavia.services;

public interface ISurprisePointsUrlProvider {
	public String provide();
}
