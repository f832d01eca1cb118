/*
 * Realm-stored record of one customer image. It is created with a file path and a key. The URI,
 * Base64 text, zip flag and upload response are filled in later through setters. Both constructors
 * start statusShip at 1, so a record made either way begins in the same state until setStatusShip
 * changes it.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;

import io.realm.RealmObject;

import java.io.Serializable;

public class CustomerImage extends RealmObject implements Serializable {

    private MVImageUpload responseUrl;
    private boolean isZip;
    private String key;
    private String path;
    private String uri;
    private String base64Image;
    private int statusShip;

    /**
     * Only path and key come from the caller. The other reference fields stay null and isZip stays
     * false until their setters run.
     */
    public CustomerImage(String path, String key) {
        this.statusShip = 1;
        this.path = path;
        this.key = key;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public MVImageUpload getResponseUrl() {
        return responseUrl;
    }

    public int getStatusShip() {
        return statusShip;
    }

    public String getUri() {
        return uri;
    }

    public boolean isZip() {
        return isZip;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResponseUrl(MVImageUpload responseUrl) {
        this.responseUrl = responseUrl;
    }

    public void setStatusShip(int statusShip) {
        this.statusShip = statusShip;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setZip(boolean zip) {
        isZip = zip;
    }

    /**
     * Realm needs a public no-argument constructor to build objects read from the database. It
     * still sets statusShip to 1 so that records made this way match ones made with the
     * two-argument constructor.
     */
    public CustomerImage() {
        this.statusShip = 1;
    }
}
