package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * The server's answer to an image upload (the stored file's url, code and server, with the trace
 * id), kept by Realm inside CustomerImage; the screens also carry the picture's base64 and uri
 * on it until the order is sent.
 */
public class MVImageUpload extends RealmObject implements Serializable,
        io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxyInterface {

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
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getServer() {
        return realmGet$server();
    }

    public void setServer(String server) {
        realmSet$server(server);
    }

    public String getRecordCode() {
        return realmGet$recordCode();
    }

    public void setRecordCode(String recordCode) {
        realmSet$recordCode(recordCode);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getUri() {
        return realmGet$uri();
    }

    public void setUri(String uri) {
        realmSet$uri(uri);
    }

    public boolean isSuccess() {
        return realmGet$success();
    }

    public void setSuccess(boolean success) {
        realmSet$success(success);
    }

    public String getImgBase64() {
        return realmGet$imgBase64();
    }

    public void setImgBase64(String imgBase64) {
        realmSet$imgBase64(imgBase64);
    }

    public String getTraceId() {
        return realmGet$traceId();
    }

    public void setTraceId(String traceId) {
        realmSet$traceId(traceId);
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public String realmGet$server() {
        return server;
    }

    @Override
    public void realmSet$server(String value) {
        this.server = value;
    }

    @Override
    public String realmGet$pathId() {
        return pathId;
    }

    @Override
    public void realmSet$pathId(String value) {
        this.pathId = value;
    }

    @Override
    public String realmGet$recordCode() {
        return recordCode;
    }

    @Override
    public void realmSet$recordCode(String value) {
        this.recordCode = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$uri() {
        return uri;
    }

    @Override
    public void realmSet$uri(String value) {
        this.uri = value;
    }

    @Override
    public boolean realmGet$success() {
        return success;
    }

    @Override
    public void realmSet$success(boolean value) {
        this.success = value;
    }

    @Override
    public String realmGet$imgBase64() {
        return imgBase64;
    }

    @Override
    public void realmSet$imgBase64(String value) {
        this.imgBase64 = value;
    }

    @Override
    public String realmGet$traceId() {
        return traceId;
    }

    @Override
    public void realmSet$traceId(String value) {
        this.traceId = value;
    }
}
