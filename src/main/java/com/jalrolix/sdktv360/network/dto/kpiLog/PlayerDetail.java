/*
 * Player detail log record: the BaseKPILog header plus media and error fields, a device-info JSON
 * object and its own creation time ct, taken in the constructor right after the base constructor
 * sets timeClick.
 */
package com.jalrolix.sdktv360.network.dto.kpiLog;

import android.os.Build;

import com.google.gson.JsonObject;

public class PlayerDetail extends BaseKPILog {

    private String vi;
    private String mt;
    private String mi;
    private String mu;
    /**
     * ed is declared as Object, so Gson writes it according to the runtime class of whatever value
     * is stored.
     */
    private Object ed;
    private String ek;
    private String em;
    private JsonObject dif;
    private long ct;

    public PlayerDetail() {
        ct = System.currentTimeMillis();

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

    public String getVi() {
        return vi;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    /**
     * Builds a new JsonObject with "dm" set to manufacturer and model joined by a space and "fp"
     * set to the build fingerprint; dif stays null, and out of the JSON, until this runs.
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

    /**
     * em has a setter but no getter; Gson still writes it because it serializes private fields.
     */
    public void setEm(String em) {
        this.em = em;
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

    public void setVi(String vi) {
        this.vi = vi;
    }
}
