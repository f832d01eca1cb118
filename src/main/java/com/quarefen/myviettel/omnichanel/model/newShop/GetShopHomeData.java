/*
 * Holds the shop home screen payload as five lists (top banners, mid banners, SIMs, FTTH packages
 * and mobile items), filled by Gson from the matching JSON keys, and lets the whole set travel
 * through a Parcel. A Parcel stores values by position, not by name, so writeToParcel and the
 * Parcel constructor must handle the lists in the same order. Each list is written and rebuilt by
 * its element type's own Parcelable code.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetShopHomeData implements Parcelable {

    @SerializedName("topBanner")
    private ArrayList<TopBannerModel> topBanner;

    @SerializedName("midBanner")
    private ArrayList<ImageModel> midBanner;

    @SerializedName("sim")
    private ArrayList<SimModel> sim;

    @SerializedName("ftthPackage")
    private ArrayList<FtthComboMuntiScreenModel> ftthPackage;

    @SerializedName("mobile")
    private ArrayList<MobileModel> mobile;


    /**
     * No-arg constructor lets Gson create the object before it fills the fields by reflection.
     */
    public GetShopHomeData() {
    }

    /**
     * Reads the lists in exactly the order writeToParcel wrote them: topBanner, midBanner, sim,
     * ftthPackage, mobile. A list that was written as null comes back null.
     */
    public GetShopHomeData(Parcel in) {
        topBanner = in.createTypedArrayList(TopBannerModel.CREATOR);
        midBanner = in.createTypedArrayList(ImageModel.CREATOR);
        sim = in.createTypedArrayList(SimModel.CREATOR);
        ftthPackage = in.createTypedArrayList(FtthComboMuntiScreenModel.CREATOR);
        mobile = in.createTypedArrayList(MobileModel.CREATOR);
    }

    /**
     * Android finds this by reflection to rebuild instances, including when a GetShopHomeData is
     * nested inside GetShopHomeResult's parcel.
     */
    public static final Creator<GetShopHomeData> CREATOR = new Creator<GetShopHomeData>() {
        @Override
        public GetShopHomeData createFromParcel(Parcel in) {
            return new GetShopHomeData(in);
        }

        @Override
        public GetShopHomeData[] newArray(int size) {
            return new GetShopHomeData[size];
        }
    };

    public ArrayList<FtthComboMuntiScreenModel> getFtthPackage() {
        return ftthPackage;
    }

    public ArrayList<ImageModel> getMidBanner() {
        return midBanner;
    }

    public ArrayList<MobileModel> getMobile() {
        return mobile;
    }

    public ArrayList<SimModel> getSim() {
        return sim;
    }

    public ArrayList<TopBannerModel> getTopBanner() {
        return topBanner;
    }

    public void setFtthPackage(ArrayList<FtthComboMuntiScreenModel> ftthPackage) {
        this.ftthPackage = ftthPackage;
    }

    public void setMidBanner(ArrayList<ImageModel> midBanner) {
        this.midBanner = midBanner;
    }

    public void setMobile(ArrayList<MobileModel> mobile) {
        this.mobile = mobile;
    }

    public void setSim(ArrayList<SimModel> sim) {
        this.sim = sim;
    }

    public void setTopBanner(ArrayList<TopBannerModel> topBanner) {
        this.topBanner = topBanner;
    }

    @Override
    public String toString() {
        // Relies on ArrayList.toString, which in turn calls each element's own toString.
        return "GetShopHomeData{" +
                "topBanner=" + topBanner +
                ", midBanner=" + midBanner +
                ", sim=" + sim +
                ", ftthPackage=" + ftthPackage +
                ", mobile=" + mobile +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. Changing it without changing the Parcel constructor
        // would make each list decode with another type's CREATOR.
        dest.writeTypedList(topBanner);
        dest.writeTypedList(midBanner);
        dest.writeTypedList(sim);
        dest.writeTypedList(ftthPackage);
        dest.writeTypedList(mobile);
    }
}
