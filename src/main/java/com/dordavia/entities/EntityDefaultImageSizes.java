/*
 * Shared string constants naming a default size token and two numbered size tokens.
 */
package com.dordavia.entities;

public interface EntityDefaultImageSizes {
	public final static String SIZE_DEFAULT = "_icon";
	public final static String SIZE_200 = "_200";
	public final static String SIZE_50 = "_50";
}
