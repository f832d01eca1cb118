package com.quarefen.myviettel.myclip.myclip_home.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoOwnerModel;

import java.util.ArrayList;

/**
 * Response of the video search.
 */
public class VideoSearchResponse extends Model {

    @SerializedName("data")
    @Expose
    public ArrayList<VideoSearch> data = null;

    public ArrayList<VideoSearch> getData() {
        return data;
    }

    public static class VideoSearch {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("owner")
        private VideoOwnerModel owner;
        @SerializedName("view_count")
        private String viewCount;
        @SerializedName("cover_image")
        private String coverImage;
        @SerializedName("created_at")
        private String createdAt;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public VideoOwnerModel getOwner() {
            return owner;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
