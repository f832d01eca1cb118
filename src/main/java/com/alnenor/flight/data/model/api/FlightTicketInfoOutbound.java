/*
 * Holds three nullable numeric ids for one flight leg: request, agency and ticket.
 * FlightTicketInfo uses it for both legs. Each id is parcelled as a presence byte, followed by the
 * value only when the id is non-null, so a missing id comes back as null rather than 0. The writer
 * and the Parcel constructor both use the order requestId, agencyId, ticketId; changing one side
 * requires changing the other.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightTicketInfoOutbound implements Parcelable {

    @SerializedName("requestId")
    @Expose
    private Long requestId;
    @SerializedName("agencyId")
    @Expose
    private Integer agencyId;
    @SerializedName("ticketId")
    @Expose
    private Long ticketId;

    public FlightTicketInfoOutbound(Parcel in) {
        // Each flag byte decides whether a value follows. For example, with requestId null and
        // agencyId 7, the reads are byte 0, then byte 1 and int 7, then ticketId's flag.
        if (in.readByte() == 0) {
            this.requestId = null;
        } else {
            this.requestId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.agencyId = null;
        } else {
            this.agencyId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.ticketId = null;
        } else {
            this.ticketId = in.readLong();
        }
    }

    public static final Creator<FlightTicketInfoOutbound> CREATOR = new Creator<FlightTicketInfoOutbound>() {
        @Override
        public FlightTicketInfoOutbound createFromParcel(Parcel in) {
            return new FlightTicketInfoOutbound(in);
        }

        @Override
        public FlightTicketInfoOutbound[] newArray(int size) {
            return new FlightTicketInfoOutbound[size];
        }
    };

    public Integer getAgencyId() {
        return agencyId;
    }

    public Long getRequestId() {
        return requestId;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // agencyId is written as an int and the other two ids as longs; the reads in the
        // constructor must use the same widths.
        if (requestId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(requestId);
        }
        if (agencyId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(agencyId);
        }
        if (ticketId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(ticketId);
        }
    }

    public FlightTicketInfoOutbound() {
    }

}
