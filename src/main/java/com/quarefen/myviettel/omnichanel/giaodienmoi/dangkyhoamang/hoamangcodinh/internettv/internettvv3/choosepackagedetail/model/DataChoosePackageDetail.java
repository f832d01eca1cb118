/*
 * Middle layer of the package-detail response that maps the JSON key "FtthInfo" inside "data" to
 * one ItemChoosePackageDetail, which is null if that key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataChoosePackageDetail implements Serializable {
    @SerializedName("FtthInfo")
    ItemChoosePackageDetail itemChoosePackage;

    public ItemChoosePackageDetail getItemChoosePackage() {
        return itemChoosePackage;
    }

    public void setItemChoosePackage(ItemChoosePackageDetail itemChoosePackage) {
        this.itemChoosePackage = itemChoosePackage;
    }
}
