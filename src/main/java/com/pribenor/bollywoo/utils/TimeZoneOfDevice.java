/*
 * Date helpers built on the device's default time zone. They give the zone ID, the current time as
 * a "yyyy-MM-dd HH:mm:ss" string, relative labels for timestamps in that same format, and ages in
 * whole years. The ago methods parse in the default zone, take the absolute gap to now, and bucket
 * it into minutes, hours or days. getCurrentDateTimeFormat produces strings in the pattern those
 * parsers accept.
 */
package com.pribenor.bollywoo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeZoneOfDevice {
    public TimeZoneOfDevice() {
    }

    /**
     * Falls back to Asia/Calcutta only if the default zone is null or the lookup throws.
     */
    public static String GetTimeZone() {
        String TZ = "Asia/Calcutta";

        try {
            TimeZone tz = TimeZone.getDefault();

            if (tz != null)
                TZ = tz.getID();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return TZ;
    }

    public static String getCurrentDateTimeFormat() {
        Calendar mcalendar = Calendar.getInstance();

        // Year
        String mlclcrntdate = "";
        int mlclyear = mcalendar.get(Calendar.YEAR);

        // Fields are zero-padded to two digits; years only get a zero below 10, so a four-digit
        // year passes through unchanged.
        if (mlclyear < 10)
            mlclcrntdate = "0" + mlclyear;
        else
            mlclcrntdate = mlclyear + "";

        // Month
        int mlclmonth = mcalendar.get(Calendar.MONTH) + 1;

        // Calendar.MONTH is zero-based, hence the +1 above; month index 2 becomes 3 and is written
        // as -03.
        if (mlclmonth < 10)
            mlclcrntdate = mlclcrntdate + "-0" + mlclmonth;
        else
            mlclcrntdate = mlclcrntdate + "-" + mlclmonth;

        // Day
        int mlclday = mcalendar.get(Calendar.DATE);

        if (mlclday < 10)
            mlclcrntdate = mlclcrntdate + "-0" + mlclday;
        else
            mlclcrntdate = mlclcrntdate + "-" + mlclday;

        // Hour
        int mlclHour = mcalendar.get(Calendar.HOUR_OF_DAY);

        if (mlclHour < 10)
            mlclcrntdate = mlclcrntdate + " 0" + mlclHour;
        else
            mlclcrntdate = mlclcrntdate + " " + mlclHour;

        // Minute
        int mlclMinute = mcalendar.get(Calendar.MINUTE);

        if (mlclMinute < 10)
            mlclcrntdate = mlclcrntdate + ":0" + mlclMinute;
        else
            mlclcrntdate = mlclcrntdate + ":" + mlclMinute;

        // Second
        int mlclSecond = mcalendar.get(Calendar.SECOND);

        if (mlclSecond < 10)
            mlclcrntdate = mlclcrntdate + ":0" + mlclSecond;
        else
            mlclcrntdate = mlclcrntdate + ":" + mlclSecond;



        return mlclcrntdate;
    }

    public static String GetTimeAgo(String datetime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long hours = 0, mints = 0;
        String Strtime = "";

        try {
            Date xmlDate = formatter.parse(datetime);

            Calendar cal = Calendar.getInstance();
            cal.setTime(xmlDate);
            long diff;

            Calendar today = Calendar.getInstance();

            // The gap is an absolute value, so a future timestamp gets the same label as a past
            // one.
            if (today.getTimeInMillis() > cal.getTimeInMillis())
                diff = today.getTimeInMillis() - cal.getTimeInMillis();
            else
                diff = cal.getTimeInMillis() - today.getTimeInMillis();

            // Only one of mints and hours is set; a gap of 5,400,000 ms is 1.5 hours, which
            // integer division turns into 1 and the label "1 hour ago".
            if (diff < 3600000) {
                mints = diff / 60000;
            } else {
                hours = diff / (3600000);
            }
        } catch (ParseException e) {
            // On a parse failure both counts stay 0, so the result is "0 minutes ago".
            e.printStackTrace();
        }

        if (hours == 1)
            Strtime = " hour ago";
        else if (hours > 1 && hours < 24)
            Strtime = " hours ago";
        else if (hours >= 24) {
            // Hours become whole days: 47 hours gives "1 day ago", 48 gives "2 days ago".
            hours = hours / 24;

            if (hours <= 1)
                Strtime = " day ago";
            else
                Strtime = " days ago";
        } else {
            // hours is reused to carry the minute count into the text, so a gap under an hour
            // prints 0 to 59 minutes.
            hours = mints;
            Strtime = " minutes ago";
        }

        return hours + Strtime;
    }

    /**
     * Same bucketing as GetTimeAgo with short unit words; a 3-hour gap gives "3 hrs" and 30
     * seconds gives "0 mins".
     */
    public static String GetTimeShortAgo(String datetime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long hours = 0, mints = 0;
        String Strtime = "";

        try {
            Date xmlDate = formatter.parse(datetime);

            Calendar cal = Calendar.getInstance();
            cal.setTime(xmlDate);
            long diff;

            Calendar today = Calendar.getInstance();

            if (today.getTimeInMillis() > cal.getTimeInMillis())
                diff = today.getTimeInMillis() - cal.getTimeInMillis();
            else
                diff = cal.getTimeInMillis() - today.getTimeInMillis();

            if (diff < 3600000) {
                mints = diff / 60000;
            } else {
                hours = diff / (3600000);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (hours == 1)
            Strtime = " hr";
        else if (hours > 1 && hours < 24)
            Strtime = " hrs";
        else if (hours >= 24) {
            hours = hours / 24;

            if (hours <= 1)
                Strtime = " day";
            else
                Strtime = " days";
        } else {
            hours = mints;
            Strtime = " mins";
        }

        return hours + Strtime;
    }

    /**
     * _month is zero-based like Calendar.MONTH. The year gap drops by one if this year's birthday,
     * compared by month then day, has not come yet: today month 5 day 10 against birth month 5 day
     * 12 turns a gap of 30 into 29. A birth date in the future throws.
     */
    public int getAge(int _year, int _month, int _day) {
        GregorianCalendar cal = new GregorianCalendar();
        int y,m,d,a;

        y = cal.get(Calendar.YEAR);
        m = cal.get(Calendar.MONTH);
        d = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(_year, _month, _day);
        a = y - cal.get(Calendar.YEAR);
        if ((m < cal.get(Calendar.MONTH)) || ((m == cal.get(Calendar.MONTH)) && (d < cal.get(Calendar.DAY_OF_MONTH)))) {
            --a;
        }
        if(a < 0)
            throw new IllegalArgumentException("Age < 0");
        return a;
    }

    /**
     * Expects dd/MM/yyyy; if parsing fails the date stays at now, so the age comes out 0 instead
     * of an error.
     */
    public static int getAgeFormate(String dob) {
        Date date = new Date();

        try {
            SimpleDateFormat ff = new SimpleDateFormat("dd/MM/yyyy");

            date = ff.parse(dob);
        } catch (Exception e) {
        }

        GregorianCalendar cal = new GregorianCalendar();
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(date);

        int a = y - cal.get(Calendar.YEAR);

        if ((m < cal.get(Calendar.MONTH)) || ((m == cal.get(Calendar.MONTH)) && (d < cal.get(Calendar.DAY_OF_MONTH)))) {
            --a;
        }

        if (a < 0)
            throw new IllegalArgumentException("Age < 0");

        return a;
    }
}
