/*
 * Pairs a service group code with its display name, read from the "groupCode" and "groupName" JSON
 * keys. Both stay null when their keys are absent.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupServiceModel implements Serializable {

    @SerializedName("groupCode")
    private String mGroupCode;

    @SerializedName("groupName")
    private String mGroupName;

    public String getGroupCode() {
        return mGroupCode;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupCode(String mGroupCode) {
        this.mGroupCode = mGroupCode;
    }

    public void setGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }
}
