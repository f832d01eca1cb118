/*
 * Plain holder of a screen name, token, name, phone, a points string, two point values and lists
 * of reasons and points. Fields start as empty strings, 1 for both point values and empty lists.
 * Each field is written either through the full constructor or through its own setter.
 */
package com.sellania.myviettelV2.util;

import java.util.ArrayList;
import java.util.List;

public class DataSendToFlutter {
    private String GET_SCREEN_NAME = "";
    private String SENT_TOKEN = "";
    private String GET_NAME = "";
    private String GET_PHONE = "";
    private String GET_LAZADA_POINT = "";
    /**
     * Both point values default to 1 rather than 0.
     */
    private double GET_POINT_ORIGIN = 1;
    private double GET_POINT_PARTNER = 1;
    private List<String> GET_LIST_REASON = new ArrayList<>();
    private List<Integer> GET_LIST_POINT = new ArrayList<>();


    public DataSendToFlutter() {
    }

    /**
     * Each argument replaces its default as given, so passing null leaves that field null.
     */
    public DataSendToFlutter(String GET_SCREEN_NAME, String SENT_TOKEN, String GET_NAME, String GET_PHONE, String GET_LAZADA_POINT,
                             double GET_POINT_ORIGIN, double GET_POINT_PARTNER, List<String> GET_LIST_REASON, List<Integer> GET_LIST_POINT) {
        this.GET_SCREEN_NAME = GET_SCREEN_NAME;
        this.SENT_TOKEN = SENT_TOKEN;
        this.GET_NAME = GET_NAME;
        this.GET_PHONE = GET_PHONE;
        this.GET_LAZADA_POINT = GET_LAZADA_POINT;
        this.GET_POINT_ORIGIN = GET_POINT_ORIGIN;
        this.GET_POINT_PARTNER = GET_POINT_PARTNER;
        // Lists are stored by reference here and in their setters, so later changes by the caller
        // show through.
        this.GET_LIST_REASON = GET_LIST_REASON;
        this.GET_LIST_POINT = GET_LIST_POINT;
    }

    public void setGET_LAZADA_POINT(String GET_LAZADA_POINT) {
        this.GET_LAZADA_POINT = GET_LAZADA_POINT;
    }

    public void setGET_LIST_POINT(List<Integer> GET_LIST_POINT) {
        this.GET_LIST_POINT = GET_LIST_POINT;
    }

    public void setGET_LIST_REASON(List<String> GET_LIST_REASON) {
        this.GET_LIST_REASON = GET_LIST_REASON;
    }

    public void setGET_NAME(String GET_NAME) {
        this.GET_NAME = GET_NAME;
    }

    public void setGET_PHONE(String GET_PHONE) {
        this.GET_PHONE = GET_PHONE;
    }

    public void setGET_POINT_ORIGIN(double GET_POINT_ORIGIN) {
        this.GET_POINT_ORIGIN = GET_POINT_ORIGIN;
    }

    public void setGET_POINT_PARTNER(double GET_POINT_PARTNER) {
        this.GET_POINT_PARTNER = GET_POINT_PARTNER;
    }

    public void setGET_SCREEN_NAME(String GET_SCREEN_NAME) {
        this.GET_SCREEN_NAME = GET_SCREEN_NAME;
    }

    public void setSENT_TOKEN(String SENT_TOKEN) {
        this.SENT_TOKEN = SENT_TOKEN;
    }
}
