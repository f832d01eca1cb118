/*
 * Holds a point option and its image on top of SimpleResult, parsed by Gson. It adds two booleans,
 * clickable and selected, that have no explicit JSON name and are changed through setters.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class PointLixiModel extends SimpleResult {

    @SerializedName("point")
    private String point;

    @SerializedName("image")
    private String image;

    private boolean isClickable;

    private boolean isSelected;

    @SerializedName("viettel_plus_point_id")
    private String vtPointID;

    /**
     * Sets only point and image. vtPointID stays null until setVtPointID or parsing fills it.
     */
    public PointLixiModel(String point, String image) {
        this.point = point;
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getPoint() {
        return point;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getVtPointID() {
        return vtPointID;
    }

    public void setVtPointID(String vtPointID) {
        this.vtPointID = vtPointID;
    }
}
