/*
 * Banner list response. Gson fills time_delay and a list of inner Data banners from "data", while
 * convertFromBlockData builds the same Data objects from BlockHotData items instead of JSON.
 * getData never returns null. Data is a non-static inner class, so every Data instance is tied to
 * an enclosing ListBannerResult.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListBannerResult extends SimpleResult implements Serializable {

    /**
     * Read by Gson from "time_delay"; it is 0 when the key is absent.
     */
    @Expose
    @SerializedName("time_delay")
    private int time_delay;
    @Expose
    @SerializedName("data")
    private List<Data> data;

    /**
     * Copies each BlockHotData into a new Data, field by field, so block data and JSON data end up
     * as the same type. It builds a fresh list on each call and leaves this.data untouched. An
     * empty input gives an empty list, and a null input throws in the for-each.
     */
    public ArrayList<Data> convertFromBlockData(List<BlockHotData> blockData) {
        ArrayList<Data> data = new ArrayList<>();
        for (BlockHotData blockHotData : blockData) {
            Data bannerModel = new Data();
            bannerModel.setId(blockHotData.getId());
            // Both the type and the id come from getParams(), which must return an object for
            // every element or the loop throws.
            bannerModel.setType(blockHotData.getParams().getType());
            // The single block image fills both image fields, so either getter yields the same
            // value.
            bannerModel.setImage_banner_v1(blockHotData.getImage());
            bannerModel.setImage_url(blockHotData.getImage());
            bannerModel.setNewBrowser(blockHotData.getIsBrowser());
            bannerModel.setLink(blockHotData.getLink());
            bannerModel.setIsRediect(blockHotData.getIsRedirect());
            bannerModel.setIsAuth(blockHotData.getIsAuth());
            bannerModel.setAndroidDeepLink(blockHotData.getAndroidDeepLink());
            bannerModel.setAndroidStoreLink(blockHotData.getAndroidStoreLink());
            bannerModel.setHideHeader(blockHotData.getHideHeader());
            bannerModel.setLandscapeMode(blockHotData.getLandscapeMode());
            bannerModel.setActionType(blockHotData.getActionType());
            // Type 3 puts the params id into gameId, and any other type puts it into mediaId; the
            // unused field keeps its "" default. E.g. params type 3 with id "42" gives gameId "42"
            // and mediaId "".
            if (blockHotData.getParams().getType() == 3) {
                bannerModel.setGameId(blockHotData.getParams().getId());
            } else {
                bannerModel.setMediaId(blockHotData.getParams().getId());
            }
            data.add(bannerModel);
        }
        return data;
    }

    public List<Data> getData() {
        // A missing list yields a new empty ArrayList that is not stored, so adding to it does not
        // change this result.
        return data == null ? new ArrayList<Data>() : data;
    }

    public int getTime_delay() {
        return time_delay;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setTime_delay(int time_delay) {
        this.time_delay = time_delay;
    }

    public class Data implements Serializable {
        /**
         * String fields start as "". The getters for id, gameId, image_url and link also map an
         * explicit null back to "".
         */
        @SerializedName("id")
        private String id = "";
        @SerializedName("type")
        public int type;
        @SerializedName("media_id")
        public String mediaId = "";
        @SerializedName("category_id")
        public String categoryId = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("image_banner_v1")
        private String image_banner_v1 = "";
        @SerializedName("link")
        private String link = "";
        @SerializedName("game_id")
        private String gameId = "";

        /**
         * The three int flags default to 0 when absent from the JSON, and convertFromBlockData
         * copies them as-is from BlockHotData.
         */
        @SerializedName("new_browser")
        private int newBrowser;

        @SerializedName("isRediect")
        private int isRediect;

        @SerializedName("isAuth")
        private int isAuth;

        /**
         * Of these five fields, only actionType has a null-safe getter.
         */
        private String actionType;
        public String landscapeMode;
        private String androidStoreLink;
        private String androidDeepLink;
        public String hideHeader;

        public String getActionType() {
            return actionType == null ? "" : actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public String getAndroidDeepLink() {
            return androidDeepLink;
        }

        public String getAndroidStoreLink() {
            return androidStoreLink;
        }

        public String getLandscapeMode() {
            return landscapeMode;
        }

        public void setAndroidDeepLink(String androidDeepLink) {
            this.androidDeepLink = androidDeepLink;
        }

        public void setAndroidStoreLink(String androidStoreLink) {
            this.androidStoreLink = androidStoreLink;
        }

        public void setLandscapeMode(String landscapeMode) {
            this.landscapeMode = landscapeMode;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getGameId() {
            return gameId == null ? "" : gameId;
        }

        public String getHideHeader() {
            return hideHeader;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImage_banner_v1() {
            return image_banner_v1;
        }

        public String getImage_url() {
            return image_url == null ? "" : image_url;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public int getIsRediect() {
            return isRediect;
        }

        public String getLink() {
            return link == null ? "" : link;
        }

        public String getMediaId() {
            // Unlike getGameId, this does not guard against null.
            return mediaId;
        }

        public int getNewBrowser() {
            return newBrowser;
        }

        public int getType() {
            return type;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setHideHeader(String hideHeader) {
            this.hideHeader = hideHeader;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage_banner_v1(String image_banner_v1) {
            this.image_banner_v1 = image_banner_v1;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public void setIsRediect(int isRediect) {
            this.isRediect = isRediect;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public void setNewBrowser(int newBrowser) {
            this.newBrowser = newBrowser;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
