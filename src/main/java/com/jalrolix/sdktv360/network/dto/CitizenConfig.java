/*
 * Holds four ids read from the JSON keys VOD, FILM, LIVE_FREE and LIVE_FEATURED, each with a
 * getter and setter.
 */
package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

public class CitizenConfig {

    @SerializedName("VOD")
    String idVod;

    @SerializedName("FILM")
    String idFIlm;

    @SerializedName("LIVE_FREE")
    String idLiveFree;

    @SerializedName("LIVE_FEATURED")
    String idLiveFeatured;

    /**
     * All four parameters are Strings, so passing them in another order than idVod, idFIlm,
     * idLiveFree, idLiveFeatured still compiles but stores the ids under the wrong keys.
     */
    public CitizenConfig(String idVod, String idFIlm, String idLiveFree, String idLiveFeatured) {
        this.idVod = idVod;
        this.idFIlm = idFIlm;
        this.idLiveFree = idLiveFree;
        this.idLiveFeatured = idLiveFeatured;
    }

    public String getIdFIlm() {
        return idFIlm;
    }

    public String getIdLiveFeatured() {
        return idLiveFeatured;
    }

    public String getIdLiveFree() {
        return idLiveFree;
    }

    public String getIdVod() {
        return idVod;
    }

    public void setIdFIlm(String idFIlm) {
        this.idFIlm = idFIlm;
    }

    public void setIdLiveFeatured(String idLiveFeatured) {
        this.idLiveFeatured = idLiveFeatured;
    }

    public void setIdLiveFree(String idLiveFree) {
        this.idLiveFree = idLiveFree;
    }

    public void setIdVod(String idVod) {
        this.idVod = idVod;
    }
}
