/*
 * Maps a gift-exchange response for Gson. The "data" object becomes ChangeGiftModel, whose "code",
 * "desc" and "total_turn" keys fill code, description and totalTurn. Keys missing from the JSON
 * leave the strings null and the turn count at 0.
 */
package com.quarefen.myviettel.myclip.featuregame.changegift.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ChangeGiftResult extends SimpleResult {
    @SerializedName("data")
    private ChangeGiftModel changeGiftModel;

    public ChangeGiftModel getChangeGiftModel() {
        return changeGiftModel;
    }

    public class ChangeGiftModel {
        @SerializedName("code")
        private String code;

        @SerializedName("desc")
        private String description;

        @SerializedName("total_turn")
        private int totalTurn;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public int getTotalTurn() {
            return totalTurn;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTotalTurn(int totalTurn) {
            this.totalTurn = totalTurn;
        }
    }
}
