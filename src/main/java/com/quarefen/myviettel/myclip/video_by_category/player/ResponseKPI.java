/*
 * Maps a JSON response through Gson: a payload of generic type DTO under "data", plus
 * "responseCode" and "message" strings, all marked with Expose so a Gson set to require that
 * annotation still reads them.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseKPI<DTO> implements Serializable {
    @SerializedName("data")
    @Expose
    private DTO data;
    @SerializedName("responseCode")
    @Expose
    private String responseCode = "";
    @SerializedName("message")
    @Expose
    private String message = "";




    public DTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }



    public String getResponseCode() {
        return responseCode;
    }


    public void setData(DTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

}
