/*
 * Holds one feature-update popup entry that Gson reads from the server's config list, with text
 * getters that never return null. Missing strings fall back to "" and mandatory falls back to "0".
 * Frequency and countdown stay as raw strings and are parsed on each call, so malformed server
 * values fall back to defaults instead of throwing.
 */
package com.sellania.myviettelV2.featureupdate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeatureUpdateConfigItem implements Serializable {

    @SerializedName("feature")
    private String feature;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("image")
    private String image;

    @SerializedName("button_try")
    private String buttonTry;

    @SerializedName("button_continue")
    private String buttonContinue;

    @SerializedName("link")
    private String link;

    /**
     * Kept as a string so that an empty or non-numeric value can be told apart from a number; see
     * isFrequencyConfigured.
     */
    @SerializedName("frequency")
    private String frequency;

    @SerializedName("countdown")
    private String countdown;

    @SerializedName("mandatory")
    private String mandatory;

    public String getFeature() {
        return feature != null ? feature : "";
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public String getMessage() {
        return message != null ? message : "";
    }

    public String getImage() {
        return image != null ? image : "";
    }

    public String getButtonTry() {
        return buttonTry != null ? buttonTry : "";
    }

    public String getButtonContinue() {
        return buttonContinue != null ? buttonContinue : "";
    }

    public String getLink() {
        return link != null ? link : "";
    }

    public boolean isFrequencyConfigured() {
        return frequency != null && !frequency.trim().isEmpty();
    }

    /**
     * The trimmed text is parsed, so " 3 " gives 3, while missing, blank or "abc" give 0, the same
     * result as an explicit "0".
     */
    public int getFrequencyPerDay() {
        if (!isFrequencyConfigured()) return 0;
        try {
            return Integer.parseInt(frequency.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getMandatory() {
        return mandatory != null ? mandatory : "0";
    }

    /** True when mandatory = "1". */
    public boolean isMandatory() {
        return "1".equals(getMandatory());
    }

    /**
     * A missing, blank or unparsable countdown yields 5; a parsable value is returned as is, so
     * "-2" gives -2 and "0" gives 0.
     */
    public int getCountdownSeconds() {
        if (countdown == null || countdown.trim().isEmpty()) return 5;
        try {
            return Integer.parseInt(countdown.trim());
        } catch (NumberFormatException e) {
            return 5;
        }
    }
}
