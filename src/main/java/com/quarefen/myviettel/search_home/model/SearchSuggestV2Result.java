/*
 * Holds the parsed suggestion response, with one list of SuggestSearchBlockData for each category
 * key under "data". Unlike several other results here, neither getData nor the list getters supply
 * defaults, so each can return null when its key is absent. The fields in Data are package-private
 * and are read only through the getters.
 */
package com.quarefen.myviettel.search_home.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class SearchSuggestV2Result extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public class Data {
        @SerializedName("vas")
        List<SuggestSearchBlockData> vas;

        @SerializedName("data")
        List<SuggestSearchBlockData> data;

        @SerializedName("viettel_plus")
        List<SuggestSearchBlockData> viettel_plus;

        @SerializedName("news")
        List<SuggestSearchBlockData> news;

        /**
         * The JSON key "screen_app" maps to a field named feature, which is read through
         * getFeature.
         */
        @SerializedName("screen_app")
        List<SuggestSearchBlockData> feature;

        public List<SuggestSearchBlockData> getVas() {
            return vas;
        }

        public List<SuggestSearchBlockData> getData() {
            return data;
        }

        public List<SuggestSearchBlockData> getViettel_plus() {
            return viettel_plus;
        }

        public List<SuggestSearchBlockData> getNews() {
            return news;
        }

        public List<SuggestSearchBlockData> getFeature() {
            return feature;
        }
    }

    public Data getData() {
        return data;
    }
}
