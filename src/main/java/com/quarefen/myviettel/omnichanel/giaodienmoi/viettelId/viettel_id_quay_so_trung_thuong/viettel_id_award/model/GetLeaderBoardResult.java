/*
 * Maps the leaderboard response with Gson on top of SimpleResult's common fields. Data holds one
 * page of Award entries and the page size. Each Award also serves as a level-1 row in the
 * expandable adapter. For that role it has a client-side isLastItem flag, which the adapter sets
 * to control spacing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.adapter.ExpandableLeaderBoardAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class GetLeaderBoardResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing GetLeaderBoardResult.
     */
    public class Data {

        @Expose
        @SerializedName("items")
        List<Award> items;

        @Expose
        @SerializedName("page_size")
        int pageSize;

        /**
         * Never returns null. A missing list yields a fresh empty list that is not stored, so
         * adding to it leaves the response unchanged.
         */
        public List<Award> getItems() {
            return items == null ? new ArrayList<>() : items;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setItems(List<Award> items) {
            this.items = items;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class Award implements MultiItemEntity{
        @Expose
        @SerializedName("account")
        String account;

        @Expose
        @SerializedName("giftCode")
        String giftCode;

        @Expose
        @SerializedName("giftName")
        String giftName;

        @Expose
        @SerializedName("winAt")
        String winAt;

        boolean isLastItem;

        public String getAccount() {
            return account;
        }

        public String getGiftCode() {
            return giftCode;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getWinAt() {
            return winAt;
        }

        @Override
        public int getItemType() {
            // Always level 1, so an Award bound directly is drawn with the detail layout.
            return ExpandableLeaderBoardAdapter.TYPE_LEVEL_1;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setGiftCode(String giftCode) {
            this.giftCode = giftCode;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setLastItem(boolean lastItem) {
            isLastItem = lastItem;
        }

        public void setWinAt(String winAt) {
            this.winAt = winAt;
        }

        public boolean isLastItem() {
            return isLastItem;
        }
    }
}
