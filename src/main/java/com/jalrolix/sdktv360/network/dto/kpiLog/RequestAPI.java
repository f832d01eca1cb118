/*
 * API request log record: the BaseKPILog header plus public long, String and boolean request
 * fields that callers may set directly or through setters, and a private dif object filled by
 * setDif.
 */
package com.jalrolix.sdktv360.network.dto.kpiLog;

import android.os.Build;

import com.google.gson.JsonObject;

import strings.decoder;

public class RequestAPI extends BaseKPILog {
    public long rt;
    public long rst;
    public String ru;
    public String rp;
    public String rh;
    public String rc;
    public String ms;
    public String hc;
    /**
     * irt is a primitive boolean, so it defaults to false and Gson always writes it, unlike null
     * strings, which are left out.
     */
    public boolean irt;
    private JsonObject dif;

    /**
     * The explicit super() runs the same header setup as any BaseKPILog, including the SDK context
     * lookups.
     */
    public RequestAPI() {
        super();
    }

    public JsonObject getDif() {
        return dif;
    }

    public String getHc() {
        return hc;
    }

    public String getMs() {
        return ms;
    }

    public String getRc() {
        return rc;
    }

    public String getRh() {
        return rh;
    }

    public String getRp() {
        return rp;
    }

    public long getRst() {
        return rst;
    }

    public long getRt() {
        return rt;
    }

    public String getRu() {
        return ru;
    }

    public boolean isIrt() {
        return irt;
    }

    /**
     * Same shape of device info as the other log records, but both keys and the separator between
     * manufacturer and model come from decoder lookups instead of literals; each call replaces dif
     * with a new object.
     */
    public void setDif() {
        JsonObject add = new JsonObject();
        String versionInfo = Build.MANUFACTURER + decoder.decode(15377) + Build.MODEL;
        add.addProperty(decoder.decode(15378), versionInfo);
        String fp = Build.FINGERPRINT;
        add.addProperty(decoder.decode(15379), fp);
        this.dif = add;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setIrt(boolean irt) {
        this.irt = irt;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRh(String rh) {
        this.rh = rh;
    }

    public void setRp(String rp) {
        this.rp = rp;
    }

    public void setRst(long rst) {
        this.rst = rst;
    }

    public void setRt(long rt) {
        this.rt = rt;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }


}
