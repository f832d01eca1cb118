/*
 * Gson models for a service catalogue response: the "data" key becomes an AllServiceModel holding
 * a data version string, a list of section titles, a list of ServiceModel entries and a list of
 * DataMpModel entries. Every serialized field carries @Expose, which matters only if the Gson
 * instance is built to exclude unexposed fields; in that case the unannotated fields mes and
 * showAll are skipped and keep their Java defaults. AllServiceModel and TitleModel pre-fill
 * defaults in their constructors, so keys missing from the JSON leave empty strings and empty
 * lists instead of null. DataMpModel fields are public and also reachable through getters, and
 * setters exist only for a few of them.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ServiceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the single "data" object; setData lets a caller swap in a model that did not come from
 * JSON.
 */
public class GetAllServiceResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    AllServiceModel data;


    public AllServiceModel getData() {
        return data;
    }

    public void setData(AllServiceModel data) {
        this.data = data;
    }

    /**
     * Flat record of one service entry from "dataMps"; all values stay strings exactly as sent,
     * including times, charges and flags such as is_active, and nothing here parses them.
     */
    public static class DataMpModel {
        @SerializedName("charges")
        @Expose
        public String charges;
        @SerializedName("cycle")
        @Expose
        public String cycle;
        @SerializedName("register_channel")
        @Expose
        public String registerChannel;
        @SerializedName("register_code")
        @Expose
        public String registerCode;
        @SerializedName("register_syntax")
        @Expose
        public String registerSyntax;
        @SerializedName("service_description")
        @Expose
        public String serviceDescription;
        @SerializedName("tutorial_code")
        @Expose
        public String tutorialCode;
        @SerializedName("unregister_code")
        @Expose
        public String unregisterCode;
        @SerializedName("chatbox_description")
        @Expose
        public String chatboxDescription;
        @SerializedName("expired_time")
        @Expose
        public String expiredTime;
        @SerializedName("icon")
        @Expose
        public String icon;
        @SerializedName("short_description")
        @Expose
        public String shortDescription;
        @SerializedName("soft_name")
        @Expose
        public String softName;
        @SerializedName("register_time")
        @Expose
        public String registerTime;
        @SerializedName("renew_time")
        @Expose
        public String renewTime;
        @SerializedName("banner_url")
        @Expose
        public String bannerUrl;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("service_router")
        @Expose
        public String serviceRouter;
        @SerializedName("service_show")
        @Expose
        public String serviceShow;
        @SerializedName("short_name")
        @Expose
        public String shortName;
        @SerializedName("service_name")
        @Expose
        public String serviceName;
        @SerializedName("sub_service_show")
        @Expose
        public String subServiceShow;
        @SerializedName("subServiceCode")
        @Expose
        public String subServiceCode;
        @SerializedName("is_active")
        @Expose
        public String isActive;
        @SerializedName("is_active_text")
        @Expose
        public String isActiveText;

        private String mes;

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getCharges() {
            return charges;
        }

        public String getChatboxDescription() {
            return chatboxDescription;
        }

        public String getCycle() {
            return cycle;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * The only DataMpModel getter that replaces null with an empty string, so callers can use
         * the image value without a null check; the other getters may return null.
         */
        public String getImage() {
            if (image == null) return "";
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIsActive() {
            return isActive;
        }

        public String getIsActiveText() {
            return isActiveText;
        }

        public String getMes() {
            return mes;
        }

        public void setMes(String mes) {
            this.mes = mes;
        }

        public String getRegisterChannel() {
            return registerChannel;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public String getRegisterSyntax() {
            return registerSyntax;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getRenewTime() {
            return renewTime;
        }

        public String getServiceDescription() {
            return serviceDescription;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceRouter() {
            return serviceRouter;
        }

        public String getServiceShow() {
            return serviceShow;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getSoftName() {
            return softName;
        }

        public String getSubServiceCode() {
            return subServiceCode;
        }

        public String getSubServiceShow() {
            return subServiceShow;
        }

        public String getTutorialCode() {
            return tutorialCode;
        }

        public String getUnregisterCode() {
            return unregisterCode;
        }
    }

    /**
     * Constructor and field initializer give empty defaults, so a response without "title", "data"
     * or "dataMps" still yields empty lists rather than null.
     */
    public static class AllServiceModel {
        @SerializedName("lastestDataVersion")
        @Expose
        String lastestDataVersion;

        @SerializedName("title")
        @Expose
        List<TitleModel> title;

        @SerializedName("data")
        @Expose
        List<ServiceModel> data;

        /**
         * dataMps is not set here; its declaration initializer runs as part of this constructor
         * and gives it an empty list too.
         */
        public AllServiceModel() {
            lastestDataVersion = "";
            title = new ArrayList<>();
            data = new ArrayList<>();
        }

        @SerializedName("dataMps")
        @Expose
        private List<DataMpModel> dataMps = new ArrayList<>();

        public List<ServiceModel> getData() {
            return data;
        }

        public List<DataMpModel> getDataMps() {
            return dataMps;
        }

        public String getLastestDataVersion() {
            return this.lastestDataVersion;
        }

        public List<TitleModel> getTitle() {
            return title;
        }

        /**
         * Takes an ArrayList although getData returns a List; setTitle follows the same pattern.
         */
        public void setData(ArrayList<ServiceModel> data) {
            this.data = data;
        }

        public void setLastestDataVersion(String lastestDataVersion) {
            this.lastestDataVersion = lastestDataVersion;
        }

        public void setTitle(ArrayList<TitleModel> title) {
            this.title = title;
        }
    }


    public static class TitleModel {

        @SerializedName("type")
        String type;

        @SerializedName("name")
        String name;

        boolean showAll;

        public TitleModel() {
            type = "";
            name = "";
            showAll = false;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
