package com.quarefen.myviettel.myclip.myclip_home.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;

import java.util.ArrayList;

/**
 * Response of the film search.
 */
public class PhimSearchResponse extends Model {

    @SerializedName("data")
    @Expose
    public ArrayList<PhimSearch> data = null;

    public ArrayList<PhimSearch> getData() {
        return data;
    }

    public static class PhimSearch {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("cover_image")
        private String coverImage;
        @SerializedName("duration")
        private String duration;
        @SerializedName("category")
        private String category;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getDuration() {
            return duration;
        }

        public String getCategory() {
            return category;
        }
    }
}
