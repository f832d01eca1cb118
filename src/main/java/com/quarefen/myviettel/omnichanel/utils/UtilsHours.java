/*
 * Builds the list of half-hour appointment slots for a given day, ending at 20:00. getCalendarShop
 * may first add a slot for the rest of the current hour, then calls initTimeByHour to append a :00
 * and a :30 slot for each hour from the start hour through 19. It then reads an order code from
 * the context when it is one of the known activities; when a code is set and the type number is
 * not 11, it drops the slots and rebuilds the whole day from 08:00. Each slot stores its from and
 * to times as HH:mm:ss, an "HH:mm - HH:mm" label that is also added to listHours, and the day's
 * date.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.content.Context;
import android.text.TextUtils;

import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.CalendarShopHour;
import com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer.MVDoiGiayToOfflineActivity;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UtilsHours {

    /**
     * Nothing is added when hourNow is 20 or later. With isCheck, the first slot uses the device's
     * current clock hour, not hourNow, and hourNow is advanced so the loop starts at the next
     * hour. Example at 14:10 with hourNow 14: 14:30 - 15:00, then 15:00 - 15:30 through 19:30 -
     * 20:00.
     */
    public static CalendarShopHour getCalendarShop(int hourNow, boolean isCheck, Context context, CalendarShop day) {

        CalendarShopHour listItem = new CalendarShopHour();
        List<CalendarShop> listCalendarShop = new ArrayList<>();
        ArrayList<String> listStringHour = new ArrayList<>();
        if (hourNow < 20) {
            // x30
            if (isCheck) {
                hourNow++;

                CalendarShop itemCalendarShop = new CalendarShop();
                Calendar calendar = Calendar.getInstance();

                calendar.set(Calendar.MINUTE, 30);
                calendar.set(Calendar.SECOND, 0);
                itemCalendarShop.setFrom(DateTimeUtils.convertDateToString(calendar.getTime(), "HH:mm:ss"));

                // Setting MINUTE to 60 relies on Calendar's default leniency to roll over to the
                // next full hour, so 14:60 becomes 15:00.
                calendar.set(Calendar.MINUTE, 60);
                calendar.set(Calendar.SECOND, 0);
                itemCalendarShop.setTo(DateTimeUtils.convertDateToString(calendar.getTime(), "HH:mm:ss"));
                // substring(0, 5) keeps the HH:mm part of the HH:mm:ss strings.
                itemCalendarShop.setTimeFromTo(itemCalendarShop.getFrom().substring(0, 5) + " - " + itemCalendarShop.getTo().substring(0, 5));
                itemCalendarShop.setDate(day.getDate());
                listCalendarShop.add(itemCalendarShop);
                listStringHour.add(itemCalendarShop.getTimeFromTo());

                listItem.setCalendarShops(listCalendarShop);
                listItem.setListHours(listStringHour);
            }
            initTimeByHour(hourNow, day, listItem);
        }

        // Three of these activities are read through the context instance and the rest through
        // static getOrderRequestModel methods; for any other context orderCode stays "".
        String orderCode = "";
        if (context instanceof DkCoDinhActivity) {
            orderCode = ((DkCoDinhActivity) context).getOrderRequestModel().getOrderCode();
        } else if (context instanceof HoaMangCoDinhActivity) {
            orderCode = ((HoaMangCoDinhActivity) context).getOrderRequestModel().getOrderCode();
        } else if (context instanceof MVChangeEsimActivity) {
            orderCode = MVChangeEsimActivity.getOrderRequestModel().getOrderCode();
        } else if (context instanceof MVRegisterInformationActivity) {
            orderCode = MVRegisterInformationActivity.getOrderRequestModel().getOrderCode();
        } else if (context instanceof MVDoiGiayToOfflineActivity) {
            orderCode = ((MVDoiGiayToOfflineActivity) context).getOrderRequestModel().getOrderCode();
        } else if (context instanceof DkHoaMangActivity) {
            orderCode = DkHoaMangActivity.getOrderRequestModel().getOrderCode();
        } else if (context instanceof CheckRegInforShopActivity) {
            orderCode = CheckRegInforShopActivity.getOrderRequestModel().getOrderCode();
        } else if (context instanceof RegInfoAtStoreActivity) {
            orderCode = RegInfoAtStoreActivity.getOrderRequestModel().getOrderCode();
        }
        // For MVChangeEsimActivity the type number comes from that activity's model; for every
        // other context that has an order code it is read from DkHoaMangActivity's static model.
        // Both lists are set to null first, so initTimeByHour starts new lists instead of
        // appending.
        if (!TextUtils.isEmpty(orderCode)) {
            if (context instanceof MVChangeEsimActivity) {
                if (MVChangeEsimActivity.getOrderRequestModel().getTypeNumber() != 11) {
                    listItem.setCalendarShops(null);
                    listItem.setListHours(null);
                    initTimeByHour(8, day, listItem);
                }
            } else if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() != 11) {
                listItem.setCalendarShops(null);
                listItem.setListHours(null);
                initTimeByHour(8, day, listItem);
            }
        }

        return listItem;
    }

    /**
     * Appends two 30-minute slots per hour from hourNow through 19, so hourNow 8 gives 24 slots
     * from 08:00 - 08:30 to 19:30 - 20:00, and hourNow 20 or more gives none. If listItem already
     * has lists, the new slots go after the ones there; otherwise the new lists are set.
     */
    private static void initTimeByHour(int hourNow, CalendarShop day, CalendarShopHour listItem) {
        List<CalendarShop> listCalendarShop = new ArrayList<>();
        ArrayList<String> listStringHour = new ArrayList<>();

        for (int i = hourNow; i < 20; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, i);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            // x:00
            {
                CalendarShop itemCalendarShop = new CalendarShop();
                itemCalendarShop.setFrom(DateTimeUtils.convertDateToString(calendar.getTime(), "HH:mm:ss"));

                calendar.set(Calendar.MINUTE, 30);
                calendar.set(Calendar.SECOND, 0);
                itemCalendarShop.setTo(DateTimeUtils.convertDateToString(calendar.getTime(), "HH:mm:ss"));
                itemCalendarShop.setTimeFromTo(itemCalendarShop.getFrom().substring(0, 5) + " - " + itemCalendarShop.getTo().substring(0, 5));
                itemCalendarShop.setDate(day.getDate());
                listCalendarShop.add(itemCalendarShop);

                listStringHour.add(itemCalendarShop.getTimeFromTo());
            }
            // x30
            {
                CalendarShop itemCalendarShop = new CalendarShop();
                // This slot starts where the first one ended, because the calendar now holds
                // minute 30 of hour i.
                itemCalendarShop.setFrom(DateTimeUtils.convertDateToString(calendar.getTime(), "HH:mm:ss"));

                calendar.set(Calendar.MINUTE, 60);
                calendar.set(Calendar.SECOND, 0);
                itemCalendarShop.setTo(DateTimeUtils.convertDateToString(calendar.getTime(), "HH:mm:ss"));
                itemCalendarShop.setTimeFromTo(itemCalendarShop.getFrom().substring(0, 5) + " - " + itemCalendarShop.getTo().substring(0, 5));
                itemCalendarShop.setDate(day.getDate());
                listCalendarShop.add(itemCalendarShop);

                listStringHour.add(itemCalendarShop.getTimeFromTo());
            }
        }

        if (listItem.getCalendarShops() == null) {
            listItem.setCalendarShops(listCalendarShop);
        } else {
            listItem.getCalendarShops().addAll(listCalendarShop);
        }
        if (listItem.getListHours() == null) {
            listItem.setListHours(listStringHour);
        } else {
            listItem.getListHours().addAll(listStringHour);
        }
    }
}
