/*
 * Static date and time formatting helpers. One turns a timestamp in seconds into a zero-padded
 * day/month/year string. One builds strings from the current device time, chosen by a numeric type
 * code. One parses a yyyyMMddHHmmss string into a weekday name or an HH:mm time. Weekday names
 * come from string resources through the given Context. An unknown type code, or input that is
 * rejected, gives an empty string.
 */
package com.sellania.myviettelV2.util;

import android.content.Context;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetProvinceResult;
import com.sellania.vietteldiscovery.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class WeatherUtils {

    public static HashMap<String, GetProvinceResult.Province> mapProvince;

    /**
     * publishDate is in seconds and is scaled to milliseconds. Zero is accepted; only negative
     * values give "". The fields come from the device's default time zone.
     */
    public static String getDateNews(long publishDate) {
        if (publishDate > -1) {
            Calendar calendar = Calendar.getInstance(new Locale("vi"));
            calendar.setTimeInMillis(publishDate * 1000);

            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);

            // Day and month are padded to two digits: day 5 and month 3 become "05" and "03". The
            // year is appended unpadded.
            String date = (day < 10 ? "0" + day : "" + day) + "/"
                    + (month < 10 ? "0" + month : "" + month) + "/"
                    + year;

            return date;
        }
        return "";
    }

    /**
     * Type codes: 1 gives "weekday, dd/MM/yyyy", 2 gives "weekday, HH:mm", 3 gives the weekday
     * alone, 4 gives tomorrow and 6 gives the day a week ahead as yyyyMMdd followed by six zeros,
     * and 5 gives the hour alone. A null context or any other type gives "".
     */
    public static String getTimeNow(Context context, int type) {
        if(context == null) {
            return "";
        }
        SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", Locale.getDefault());
        SimpleDateFormat sdfHour = new SimpleDateFormat("HH", Locale.getDefault());
        SimpleDateFormat sdfMinute = new SimpleDateFormat("mm", Locale.getDefault());
        // Every field below is read from this one Calendar, so the day, the hour and the weekday
        // all belong to the same instant.
        Calendar cal = Calendar.getInstance();
        String dayCurrent = sdfDay.format(cal.getTime());
        String monthCurrent = sdfMonth.format(cal.getTime());
        String yearCurrent = sdfYear.format(cal.getTime());
        String hourCurrent = sdfHour.format(cal.getTime());
        String minuteCurrent = sdfMinute.format(cal.getTime());
        String dayOfWeek = "";
        // The weekday is resolved for every type code, even the ones that never use it.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                dayOfWeek = context.getString(com.sellania.myviettel.R.string.monday_name);
                break;
            case Calendar.TUESDAY:
                dayOfWeek = context.getString(com.sellania.myviettel.R.string.tueday_name);
                break;
            case Calendar.WEDNESDAY:
                dayOfWeek = context.getString(R.string.wednesday_name);
                break;
            case Calendar.THURSDAY:
                dayOfWeek = context.getString(com.sellania.myviettel.R.string.thursday_name);
                break;
            case Calendar.FRIDAY:
                dayOfWeek = context.getString(com.sellania.myviettel.R.string.friday_name);
                break;
            case Calendar.SATURDAY:
                dayOfWeek = context.getString(com.sellania.myviettel.R.string.saturday_name);
                break;
            case Calendar.SUNDAY:
                dayOfWeek = context.getString(R.string.sunday_name);
                break;
        }

        if (type == 1) {
            return dayOfWeek + ", " + dayCurrent + "/" + monthCurrent + "/" + yearCurrent;
        } else if (type == 2) {
            return dayOfWeek + ", " + hourCurrent + ":" + minuteCurrent;
        } else if (type == 3) {
            return dayOfWeek;
        } else if (type == 4) {
            // add moves the calendar after the fields above were formatted, so only this return
            // value sees the shift. The digits in the pattern are not pattern letters and are
            // printed literally, so the time part is always "000000".
            cal.add(Calendar.DAY_OF_MONTH, 1); //Add 1 day
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMdd000000", Locale.getDefault());
            return sdfDate.format(cal.getTime());
        } else if (type == 5) {
            return hourCurrent;
        } else if (type == 6) {
            cal.add(Calendar.DAY_OF_MONTH, 7);
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMdd000000", Locale.getDefault());
            return sdfDate.format(cal.getTime());
        }
        return "";
    }

    /**
     * validTimeFrom must match yyyyMMddHHmmss. A value ending in "083000" gives "08:30" for type
     * 2. Type 1 gives the weekday from the "_2" string set, and the context is used only for that
     * type. A ParseException or any other type gives "".
     */
    public static String getTimeToAPI(Context context, String validTimeFrom, int type){
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over into the
            // next unit instead of failing the parse.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = sdf.parse(validTimeFrom);
            Calendar cal = Calendar.getInstance();
            String dayOfWeek = "";
            if(date != null) {
                cal.setTime(date);
                if(type == 1) {
                    switch (cal.get(Calendar.DAY_OF_WEEK)) {
                        case Calendar.MONDAY:
                            dayOfWeek = context.getString(com.sellania.myviettel.R.string.monday_name_2);
                            break;
                        case Calendar.TUESDAY:
                            dayOfWeek = context.getString(R.string.tueday_name_2);
                            break;
                        case Calendar.WEDNESDAY:
                            dayOfWeek = context.getString(R.string.wednesday_name_2);
                            break;
                        case Calendar.THURSDAY:
                            dayOfWeek = context.getString(com.sellania.myviettel.R.string.thursday_name_2);
                            break;
                        case Calendar.FRIDAY:
                            dayOfWeek = context.getString(com.sellania.myviettel.R.string.friday_name_2);
                            break;
                        case Calendar.SATURDAY:
                            dayOfWeek = context.getString(com.sellania.myviettel.R.string.saturday_name_2);
                            break;
                        case Calendar.SUNDAY:
                            dayOfWeek = context.getString(com.sellania.myviettel.R.string.sunday_name_2);
                            break;
                    }
                    return dayOfWeek;
                } else if (type == 2){
                    SimpleDateFormat sdfHour = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    String hour = sdfHour.format(cal.getTime());
                    return hour;
                }
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
