/*
 * Holds the identity, name, category, stream address and duration of one media item, with plain
 * accessors.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

public class MediaInfos {

    private String mediaID, mediaName, mediaCategory, streamUrl;
    private int mediaDuration;

    /**
     * The argument order puts streamUrl before mediaDuration, and the three leading Strings can be
     * swapped without a compile error.
     */
    public MediaInfos(String mediaID, String mediaName, String mediaCategory, String streamUrl, int mediaDuration) {
        this.mediaID = mediaID;
        this.mediaName = mediaName;
        this.mediaCategory = mediaCategory;
        this.mediaDuration = mediaDuration;
        this.streamUrl = streamUrl;
    }

    /**
     * Sets the other four fields to empty or zero but leaves streamUrl null, so getStreamUrl
     * returns null until setStreamUrl is called.
     */
    public MediaInfos(){
        mediaID = "";
        mediaName = "";
        mediaCategory = "";
        mediaDuration = 0;
    }

    public String getMediaCategory() {
        return mediaCategory;
    }

    public void setMediaCategory(String mediaCategory) {
        this.mediaCategory = mediaCategory;
    }

    public int getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(int mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public String getMediaID() {
        return mediaID;
    }

    public void setMediaID(String mediaID) {
        this.mediaID = mediaID;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }
}
