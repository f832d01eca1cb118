package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One apartment project found near the installation address. selected marks the row picked in the
 * chooser; it is not sent by the server.
 */
public class ApartmentModel implements Serializable {
    @SerializedName("projectCode")
    private String projectCode;

    @SerializedName("projectName")
    private String projectName;

    private boolean selected;

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
