/*
 * Holds an agency's xid, logo and name as read from JSON and carries them across Android
 * components as a Parcelable. The Parcel constructor reads xid behind a presence byte (0 for null,
 * 1 when an int follows) and then the two Strings, in the same order writeToParcel writes them, so
 * the two methods must change together.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketDetailAgency implements Parcelable {

    @Expose
    @SerializedName("xid")
    private Integer xid;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Android finds this static field by name to rebuild instances from a parcel.
     */
    public static final Creator<TicketDetailAgency> CREATOR = new Creator<TicketDetailAgency>() {
        @Override
        public TicketDetailAgency createFromParcel(Parcel in) {
            return new TicketDetailAgency(in);
        }

        @Override
        public TicketDetailAgency[] newArray(int size) {
            return new TicketDetailAgency[size];
        }
    };

    public TicketDetailAgency(Parcel in) {
        if (in.readByte() == 0) {
            xid = null;
        } else {
            xid = in.readInt();
        }
        logo = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writing a lone 0 for null keeps writeInt from unboxing a null Integer.
        if (xid == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(xid);
        }
        parcel.writeString(logo);
        parcel.writeString(name);
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getXid() {
        return xid;
    }

    public void setXid(Integer xid) {
        this.xid = xid;
    }
}
