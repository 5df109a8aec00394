/*
 * URL-decodes the string as UTF-8 and falls back to defaultVal when decoding throws any exception.
 */
package com.dordavia.utils;

import java.net.URLDecoder;

public class UrlUtil {

	public static String safeDecodeUrl(String encodedPageUrl, String defaultVal) {
		try {
			defaultVal = URLDecoder.decode(encodedPageUrl, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultVal;
	}

}
