/*
 * Plain holder, without Gson annotations, describing content to play: an int contentId, colId,
 * contentType, a live flag, and optional bannerId and programId.
 */
package com.jalrolix.sdktv360.network.dto;

public class ContentPlay {

    int contentId;
    String colId;
    String contentType;
    String bannerId;
    String programId;
    boolean isLive;


    /**
     * Sets four of the six fields; bannerId and programId stay null until their setters are
     * called.
     */
    public ContentPlay(int contentId, String colId, String contentType, boolean isLive) {
        this.contentId = contentId;
        this.colId = colId;
        this.contentType = contentType;
        this.isLive = isLive;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getColId() {
        return colId;
    }

    public int getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getProgramId() {
        return programId;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }
}
