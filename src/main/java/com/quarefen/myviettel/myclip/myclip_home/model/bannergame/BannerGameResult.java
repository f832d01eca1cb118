/*
 * Holds a decoded response whose "data" key is a list of banner entries. Gson annotations map each
 * entry's fields from JSON keys. The class adds only this list to whatever SimpleResult carries.
 * Callers read entries through getData and the per-field getters, and nothing here checks or
 * transforms the values.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.bannergame;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class BannerGameResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    private List<BannerGameModel> data = null;

    public List<BannerGameModel> getData() {
        return data;
    }

    public void setData(List<BannerGameModel> data) {
        this.data = data;
    }

    /**
     * Most string fields start as "", so a key missing from the JSON reads back as an empty string
     * rather than null. isRediect and isAuth have no initializer, so they read back as null
     * instead.
     */
    public static class BannerGameModel {

        @Expose
        @SerializedName("id")
        private String id = "";
        @Expose
        @SerializedName("name")
        private String name = "";
        @Expose
        @SerializedName("image_url")
        private String imageUrl = "";
        @Expose
        @SerializedName("link")
        private String link = "";
        /**
         * Kept as a String, so any flag check on it has to compare text.
         */
        @Expose
        @SerializedName("isRediect")
        private String isRediect;
        @Expose
        @SerializedName("isAuth")
        private String isAuth;
        @Expose
        @SerializedName("icon")
        private String icon = "";
        @Expose
        public String refCode = "";

        @Expose
        @SerializedName("gameCode")
        public String gameCode = "";

        public String getGameCode() {
            return gameCode;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public String getIsRediect() {
            return isRediect;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public String getRefCode() {
            return refCode;
        }

        public void setGameCode(String gameCode) {
            this.gameCode = gameCode;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public void setIsRediect(String isRediect) {
            this.isRediect = isRediect;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRefCode(String refCode) {
            this.refCode = refCode;
        }

    }
}
