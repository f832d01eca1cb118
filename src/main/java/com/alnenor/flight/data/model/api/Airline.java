/*
 * Airline model that Gson fills from JSON and that moves between Android components as a
 * Parcelable. Through SelectableObject a selection list reads its id as a string, its name as
 * display text and a selected flag.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.operation.SelectableObject;

public class Airline implements Parcelable, SelectableObject {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("aid")
    private Integer aid;

    @SerializedName("isSelected")
    private boolean isSelected;

    public Integer getAid() {
        return aid;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }

    public Integer getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Converts the primitive id, so an unset id yields "0" rather than null.
     */
    @Override
    public String getID() {
        return String.valueOf(id);
    }

    @Override
    public String content() {
        return name;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean b) {
        isSelected = b;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, logo, name, the aid presence byte with
     * its value, then the selected byte.
     */
    public Airline(Parcel in) {
        id = in.readInt();
        logo = in.readString();
        name = in.readString();
        // A 0 byte marks aid as null; any other byte means an int follows, so bytes 1 then 42 give
        // an aid of 42.
        if (in.readByte() == 0) {
            aid = null;
        } else {
            aid = in.readInt();
        }
        isSelected = in.readByte() != 0;
    }

    public static final Creator<Airline> CREATOR = new Creator<Airline>() {
        @Override
        public Airline createFromParcel(Parcel in) {
            return new Airline(in);
        }

        @Override
        public Airline[] newArray(int size) {
            return new Airline[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(logo);
        parcel.writeString(name);
        if (aid == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(aid);
        }
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }
}
