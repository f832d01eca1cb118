/*
 * Describes one group of utilities in the JSON: a code, a full list (dataAll) and a home list
 * (dataHome) of MVTienIchItemV3, plus a group name, position and parent flag that Gson fills but
 * no method here exposes.
 */
package com.quarefen.myviettel.tienich.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVTienIchV3 {
    @SerializedName("code")
    private String code;

    @SerializedName("dataAll")
    private List<MVAllTienIchV3> dataAll;

    @SerializedName("dataHome")
    private List<MVTienIchItemV3> dataHome;

    @SerializedName("groupName")
    private String groupName;
    @SerializedName("groupPosition")
    private String groupPosition;
    @SerializedName("isParent")
    private boolean isParent;

    public String getCode() {
        return code;
    }

    /**
     * List getters return null when the key is missing; there is no empty-list fallback like the
     * one in MVTienIchResponseV3.getData.
     */
    public List<MVAllTienIchV3> getDataAll() {
        return dataAll;
    }

    public List<MVTienIchItemV3> getDataHome() {
        return dataHome;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataAll(List<MVAllTienIchV3> dataAll) {
        this.dataAll = dataAll;
    }

    public void setDataHome(List<MVTienIchItemV3> dataHome) {
        this.dataHome = dataHome;
    }
}
