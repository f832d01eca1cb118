/*
 * Booking request that Gson serializes for the API and that is parcelled between Android
 * components. It bundles the ticket choice, the guest list, a contact and an insurance contact
 * with payment, promo, points and callback settings, each set through its own setter.
 * writeToParcel and the constructor that takes a Parcel must keep the same field order, because
 * reading goes by position only. The nested ticket, guest and contact objects travel as
 * Parcelables of their own.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingTicketRequest implements Parcelable {

    /**
     * Like the other nullable numbers here, it is parcelled as a presence byte, followed by the
     * value only when it is non-null.
     */
    @Expose
    @SerializedName("bookerContactId")
    private Integer bookerContactId;

    public void setFromMobile(Boolean fromMobile) {
        this.fromMobile = fromMobile;
    }

    /**
     * Kept as a Boolean so that absent, true and false can all be held; the parcel code encodes
     * the three states in one byte.
     */
    @Expose
    @SerializedName("fromMobile")
    private Boolean fromMobile;

    @Expose
    @SerializedName("paymentMethodId")
    private Long paymentMethodId;

    public void setPaymentMethodId(Long paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    @Expose
    @SerializedName("bankId")
    private Integer bankId;

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    @Expose
    @SerializedName("flexId")
    private Integer flexId;

    public void setFlexId(Integer flexId) {
        this.flexId = flexId;
    }

    @Expose
    @SerializedName("promoCode")
    private String promoCode;
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    @Expose
    @SerializedName("successCallbackUrl")
    private String successCallbackUrl;

    @Expose
    @SerializedName("failCallbackUrl")
    private String failCallbackUrl;

    @Expose
    @SerializedName("tickets")
    private FlightTicketInfo tickets;

    @Expose
    @SerializedName("guests")
    private List<FlightGuestInfo> guests;

    @Expose
    @SerializedName("contact")
    private FlightContactInfo contact;

    @SerializedName("insuranceContact")
    private FlightContactInfo insuranceContact;

    @SerializedName("point")
    private Integer point;

    @SerializedName("paymentMethodBankId")
    private Integer paymentMethodBankId;

    /**
     * Has no Gson annotations and defaults to false; the parcel carries it as the final byte.
     */
    private boolean isExtraServiceHandle = false;

    public BookingTicketRequest() {
    }

    public Integer getPaymentMethodBankId() {
        return paymentMethodBankId;
    }

    public void setPaymentMethodBankId(Integer paymentMethodBankId) {
        this.paymentMethodBankId = paymentMethodBankId;
    }

    public boolean isExtraServiceHandle() {
        return isExtraServiceHandle;
    }

    public void setExtraServiceHandle(boolean isExtraServiceHandle) {
        this.isExtraServiceHandle = isExtraServiceHandle;
    }

    public Integer getBankId() {
        return bankId;
    }

    public Integer getFlexId() {
        return flexId;
    }

    public String getFailCallbackUrl() {
        return failCallbackUrl;
    }

    public Boolean getFromMobile() {
        return fromMobile;
    }

    public Long getPaymentMethodId() {
        return paymentMethodId;
    }

    public Integer getPoint() {
        return point;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getSuccessCallbackUrl() {
        return successCallbackUrl;
    }

    public void setFailCallbackUrl(String failCallbackUrl) {
        this.failCallbackUrl = failCallbackUrl;
    }

    public void setSuccessCallbackUrl(String successCallbackUrl) {
        this.successCallbackUrl = successCallbackUrl;
    }

    public FlightTicketInfo getTickets() {
        return tickets;
    }

    public List<FlightGuestInfo> getGuests() {
        return guests;
    }

    public FlightContactInfo getContact() {
        return contact;
    }

    public FlightContactInfo getInsuranceContact() {
        return insuranceContact;
    }

    public void setBookerContactId(Integer bookerContactId) {
        this.bookerContactId = bookerContactId;
    }

    public void setContact(FlightContactInfo contact) {
        this.contact = contact;
    }

    public void setGuests(List<FlightGuestInfo> guests) {
        this.guests = guests;
    }

    public void setInsuranceContact(FlightContactInfo insuranceContact) {
        this.insuranceContact = insuranceContact;
    }

    public void setTickets(FlightTicketInfo tickets) {
        this.tickets = tickets;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public Integer getBookerContactId() {
        return bookerContactId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order: bookerContactId, fromMobile, paymentMethodId, bankId, flexId, the three
     * strings, tickets, guests, contact, insuranceContact, point, paymentMethodBankId and
     * isExtraServiceHandle. The Parcel constructor must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (bookerContactId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(bookerContactId);
        }
        // Three-state byte: 0 for null, 1 for true and 2 for false.
        parcel.writeByte((byte) (fromMobile == null ? 0 : fromMobile ? 1 : 2));
        if (paymentMethodId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            // paymentMethodId is a Long, so it goes through writeLong and must be read back with
            // readLong, unlike the int fields around it.
            parcel.writeLong(paymentMethodId);
        }
        if (bankId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(bankId);
        }
        if (flexId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(flexId);
        }
        parcel.writeString(promoCode);
        parcel.writeString(successCallbackUrl);
        parcel.writeString(failCallbackUrl);
        // Nested objects are written with their class name so that readParcelable can rebuild them
        // with the matching class loader; a null object is written and read back as null.
        parcel.writeParcelable(tickets, i);
        // writeTypedList writes the count and then each guest through that guest's own
        // writeToParcel; a null list is written as -1, which createTypedArrayList reads back as
        // null.
        parcel.writeTypedList(guests);
        parcel.writeParcelable(contact, i);
        parcel.writeParcelable(insuranceContact, i);
        if (point == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(point);
        }
        if (paymentMethodBankId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(paymentMethodBankId);
        }
        parcel.writeByte((byte) (isExtraServiceHandle ? 1 : 0));
    }

    /**
     * Rebuilds a request from a parcel produced by writeToParcel, reading each field at the
     * position where it was written.
     */
    public BookingTicketRequest(Parcel in) {
        if (in.readByte() == 0) {
            bookerContactId = null;
        } else {
            bookerContactId = in.readInt();
        }
        byte LtmpFromMobile = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, such as
        // the 2 written for false, gives false.
        this.fromMobile = LtmpFromMobile == 0 ? null : LtmpFromMobile == 1;
        if (in.readByte() == 0) {
            paymentMethodId = null;
        } else {
            paymentMethodId = in.readLong();
        }
        if (in.readByte() == 0) {
            bankId = null;
        } else {
            bankId = in.readInt();
        }
        if (in.readByte() == 0) {
            flexId = null;
        } else {
            flexId = in.readInt();
        }
        promoCode = in.readString();
        successCallbackUrl = in.readString();
        failCallbackUrl = in.readString();
        // The class loaders tell readParcelable where to find FlightTicketInfo and
        // FlightContactInfo, while the guests are rebuilt through FlightGuestInfo.CREATOR.
        tickets = in.readParcelable(FlightTicketInfo.class.getClassLoader());
        guests = in.createTypedArrayList(FlightGuestInfo.CREATOR);
        contact = in.readParcelable(FlightContactInfo.class.getClassLoader());
        insuranceContact = in.readParcelable(FlightContactInfo.class.getClassLoader());
        if (in.readByte() == 0) {
            point = null;
        } else {
            point = in.readInt();
        }
        if (in.readByte() == 0) {
            paymentMethodBankId = null;
        } else {
            paymentMethodBankId = in.readInt();
        }
        // Any non-zero byte reads as true, which matches the 1 or 0 written last.
        isExtraServiceHandle = in.readByte() != 0;
    }

    public static final Creator<BookingTicketRequest> CREATOR = new Creator<BookingTicketRequest>() {
        @Override
        public BookingTicketRequest createFromParcel(Parcel in) {
            return new BookingTicketRequest(in);
        }

        @Override
        public BookingTicketRequest[] newArray(int size) {
            return new BookingTicketRequest[size];
        }
    };
}
