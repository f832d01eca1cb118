/*
 * An AreaAddress with two more values from JSON: an isNew string and a nested list of AreaAddress
 * entries read from lstMappingAreaDTO.
 */
package com.sellania.myviettelV2.addresspicker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MappingAreaData extends AreaAddress {
    @SerializedName("isNew")
    private String isNew;
    @SerializedName("lstMappingAreaDTO")
    private List<AreaAddress> lstMappingAreaDTO;

    /**
     * Returns the raw string, or null when the key was absent.
     */
    public String getIsNew() {
        return isNew;
    }

    /**
     * May be null rather than empty when the key was missing.
     */
    public List<AreaAddress> getLstMappingAreaDTO() {
        return lstMappingAreaDTO;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setLstMappingAreaDTO(List<AreaAddress> lstMappingAreaDTO) {
        this.lstMappingAreaDTO = lstMappingAreaDTO;
    }
}
