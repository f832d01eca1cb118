/*
 * Maps an introduction response: "data" holds a title and an ordered list of steps, each with
 * content and a step label. getListStep, getTitle and getContent never return null; getData and
 * getStep can.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CmgsIntroduceResult extends SimpleResult {
    @SerializedName("data")
    private CmgsIntroduceData data;

    public CmgsIntroduceData getData() {
        return data;
    }

    public class CmgsIntroduceData implements Serializable {
        @SerializedName("listStep")
        private List<ArticleList> listStep;
        @SerializedName("title")
        private String title;

        public List<ArticleList> getListStep() {
            // When listStep is missing, each call returns a new empty list, so items added to it
            // are not stored back into this object.
            return listStep == null ? new ArrayList<>() : listStep;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }
    }

    public static class ArticleList implements Serializable {
        @SerializedName("content")
        private String content;
        @SerializedName("step")
        private String step;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getStep() {
            return step;
        }
    }
}
