package com.quarefen.myviettel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A complaint type of a service group. addressInfoNeed is 1 when the complaint form must ask for
 * the address, and isShowMap is 1 when it also shows the map field. Parcelable, because the list
 * is handed between screens in a Bundle; the Parcel layout is id, name, addressInfoNeed, isShowMap.
 */
public class Subject implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("addressInfoNeed")
    private int addressInfoNeed;
    @SerializedName("isShowMap")
    private int isShowMap;

    protected Subject(Parcel in) {
        id = in.readString();
        name = in.readString();
        addressInfoNeed = in.readInt();
        isShowMap = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int isAddressInfoNeed() {
        return addressInfoNeed;
    }

    public int getIsShowMap() {
        return isShowMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(addressInfoNeed);
        dest.writeInt(isShowMap);
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel in) {
            return new Subject(in);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };
}
