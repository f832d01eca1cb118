/*
 * Holds the priced result of a ticket change (amounts, fees, old and new ticket ids, departure
 * times and server-formatted strings), which Gson fills from the JSON keys named in each
 * @SerializedName and which travels between Android components as a Parcelable. Values pass
 * through plain getters and setters, except that fromDateStr and toDateStr reshape the two
 * departure-time strings for display. writeToParcel and the Parcel constructor share one format:
 * each boxed number is a presence byte followed by its value, the Boolean is a three-state byte,
 * and the five strings come last, so both methods must keep the same field order.
 */
package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeInfo implements Parcelable {

    /**
     * Every field is boxed, so a key missing from the JSON stays null rather than 0 or false, and
     * the parcel code keeps that null apart from a real zero.
     */
    @Expose
    @SerializedName("ticketPriceChangeAmount")
    private Double ticketPriceChangeAmount;

    @Expose
    @SerializedName("adultPriceChangeAmount")
    private Double adultPriceChangeAmount;

    @Expose
    @SerializedName("childPriceChangeAmount")
    private Double childPriceChangeAmount;

    @Expose
    @SerializedName("changingFee")
    private Double changingFee;

    /**
     * Has three states: null, true or false. The parcel format stores them as the bytes 0, 1 and
     * 2.
     */
    @Expose
    @SerializedName("outboundChanged")
    private Boolean outboundChanged;

    @Expose
    @SerializedName("paymentMethodFee")
    private Double paymentMethodFee;

    @Expose
    @SerializedName("oldTicketId")
    private Long oldTicketId;

    @Expose
    @SerializedName("newTicketDepartureTime")
    private Long newTicketDepartureTime;

    @Expose
    @SerializedName("newTicketId")
    private Long newTicketId;

    @Expose
    @SerializedName("totalAmount")
    private Double totalAmount;

    @Expose
    @SerializedName("ticketChangeAmountFormatted")
    private String ticketChangeAmountFormatted;

    @Expose
    @SerializedName("itineraryChangingFeeFormatted")
    private String itineraryChangingFeeFormatted;

    /**
     * Raw text from the server; toDateStr and fromDateStr turn these two strings into their
     * display form.
     */
    @Expose
    @SerializedName("toDepartureTime")
    private String toDepartureTime;

    @Expose
    @SerializedName("fromDepartureTime")
    private String fromDepartureTime;

    @Expose
    @SerializedName("totalAmountFormatted")
    private String totalAmountFormatted;

    /**
     * Android uses this to rebuild instances; createFromParcel delegates to the Parcel
     * constructor, so that constructor's read order defines the format.
     */
    public static final Parcelable.Creator<ChangeInfo> CREATOR = new Parcelable.Creator<ChangeInfo>() {
        @Override
        public ChangeInfo createFromParcel(Parcel source) {
            return new ChangeInfo(source);
        }

        @Override
        public ChangeInfo[] newArray(int size) {
            return new ChangeInfo[size];
        }
    };

    /**
     * Leaves every field null; Gson or the setters fill them afterwards.
     */
    public ChangeInfo() {

    }

    /**
     * Returns the same shared CREATOR instance for callers that use getter style.
     */
    public static Parcelable.Creator<ChangeInfo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Built on getFromDepartureTime, which maps null to "" and trims, so this never throws on a
     * missing time and returns "" then. Each "-" becomes "/" and each space becomes ", ", so "x-y
     * z" gives "x/y, z".
     */
    public String fromDateStr() {
        return this.getFromDepartureTime().replace("-", "/").replace(" ", ", ");
    }

    public Double getAdultPriceChangeAmount() {
        return adultPriceChangeAmount;
    }

    public Double getChangingFee() {
        return changingFee;
    }

    public Double getChildPriceChangeAmount() {
        return childPriceChangeAmount;
    }

    /**
     * Unlike the other getters, this never returns null: a missing value becomes "" and
     * surrounding whitespace is trimmed, and fromDateStr relies on both.
     */
    public String getFromDepartureTime() {
        return fromDepartureTime == null ? "" : fromDepartureTime.trim();
    }

    public String getItineraryChangingFeeFormatted() {
        return itineraryChangingFeeFormatted;
    }

    public Long getNewTicketDepartureTime() {
        return newTicketDepartureTime;
    }

    public Long getNewTicketId() {
        return newTicketId;
    }

    public Long getOldTicketId() {
        return oldTicketId;
    }

    public Boolean getOutboundChanged() {
        return outboundChanged;
    }

    public Double getPaymentMethodFee() {
        return paymentMethodFee;
    }

    public String getTicketChangeAmountFormatted() {
        return ticketChangeAmountFormatted;
    }

    public Double getTicketPriceChangeAmount() {
        return ticketPriceChangeAmount;
    }

    public String getToDepartureTime() {
        return toDepartureTime;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getTotalAmountFormatted() {
        return totalAmountFormatted;
    }

    public void setAdultPriceChangeAmount(Double adultPriceChangeAmount) {
        this.adultPriceChangeAmount = adultPriceChangeAmount;
    }

    public void setChangingFee(Double changingFee) {
        this.changingFee = changingFee;
    }

    public void setChildPriceChangeAmount(Double childPriceChangeAmount) {
        this.childPriceChangeAmount = childPriceChangeAmount;
    }

    public void setFromDepartureTime(String fromDepartureTime) {
        this.fromDepartureTime = fromDepartureTime;
    }

    public void setItineraryChangingFeeFormatted(String itineraryChangingFeeFormatted) {
        this.itineraryChangingFeeFormatted = itineraryChangingFeeFormatted;
    }

    public void setNewTicketDepartureTime(Long newTicketDepartureTime) {
        this.newTicketDepartureTime = newTicketDepartureTime;
    }

    public void setNewTicketId(Long newTicketId) {
        this.newTicketId = newTicketId;
    }

    public void setOldTicketId(Long oldTicketId) {
        this.oldTicketId = oldTicketId;
    }

    public void setOutboundChanged(Boolean outboundChanged) {
        this.outboundChanged = outboundChanged;
    }

    public void setPaymentMethodFee(Double paymentMethodFee) {
        this.paymentMethodFee = paymentMethodFee;
    }

    public void setTicketChangeAmountFormatted(String ticketChangeAmountFormatted) {
        this.ticketChangeAmountFormatted = ticketChangeAmountFormatted;
    }

    public void setTicketPriceChangeAmount(Double ticketPriceChangeAmount) {
        this.ticketPriceChangeAmount = ticketPriceChangeAmount;
    }

    public void setToDepartureTime(String toDepartureTime) {
        this.toDepartureTime = toDepartureTime;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountFormatted(String totalAmountFormatted) {
        this.totalAmountFormatted = totalAmountFormatted;
    }

    /**
     * Same formatting as fromDateStr. A missing value gives "" here, because its getter passes
     * null through.
     */
    public String toDateStr() {
        String time = this.getToDepartureTime();
        // Nothing is trimmed here, so a leading or trailing space in toDepartureTime also turns
        // into ", ", for example " x" gives ", x".
        return time == null ? "" : time.replace("-", "/").replace(" ", ", ");
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte 0 means null and nothing follows it; byte 1 is followed by the double. The
        // Parcel constructor reads this byte first to know whether a value follows.
        if (this.ticketPriceChangeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.ticketPriceChangeAmount);
        }
        if (this.adultPriceChangeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.adultPriceChangeAmount);
        }
        if (this.childPriceChangeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.childPriceChangeAmount);
        }
        if (this.changingFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.changingFee);
        }
        // Encodes null as 0, true as 1 and false as 2, so one byte carries all three states
        // without a separate presence flag.
        dest.writeByte((byte) (this.outboundChanged == null ? 0 : this.outboundChanged ? 1 : 2));
        if (this.paymentMethodFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.paymentMethodFee);
        }
        // The three Long fields use the same presence-byte scheme, with writeLong.
        if (this.oldTicketId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.oldTicketId);
        }
        if (this.newTicketDepartureTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.newTicketDepartureTime);
        }
        if (this.newTicketId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.newTicketId);
        }
        if (this.totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalAmount);
        }
        // writeString encodes null itself, so the strings need no presence byte; their order must
        // match the reads at the end of the constructor.
        dest.writeString(this.ticketChangeAmountFormatted);
        dest.writeString(this.itineraryChangingFeeFormatted);
        dest.writeString(this.toDepartureTime);
        dest.writeString(this.fromDepartureTime);
        dest.writeString(this.totalAmountFormatted);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A Parcel has no field names, so one field
     * read out of order misaligns every later value.
     */
    public ChangeInfo(Parcel in) {
        if (in.readByte() == 0) {
            this.ticketPriceChangeAmount = null;
        } else {
            this.ticketPriceChangeAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.adultPriceChangeAmount = null;
        } else {
            this.adultPriceChangeAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.childPriceChangeAmount = null;
        } else {
            this.childPriceChangeAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.changingFee = null;
        } else {
            this.changingFee = in.readDouble();
        }
        byte tmpOutboundChanged = in.readByte();
        // Byte 0 restores null; 1 gives true, and any other value, normally 2, gives false.
        this.outboundChanged = tmpOutboundChanged == 0 ? null : tmpOutboundChanged == 1;
        if (in.readByte() == 0) {
            this.paymentMethodFee = null;
        } else {
            this.paymentMethodFee = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.oldTicketId = null;
        } else {
            this.oldTicketId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.newTicketDepartureTime = null;
        } else {
            this.newTicketDepartureTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.newTicketId = null;
        } else {
            this.newTicketId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalAmount = null;
        } else {
            this.totalAmount = in.readDouble();
        }
        // readString returns null where null was written, so null strings survive the round trip.
        this.ticketChangeAmountFormatted = in.readString();
        this.itineraryChangingFeeFormatted = in.readString();
        this.toDepartureTime = in.readString();
        this.fromDepartureTime = in.readString();
        this.totalAmountFormatted = in.readString();
    }

}
