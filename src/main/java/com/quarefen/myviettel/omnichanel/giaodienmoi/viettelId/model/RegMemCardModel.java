/*
 * Gson-mapped response whose "data" object holds registerCard and urlReturn; each getter replaces
 * a missing value with an empty one and stores it back, so callers never get null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class RegMemCardModel extends SimpleResult {

    @SerializedName("data")
    private DataMember dataMember;

    /**
     * The created DataMember is kept, so text set through setUrlReturn on it is what later calls
     * return.
     */
    public DataMember getDataMember() {
        if (dataMember == null)
            dataMember = new DataMember();
        return dataMember;
    }

    public static class DataMember {
        @SerializedName("registerCard")
        private String registerCard;
        @SerializedName("urlReturn")
        private String urlReturn;

        public String getRegisterCard() {
            if (null == registerCard) {
                registerCard = "";
            }
            return registerCard;
        }

        public String getUrlReturn() {
            if (null == urlReturn) {
                urlReturn = "";
            }
            return urlReturn;
        }

        public void setUrlReturn(String urlReturn) {
            this.urlReturn = urlReturn;
        }
    }
}
