/*
 * Decides whether a sweep shop-in may be shown, from the sweep id and the day last stored in the
 * SessionManager session. updateCurrentSweepShopin stores the id as a string and today's date in
 * yyyy/MM/dd form. isShopinSweepValid then rejects that same id until a full calendar day has
 * passed. One SimpleDateFormat instance both formats and parses these dates.
 */
package com.dordavia.services.shopin;

import com.dordavia.entities.SweepShopin;
import com.dordavia.services.SessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShopinSweepService implements IShopinSweepService
{
    public static final String DATE_FORMAT = "yyyy/MM/dd";

    /**
     * Both dates are parsed at midnight and their zone offsets added back, so dates one calendar
     * day apart differ by exactly this amount; the >= check below counts that as one day.
     */
    private static final long ONE_DAY = 86400000l; // 1000 * 60 * 60 * 24
    /**
     * Used both to write the stored day and to read it back, so both sides use the same pattern
     * and default time zone.
     */
    SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);

    @Override
    public boolean isShopinSweepValid(SweepShopin currentSweepShopin)
    {
        boolean valid = true;
        // A null sweep or a non-positive id is never valid, whatever the session holds.
        if (currentSweepShopin == null || currentSweepShopin.getSweepId() <= 0)
        {
            valid = false;
        }
        else
        {
            String lastSweepId = SessionManager.instance().getShopinSweepId();
            // The id is compared as text, the form updateCurrentSweepShopin stores; a different
            // id, or no stored id, leaves the sweep valid.
            if (lastSweepId != null && lastSweepId.length() != 0 && lastSweepId.equals(currentSweepShopin.getSweepId()
                    + "") && !isLastSweepWasMoreThanOneDayAgo())
            {
                valid = false;

            }
        }

        return valid;
    }

    @Override
    public boolean isDayDifferenceBiggerThanOneDay(String createdDay, String currentSysDay)
    {
        boolean biggerThanOneDay = false;
        // Null or empty input, or text the formatter cannot parse, leaves the result false; a
        // created day later than the current day gives a negative difference and also false.
        if (createdDay != null && createdDay.length() != 0 && currentSysDay != null && currentSysDay.length() != 0)
        {
            try
            {
                Date shopinSweepCreateDay = formatter.parse(createdDay);
                Date currentDevDay = formatter.parse(currentSysDay);
                long diffMSec = currentDevDay.getTime() + formatter.getTimeZone().getOffset(currentDevDay.getTime())
                        - shopinSweepCreateDay.getTime()
                        - formatter.getTimeZone().getOffset(shopinSweepCreateDay.getTime());
                if (diffMSec >= ONE_DAY)
                {
                    biggerThanOneDay = true;
                }
            } catch (ParseException e)
            {
            }
        }

        return biggerThanOneDay;
    }

    @Override
    public void updateCurrentSweepShopin(SweepShopin showShopinSweep)
    {
        if (showShopinSweep != null)
        {
            SessionManager.instance().setShopinSweepId(showShopinSweep.getSweepId() + "");
            Date currentDate = new Date();
            String dateAfterFormatting = formatter.format(currentDate);

            SessionManager.instance().setShopinSweepRegisterDay(dateAfterFormatting);
        }
    }

    public boolean isLastSweepWasMoreThanOneDayAgo()
    {
        return isDayDifferenceBiggerThanOneDay(SessionManager.instance().getShopinSweepRegisterDay(),
                formatter.format(new Date()));
    }
}
