/*
 * Parcelable holder for a chosen shipping address and the province, district, commune and village
 * lists that go with it, so it can travel in a Bundle or Intent. When a field is null, its getter
 * creates an empty list or ShippingModel and stores it, so anything callers add to the returned
 * object is kept. writeToParcel and the Parcel constructor must use the same order: the four lists
 * first, then the shipping model.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;

import java.util.ArrayList;

public class MVSelectedAddressModel implements Parcelable {

    /**
     * The platform uses this to rebuild instances from a parcel, and newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<MVSelectedAddressModel> CREATOR = new Parcelable.Creator<MVSelectedAddressModel>() {
        @Override
        public MVSelectedAddressModel createFromParcel(Parcel source) {
            return new MVSelectedAddressModel(source);
        }

        @Override
        public MVSelectedAddressModel[] newArray(int size) {
            return new MVSelectedAddressModel[size];
        }
    };
    private ShippingModel shippingModel;
    private ArrayList<ProvinceModel> listProvinces, listDistricts, listCommunes, listVillages;

    /**
     * The lists stay null here, and each becomes an empty list on its first getter call.
     */
    public MVSelectedAddressModel(ShippingModel shippingModel) {
        this.shippingModel = shippingModel;
    }

    public MVSelectedAddressModel(ShippingModel shippingModel, ArrayList<ProvinceModel> listProvinces,
                                  ArrayList<ProvinceModel> listDistricts, ArrayList<ProvinceModel> listCommunes,
                                  ArrayList<ProvinceModel> listVillages) {
        this.shippingModel = shippingModel;
        this.listProvinces = listProvinces;
        this.listDistricts = listDistricts;
        this.listCommunes = listCommunes;
        this.listVillages = listVillages;
    }

    public MVSelectedAddressModel(Parcel in) {
        // The read order must match writeToParcel exactly, or districts would land in provinces
        // and so on, or reading the shipping model would fail. Null lists written by
        // writeTypedList come back as null.
        this.listProvinces = in.createTypedArrayList(ProvinceModel.CREATOR);
        this.listDistricts = in.createTypedArrayList(ProvinceModel.CREATOR);
        this.listCommunes = in.createTypedArrayList(ProvinceModel.CREATOR);
        this.listVillages = in.createTypedArrayList(ProvinceModel.CREATOR);
        // ShippingModel's class loader is passed so its Parcelable class can be found while
        // unparceling.
        this.shippingModel = in.readParcelable(ShippingModel.class.getClassLoader());
    }

    public ArrayList<ProvinceModel> getListCommunes() {
        if (null == listCommunes)
            listCommunes = new ArrayList<>();
        return listCommunes;
    }

    public ArrayList<ProvinceModel> getListDistricts() {
        if (null == listDistricts)
            listDistricts = new ArrayList<>();
        return listDistricts;
    }

    public ArrayList<ProvinceModel> getListProvinces() {
        if (null == listProvinces)
            listProvinces = new ArrayList<>();
        return listProvinces;
    }

    public ArrayList<ProvinceModel> getListVillages() {
        if (null == listVillages)
            listVillages = new ArrayList<>();
        return listVillages;
    }

    public ShippingModel getShippingModel() {
        if (null == shippingModel)
            shippingModel = new ShippingModel();
        return shippingModel;
    }

    public void setShippingModel(ShippingModel shippingModel) {
        this.shippingModel = shippingModel;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.listProvinces);
        dest.writeTypedList(this.listDistricts);
        dest.writeTypedList(this.listCommunes);
        dest.writeTypedList(this.listVillages);
        dest.writeParcelable(this.shippingModel, flags);
    }
}
