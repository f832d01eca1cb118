/*
 * Builds the request body for buying extra baggage on a booking: booking and payment ids plus one
 * BaggageGuest per passenger, each naming an outbound and an inbound baggage choice. Callers fill
 * it through addGuest and the setters, while addGuestInfo keeps FlightGuestInfo objects alongside
 * for local use only. Parcelling writes the three ids with presence bytes and then the guest list,
 * so guestInfo is lost after a round trip.
 */
package com.alnenor.flight.data.model.api.order.toolbar.addon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.api.FlightGuestInfo;

import java.util.ArrayList;
import java.util.List;

public class AddBaggageRequest implements Parcelable{

    @Expose
    @SerializedName("bookingId")
    private Long bookingId;

    @Expose
    @SerializedName("paymentMethodId")
    private Long paymentMethodId;

    @Expose
    @SerializedName("paymentMethodBankId")
    private Integer paymentMethodBankId;

    /**
     * Non-null after the no-argument constructor. It may be null after unparcelling a null list or
     * after setGuests(null); addGuest handles that case.
     */
    @Expose
    @SerializedName("guests")
    private List<BaggageGuest> guests;

    // Not serialized and not parcelled
    private transient List<FlightGuestInfo> guestInfo;

    /**
     * Mirrors writeToParcel: a 0 byte means the id was null, otherwise the long or int follows.
     */
    public AddBaggageRequest(Parcel in) {
        if (in.readByte() == 0) {
            bookingId = null;
        } else {
            bookingId = in.readLong();
        }
        if (in.readByte() == 0) {
            paymentMethodId = null;
        } else {
            paymentMethodId = in.readLong();
        }
        if (in.readByte() == 0) {
            paymentMethodBankId = null;
        } else {
            paymentMethodBankId = in.readInt();
        }
        guests = in.createTypedArrayList(BaggageGuest.CREATOR);
    }

    public static final Creator<AddBaggageRequest> CREATOR = new Creator<AddBaggageRequest>() {
        @Override
        public AddBaggageRequest createFromParcel(Parcel in) {
            return new AddBaggageRequest(in);
        }

        @Override
        public AddBaggageRequest[] newArray(int size) {
            return new AddBaggageRequest[size];
        }
    };

    public static Creator<AddBaggageRequest> getCREATOR() {
        return CREATOR;
    }

    /**
     * Creates the list on first use, so adding to a request whose guests were set to null still
     * works. Duplicate guests are not checked.
     */
    public void addGuest(BaggageGuest guest) {
        if (this.guests == null) {
            this.guests = new ArrayList<>();
        }
        this.guests.add(guest);
    }

    /**
     * Creates the local-only guestInfo list the same lazy way, since every constructor leaves it
     * null.
     */
    public void addGuestInfo(FlightGuestInfo guestInfo){
        if(this.guestInfo == null){
            this.guestInfo = new ArrayList<>();
        }
        this.guestInfo.add(guestInfo);
    }

    public AddBaggageRequest() {
        guests = new ArrayList<>();
    }

    public Long getBookingId() {
        return bookingId;
    }

    public List<FlightGuestInfo> getGuestInfo() {
        return guestInfo;
    }

    public List<BaggageGuest> getGuests() {
        return guests;
    }

    public Integer getPaymentMethodBankId() {
        return paymentMethodBankId;
    }

    public Long getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public void setGuests(List<BaggageGuest> guests) {
        this.guests = guests;
    }

    public void setPaymentMethodBankId(Integer paymentMethodBankId) {
        this.paymentMethodBankId = paymentMethodBankId;
    }

    public void setPaymentMethodId(Long paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor. guestInfo is left out, so a request read
     * back from a parcel has null guestInfo.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (bookingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bookingId);
        }
        if (paymentMethodId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(paymentMethodId);
        }
        if (paymentMethodBankId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(paymentMethodBankId);
        }
        dest.writeTypedList(guests);
    }

}
