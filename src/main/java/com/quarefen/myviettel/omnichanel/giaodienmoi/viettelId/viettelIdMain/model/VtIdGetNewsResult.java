package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * One page of loyalty news; each item opens its url in a web view.
 */
public class VtIdGetNewsResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    public List<News> data;

    public List<News> getData() {
        return data;
    }

    public void setData(List<News> data) {
        this.data = data;
    }

    public static class News {

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("image")
        public String image;

        @Expose
        @SerializedName("url")
        public String url;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
