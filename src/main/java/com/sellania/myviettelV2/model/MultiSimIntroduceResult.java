/*
 * Response for a multi-SIM introduction: data holds a description and a list of articles, each
 * with a title, a description and an image.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiSimIntroduceResult extends SimpleResult{
    @SerializedName("data")
    private MultiSimIntroduceResponse data;

    /**
     * Unlike the nested getters, this one does not guard against null, so callers must check it
     * when the response has no data key.
     */
    public MultiSimIntroduceResponse getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance belongs to an outer result; its getters turn null
     * into an empty list or an empty string.
     */
    public class MultiSimIntroduceResponse implements Serializable {
        @SerializedName("articleList")
        private List<ArticleList> articleList;
        @SerializedName("description")
        private String description;

        public List<ArticleList> getArticleList() {
            // The fresh empty list is not stored, so adding to it does not change this object.
            return articleList == null ? new ArrayList<>() : articleList;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }
    }

    public static class ArticleList implements Serializable {
        @SerializedName("altTitle")
        private String altTitle;
        @SerializedName("desc")
        private String desc;
        @SerializedName("image")
        private String image;

        public String getAltTitle() {
            return altTitle == null ? "" : altTitle;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public String getImage() {
            return image == null ? "" : image;
        }
    }
}
