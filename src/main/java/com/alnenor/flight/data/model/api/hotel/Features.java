/*
 * Groups a hotel's feature data from JSON: name lists and id lists for facilities, relax items and
 * internet, plus a list of FacilitiesUrl objects. writeToParcel carries only the three name lists
 * and the FacilitiesUrl list, in that order. As a result, facilityIds, relaxIds and internetId
 * come back null after a Parcel round trip.
 */
package com.alnenor.flight.data.model.api.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Features implements Parcelable {

    /**
     * Explicitly initialised to null. Gson leaves a field untouched when its key is missing, so
     * callers must handle null lists.
     */
    @SerializedName("facilities")
    @Expose
    private List<String> facilities = null;
    @SerializedName("facilityIds")
    @Expose
    private List<Long> facilityIds = null;
    @SerializedName("relaxes")
    @Expose
    private List<String> relaxes = null;
    @SerializedName("relaxIds")
    @Expose
    private List<Long> relaxIds = null;
    @SerializedName("internet")
    @Expose
    private List<String> internet = null;
    @SerializedName("internetId")
    @Expose
    private List<Long> internetId = null;
    @SerializedName("facilitiesUrls")
    @Expose
    private List<FacilitiesUrl> facilitiesUrls = null;

    public List<String> getFacilities() {
        return facilities;
    }

    public List<FacilitiesUrl> getFacilitiesUrls() {
        return facilitiesUrls;
    }

    public List<Long> getFacilityIds() {
        return facilityIds;
    }

    public List<String> getInternet() {
        return internet;
    }

    public List<Long> getInternetId() {
        return internetId;
    }

    public List<Long> getRelaxIds() {
        return relaxIds;
    }

    public List<String> getRelaxes() {
        return relaxes;
    }

    public void setFacilities(List<String> facilities) {
        this.facilities = facilities;
    }

    public void setFacilitiesUrls(List<FacilitiesUrl> facilitiesUrls) {
        this.facilitiesUrls = facilitiesUrls;
    }

    public void setFacilityIds(List<Long> facilityIds) {
        this.facilityIds = facilityIds;
    }

    public void setInternet(List<String> internet) {
        this.internet = internet;
    }

    public void setInternetId(List<Long> internetId) {
        this.internetId = internetId;
    }

    public void setRelaxIds(List<Long> relaxIds) {
        this.relaxIds = relaxIds;
    }

    public void setRelaxes(List<String> relaxes) {
        this.relaxes = relaxes;
    }

    public Features() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeStringList and writeTypedList record a null list as length -1, which
        // createStringArrayList and createTypedArrayList turn back into null. An empty list stays
        // empty.
        parcel.writeStringList(this.facilities);
        parcel.writeStringList(this.relaxes);
        parcel.writeStringList(this.internet);
        parcel.writeTypedList(this.facilitiesUrls);
    }

    public Features(Parcel parcel) {
        this.facilities = parcel.createStringArrayList();
        this.relaxes = parcel.createStringArrayList();
        this.internet = parcel.createStringArrayList();
        // Each element is rebuilt through FacilitiesUrl.CREATOR, matching the writeTypedList call.
        // This read must stay fourth, after the three string lists.
        this.facilitiesUrls = parcel.createTypedArrayList(FacilitiesUrl.CREATOR);
    }

    public static final Parcelable.Creator<Features> CREATOR = new Parcelable.Creator<Features>() {

        @Override
        public Features createFromParcel(Parcel parcel) {
            return new Features(parcel);
        }

        @Override
        public Features[] newArray(int size) {
            return new Features[size];
        }
    };
}
