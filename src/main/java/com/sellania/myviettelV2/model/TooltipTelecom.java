/*
 * Describes a tooltip: its text, a type string and a free-form data payload. It is Serializable so
 * it can be passed between screens.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TooltipTelecom implements Serializable {


    @SerializedName("textTooltip")
    private String textTooltip;

    @SerializedName("type")
    private String type;

    /**
     * Declared as Object, so Gson parses this payload into generic maps, lists, strings or
     * numbers, and callers must cast or convert it.
     */
    @SerializedName("data")
    private Object data;

    /**
     * These are the type values the code names. The type field is a plain string, so other values
     * can still arrive.
     */
    public static final String TYPE_DEBT = "debt";
    public static final String TYPE_CHATBOT = "chatbot";
    public static final String TYPE_RECOMMEND = "recommend";
    public static final String TYPE_DEFAULT = "default";

    public Object getData() {
        return data;
    }

    public String getTextTooltip() {
        return textTooltip;
    }

    public String getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setTextTooltip(String textTooltip) {
        this.textTooltip = textTooltip;
    }

    public void setType(String type) {
        this.type = type;
    }
}
