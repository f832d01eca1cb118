/*
 * A code entry (code, expiry, id) that is a Realm model, by extending RealmObject, and also a
 * Parcelable. Gson maps its fields from the JSON keys named in @SerializedName. Each getter
 * replaces null with "", stores it, and returns it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MVCodeModel extends RealmObject implements Parcelable {
    public static final Parcelable.Creator<MVCodeModel> CREATOR = new Parcelable.Creator<MVCodeModel>() {
        @Override
        public MVCodeModel createFromParcel(Parcel in) {
            return new MVCodeModel(in);
        }

        @Override
        public MVCodeModel[] newArray(int size) {
            return new MVCodeModel[size];
        }
    };

    @SerializedName("code")
    private String code;

    @SerializedName("expireAt")
    private String expireAt;

    @SerializedName("id")
    private String id;

    /**
     * For example, an entry whose JSON has no "code" returns "" here, and from then on the field
     * holds "".
     */
    public String getCode() {
        if (code == null) {
            code = "";
        }

        return code;
    }

    public String getExpireAt() {
        if (expireAt == null) {
            expireAt = "";
        }

        return expireAt;
    }

    public String getId() {
        if (id == null) {
            id = "";
        }

        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is code, id, then expireAt, which differs from the order the fields are
        // declared; the Parcel constructor reads in this same order.
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeString(this.expireAt);
    }

    /**
     * A public no-argument constructor, which Realm requires for RealmObject subclasses; every
     * field starts null.
     */
    public MVCodeModel() {
    }

    public MVCodeModel(Parcel in) {
        // Must read code, id, then expireAt to match writeToParcel; reading in declaration order
        // would put the id into expireAt.
        this.code = in.readString();
        this.id = in.readString();
        this.expireAt = in.readString();
    }
}
