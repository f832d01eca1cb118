/*
 * Converts loosely typed objects into concrete model classes by writing each one to JSON with Gson
 * and reading that JSON back as the target type. Every method takes the same round trip and
 * returns null instead of throwing when writing or parsing fails, so callers must check for null.
 * Target fields whose JSON names have no match in the input keep their default values.
 */
package com.quarefen.myviettel.login_register_v3.utils;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.google.gson.Gson;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

public class ConvertJson {

    public static OTPCommonDataResponse convertJsonToLoginCommon(Activity activity, Object obj) {

        // The result starts as null and stays null if Gson throws, for example when the input
        // holds an object where the target field expects a number.
        OTPCommonDataResponse object = null;
        try {
            Gson gson = new Gson();
            // A null obj is written as the JSON literal null, which Gson reads back as null, so
            // null input gives null output.
            String json = gson.toJson(obj);
            object = gson.fromJson(json, OTPCommonDataResponse.class);

        } catch (Exception e) {

        }

        return object;
    }

    public static RestTokenModel convertJsonToRestTokenModel(Activity activity, Object obj) {

        // Uses the same round trip as the OTP converter but targets RestTokenModel, and any
        // exception leaves the returned value null.
        RestTokenModel object = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(obj);
            object = gson.fromJson(json, RestTokenModel.class);

        } catch (Exception e) {

        }

        return object;
    }


    public static LoginAdslResult convertLoginAdslResult(Object obj) {
        // Builds a LoginAdslResult from any object whose JSON form matches it, such as a map of
        // field names to values, by writing and then parsing.
        LoginAdslResult loginAdslResult = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(obj);
            loginAdslResult = gson.fromJson(json, LoginAdslResult.class);
        } catch (Exception ignored) {
        }

        return loginAdslResult;
    }



    //todo dialog search -- register service vas --
    public static ServiceModel convertSearchDetailVas(Object obj){
        // Turns a search item into a ServiceModel, and each call creates its own Gson, so no
        // parser state is shared between these converters.
        ServiceModel models = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(obj);
            models = gson.fromJson(json, ServiceModel.class);
        } catch (Exception e) {
        }
        return models;
    }

    public static GetKeywordHotResult.Feature convertSearchDetailFeature(Object obj){
        // Input that can't be mapped onto the nested Feature type gives null rather than a partly
        // filled object.
        GetKeywordHotResult.Feature models = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(obj);
            models = gson.fromJson(json, GetKeywordHotResult.Feature.class);
        } catch (Exception e) {
        }
        return models;
    }

    public static VtIdHomeResult.Voucher convertSearchDetailViettelPlus(Object obj){
        // Uses the same pattern for the nested Voucher type, and parse errors are swallowed,
        // leaving the result null.
        VtIdHomeResult.Voucher models = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(obj);
            models = gson.fromJson(json, VtIdHomeResult.Voucher.class);
        } catch (Exception e) {
        }
        return models;
    }

    public static GetPromotionDataUssdResult.ListPromotionUssdModel convertSearchDetailData(Object obj){
        // Produces a ListPromotionUssdModel, or null on any failure while writing or parsing.
        GetPromotionDataUssdResult.ListPromotionUssdModel models = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(obj);
            models = gson.fromJson(json, GetPromotionDataUssdResult.ListPromotionUssdModel.class);
        } catch (Exception e) {
        }
        return models;
    }

    public static ArticleModel.Article convertSearchDetailNews(Object obj){
        // Produces an ArticleModel.Article from a search item and returns null if the conversion
        // throws.
        ArticleModel.Article models = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(obj);
            models = gson.fromJson(json, ArticleModel.Article.class);
        } catch (Exception e) {
        }
        return models;
    }
}
