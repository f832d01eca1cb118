/*
 * Gson model in which "data" holds an object whose "result" list is mapped to listCategory,
 * reusing GetHotDealResult.CategoryModel for each entry.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCategoryEdealResult extends SimpleResult {

    @SerializedName("data")
    GetCategoryEdealModel data;

    public GetCategoryEdealModel getData() {
        return data;
    }

    /**
     * Non-static inner class; listCategory takes its JSON name from "result", not from its field
     * name.
     */
    public class GetCategoryEdealModel {
        @SerializedName("result")
        ArrayList<GetHotDealResult.CategoryModel> listCategory;

        public ArrayList<GetHotDealResult.CategoryModel> getListCategory() {
            return listCategory;
        }
    }
}
