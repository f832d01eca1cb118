/*
 * Gson model for a recommendation response: SimpleResult's fields plus a list of
 * BlockRecommendData entries under the key data. Each entry holds the text, image, links and
 * display flags for one recommendation card, and RecommendForYouAdapter reads these through the
 * getters to fill its cards.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class BlockRecommendResponse extends SimpleResult {

    /**
     * Stays null when the JSON has no data key, so getData can return null as well as an empty
     * list.
     */
    @SerializedName("data")
    private List<BlockRecommendData> data;

    /**
     * Gson writes the data field directly by reflection, so parsing does not depend on this
     * setter.
     */
    private void setData(List<BlockRecommendData> data) {
        this.data = data;
    }

    public List<BlockRecommendData> getData() {
        return data;
    }


    /**
     * Non-static inner class, so code can only create an entry through a BlockRecommendResponse
     * instance; Gson builds them while parsing. Missing keys leave String fields null and int
     * fields 0.
     */
    public class BlockRecommendData{
        @SerializedName("actionType")
        private String actionType;
        @SerializedName("androidDeepLink")
        private String androidDeepLink;
        @SerializedName("androidStoreLink")
        private String androidStoreLink;
        @SerializedName("description")
        private String description;
        /**
         * hideHeader, isAuth, isBrowser, isRedirect and landscapeMode are ints, so an absent key
         * reads as 0 and cannot be told apart from an explicit 0.
         */
        @SerializedName("hideHeader")
        private int hideHeader;
        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private String image;
        @SerializedName("isAuth")
        private int isAuth;
        @SerializedName("isBrowser")
        private int isBrowser;
        @SerializedName("isRedirect")
        private int isRedirect;
        @SerializedName("landscapeMode")
        private int landscapeMode;
        @SerializedName("link")
        private String link;
        @SerializedName("nameButton")
        private String nameButton;
        @SerializedName("title")
        private String title;
        /**
         * Unlike the int flags, tooltipIsDisplay is a String, so it must be compared as text and
         * may be null.
         */
        @SerializedName("tooltipIsDisplay")
        private String tooltipIsDisplay;
        @SerializedName("tooltipTitle")
        private String tooltipTitle;

        public String getActionType() {
            return actionType;
        }

        public String getAndroidDeepLink() {
            return androidDeepLink;
        }

        public String getAndroidStoreLink() {
            return androidStoreLink;
        }

        public String getDescription() {
            return description;
        }

        public int getHideHeader() {
            return hideHeader;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public int getIsBrowser() {
            return isBrowser;
        }

        public int getIsRedirect() {
            return isRedirect;
        }

        public int getLandscapeMode() {
            return landscapeMode;
        }

        public String getLink() {
            return link;
        }

        public String getNameButton() {
            return nameButton;
        }

        public String getTitle() {
            return title;
        }

        public String getTooltipIsDisplay() {
            return tooltipIsDisplay;
        }

        public String getTooltipTitle() {
            return tooltipTitle;
        }
    }
}
