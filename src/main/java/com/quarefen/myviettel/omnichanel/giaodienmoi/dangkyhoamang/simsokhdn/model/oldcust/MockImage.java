/*
 * Holds a success flag and four strings, code, server, type and url, read from JSON keys of the
 * same names and storable in Realm. Its accessors read and write the fields directly.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class MockImage extends RealmObject implements Serializable {
    @SerializedName("code")
    private String code;

    @SerializedName("server")
    private String server;

    /**
     * This is a primitive boolean, so a payload without a success key leaves it false rather than
     * null. isSuccess cannot tell a missing key from an explicit false.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("type")
    private String type;

    /**
     * The url is kept as the raw string from the payload; nothing here checks or builds it.
     */
    @SerializedName("url")
    private String url;

    public MockImage() {
    }

    public String getCode() {
        return code;
    }

    public String getServer() {
        return server;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
