/*
 * Bundles a chosen internet package, a single PackCD and a list of PackCD with a type, a typeName
 * and a tab index under the JSON keys set by @SerializedName. It implements Serializable, so Java
 * serialization of an instance also needs the ItemChoosePackage and PackCD objects it holds to be
 * serializable at runtime. Getters return the stored references directly, so changes to the
 * returned list alter this model.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InternetTVPackageModel implements Serializable {
    /**
     * Fields have package access, so other classes in this package can read or write them without
     * going through the accessors.
     */
    @SerializedName("item_internet")
    ItemChoosePackage item;
    @SerializedName("item_gtgt")
    PackCD itemGTGT;
    @SerializedName("dataGTGT")
    ArrayList<PackCD> listPackCD;
    @SerializedName("type")
    String type;
    @SerializedName("typeName")
    String typeName;
    /**
     * Primitive int, so tabIndex is 0 when it is never set or absent from the JSON.
     */
    @SerializedName("tabIndex")
    int tabIndex;

    public ItemChoosePackage getItem() {
        return item;
    }

    public PackCD getItemGTGT() {
        return itemGTGT;
    }

    public ArrayList<PackCD> getListPackCD() {
        return listPackCD;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public String getType() {
        return type;
    }

    /**
     * typeName has a getter but no setter, so it is filled only by deserialization or by direct
     * field access within the package.
     */
    public String getTypeName() {
        return typeName;
    }

    public void setItem(ItemChoosePackage item) {
        this.item = item;
    }

    public void setItemGTGT(PackCD itemGTGT) {
        this.itemGTGT = itemGTGT;
    }

    public void setListPackCD(ArrayList<PackCD> listPackCD) {
        this.listPackCD = listPackCD;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setType(String type) {
        this.type = type;
    }
}
