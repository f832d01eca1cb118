/*
 * Gson model for a golden board response: the "data" object holds two lists, "talent_board" read
 * as TalentBoard rows and "lucky_board" read as LuckyBoard rows, reached through getData and then
 * the Data getters.
 */
package com.quarefen.myviettel.myclip.featuregame.topgame.model;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoldenBoardInfoResult extends Model implements Serializable {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * Both lists start as null and stay null when their key is missing from the JSON, so
         * callers must handle null as well as an empty list.
         */
        @SerializedName("talent_board")
        @Expose
        private List<TalentBoard> talentBoard = null;
        @SerializedName("lucky_board")
        @Expose
        private List<LuckyBoard> luckyBoard = null;


        public List<LuckyBoard> getLuckyBoard() {
            return luckyBoard;
        }

        public List<TalentBoard> getTalentBoard() {
            return talentBoard;
        }

        public void setLuckyBoard(List<LuckyBoard> luckyBoard) {
            this.luckyBoard = luckyBoard;
        }

        public void setTalentBoard(List<TalentBoard> talentBoard) {
            this.talentBoard = talentBoard;
        }
    }

}
