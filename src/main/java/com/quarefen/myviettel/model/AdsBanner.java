/*
 * Response wrapper whose data may arrive as a single JSON object, as an array of objects, or in
 * some other form. getData reduces whichever shape arrives to one Data banner. Keeping data as a
 * raw JsonElement lets Gson parse the response regardless of shape. Every path through getData
 * returns a non-null Data, and its text getters turn null into "".
 */
package com.quarefen.myviettel.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class AdsBanner extends SimpleResult {

    @Expose
    @SerializedName("data")
    private JsonElement data;

    /**
     * Resolves one banner: null data gives an empty Data; an object is parsed directly; an array
     * gives the first element whose viewApp is "1", otherwise its first element; an empty array or
     * a primitive gives an empty Data; any exception also gives an empty Data. For example,
     * [{"viewApp":"0","image":"a"},{"viewApp":"1","image":"b"}] yields image "b", while
     * [{"viewApp":"0","image":"a"}] yields "a".
     */
    public AdsBanner.Data getData() {
        if (data == null) {
            return new AdsBanner.Data();
        }

        try {
            // Check if data is an object
            if (data.isJsonObject()) {
                return new Gson().fromJson(data, AdsBanner.Data.class);
            }

            // Check if data is an array
            if (data.isJsonArray()) {
                JsonArray dataArray = data.getAsJsonArray();

                // Non-empty array
                if (dataArray.size() > 0) {
                    Gson gson = new Gson();

                    // try to find item with viewApp = "1"
                    for (int i = 0; i < dataArray.size(); i++) {
                        try {
                            JsonElement element = dataArray.get(i);
                            if (element.isJsonObject()) {

                                JsonObject jsonObject = element.getAsJsonObject();

                                String viewApp = null;
                                // getAsString also accepts a numeric 1 as "1". A nested object or
                                // array here throws, and the per-item catch below skips that
                                // element instead of aborting the search.
                                if (jsonObject.has("viewApp") && !jsonObject.get("viewApp").isJsonNull()) {
                                    viewApp = jsonObject.get("viewApp").getAsString();
                                }

                                if ("1".equals(viewApp)) {
                                    return gson.fromJson(element, AdsBanner.Data.class);
                                }
                            }
                        } catch (Exception itemEx) {
                            continue;
                        }
                    }

                    // if there is no viewApp = "1", return first item
                    return gson.fromJson(dataArray.get(0), AdsBanner.Data.class);
                } else {
                    return new AdsBanner.Data();
                }
            }

            return new AdsBanner.Data();

        } catch (Exception e) {
            return new AdsBanner.Data();
        }
    }

    /**
     * Banner fields. Text getters return "" for null, except getContentApp and getDeeplink, which
     * return the raw value.
     */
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
         * Reads the same contentApp field as getContentApp but returns "" for null; setContent_app
         * and setContentApp also both write that one field.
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
