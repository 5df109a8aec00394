/*
 * Static string helpers: UTF-8 URL encoding, turning backslash-u escapes into characters,
 * measuring text with a TextView's paint to decide whether it fits a width, null-tolerant equality
 * and short class names. decodeUnicodeString splits on the escape and passes each piece to
 * decodeSingleUnicodeString, and willTextFitInWidth builds on getTextWidth.
 */
package com.dordavia.utils;

import android.graphics.Rect;
import android.text.TextPaint;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TextUtil {
	private static final String ENCODING = "UTF-8";

	public static String encode(String string) {
		String stringOut = "";
		try {
			// If the encoding is unsupported, the result is an empty string.
			stringOut = URLEncoder.encode(string, ENCODING);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return stringOut;
	}

	public static String decodeUnicodeString(String str) {
		if (!isNullOrEmpty(str) && str.toLowerCase().contains("\\u")) {
			String[] strParts = str.split("\\\\[uU]");
			String result = strParts[0];

			for (int i = 1; i < strParts.length; i++) {
				result += decodeSingleUnicodeString(strParts[i]);
			}

			return result;
		} else {
			return str;
		}
	}

	private static String decodeSingleUnicodeString(String str) {
		if (isNullOrEmpty(str) || str.length() < 4) {
			return str;
		}

		String rest = str.substring(4);
		String firstFour = str.substring(0, 4);

		int charCode;
		try {
			charCode = Integer.parseInt(firstFour, 16);
		} catch (Exception ex) {
			return "\\u" + str;
		}

		return "" + (char) charCode + rest;
	}

	public static boolean willTextFitInWidth(String text, int width, TextView refTextView) {
		boolean willFit = true;
		if (text != null) {
			// Null text always fits; for non-null text, a null reference view never fits.
			if (refTextView == null || width < getTextWidth(text, refTextView)) {
				willFit = false;
			}
		}

		return willFit;
	}

	public static int getTextWidth(String text, TextView refTextView) {
		int pixels = 0;
		if (text != null && refTextView != null) {
			Rect bounds = new Rect();
			TextPaint textPaint = refTextView.getPaint();
			textPaint.getTextBounds(text, 0, text.length(), bounds);
			pixels = bounds.width();
		}
		return pixels;
	}

	public static boolean isEqual(String str1, String str2) {
		boolean isEqual = false;

		if (str1 == null && str2 == null) {
			isEqual = true;
		} else if (str1 != null) {
			// When str1 is null and str2 is not, the result stays false.
			isEqual = str1.equals(str2);
		}

		return isEqual;
	}

	public static boolean isNullOrEmpty(String str) {
		return (str == null || str.length() == 0);
	}

	public static String getClassName(Object obj) {
		if (obj == null) {
			return "";
		} else {
			String className = obj.getClass().getName();

			// Keeps the part after the last dot, so java.util.ArrayList gives ArrayList.
			String[] splitName = className.split("[.]");

			if (splitName != null && splitName.length != 0) {
				className = splitName[splitName.length - 1];
			}
			return className;
		}
	}
}
