/*
 * Gson turns a response whose "data" object holds four lists into this result: data packages,
 * ItemChangePointModel entries, game share entries and questions. The result also inherits the
 * common fields of SimpleResult. Callers call getGiftInfoModel first and then one of the nested
 * model's list getters. A list missing from the JSON stays null, because no field has a default
 * and no getter swaps in an empty list.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GiftInfoResult extends SimpleResult {

    /**
     * Gson fills this from the "data" key, and it stays null when that key is absent or null.
     */
    @SerializedName("data")
    private GiftInfoModel giftInfoModel;

    public GiftInfoModel getGiftInfoModel() {
        return giftInfoModel;
    }

    /**
     * Non-static inner class, so code that builds one outside deserialization needs an enclosing
     * GiftInfoResult instance.
     */
    public class GiftInfoModel {
        @SerializedName("dataPackages")
        private List<ItemDataPackage> dataPackages;

        /**
         * The JSON key differs from the field name, so renaming the field leaves the wire format
         * unchanged.
         */
        @SerializedName("changePointViettelID")
        private List<ItemChangePointModel> changePointModels;

        @SerializedName("game")
       private List<ItemGameShareModel> gameShareModels;

        @SerializedName("questions")
        private List<QuestionModel> questionModels;

        /**
         * Each getter returns the stored list itself, so a caller's changes to it show in this
         * model.
         */
        public List<ItemChangePointModel> getChangePointModels() {
            return changePointModels;
        }

        public List<ItemDataPackage> getDataPackages() {
            return dataPackages;
        }

        public List<ItemGameShareModel> getGameShareModels() {
            return gameShareModels;
        }

        public List<QuestionModel> getQuestionModels() {
            return questionModels;
        }

        public void setChangePointModels(List<ItemChangePointModel> changePointModels) {
            this.changePointModels = changePointModels;
        }

        public void setDataPackages(List<ItemDataPackage> dataPackages) {
            this.dataPackages = dataPackages;
        }

        public void setGameShareModels(List<ItemGameShareModel> gameShareModels) {
            this.gameShareModels = gameShareModels;
        }

        public void setQuestionModels(List<QuestionModel> questionModels) {
            this.questionModels = questionModels;
        }
    }
}
