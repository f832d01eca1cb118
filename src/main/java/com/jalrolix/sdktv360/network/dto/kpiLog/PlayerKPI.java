/*
 * Player KPI record: the BaseKPILog header plus timing, counter, media and content fields and two
 * JSON objects. The add object is created empty in the constructor, so callers can put properties
 * into getAdd() at once, while dif stays null until one of the setDif overloads runs. Unlike
 * PlayerDetail and PlayerHLS it takes no creation time of its own: ts stays 0 until setTs, and the
 * only automatic time is the inherited timeClick.
 */
package com.jalrolix.sdktv360.network.dto.kpiLog;

import android.os.Build;

import com.google.gson.JsonObject;

public class PlayerKPI extends BaseKPILog {

    /**
     * Long fields default to 0 and String fields to null; Gson omits the nulls but always writes
     * primitives, so an unset number still appears in the JSON as 0.
     */
    private String etp;
    private long et;
    private long wd;
    private long ddt;
    private long ddb;
    private long bn;
    private long it;
    private long lp;
    private long ld;
    private long md;
    private long st;
    private String mi;
    private String mt;
    private String mu;
    private String vi;
    private String cnt;
    /**
     * sc, lc and pc are ints while the other numbers are longs, so values above Integer.MAX_VALUE
     * cannot be stored in them.
     */
    private int sc;
    private int lc;
    private int pc;
    private JsonObject add;
    private JsonObject dif;
    private long ts;

    public PlayerKPI() {
        add = new JsonObject();

    }

    /**
     * The local named add shadows the field add; this method only replaces dif and leaves the add
     * field untouched.
     */
    public void setDif() {

        JsonObject add = new JsonObject();
        String versionInfo = Build.MANUFACTURER + " " + Build.MODEL;
        add.addProperty("dm", versionInfo);
        String fp = Build.FINGERPRINT;
        add.addProperty("fp", fp);
        this.dif = add;
    }

    /**
     * Stores the caller's object as given, null included, in place of the device info the
     * no-argument overload builds.
     */
    public void setDif(JsonObject dif) {
        this.dif = dif;
    }

    public JsonObject getAdd() {
        return add;
    }

    public long getBn() {
        return bn;
    }

    public String getCnt() {
        return cnt;
    }

    public long getDdb() {
        return ddb;
    }

    public long getDdt() {
        return ddt;
    }

    public JsonObject getDif() {
        return dif;
    }

    public long getEt() {
        return et;
    }

    public String getEtp() {
        return etp;
    }

    public long getIt() {
        return it;
    }

    public int getLc() {
        return lc;
    }

    public long getLd() {
        return ld;
    }

    public long getLp() {
        return lp;
    }

    public long getMd() {
        return md;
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

    public int getPc() {
        return pc;
    }

    public int getSc() {
        return sc;
    }

    public long getSt() {
        return st;
    }

    public long getTs() {
        return ts;
    }

    public String getVi() {
        return vi;
    }

    public long getWd() {
        return wd;
    }

    /**
     * Replacing add drops the object made in the constructor; passing null makes getAdd return
     * null and leaves add out of the JSON.
     */
    public void setAdd(JsonObject add) {
        this.add = add;
    }

    public void setBn(long bn) {
        this.bn = bn;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setDdb(long ddb) {
        this.ddb = ddb;
    }

    public void setDdt(long ddt) {
        this.ddt = ddt;
    }

    public void setEt(long et) {
        this.et = et;
    }

    public void setEtp(String etp) {
        this.etp = etp;
    }

    public void setIt(long it) {
        this.it = it;
    }

    public void setLc(int lc) {
        this.lc = lc;
    }

    public void setLd(long ld) {
        this.ld = ld;
    }

    public void setLp(long lp) {
        this.lp = lp;
    }

    public void setMd(long md) {
        this.md = md;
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

    public void setPc(int pc) {
        this.pc = pc;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    public void setSt(long st) {
        this.st = st;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setVi(String vi) {
        this.vi = vi;
    }

    public void setWd(long wd) {
        this.wd = wd;
    }
}
