/*
 * Represents a named product group with a list of product entries. Gson fills it from JSON, and it
 * can also travel as a Parcelable. The id and name getters replace null with "" and keep that
 * value in the field. The info list gets no such default. The parcel layout writes name, id, then
 * info, and the Parcel constructor reads them in that order.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVProductGroupModel implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("info")
    private List<MVProductInfoModel> info;
    @SerializedName("name")
    private String name;

    /**
     * Gson and callers need this no-argument constructor, since the Parcel constructor would
     * otherwise be the only one.
     */
    public MVProductGroupModel() {
    }

    public String getId() {
        // Stores "" into the field, so a later writeToParcel sends "" rather than null.
        if (this.id == null) {
            this.id = "";
        }
        return this.id;
    }

    /**
     * Can return null when the JSON has no "info" key.
     */
    public List<MVProductInfoModel> getInfo() {
        return this.info;
    }

    public String getName() {
        if (this.name == null) {
            this.name = "";
        }
        return this.name;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order name, id, info, which differs from the order the fields are declared in.
     * Only the match with the Parcel constructor matters.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeTypedList(this.info);
    }

    public MVProductGroupModel(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        this.info = in.createTypedArrayList(MVProductInfoModel.CREATOR);
    }

    public static final Creator<MVProductGroupModel> CREATOR = new Creator<MVProductGroupModel>() {
        public MVProductGroupModel createFromParcel(Parcel source) {
            return new MVProductGroupModel(source);
        }

        public MVProductGroupModel[] newArray(int size) {
            return new MVProductGroupModel[size];
        }
    };
}
