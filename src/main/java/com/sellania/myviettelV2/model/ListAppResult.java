/*
 * Maps a response whose data key is a list of AppModel entries. Each entry describes an app with
 * title, description, image, store links, iOS scheme and Android package name, plus a banner flag
 * and banner image. The list getter returns the list as deserialized, which is null when data is
 * missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListAppResult extends SimpleResult {

    @SerializedName("data")
    ArrayList<AppModel> data;

    public ArrayList<AppModel> getData() {
        return data;
    }

    /**
     * AppModel is an inner, non-static class, so every instance is tied to an enclosing
     * ListAppResult; code that builds one directly needs an outer instance.
     */
    public class AppModel{
        /**
         * The empty-string initializers apply only when the constructor runs; a JSON null for a
         * key still stores null in the field.
         */
        @SerializedName("title")
        String title = "";
        @SerializedName("description")
        String description = "";
        @SerializedName("image")
        String image = "";
        @SerializedName("apple_store_url")
        String appleStoreUrl = "";
        @SerializedName("ios_scheme")
        String iosScheme = "";
        @SerializedName("android_url")
        String androidUrl = "";
        @SerializedName("android_package_name")
        String androidPackageName = "";

        /**
         * isBanner is an int flag, and bannerImg has no initializer, so bannerImg is null unless
         * its key is present.
         */
        @SerializedName("is_banner")
        int isBanner;
        @SerializedName("banner_img")
        String bannerImg;


        public int getIsBanner() {
            return isBanner;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public void setIsBanner(int isBanner) {
            this.isBanner = isBanner;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getAppleStoreUrl() {
            return appleStoreUrl;
        }

        public String getIosScheme() {
            return iosScheme;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public String getAndroidPackageName() {
            return androidPackageName;
        }
    }
}
