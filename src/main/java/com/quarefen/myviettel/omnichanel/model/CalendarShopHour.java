package com.quarefen.myviettel.omnichanel.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder that pairs a list of CalendarShop slots with a list of hour strings. Neither list
 * is created here, so both stay null until their setters run.
 */
public class CalendarShopHour {
    List<CalendarShop> calendarShops;
    ArrayList<String> listHours;

    public List<CalendarShop> getCalendarShops() {
        return calendarShops;
    }

    public ArrayList<String> getListHours() {
        return listHours;
    }

    public void setCalendarShops(List<CalendarShop> calendarShops) {
        this.calendarShops = calendarShops;
    }

    public void setListHours(ArrayList<String> listHours) {
        this.listHours = listHours;
    }
}
