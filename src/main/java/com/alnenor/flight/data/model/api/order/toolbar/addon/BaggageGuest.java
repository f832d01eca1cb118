/*
 * Pairs one guest id with the baggage ids chosen for the outbound and inbound legs. It is sent to
 * the server through Gson inside AddBaggageRequest and parcelled as an element of a typed list.
 * Every field is a nullable boxed number, so writeToParcel and the Parcel constructor use a
 * presence byte before each value, in the order guest, outbound, inbound.
 */
package com.alnenor.flight.data.model.api.order.toolbar.addon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaggageGuest implements Parcelable {

    @Expose
    @SerializedName("guestId")
    private Long guestId;

    @Expose
    @SerializedName("outboundBaggageId")
    private Integer outboundBaggageId;

    @Expose
    @SerializedName("inboundBaggageId")
    private Integer inboundBaggageId;

    /**
     * Each 0 byte restores a null without reading a value, which keeps the later reads aligned.
     */
    public BaggageGuest(Parcel in) {
        if (in.readByte() == 0) {
            guestId = null;
        } else {
            guestId = in.readLong();
        }
        if (in.readByte() == 0) {
            outboundBaggageId = null;
        } else {
            outboundBaggageId = in.readInt();
        }
        if (in.readByte() == 0) {
            inboundBaggageId = null;
        } else {
            inboundBaggageId = in.readInt();
        }
    }

    public BaggageGuest() {
    }

    public static final Creator<BaggageGuest> CREATOR = new Creator<BaggageGuest>() {
        @Override
        public BaggageGuest createFromParcel(Parcel in) {
            return new BaggageGuest(in);
        }

        @Override
        public BaggageGuest[] newArray(int size) {
            return new BaggageGuest[size];
        }
    };

    public static Creator<BaggageGuest> getCREATOR() {
        return CREATOR;
    }

    public Long getGuestId() {
        return guestId;
    }

    public Integer getInboundBaggageId() {
        return inboundBaggageId;
    }

    public Integer getOutboundBaggageId() {
        return outboundBaggageId;
    }

    public void setGuestId(Long guestId) {
        this.guestId = guestId;
    }

    public void setInboundBaggageId(Integer inboundBaggageId) {
        this.inboundBaggageId = inboundBaggageId;
    }

    public void setOutboundBaggageId(Integer outboundBaggageId) {
        this.outboundBaggageId = outboundBaggageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For guestId 5, a null outbound id and inbound id 2, the parcel holds byte 1, long 5, byte 0,
     * byte 1, int 2. The Parcel constructor reads the same sequence back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (guestId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(guestId);
        }
        if (outboundBaggageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(outboundBaggageId);
        }
        if (inboundBaggageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inboundBaggageId);
        }
    }
}
