/*
 * Collects the criteria for an order search: payment statuses, from/to ranges for departure,
 * check-in and creation dates as strings, a booking code and two ids. Gson writes it as the
 * "filters" object of OrderRequest, and as a Parcelable it can also be stored in a Parcel.
 * addPaymentStatus and removePaymentStatus edit the status list in place and create it first if it
 * is null. The selected customer lives only in memory and is neither serialized nor parcelled.
 */
package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderFilter implements Parcelable {

    @Expose
    @SerializedName("paymentStatuses")
    private List<String> paymentStatuses;

    @Expose
    @SerializedName("departureFromDate")
    private String departureFromDate;

    @Expose
    @SerializedName("departureToDate")
    private String departureToDate;

    @Expose
    @SerializedName("checkinFromDate")
    private String checkinFromDate;

    @Expose
    @SerializedName("checkinToDate")
    private String checkinToDate;

    @Expose
    @SerializedName("createdFromDate")
    private String createdFromDate;

    @Expose
    @SerializedName("createdToDate")
    private String createdToDate;

    @Expose
    @SerializedName("bookingCode")
    private String bookingCode;

    @Expose
    @SerializedName("bookingId")
    private Long bookingId;

    @Expose
    @SerializedName("bookerContactId")
    private Long bookerContactId;

    /**
     * transient makes Gson skip this field and writeToParcel does not write it, so after a Parcel
     * round trip it is null and getCustomerName falls back to its default label.
     */
    private transient FlightGuestInfo currentCustomer;

    public static final Parcelable.Creator<OrderFilter> CREATOR
            = new Parcelable.Creator<OrderFilter>() {

        @Override
        public OrderFilter createFromParcel(Parcel source) {
            return new OrderFilter(source);
        }

        @Override
        public OrderFilter[] newArray(int size) {
            return new OrderFilter[size];
        }
    };

    /**
     * Starts with an empty status list, whereas the Parcel constructor restores null if null was
     * written.
     */
    public OrderFilter() {
        paymentStatuses = new ArrayList<>();
    }

    /**
     * Removing before adding keeps each status at most once and moves an existing one to the end:
     * adding a to [a, b] gives [b, a].
     */
    public void addPaymentStatus(String status) {
        if (paymentStatuses == null) {
            paymentStatuses = new ArrayList<>();
        }
        paymentStatuses.remove(status);
        paymentStatuses.add(status);
    }

    public Long getBookerContactId() {
        return bookerContactId;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public Long getBookingId() {
        return bookingId;
    }

    public String getCheckinFromDate() {
        return checkinFromDate;
    }

    public String getCheckinToDate() {
        return checkinToDate;
    }

    public String getCreatedFromDate() {
        return createdFromDate;
    }

    public String getCreatedToDate() {
        return createdToDate;
    }

    public FlightGuestInfo getCurrentCustomer() {
        return currentCustomer;
    }

    /**
     * Returns a fixed default label when no customer is set; otherwise returns whatever the
     * customer's getFullName gives.
     */
    public String getCustomerName() {
        if (currentCustomer == null) {
            return "Khách hàng";
        }
        return currentCustomer.getFullName();
    }

    public String getDepartureFromDate() {
        return departureFromDate;
    }

    public String getDepartureToDate() {
        return departureToDate;
    }

    public List<String> getPaymentStatuses() {
        return paymentStatuses;
    }

    /**
     * Checks only the departure range, and only that both ends are non-null; an empty string
     * counts as present.
     */
    public boolean hasDate() {
        return departureFromDate != null && departureToDate != null;
    }

    /**
     * With no arguments the whole list is cleared. With arguments, every occurrence of each given
     * status is removed, and statuses not in the list are ignored.
     */
    public void removePaymentStatus(String... statuses) {
        if (paymentStatuses == null) {
            paymentStatuses = new ArrayList<>();
        }
        if (statuses.length == 0) {
            paymentStatuses.clear();
        } else {
            paymentStatuses.removeAll(Arrays.asList(statuses));
        }
    }

    public void setBookerContactId(Long bookerContactId) {
        this.bookerContactId = bookerContactId;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public void setCheckinFromDate(String checkinFromDate) {
        this.checkinFromDate = checkinFromDate;
    }

    public void setCheckinToDate(String checkinToDate) {
        this.checkinToDate = checkinToDate;
    }

    public void setCreatedFromDate(String createdFromDate) {
        this.createdFromDate = createdFromDate;
    }

    public void setCreatedToDate(String createdToDate) {
        this.createdToDate = createdToDate;
    }

    public void setCurrentCustomer(FlightGuestInfo currentCustomer) {
        this.currentCustomer = currentCustomer;
    }

    public void setDepartureFromDate(String departureFromDate) {
        this.departureFromDate = departureFromDate;
    }

    public void setDepartureToDate(String departureToDate) {
        this.departureToDate = departureToDate;
    }

    public void setPaymentStatuses(List<String> paymentStatuses) {
        this.paymentStatuses = paymentStatuses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor. writeStringList and writeString encode
        // null themselves, while the two Long ids use a presence byte: 0 for null, or 1 followed
        // by the value.
        dest.writeStringList(this.paymentStatuses);
        dest.writeString(this.departureFromDate);
        dest.writeString(this.departureToDate);
        dest.writeString(this.checkinFromDate);
        dest.writeString(this.checkinToDate);
        dest.writeString(this.createdFromDate);
        dest.writeString(this.createdToDate);
        dest.writeString(this.bookingCode);
        if (this.bookingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bookingId);
        }
        if (this.bookerContactId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bookerContactId);
        }
    }

    /**
     * An empty string clears the id to null; any other text is converted by
     * NumberUtils.convertStringToLong and boxed. s must not be null, since equals is called on it.
     */
    public void setBookingId(String s) {
        this.bookingId = s.equals("") ? null : Long.valueOf(NumberUtils.convertStringToLong(s));
    }

    public OrderFilter(Parcel in) {
        // createStringArrayList gives null when a null list was written, so paymentStatuses can be
        // null after unparceling.
        this.paymentStatuses = in.createStringArrayList();
        this.departureFromDate = in.readString();
        this.departureToDate = in.readString();
        this.checkinFromDate = in.readString();
        this.checkinToDate = in.readString();
        this.createdFromDate = in.readString();
        this.createdToDate = in.readString();
        this.bookingCode = in.readString();
        if (in.readByte() == 0) {
            this.bookingId = null;
        } else {
            this.bookingId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.bookerContactId = null;
        } else {
            this.bookerContactId = in.readLong();
        }
    }
}
