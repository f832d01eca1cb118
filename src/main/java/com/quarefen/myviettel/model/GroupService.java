package com.quarefen.myviettel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A service group a complaint or error report is filed under. It is handed between screens in a
 * Bundle, so it is Parcelable; the Parcel layout is id, title.
 */
public class GroupService implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    protected GroupService(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }

    public static final Creator<GroupService> CREATOR = new Creator<GroupService>() {
        @Override
        public GroupService createFromParcel(Parcel in) {
            return new GroupService(in);
        }

        @Override
        public GroupService[] newArray(int size) {
            return new GroupService[size];
        }
    };
}
