/*
 * Carries the identifiers of a video choice through VideoViewModel's selected LiveData. The three
 * ids are set once in the constructor and only read afterwards, while the public fields stay
 * mutable and start as false, null and null.
 */
package com.quarefen.myviettel.myclip.myclip_home.view_model;

import com.quarefen.myviettel.myclip.video_by_category.model.Part;

public class VideoLiveData {
    private String idVideo;
    private String idCategory;
    private String type;
    public boolean video = false;
    public Part currentFilm = null;
    public String partId;

    public VideoLiveData(String idVideo, String idCategory, String type){
        this.idVideo = idVideo;
        this.idCategory = idCategory;
        this.type = type;
    }

    public String getIdCategory() {
        return idCategory;
    }

    public String getIdVideo() {
        return idVideo;
    }

    public String getType() {
        return type;
    }
}
