/*
 * Pairs the ticket references for the outbound and inbound legs, both held as
 * FlightTicketInfoOutbound. Gson maps the "outbound" and "inbound" keys, and Parcelable carries
 * the pair between components. writeToParcel writes outbound first and inbound second, and the
 * Parcel constructor reads them back in that order.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightTicketInfo implements Parcelable{

    @SerializedName("inbound")
    @Expose
    private FlightTicketInfoOutbound inbound;
    @SerializedName("outbound")
    @Expose
    private FlightTicketInfoOutbound outbound;

    public FlightTicketInfo(Parcel in) {
        // The order must match writeToParcel: outbound, then inbound. Using the
        // FlightTicketInfoOutbound class loader lets the nested Parcelable be rebuilt, and a leg
        // written as null reads back as null.
        outbound = in.readParcelable(FlightTicketInfoOutbound.class.getClassLoader());
        inbound = in.readParcelable(FlightTicketInfoOutbound.class.getClassLoader());
    }

    public static final Creator<FlightTicketInfo> CREATOR = new Creator<FlightTicketInfo>() {
        @Override
        public FlightTicketInfo createFromParcel(Parcel in) {
            return new FlightTicketInfo(in);
        }

        @Override
        public FlightTicketInfo[] newArray(int size) {
            return new FlightTicketInfo[size];
        }
    };

    public FlightTicketInfoOutbound getInbound() {
        return inbound;
    }

    public FlightTicketInfoOutbound getOutbound() {
        return outbound;
    }

    public void setInbound(FlightTicketInfoOutbound inbound) {
        this.inbound = inbound;
    }

    public void setOutbound(FlightTicketInfoOutbound outbound) {
        this.outbound = outbound;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed through to each nested leg's own writeToParcel.
        parcel.writeParcelable(outbound, i);
        parcel.writeParcelable(inbound, i);
    }

    public FlightTicketInfo() {
    }
}
