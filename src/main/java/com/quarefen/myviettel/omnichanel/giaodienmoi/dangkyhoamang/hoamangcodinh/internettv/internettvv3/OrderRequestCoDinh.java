/*
 * Serializable container for one fixed-line order: the chosen package, tab, customer, package
 * information, item type and list item. Each object getter returns a new empty instance when its
 * field is unset, without storing it, so callers never get null but must call the setter to keep
 * their changes. The int fields default to 0. SharedPreferencesUtils saves and restores the whole
 * object as Gson JSON.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

import java.io.Serializable;

public class OrderRequestCoDinh implements Serializable {
    private ItemChoosePackage itemChoosePackage;
    private int currentItemTab;
    private CustomerModel customerModel;
    private PackageInformationModel packageInformationModel;
    /**
     * Gson uses field names as JSON keys by default, so renaming any field here changes the saved
     * key and earlier stored orders lose that value when reloaded.
     */
    private int CurrentItemType;
    private MVListItem mvListItem;

    public ItemChoosePackage getItemChoosePackage() {
        return itemChoosePackage == null ? new ItemChoosePackage() : itemChoosePackage;
    }

    public void setItemChoosePackage(ItemChoosePackage itemChoosePackage) {
        this.itemChoosePackage = itemChoosePackage;
    }

    public int getCurrentItemTab() {
        return currentItemTab;
    }

    public void setCurrentItemTab(int currentItemTab) {
        this.currentItemTab = currentItemTab;
    }

    public CustomerModel getCustomerModel() {
        return customerModel == null ? new CustomerModel() : customerModel;
    }

    public void setCustomerModel(CustomerModel customerModel) {
        this.customerModel = customerModel;
    }

    public PackageInformationModel getPackageInformationModel() {
        return packageInformationModel == null ? new PackageInformationModel() : packageInformationModel;
    }

    public void setPackageInformationModel(PackageInformationModel mPackageInformationModel) {
        this.packageInformationModel = mPackageInformationModel;
    }

    public int getCurrentItemType() {
        return CurrentItemType;
    }

    public void setCurrentItemType(int currentItemType) {
        CurrentItemType = currentItemType;
    }

    public MVListItem getMvListItem() {
        return mvListItem == null ? new MVListItem() : mvListItem;
    }

    public void setMvListItem(MVListItem mvListItem) {
        this.mvListItem = mvListItem;
    }
}
