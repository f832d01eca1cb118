/*
 * Models the combined search response, where Gson maps the top-level "data" object into the nested
 * Data class. Data holds eight lists, each for one kind of result: promotion and news articles,
 * shops, fixed packages, features, data packages, vouchers and services. getData never returns
 * null, so callers can reach any list without checking the wrapper first, but the lists themselves
 * may still be null. Setters let code build or replace a result by hand.
 */
package com.quarefen.myviettel.search_home.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class VtSearchAllResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    /**
     * Remains 0 if the response lacks this key.
     */
    @SerializedName("number_services_view")
    private int number_services_view;


    /**
     * When no "data" object came back, a new empty Data is built on every call and not stored, so
     * values set on that returned object are lost; call setData to attach one.
     */
    public Data getData() {
        return data == null ? new Data() : data;
    }

    public int getNumber_services_view() {
        return number_services_view;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setNumber_services_view(int number_services_view) {
        this.number_services_view = number_services_view;
    }

    /**
     * Fields are package-private and bound by Gson through their JSON keys; any list whose key is
     * missing stays null, so callers must check each getter's result.
     */
    public static class Data {
        @SerializedName("promotion")
        ArrayList<ArticleModel.Article> promotion;
        @SerializedName("news")
        ArrayList<ArticleModel.Article> news;
        @SerializedName("search_shop")
        ArrayList<MobileModel> search_shop;
        @SerializedName("vas_cd")
        ArrayList<ItemChoosePackage> vas_cd;

        @SerializedName("feature")
        ArrayList<GetKeywordHotResult.Feature> feature;

        /**
         * This inner "data" key is separate from the outer "data" key; it fills the data-package
         * list that getDataPackage returns.
         */
        @SerializedName("data")
        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> dataPackage;

        @SerializedName("viettel_plus")
        ArrayList<VtIdHomeResult.Voucher> viettel_plus;

        @SerializedName("vas")
        ArrayList<ServiceHomeData> vas;


        public ArrayList<VtIdHomeResult.Voucher> getViettelPlus() {
            return viettel_plus;
        }

        public ArrayList<ArticleModel.Article> getPromotion() {
            return promotion;
        }

        public ArrayList<ArticleModel.Article> getNews() {
            return news;
        }

        public ArrayList<MobileModel> getSearchShop() {
            return search_shop;
        }

        public ArrayList<ItemChoosePackage> getVasCd() {
            return vas_cd;
        }

        public ArrayList<GetKeywordHotResult.Feature> getFeature() {
            return feature;
        }

        public ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> getDataPackage() {
            return dataPackage;
        }

        public ArrayList<ServiceHomeData> getVas() {
            return vas;
        }

        public void setPromotion(ArrayList<ArticleModel.Article> promotion) {
            this.promotion = promotion;
        }

        public void setNews(ArrayList<ArticleModel.Article> news) {
            this.news = news;
        }

        public void setSearchShop(ArrayList<MobileModel> search_shop) {
            this.search_shop = search_shop;
        }

        public void setVasCd(ArrayList<ItemChoosePackage> vas_cd) {
            this.vas_cd = vas_cd;
        }

        /**
         * The List is cast to ArrayList, so the argument must be an ArrayList instance or null,
         * otherwise a ClassCastException is thrown.
         */
        public void setFeature(List<GetKeywordHotResult.Feature> feature) {
            this.feature = (ArrayList<GetKeywordHotResult.Feature>) feature;
        }

        /**
         * Same cast rule as setFeature: pass an ArrayList or null.
         */
        public void setDataPackage(List<GetPromotionDataUssdResult.ListPromotionUssdModel> dataPackage) {
            this.dataPackage = (ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel>) dataPackage;
        }

        public void setViettelPlus(ArrayList<VtIdHomeResult.Voucher> viettel_plus) {
            this.viettel_plus = viettel_plus;
        }

        public void setVas(ArrayList<ServiceHomeData> vas) {
            this.vas = vas;
        }
    }

}
