/*
 * Parses a promotion detail from the data key and converts it into
 * GetPromotionDataUssdResult.PromotionUssdModel. Both conversions copy the same eleven string
 * fields across and turn the string fee into an int price. They differ only in how the fee is
 * parsed and in whether a new target is made or a given one is filled. Getters and setters are
 * plain, so null values pass through unchanged.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.google.gson.annotations.SerializedName;

public class PromotionDetailResponse extends SimpleResult{


    /**
     * Null when the response has no data key; check it before calling either conversion.
     */
    @SerializedName("data")
    private PromotionUssdModel data;

    public void setData(PromotionUssdModel data) {
        this.data = data;
    }

    public PromotionUssdModel getData() {
        return data;
    }

    /**
     * Shares its simple name with GetPromotionDataUssdResult.PromotionUssdModel, so the
     * conversions qualify the other type by its outer class to tell the two apart.
     */
    public static class PromotionUssdModel{
        @SerializedName("canCmd")
        private String canCmd;

        @SerializedName("code")
        private String code;

        @SerializedName("countryName")
        private String countryName;

        @SerializedName("dayDisplay")
        private String dayDisplay;

        @SerializedName("desc")
        private String desc;

        /**
         * The fee arrives as a string and only becomes a number during conversion.
         */
        @SerializedName("fee")
        private String fee;

        @SerializedName("hourDisplay")
        private String hourDisplay;

        @SerializedName("name")
        private String name;

        @SerializedName("numberCountry")
        private String numberCountry;

        @SerializedName("policy")
        private String policy;

        @SerializedName("regCommand")
        private String regCommand;

        @SerializedName("shortDesc")
        private String shortDesc;

        public String getCanCmd() {
            return canCmd;
        }

        public String getCode() {
            return code;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getDayDisplay() {
            return dayDisplay;
        }

        public String getDesc() {
            return desc;
        }

        public String getFee() {
            return fee;
        }

        public String getHourDisplay() {
            return hourDisplay;
        }

        public String getName() {
            return name;
        }

        public String getNumberCountry() {
            return numberCountry;
        }

        public String getPolicy() {
            return policy;
        }

        public String getRegCommand() {
            return regCommand;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public void setCanCmd(String canCmd) {
            this.canCmd = canCmd;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setDayDisplay(String dayDisplay) {
            this.dayDisplay = dayDisplay;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setHourDisplay(String hourDisplay) {
            this.hourDisplay = hourDisplay;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumberCountry(String numberCountry) {
            this.numberCountry = numberCountry;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setRegCommand(String regCommand) {
            this.regCommand = regCommand;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }
        /**
         * Builds a fresh target model and copies each field across, mapping fee onto price.
         */
        public GetPromotionDataUssdResult.PromotionUssdModel convertToPromotionUssdModel() {
            GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel = new GetPromotionDataUssdResult.PromotionUssdModel();
            // The order of fields copied here matches the overload below; keep the two lists in
            // step when adding a field.
            promotionUssdModel.setCode(getCode());
            promotionUssdModel.setCanCmd(getCanCmd());
            promotionUssdModel.setHourDisplay(getHourDisplay());
            // A null or empty fee becomes "0" and so price 0, and "15000" gives 15000; any other
            // non-numeric text, such as "15.000" or " 15000", makes Integer.parseInt throw
            // NumberFormatException, which this method does not catch.
            promotionUssdModel.setPrice(Integer.parseInt(getFee() != null && !getFee().isEmpty()?getFee():"0"));
            promotionUssdModel.setName(getName());
            promotionUssdModel.setShortDesc(getShortDesc());
            promotionUssdModel.setCountryName(getCountryName());
            promotionUssdModel.setRegCommand(getRegCommand());
            promotionUssdModel.setDayDisplay(getDayDisplay());
            promotionUssdModel.setNumberCountry(getNumberCountry());
            promotionUssdModel.setDesc(getDesc());
            promotionUssdModel.setPolicy(getPolicy());
            return promotionUssdModel;
        }
        /**
         * Fills the given target in place and returns that same instance, so the caller's object
         * is changed; a null argument throws NullPointerException at the first setter.
         */
        public GetPromotionDataUssdResult.PromotionUssdModel convertToPromotionUssdModel(GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel) {
            promotionUssdModel.setCode(getCode());
            promotionUssdModel.setCanCmd(getCanCmd());
            promotionUssdModel.setHourDisplay(getHourDisplay());
            // Unlike the other overload, parsing is handed to NumberUtils.parseInt with 0 as its
            // second argument.
            promotionUssdModel.setPrice(NumberUtils.parseInt(getFee(), 0));
            promotionUssdModel.setName(getName());
            promotionUssdModel.setShortDesc(getShortDesc());
            promotionUssdModel.setCountryName(getCountryName());
            promotionUssdModel.setRegCommand(getRegCommand());
            promotionUssdModel.setDayDisplay(getDayDisplay());
            promotionUssdModel.setNumberCountry(getNumberCountry());
            promotionUssdModel.setDesc(getDesc());
            promotionUssdModel.setPolicy(getPolicy());
            return promotionUssdModel;
        }

    }

}
