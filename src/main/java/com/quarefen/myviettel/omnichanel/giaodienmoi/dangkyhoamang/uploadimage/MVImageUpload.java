package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * The server's answer to an image upload (the stored file's url, code and server, with the trace
 * id), kept by Realm inside CustomerImage; the screens also carry the picture's base64 and uri
 * on it until the order is sent.
 */
public class MVImageUpload extends RealmObject implements Serializable {

    private String url;
    private String code;
    private String server;
    private String pathId;
    private String recordCode;
    private String type;
    private String uri;
    private boolean success;
    private String imgBase64;
    private String traceId;

    public MVImageUpload() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
