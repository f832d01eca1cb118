/*
 * Gson model for a my-code response. It holds a data block with the received codes, a page size
 * and the winning results. The list getters of Data return an empty list when the JSON lacks the
 * field, and the page-size getter returns 0, so callers skip null checks. MyCode also serves as a
 * level-1 row for the expandable adapter and carries a layout-only last-item flag. CodeResult
 * entries are matched to MyCode entries by their code field.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMyCodeResult extends SimpleResult{

    @SerializedName("data")
    @Expose
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        @SerializedName("items")
        @Expose
        List<MyCode> items;

        /**
         * Boxed, so an absent page_size stays null after parsing and reads as 0 through
         * getPageSize.
         */
        @SerializedName("page_size")
        @Expose
        Integer pageSize;

        @SerializedName("results")
        @Expose
        List<CodeResult> results;

        public List<MyCode> getItems() {
            // A missing items array yields a new empty list on each call, so additions to it are
            // not kept in the model. A present list is returned itself.
            return items == null ? new ArrayList<>() : items;
        }

        public int getPageSize(){
            return pageSize == null ? 0 : pageSize;
        }

        public List<CodeResult> getResults() {
            return results == null ? new ArrayList<>() : results;
        }

        public void setItems(List<MyCode> items) {
            this.items = items;
        }

        public void setPageSize(int pageSize){
            this.pageSize = pageSize;
        }

        public void setResults(List<CodeResult> results) {
            this.results = results;
        }
    }

    public static class MyCode implements MultiItemEntity {

        @SerializedName("code")
        @Expose
        String code;

        @SerializedName("name")
        @Expose
        String name;

        @SerializedName("receivedAt")
        @Expose
        String receivedAt;

        /**
         * Not a JSON field. The adapter sets it on the last child of a group while binding the
         * group header, and reads it when binding that child.
         */
        boolean isLastItem;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getReceivedAt() {
            return receivedAt;
        }

        public boolean isLastItem() {
            return isLastItem;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setLastItem(boolean lastItem) {
            isLastItem = lastItem;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReceivedAt(String receivedAt) {
            this.receivedAt = receivedAt;
        }

        /**
         * 1 matches TYPE_LEVEL_1 in ExpandableMyCodeAdapter, which selects the detail row layout.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }

    /**
     * One winning entry, found for a MyCode by equal code. The adapter reads only code and
     * giftCode, turning giftCode into a reward label.
     */
    public class CodeResult implements Serializable {

        @SerializedName("code")
        @Expose
        String code;

        @SerializedName("giftCode")
        @Expose
        String giftCode;

        @SerializedName("giftName")
        @Expose
        String giftName;

        @SerializedName("winAt")
        @Expose
        String winAt;

        public String getCode() {
            return code;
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

        public void setCode(String code) {
            this.code = code;
        }

        public void setGiftCode(String giftCode) {
            this.giftCode = giftCode;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setWinAt(String winAt) {
            this.winAt = winAt;
        }
    }
}
