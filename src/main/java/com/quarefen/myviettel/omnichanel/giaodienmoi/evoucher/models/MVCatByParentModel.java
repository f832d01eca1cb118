/*
 * A category entry (image, name, id) that Gson fills from JSON and that travels as a Parcelable.
 * The constructor sets only the name, and only the id has a setter, so the image comes from JSON
 * or a parcel. Each getter turns null into "", stores it, and returns it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MVCatByParentModel implements Parcelable {
    public static final Creator<MVCatByParentModel> CREATOR = new Creator<MVCatByParentModel>() {
        @Override
        public MVCatByParentModel createFromParcel(Parcel in) {
            return new MVCatByParentModel(in);
        }

        @Override
        public MVCatByParentModel[] newArray(int size) {
            return new MVCatByParentModel[size];
        }
    };

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    /**
     * Leaves image and id null; their getters return "" until setId, JSON or a parcel fills them.
     */
    public MVCatByParentModel(String name) {
        this.name = name;
    }

    public String getId() {
        if (id == null) {
            id = "";
        }

        return id;
    }

    public String getImage() {
        if (image == null) {
            image = "";
        }

        return image;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }

        return name;
    }

    public void setId(String id) {
        // Stores the value as given, null included; getId turns a stored null into "" on its next
        // call.
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is image, name, then id, and the Parcel constructor below reads in that same
        // order.
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(id);
    }

    public MVCatByParentModel(Parcel in) {
        image = in.readString();
        name = in.readString();
        id = in.readString();
    }
}
