/*
 * Holds a visibility flag, a list of GptList entries and a hide-after-ask flag, each under a Gson
 * key equal to its field name. It can be built from values or from an Android Parcel.
 */
package com.pelnoren.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewConfig {

    @SerializedName("isViewGptList")
    private boolean isViewGptList;

    @SerializedName("gptList")
    private ArrayList<GptList> gptList;

    @SerializedName("hideGptListAfterAsk")
    private boolean hideGptListAfterAsk;

    /**
     * Leaves hideGptListAfterAsk at false.
     */
    public ViewConfig(boolean isViewGptList, ArrayList<GptList> gptList) {
        this.isViewGptList = isViewGptList;
        this.gptList = gptList;
    }

    public ArrayList<GptList> getGptList() {
        return gptList;
    }

    public boolean hideGptListAfterAsk() {
        return hideGptListAfterAsk;
    }

    public boolean isViewGptList() {
        return isViewGptList;
    }

    public void setGptList(ArrayList<GptList> gptList) {
        this.gptList = gptList;
    }

    public void setHideGptListAfterAsk(boolean hideGptListAfterAsk) {
        this.hideGptListAfterAsk = hideGptListAfterAsk;
    }

    public void setViewGptList(boolean viewGptList) {
        isViewGptList = viewGptList;
    }

    public ViewConfig(boolean isViewGptList, ArrayList<GptList> gptList, boolean hideGptListAfterAsk) {
        this.isViewGptList = isViewGptList;
        this.gptList = gptList;
        this.hideGptListAfterAsk = hideGptListAfterAsk;
    }

    /**
     * Reads a single byte and treats any nonzero value as true, so the parcel's first byte must be
     * the visibility flag. gptList stays null and hideGptListAfterAsk stays false.
     */
    public ViewConfig(Parcel in) {
        isViewGptList = in.readByte() != 0;
    }
}
