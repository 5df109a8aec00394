/*
 * Static helpers that turn prices, points, dates, distances, URLs and elapsed times into display
 * strings, plus a long parser that falls back to a default. formatPrice and formatPoints are
 * locale-bound (US currency and the default locale, respectively). formatHttpUrl feeds image
 * loading elsewhere.
 */
package com.dordavia.utils;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.Log;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class StringsFormatter {

    /**
     * The price is formatted first, then a strikethrough span covers its full length.
     */
    public static SpannableString getStrickthroughPrice(double price) {
        String text = formatPrice(price);
        SpannableString spannable = new SpannableString(text);
        StrikethroughSpan span = new StrikethroughSpan();
        spannable.setSpan(span, 0, text.length(), 0);

        return spannable;
    }

    public static String formatPrice(Double price) {
        String priceStr;
        String sign = "";
        // A null price yields "N/A".
        if(price == null){
            return "N/A";
        }
        // The sign is taken off before formatting and put back in front. For example, -5.5 becomes
        // "-$5.50" no matter how the formatter shows negative values.
        if (price < 0) {
            price = price * -1;
            sign = "-";
        }
        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
        priceStr = sign + formatter.format(price);
        return priceStr;
    }

    public static String formatPoints(int points) {
        String sign = "";
        Math.abs(points);
        // For example, -1234 gives "-1,234" in a US default locale.
        if (points < 0) {
            points = points * -1;
            sign = "-";
        }
        NumberFormat formatter = NumberFormat.getInstance();
        return sign + formatter.format(points);
    }

    public static String formatDate(int format_style, Date dueDate) {
        // format_style is a DateFormat style constant such as SHORT or LONG, applied in the
        // default locale.
        DateFormat formatter = DateFormat.getDateInstance(format_style);
        return formatter.format(dueDate);
    }

    public static String formatDistance(double distance) {
        // Any negative distance shows as "0.00".
        if (distance < 0) {
            return "0.00";
        }
        //Format distance above 100 miles NOT to include decimals
        NumberFormat formatter = NumberFormat.getInstance();
        if (distance > 100) {
            // The cast truncates, so 123.9 becomes "123".
            return formatter.format((int) distance);
        } else {
            // The default NumberFormat keeps at most three decimals, so 12.3456 gives "12.346".
            return formatter.format(distance);
        }
    }

    public static String formatHttpUrl(String url) {
        if (url != null && !url.equals("")) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (url.startsWith("//")) {
                    return "http:" + url;
                } else {
                    return "http://" + url;
                }
            }
        }
        return url;
    }

    public static String getElapsedTimeHoursMinutesSecondsString(long elapsedTime) {
        // This builds the pattern "%02d", padding each part to at least two digits.
        String format = String.format("%%0%dd", 2);// in this case it is 2.
        // The input is in milliseconds. For example, 3,725,000 gives 3725 seconds, which is
        // "01:02:05".
        long elapsedTimeLong = elapsedTime / 1000;
        String seconds = String.format(format, elapsedTimeLong % 60);
        String minutes = String.format(format, (elapsedTimeLong % 3600) / 60);
        // Hours do not wrap at 24, so 100 hours prints as "100".
        String hours = String.format(format, elapsedTimeLong / 3600);
        String time = hours + ":" + minutes + ":" + seconds;
        return time;
    }

    public static String getElapsedTimeHoursMinutesSecondsStringWithPrefix(long elapsedTime) {
        // whole minutes elapsed
        long elapsedTimeLong = elapsedTime / 1000 / 60;
        long minutes = elapsedTimeLong%60;
        elapsedTimeLong = elapsedTimeLong/60;
        long hours = elapsedTimeLong%24;
        long days = elapsedTimeLong/24;
        String sMintues = ""+minutes;
        String sHours = ""+hours;
        String sDays = ""+days;
        // Values are not padded, and the result ends with a trailing space, as in "1 Days 1 Hrs 1
        // min ".
        return sDays+" Days "+sHours+" Hrs "+sMintues+" min ";
    }

    public static long safeParseStringToLOng(String str,long defaultValue){
        long retVal = defaultValue;
        try{
            // A null input returns the default without logging. Unparsable text such as "12a" is
            // logged and also returns the default.
            if(str != null) {
                retVal = Long.parseLong(str);
            }
        }catch(Exception ex){
            Log.d("SYW","SYW failed to parse "+str+" as long");
        }
        return retVal;
    }
}
