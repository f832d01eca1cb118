/*
 * One feature entry with a name and an icon, decoded from JSON and also Parcelable so it can be
 * passed between Android components. The getters turn null into "", so readers never see null,
 * even after a round trip through a Parcel.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.menugame;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeatureGameModel implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;


    /**
     * Reads icon before name, the same order writeToParcel writes them. Swapping either side would
     * swap the two values.
     */
    public FeatureGameModel(Parcel parcel) {
        icon = parcel.readString();
        name = parcel.readString();
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static final Parcelable.Creator<FeatureGameModel> CREATOR = new Creator<FeatureGameModel>() {
        @Override
        public FeatureGameModel createFromParcel(Parcel parcel) {
            return new FeatureGameModel(parcel);
        }

        @Override
        public FeatureGameModel[] newArray(int i) {
            return new FeatureGameModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(icon);
        parcel.writeString(name);
    }
}
