/*
 * Phone contact entry holding a phone number, a time string, a display name and an avatar bitmap.
 * Only phone and time carry JSON key names. Parcelable support writes and reads phone, time and
 * name in that order. The avatar is not parcelled, so a Contact rebuilt through CREATOR has a null
 * avatar.
 */
package com.sellania.myviettelV2.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Contact implements Parcelable {

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("time")
    private String mTime;

    private String mName;

    /**
     * Kept only in memory; neither writeToParcel nor the Parcel constructor touches it.
     */
    private Bitmap mAvatar;



    /**
     * The read order must match the write order in writeToParcel (phone, time, name), or the
     * values land in the wrong fields.
     */
    public Contact(Parcel in) {
        mPhone = in.readString();
        mTime = in.readString();
        mName = in.readString();
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    public Bitmap getAvatar() {
        return mAvatar;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getTime() {
        return mTime;
    }

    public void setAvatar(Bitmap avatar) {
        mAvatar = avatar;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setTime(String time) {
        mTime = time;
    }

    /**
     * Name and avatar stay null with this constructor.
     */
    public Contact(String phone, String time) {
        mPhone = phone;
        mTime = time;
    }

    public Contact(String phone, String time, Bitmap avatar, String name) {
        mPhone = phone;
        mTime = time;
        mAvatar = avatar;
        mName = name;
    }

    public Contact(String phone, String time, String name) {
        mPhone = phone;
        mTime = time;
        mName = name;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPhone);
        dest.writeString(mTime);
        dest.writeString(mName);
    }
}
