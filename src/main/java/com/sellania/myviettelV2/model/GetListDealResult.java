/*
 * Parses a page of deals: "result" reuses GetHotDealResult.HotDealModel, alongside the ints
 * pageNumber, totalPages and totalCount.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListDealResult extends SimpleResult {
    @SerializedName("data")
    GetListDealModel data;

    public GetListDealModel getData() {
        return data;
    }

    /**
     * A non-static inner class; the paging ints read 0 when their keys are absent, and the deal
     * list stays null.
     */
    public class GetListDealModel{
        @SerializedName("result")
        ArrayList<GetHotDealResult.HotDealModel> listHotDeal;
        @SerializedName("pageNumber")
        int pageNumber;
        @SerializedName("totalPages")
        int totalPages;
        @SerializedName("totalCount")
        int totalCount;

        public GetListDealModel() {
        }

        /**
         * Entries are inner objects of GetHotDealResult and keep its getters that turn null into
         * "" for title, point, category name, description and detail.
         */
        public ArrayList<GetHotDealResult.HotDealModel> getListHotDeal() {
            return listHotDeal;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }
    }
}
