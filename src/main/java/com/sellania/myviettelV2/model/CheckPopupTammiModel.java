/*
 * Maps a popup configuration response: data holds configSegment, which holds seven strings for the
 * image link, redirect link, Android package id, two button texts and two flags. No getter
 * substitutes a default. getData, getConfigSegment and every ConfigSegment getter can return null
 * when the key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class CheckPopupTammiModel extends SimpleResult {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data{
        @SerializedName("configSegment")
        private ConfigSegment configSegment;

        public ConfigSegment getConfigSegment() {
            return configSegment;
        }
    }

    /**
     * A sibling of Data, not nested in it, and reached through Data.configSegment. As a non-static
     * inner class, it needs an enclosing CheckPopupTammiModel to be created in code.
     */
    public class ConfigSegment{
        @SerializedName("closePopup")
        private String closePopup;
        @SerializedName("linkImage")
        private String linkImage;
        @SerializedName("linkRedirect")
        private String linkRedirect;
        @SerializedName("packageIdAndroid")
        private String packageIdAndroid;
        @SerializedName("showOnlyImage")
        private String showOnlyImage;
        @SerializedName("textCloseButton")
        private String textCloseButton;
        @SerializedName("textUpdateButton")
        private String textUpdateButton;

        public String getClosePopup() {
            return closePopup;
        }

        public String getLinkImage() {
            return linkImage;
        }

        public String getLinkRedirect() {
            return linkRedirect;
        }

        public String getPackageIdAndroid() {
            return packageIdAndroid;
        }

        public String getShowOnlyImage() {
            return showOnlyImage;
        }

        public String getTextCloseButton() {
            return textCloseButton;
        }

        public String getTextUpdateButton() {
            return textUpdateButton;
        }
    }
}
