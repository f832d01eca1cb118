/*
 * Holds a package listing result with a title and description, and two lists of MiModel packages,
 * one under "limit" and one under "unLimit", each with its own heading text. The error state comes
 * from AbsResultData. The text fields start as "", but both lists stay null when their keys are
 * missing, so callers should check the lists before iterating.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.AbsResultData;

import java.io.Serializable;
import java.util.ArrayList;

public class MiAllModel extends AbsResultData implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    private String title = "";

    @SerializedName("des")
    private String description = "";

    @SerializedName("titleLimit")
    private String titleLimit = "";

    @SerializedName("titleUnLimit")
    private String titleUnLimit = "";

    /**
     * Has no default list, unlike the strings above; the same holds for unLimit.
     */
    @SerializedName("limit")
    private ArrayList<MiModel> limit;

    @SerializedName("unLimit")
    private ArrayList<MiModel> unLimit;

    public String getDescription() {
        return description;
    }

    public ArrayList<MiModel> getLimit() {
        return limit;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleLimit() {
        return titleLimit;
    }

    public String getTitleUnLimit() {
        return titleUnLimit;
    }

    public ArrayList<MiModel> getUnLimit() {
        return unLimit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLimit(ArrayList<MiModel> limit) {
        this.limit = limit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLimit(String titleLimit) {
        this.titleLimit = titleLimit;
    }

    public void setTitleUnLimit(String titleUnLimit) {
        this.titleUnLimit = titleUnLimit;
    }

    public void setUnLimit(ArrayList<MiModel> unLimit) {
        this.unLimit = unLimit;
    }

    @Override
    public String toString() {
        // Prints the title under the "data" label, then the inherited error; the lists are left
        // out.
        return this.getClass().getSimpleName() + " [data=" + title + "] error " + this.getError();
    }
}
