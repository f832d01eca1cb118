/*
 * Response variant in which data is always a JSON array, which Gson fills directly into a list of
 * Data. Unlike AdsBanner, no item is selected, so callers receive every banner in order. Data has
 * the same fields and null handling as AdsBanner.Data.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class AdsBannerV2 extends SimpleResult {
    @Expose
    @SerializedName("data")
    private ArrayList<Data> data;

    /**
     * On the first call with no data, stores a new empty list in the field. Later calls therefore
     * return that same list, and items a caller adds to it are kept.
     */
    public ArrayList<Data> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public class Data {
        @Expose
        @SerializedName("image")
        private String image;

        @Expose
        @SerializedName("content")
        private String content;

        @Expose
        @SerializedName("contentApp")
        private String contentApp;

        @Expose
        @SerializedName("viewWeb")
        private String viewWeb;

        @Expose
        @SerializedName("viewApp")
        private String viewApp;

        @SerializedName("deeplink")
        private String deeplink;

        @SerializedName("useDeeplink")
        private boolean useDeeplink;

        public String getImage() {
            return image == null ? "" : image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentApp() {
            return contentApp;
        }

        public void setContentApp(String contentApp) {
            this.contentApp = contentApp;
        }

        /**
         * Shares the contentApp field with getContentApp but maps null to "".
         */
        public String getContent_app() {
            return contentApp == null ? "" : contentApp;
        }

        public void setContent_app(String content_app) {
            this.contentApp = content_app;
        }

        public String getViewWeb() {
            return viewWeb == null ? "" : viewWeb;
        }

        public void setViewWeb(String viewWeb) {
            this.viewWeb = viewWeb;
        }

        public String getViewApp() {
            return viewApp == null ? "" : viewApp;
        }

        public void setViewApp(String viewApp) {
            this.viewApp = viewApp;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public void setDeeplink(String deeplink) {
            this.deeplink = deeplink;
        }

        public boolean isUseDeeplink() {
            return useDeeplink;
        }

        public void setUseDeeplink(boolean useDeeplink) {
            this.useDeeplink = useDeeplink;
        }
    }
}
