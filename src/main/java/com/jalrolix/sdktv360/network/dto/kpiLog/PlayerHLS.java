/*
 * HLS log record with the same shape as PlayerDetail minus the em field: the BaseKPILog header, a
 * creation time ct set at construction, and device info added only when setDif is called.
 */
package com.jalrolix.sdktv360.network.dto.kpiLog;

import android.os.Build;

import com.google.gson.JsonObject;

public class PlayerHLS extends BaseKPILog {
    private String vi;
    private String mt;
    private String mi;
    private String mu;
    private Object ed;
    private String ek;
    private JsonObject dif;
    private long ct;

    public PlayerHLS() {
        this.ct = System.currentTimeMillis();
    }

    public long getCt() {
        return ct;
    }

    public JsonObject getDif() {
        return dif;
    }

    public Object getEd() {
        return ed;
    }

    public String getEk() {
        return ek;
    }

    public String getMi() {
        return mi;
    }

    public String getMt() {
        return mt;
    }

    public String getMu() {
        return mu;
    }

    /**
     * These overrides read and write the inherited public tz field exactly as BaseKPILog does, so
     * the value the base constructor takes from TimeZone.getDefault() stays until setTz replaces
     * it.
     */
    @Override
    public String getTz() { return tz; }

    public String getVi() {
        return vi;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    /**
     * Each call replaces dif with a new object holding "dm" (manufacturer and model separated by a
     * space) and "fp" (Build.FINGERPRINT); existing references to the old object are not changed.
     */
    public void setDif() {

        JsonObject add = new JsonObject();
        String versionInfo = Build.MANUFACTURER + " " + Build.MODEL;
        add.addProperty("dm", versionInfo);
        String fp = Build.FINGERPRINT;
        add.addProperty("fp", fp);
        this.dif = add;
    }

    public void setEd(Object ed) {
        this.ed = ed;
    }

    public void setEk(String ek) {
        this.ek = ek;
    }

    public void setMi(String mi) {
        this.mi = mi;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public void setMu(String mu) {
        this.mu = mu;
    }

    @Override
    public void setTz(String tz) { this.tz = tz; }

    public void setVi(String vi) {
        this.vi = vi;
    }
}
