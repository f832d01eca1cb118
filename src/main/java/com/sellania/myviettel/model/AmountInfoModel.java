/*
 * Builds an amount item made of an amount, an isdn and a PackageAmount of code and month, each
 * named for JSON by @SerializedName. The conversion method turns one chosen package of an
 * AccListOfContractModel.Data into a list holding a single such item.
 */
package com.sellania.myviettel.model;

import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AmountInfoModel {


    public AmountInfoModel() {

    }

    /**
     * Reads none of this instance's fields, so any AmountInfoModel can call it, such as one made
     * by the no-argument constructor. priceId is used as the index into data.getPackages().
     */
    public ArrayList<AmountInfoModel> convertAccListOfContractModelToAmountInfoModel(int priceId, AccListOfContractModel.Data data) {
        ArrayList<AmountInfoModel> list = new ArrayList<>();

        // Each of these cases returns an empty list instead of failing, and a priceId of -1 counts
        // as no selection.
        if (data == null ||
                data.getPackages() == null ||
                priceId == -1) {
            return list;
        }

        // Gia dang "1.000" hoac "1,000" duoc bo dau phan cach truoc khi chuyen sang so
        list.add(new AmountInfoModel(String.valueOf(data.getPackages().get(priceId).getPrice() == null ? 0 : Integer.parseInt(data.getPackages().get(priceId).getPrice().replace(".", "").replace(",", ""))),
                data.getAccount(), new PackageAmount(data.getPackages().get(priceId).getId(), data.getPackages().get(priceId).getMonth())));

        // Here the list holds exactly one item. A price of "12,500" becomes amount "12500" and a
        // null price gives "0". Any other non-digit text makes Integer.parseInt throw
        // NumberFormatException.
        return list;
    }

    /**
     * It is a static nested class, so it can be built without an outer AmountInfoModel. It appears
     * under "package" as code and month.
     */
    public static class PackageAmount {

        public PackageAmount(String code, String month) {
            this.code = code;
            this.month = month;
        }

        @SerializedName("code")
        String code;

        @SerializedName("month")
        String month;
    }

    @SerializedName("amount")
    String amount;

    @SerializedName("isdn")
    String isdn;

    @SerializedName("package")
    PackageAmount packageAmount;

    public String getAmount() {
        return amount;
    }

    public String getIsdn() {
        return isdn;
    }

    public PackageAmount getPackageAmount() {
        return packageAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setPackageAmount(PackageAmount packageAmount) {
        this.packageAmount = packageAmount;
    }


    public AmountInfoModel(String amount, String isdn, PackageAmount packageAmount) {
        this.amount = amount;
        this.isdn = isdn;
        this.packageAmount = packageAmount;

    }


}
