/*
 * Maps a promotion history response, where "data" holds HistoryPromotionModel entries with ids,
 * codes, time bounds, status and type codes, and partner details. Only partner name and percent
 * are guarded against null; the other string getters return whatever was parsed.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetHistoryPromotion extends SimpleResult {
    @SerializedName("data")
    ArrayList<HistoryPromotionModel> data;

    public ArrayList<HistoryPromotionModel> getData() {
        return data;
    }

    /**
     * A non-static inner class whose empty constructor leaves strings null and ints 0 until parsed
     * values fill them.
     */
    public class HistoryPromotionModel{
        @SerializedName("id")
        int id;
        @SerializedName("shop_id")
        String shopId;
        @SerializedName("code")
        String code;
        @SerializedName("start_time")
        String startTime;
        @SerializedName("end_time")
        String endTime;
        @SerializedName("status")
        int status;
        @SerializedName("type")
        int type;
        @SerializedName("percent")
        String percent;
        @SerializedName("partner_name")
        String partnerName;

        public HistoryPromotionModel() {
        }

        /**
         * May return null when "code" is absent; the same holds for endTime, shopId and startTime.
         */
        public String getCode() {
            return code;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * The int fields id, status and type read 0 when their keys are missing.
         */
        public int getId() {
            return id;
        }

        public String getPartnerName() {
            // A null name becomes "", so views can show it directly.
            if(partnerName == null)
                return "";
            return partnerName;
        }

        /**
         * Percent is kept as a string, not a number, and null becomes "".
         */
        public String getPercent() {
            if(percent == null)
                return "";
            return percent;
        }

        public String getShopId() {
            return shopId;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }
    }
}
