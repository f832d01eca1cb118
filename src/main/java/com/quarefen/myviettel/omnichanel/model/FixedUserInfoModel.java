/*
 * Gson-mapped subscription details for one fixed-line customer. Several JSON keys differ from the
 * field names, so renaming a field is safe but changing a SerializedName breaks parsing.
 * getBlockState turns the numeric block code into Vietnamese display text. All other getters
 * return the parsed values as they are.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FixedUserInfoModel {

    /**
     * The JSON key is contactMobile, while the field and getter use the contract spelling.
     */
    @SerializedName("contactMobile")
    private String contractMobile;
    @SerializedName("contractNo")
    private String contractCode;
    @SerializedName("chargesMonthly")
    private String chargeMonthly;
    @SerializedName("status")
    private String status;
    @SerializedName("priceTag")
    private String priceTag;
    @SerializedName("custName")
    private String customerName;
    @SerializedName("firstConnect")
    private String firstConnect;
    /**
     * This is a primitive int, so a missing "block" key leaves 0, which getBlockState shows as
     * normal operation.
     */
    @SerializedName("block")
    private int blockState;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("telecomServiceName")
    private String telServiceName;
    /**
     * This stays null when the response has no lstSubPromotionPrepaidDTO key, and the getter
     * passes that null through.
     */
    @SerializedName("lstSubPromotionPrepaidDTO")
    private List<PrepaidPromotionModel> prepaidPromotionModels;

    /**
     * The code is read as a sum of two parts. The hundreds part is a customer-requested block (100
     * one-way, 200 two-way) and the tens part is a system block (10 one-way, 20 two-way). For
     * example, 210 gives the text for a two-way customer block plus a one-way system block. A code
     * outside the nine listed values, such as 30 or 300, returns an empty string.
     */
    public String getBlockState() {
        switch (blockState) {
            case 0:
                return "Hoạt động bình thường";
            case 10:
                return "Chặn một chiều bởi hệ thống";
            case 20:
                return "Chặn hai chiều bởi hệ thống";
            case 100:
                return "Chặn một chiều do khách hàng yêu cầu";
            case 110:
                return "Chặn một chiều do khách hàng yêu cầu, chặn một chiều bởi hệ thống";
            case 120:
                return "Chặn một chiều do khách hàng yêu cầu, chặn hai chiều bởi hệ thống";
            case 200:
                return "Chặn hai chiều do khách hàng yêu cầu";
            case 210:
                return "Chặn hai chiều do khách hàng yêu cầu, chặn một chiều bởi hệ thống";
            case 220:
                return "Chặn hai chiều do khách hàng yêu cầu, chặn hai chiều bởi hệ thống";
            default:
                return "";
        }
    }

    public String getChargeMonthly() {
        return chargeMonthly;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractMobile() {
        return contractMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFirstConnect() {
        return firstConnect;
    }

    public List<PrepaidPromotionModel> getPrepaidPromotionModels() {
        return prepaidPromotionModels;
    }

    public String getPriceTag() {
        return priceTag;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getStatus() {
        return status;
    }
}
