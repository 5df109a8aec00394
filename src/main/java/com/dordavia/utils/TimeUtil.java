/*
 * Date helpers measured against the current time: whole days until a date, an expiry date from a
 * TTL, whether a date has passed, and remaining-time text built by StringsFormatter.
 */
package com.dordavia.utils;

import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
	public static int getDaysDifference(Date date) {
		int daysDiff;

		if (date == null) {
			daysDiff = 0;
		} else {
			long diffTimeMili = date.getTime() - new Date().getTime();
			// Integer division truncates toward zero: a date 36 hours ahead gives 1, one 36 hours
			// ago gives -1, and null gives 0.
			long diffTimeDays = diffTimeMili / (1000 * 60 * 60 * 24);

			daysDiff = (int) diffTimeDays;
		}
		return daysDiff;
	}

	public static Date getExpirationDate(int ttlInSeconds) {
		Date expiresAtDate = null;
		// A TTL of zero or less yields null, which isExpired treats as not expired.
		if (ttlInSeconds > 0) {
			//	ttl is in seconds
			Calendar calendar = SystemTime.now();
			calendar.add(Calendar.SECOND, ttlInSeconds);

			expiresAtDate = calendar.getTime();
		}
		return expiresAtDate;
	}

	public static boolean isExpired(Date expireDate) {
		boolean expired = false;

		try {
			if (expireDate != null) {
				Calendar calendarNow = SystemTime.now();
				Calendar calendarSavedObject = SystemTime.now();

				calendarSavedObject.setTime(expireDate);

				// A date counts as expired only once now is strictly after it; any exception
				// leaves the result false.
				expired = calendarNow.after(calendarSavedObject);
			}
		} catch (Exception e) {
		}

		return expired;
	}

	public static String formatDate(Date date) {
		return formatDealTimeLeft(date, false);
	}

	public static String formatDealTimeLeft(Date endsAt, boolean showElapsedLabel) {
		String dealEndsAt;

		if (endsAt == null) {
			dealEndsAt = "";
		} else {
			long dealLeftTimeInMillis = endsAt.getTime() - new Date().getTime();

			// A past end time shows as zero time remaining rather than a negative value.
			if (dealLeftTimeInMillis < 0) {
				dealLeftTimeInMillis = 0;
			}

			if (showElapsedLabel) {
				dealEndsAt = StringsFormatter.getElapsedTimeHoursMinutesSecondsStringWithPrefix(dealLeftTimeInMillis);
			} else {
				dealEndsAt = StringsFormatter.getElapsedTimeHoursMinutesSecondsString(dealLeftTimeInMillis);
			}
		}
		return dealEndsAt;

	}
}
