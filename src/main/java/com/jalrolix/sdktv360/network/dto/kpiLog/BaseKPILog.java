/*
 * Builds the shared header of every KPI log record: a random id, the process-wide session id, a
 * device-form string, the Android release, the device id, the default time zone and a creation
 * time. Subclasses add their own fields and serialize through getString. Construction reads the
 * SDK context, so Tv360Sdk.getmInstance() must already return an instance with a usable context.
 */
package com.jalrolix.sdktv360.network.dto.kpiLog;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;

import java.io.Serializable;
import java.util.TimeZone;
import java.util.UUID;

import strings.decoder;

import sdk.DeviceInfo2;
import sdk.DisplayUtils;
import sdk.LayoutUtils;

public class BaseKPILog implements Serializable, Cloneable {

    public UUID id;
    public String ui;
    public String si;
    public String di;
    public String ov;
    public String pi;
    public String ot;
    public String cv;
    public String pki;
    public String tz;
    private long timeClick;

    public BaseKPILog() {
        id = UUID.randomUUID();
        // The session id sits in a static DisplayUtils field and is created lazily, so every log
        // built while that field stays non-empty carries the same value.
        if (TextUtils.isEmpty(DisplayUtils.sessionId)) {
            DisplayUtils.sessionId = UUID.randomUUID().toString();
        }
        si = DisplayUtils.sessionId;
        // The two decoder lookups supply the value used for tablet and non-tablet layouts.
        ot = LayoutUtils.isTablet(Tv360Sdk.getmInstance().getContext())
                ? decoder.decode(8008)
                : decoder.decode(8009);
        ov = Build.VERSION.RELEASE + "";
        // Unlike cv, ui and pi, pki stays null, and Gson omits null fields by default, so pki is
        // absent from the JSON until it is set.
        cv = "";
        ui = "";
        di = DeviceInfo2.getDeviceId(Tv360Sdk.getmInstance().getContext());
        pi = "";
        tz = TimeZone.getDefault().getID();
        timeClick = System.currentTimeMillis();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCv() {
        return cv;
    }

    public String getDi() {
        return di;
    }

    public UUID getId() {
        return id;
    }

    public String getOt() {
        return ot;
    }

    public String getOv() {
        return ov;
    }

    public String getPi() {
        return pi;
    }

    public String getPki() {
        return pki;
    }

    public String getSi() {
        return si;
    }

    /**
     * Gson uses the object's runtime class, so a subclass instance writes its own fields alongside
     * these; a new Gson is built on each call.
     */
    public String getString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public long getTimeClick() {
        return timeClick;
    }

    public String getTz() {
        return tz;
    }

    public String getUi() {
        return ui;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public void setDi(String di) {
        this.di = di;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public void setOt(String ot) {
        this.ot = ot;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setPki(String pki) {
        this.pki = pki;
    }

    public void setSi(String si) {
        this.si = si;
    }


    public void setTimeClick(long timeClick) {
        this.timeClick = timeClick;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public void setUi(String ui) {
        this.ui = ui;
    }
}
