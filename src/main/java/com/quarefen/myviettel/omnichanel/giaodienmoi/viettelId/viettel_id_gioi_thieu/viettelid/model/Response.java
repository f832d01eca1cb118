package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the introduction page request; errorCode 0 means the list in data is valid.
 */
public class Response {
    @Expose
    @SerializedName("errorCode")
    private int errorCode;

    @Expose
    @SerializedName("data")
    private List<Information> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Information> getData() {
        return data;
    }
}
