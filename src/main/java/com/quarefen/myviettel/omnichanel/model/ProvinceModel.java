/*
 * Holds one province's code and name, filled by Gson or built directly, and passed between
 * components as a Parcelable or through Java serialization. The getters turn null into an empty
 * string. Parceling carries only the two own fields, not anything held by SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

import decoder.StringDecoder;

public class ProvinceModel extends SimpleResult implements Parcelable, Serializable{
    @SerializedName("code")
    private String code = null;

    @SerializedName("name")
    private String name = null;

    public ProvinceModel() {
    }

    /**
     * Returns "" instead of null, so a missing "code" key in the JSON reads as empty.
     */
    public String getCode() {
        return code != null ? code : "";
    }

    public String getName() {
        return name != null ? name : "";
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds the text from decoded fragments and the raw fields. Unlike the getters, it prints a
     * null code or name as "null".
     */
    @Override
    public String toString() {
        return StringDecoder.decode(6447) + code +
                StringDecoder.decode(6448) + name +
                StringDecoder.decode(6449);
    }

    /**
     * The reads must match writeToParcel order: code first, then name.
     */
    public ProvinceModel(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    public static final Creator<ProvinceModel> CREATOR = new Creator<ProvinceModel>() {
        @Override
        public ProvinceModel createFromParcel(Parcel in) {
            return new ProvinceModel(in);
        }

        @Override
        public ProvinceModel[] newArray(int size) {
            return new ProvinceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    /**
     * Convenience constructor that stores both arguments as given. Null values are still turned
     * into "" by the getters.
     */
    public ProvinceModel(String code, String name){
        this.code = code;
        this.name = name;
    }

}
