/*
 * Holds one voucher category together with the vouchers loaded for it, and can travel through a
 * Parcel. The voucher list is never null: both constructors start it empty and the setter swaps
 * null for an empty list. Because only the category is written, an instance rebuilt from a Parcel
 * always comes back with no vouchers and must be refilled through setListVouchers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCatByParentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;

import java.util.ArrayList;
import java.util.List;

public class MVFilledVoucherCategoryModel implements Parcelable {

    private MVCatByParentModel categoryInfo;
    private List<MVVoucherInfoModel> listVouchers;

    public MVFilledVoucherCategoryModel(MVCatByParentModel categoryInfo) {
        this.categoryInfo = categoryInfo;
        listVouchers = new ArrayList<>();
    }

    public MVCatByParentModel getCategoryInfo() {
        return categoryInfo;
    }

    public List<MVVoucherInfoModel> getListVouchers() {
        return listVouchers;
    }

    /**
     * A null argument becomes a fresh empty list so getListVouchers never returns null; a non-null
     * list is kept by reference, so later changes made by the caller show up here.
     */
    public void setListVouchers(List<MVVoucherInfoModel> listVouchers) {
        if(listVouchers == null) {
            this.listVouchers = new ArrayList<>();
        } else {
            this.listVouchers = listVouchers;
        }
    }


    // REGION PARCELABLE
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the category is parcelled; vouchers are not
        dest.writeParcelable(categoryInfo, flags);
    }

    /**
     * Reads the single value writeToParcel wrote, in the same order; the class loader lets the
     * nested Parcelable category be rebuilt.
     */
    public MVFilledVoucherCategoryModel(Parcel in) {
        this.categoryInfo = in.readParcelable(MVCatByParentModel.class.getClassLoader());
        this.listVouchers = new ArrayList<>();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<MVFilledVoucherCategoryModel> CREATOR = new Creator<MVFilledVoucherCategoryModel>() {
        @Override
        public MVFilledVoucherCategoryModel createFromParcel(Parcel source) {
            return new MVFilledVoucherCategoryModel(source);
        }

        @Override
        public MVFilledVoucherCategoryModel[] newArray(int size) {
            return new MVFilledVoucherCategoryModel[size];
        }
    };
}
