/*
 * Holds a response whose data object is a SuggestSegment with a deeplink and a title, next to the
 * SimpleResult status.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetSuggestSegmentRespone extends SimpleResult {
    @SerializedName("data")
    private SuggestSegment data;

    public SuggestSegment getData() {
        return data;
    }

    public void setData(SuggestSegment data) {
        this.data = data;
    }

    /**
     * Non-static inner class: Gson fills it from the data object, but code creating it with new
     * must do so through an outer GetSuggestSegmentRespone instance.
     */
    public class SuggestSegment {

        /**
         * Gson maps the deeplink and title keys directly; both getters return null when a key is
         * missing.
         */
        @SerializedName("deeplink")
        private String deeplink;
        @SerializedName("title")
        private String title;

        public String getDeeplink() {
            return deeplink;
        }

        public String getTitle() {
            return title;
        }

        public void setDeeplink(String deeplink) {
            this.deeplink = deeplink;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
