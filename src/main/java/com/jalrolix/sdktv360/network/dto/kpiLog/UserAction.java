/*
 * User action log record: the BaseKPILog header plus page, action and payload fields, with device
 * info added by setDif. SerializedName gives the fields two-letter JSON keys, and the accessor
 * names follow those keys rather than the field names, so getAf returns actionFrom, getAs returns
 * actionStart, and so on.
 */
package com.jalrolix.sdktv360.network.dto.kpiLog;

import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class UserAction extends BaseKPILog {

    @SerializedName("pt")
    private String pageType;
    @SerializedName("af")
    private long actionFrom;
    @SerializedName("ai")
    private String actionId;
    /**
     * JsonElement accepts any JSON value, whether object, array or primitive, and Gson writes it
     * unchanged.
     */
    @SerializedName("ap")
    private JsonElement actionPayload;
    @SerializedName("as")
    private long actionStart;
    @SerializedName("at")
    private String actionType;
    /**
     * dif has no SerializedName, so its JSON key is the field name itself.
     */
    private JsonObject dif;

    public UserAction() {
    }

    public long getAf() {
        return actionFrom;
    }

    public String getAi() {
        return actionId;
    }

    public JsonElement getAp() {
        return actionPayload;
    }

    public long getAs() {
        return actionStart;
    }

    public String getAt() {
        return actionType;
    }

    public JsonObject getDif() {
        return dif;
    }

    public String getPt() {
        return pageType;
    }
    /**
     * Only delegates to BaseKPILog.getString, which serializes this object's runtime class, so the
     * output already uses the renamed keys above.
     */
    @Override
    public String getString(){
        return super.getString();
    }
    public void setAf(long actionFrom) {
        this.actionFrom = actionFrom;
    }

    public void setAi(String actionId) {
        this.actionId = actionId;
    }

    public void setAp(JsonElement actionPayload) {
        this.actionPayload = actionPayload;
    }

    public void setAs(long actionStart) {
        this.actionStart = actionStart;
    }

    public void setAt(String actionType) {
        this.actionType = actionType;
    }

    /**
     * Builds a new object with "dm" as manufacturer and model joined by a space and "fp" as the
     * build fingerprint, replacing any earlier dif.
     */
    public void setDif() {

        JsonObject add = new JsonObject();
        String versionInfo = Build.MANUFACTURER + " " + Build.MODEL;
        add.addProperty("dm", versionInfo);
        String fp = Build.FINGERPRINT;
        add.addProperty("fp", fp);
        this.dif = add;

    }

    public void setPt(String pageType) {
        this.pageType = pageType;
    }
}
