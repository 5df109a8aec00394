/*
 * Process-wide clock. now() asks the replaceable supplier, which by default returns
 * Calendar.getInstance().
 */
package com.dordavia.utils;

import java.util.Calendar;

public class SystemTime {
	private static Func<Calendar> _now = new Func<Calendar>() {
		@Override
		public Calendar call() {
			return Calendar.getInstance();
		}
	};

	public static Calendar now() {
		return _now.call();
	}

	public static Func<Calendar> getNow() {
		return _now;
	}

	public static void setNow(Func<Calendar> now) {
		// Replaces the supplier for every later call to now().
		_now = now;
	}
}
