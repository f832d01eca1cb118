/*
 * Describes which parts of a booking can be voided or refunded: an optional outbound leg, an
 * optional inbound leg and an optional whole-booking entry, each a BookingVoidAbilityTicketInfo,
 * plus the void and refund policy texts. The has* checks test only whether an entry is present.
 * The derived checks combine presence with each ticket's voidable flag to decide how many choices
 * exist and which failure text to give. getTerm picks the void or refund policy by a ticket's type
 * string. The object is Parcelable: it writes the nullable bookingId behind a presence byte and
 * the three entries as nested Parcelables.
 */
package com.alnenor.flight.data.model.api.order.toolbar.void_ticket;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.utils.StringUtils;

public class BookingVoidAbility implements Parcelable {
    @Expose
    @SerializedName("bookingId")
    private Integer bookingId = null;
    @Expose
    @SerializedName("voidPolicy")
    private String voidPolicy = null;
    @Expose
    @SerializedName("refundPolicy")
    private String refundPolicy = null;

    @Expose
    @SerializedName("voidOutboundInfo")
    private BookingVoidAbilityTicketInfo outboundInfo = null;
    @Expose
    @SerializedName("voidInboundInfo")
    private BookingVoidAbilityTicketInfo inboundInfo = null;
    @Expose
    @SerializedName("voidAllInfo")
    private BookingVoidAbilityTicketInfo voidAllInfo = null;

    @Expose
    @SerializedName("moreInfoLink")
    private String moreInfoLink;

    public BookingVoidAbility() {}

    public String getVoidPolicy() {
        return voidPolicy;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    public boolean hasOutbound() {
        return outboundInfo != null;
    }

    public boolean hasInbounds() {
        return inboundInfo != null;
    }

    public BookingVoidAbilityTicketInfo getOutboundInfo() {
        return outboundInfo;
    }

    public BookingVoidAbilityTicketInfo getInboundInfo() {
        return inboundInfo;
    }

    public BookingVoidAbilityTicketInfo getVoidAllInfo() {
        return voidAllInfo;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public void setOutboundInfo(BookingVoidAbilityTicketInfo outboundInfo) {
        this.outboundInfo = outboundInfo;
    }

    public void setInboundInfo(BookingVoidAbilityTicketInfo inboundInfo) {
        this.inboundInfo = inboundInfo;
    }

    /**
     * True only when the whole-booking entry exists and neither leg does, leaving a single option
     * to show.
     */
    public boolean hasOnlyOneRefundInfo() {
        return !hasOutbound() && !hasInbounds() && hasVoidAll();
    }

    public void setMoreInfoLink(String moreInfoLink) {
        this.moreInfoLink = moreInfoLink;
    }

    public String getMoreInfoLink() {
        return moreInfoLink;
    }
	
	public void setVoidPolicy(String voidPolicy) {
        this.voidPolicy = voidPolicy;
    }

    public void setRefundPolicy(String refundPolicy) {
        this.refundPolicy = refundPolicy;
    }

    public void setVoidAllInfo(BookingVoidAbilityTicketInfo voidAllInfo) {
        this.voidAllInfo = voidAllInfo;
    }	

    /**
     * Prefixes the id with F, fills it into a string resource and renders the result as HTML.
     * bookingId must be set, since toString is called on it. For id 123 the format argument
     * becomes F123.
     */
    public Spanned getBookingID(Context context) {
        return StringUtils.getHtmlText(String.format(context.getString(R.string.trp_flight_payment_cod_order_code), "F" + bookingId.toString()));
    }

    public String getRefundPolicy() {
        return refundPolicy;
    }

    /**
     * True only when both legs are present and at least one of them cannot be voided. If either
     * leg is missing, the result is false whatever the flags say.
     */
    public boolean hasBeenUsedOneWay() {
        return hasOutbound() && hasInbounds() && (!outboundInfo.getVoidable() || !inboundInfo.getVoidable());
    }

    /**
     * Returns an empty string unless hasBeenUsedOneWay holds. The outbound leg is checked first,
     * so when both legs are non-voidable only the outbound reason is formatted, with the depart
     * label. The inbound reason, with the return label, is used only when the outbound leg is
     * voidable.
     */
    public String reasonFail(Context context) {
        if (hasBeenUsedOneWay()) {
            String reason = "";
            if (!outboundInfo.getVoidable()) {
                reason = String.format(context.getString(R.string.trp_flight_depart_value), outboundInfo.getFailReason());
            } else if (!inboundInfo.getVoidable()) {
                reason = String.format(context.getString(R.string.trp_flight_return_value), inboundInfo.getFailReason());
            }
            return reason;
        } else {
            return "";
        }
    }

    /**
     * Counts the present entries whose voidable flag is set across outbound, inbound and
     * whole-booking, and reports whether more than one is available. For example, a voidable
     * outbound, a non-voidable inbound and a voidable whole-booking entry give a count of 2, so
     * the result is true. A single voidable entry gives false.
     */
    public boolean hasManyTicketVoidable() {

        int countVoidable = 0;

        if (hasOutbound() && getOutboundInfo().getVoidable()) {
            countVoidable++;
        }

        if (hasInbounds() && getInboundInfo().getVoidable()) {
            countVoidable++;
        }

        if (hasVoidAll() && getVoidAllInfo().getVoidable()) {
            countVoidable++;
        }

        return countVoidable > 1;
    }

    /**
     * Maps a ticket's type to the matching policy text: the refund type gives refundPolicy and the
     * void type gives voidPolicy. A null ticket or any other type yields an empty string. A
     * matched policy that was never set comes back as null.
     */
    public String getTerm(BookingVoidAbilityTicketInfo ticket) {
        if (ticket == null) {
            return "";
        }

        switch (ticket.getType()) {
            case BookingVoidAbilityTicketInfo.TYPE_REFUND:
                return getRefundPolicy();
            case BookingVoidAbilityTicketInfo.TYPE_VOID:
                return getVoidPolicy();
        }
        return "";
    }

    public boolean hasVoidAll() {
        return this.voidAllInfo != null;
    }

    // region parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A leading byte records whether bookingId is present, so null survives the round trip.
        // The constructor reads this byte before deciding whether an int follows.
        if (bookingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bookingId);
        }
        dest.writeString(voidPolicy);
        dest.writeString(refundPolicy);
        // The three entries are written as Parcelables in outbound, inbound, whole-booking order.
        // Null entries are accepted here and come back as null.
        dest.writeParcelable(outboundInfo, flags);
        dest.writeParcelable(inboundInfo, flags);
        dest.writeParcelable(voidAllInfo, flags);
        dest.writeString(moreInfoLink);
    }

    /**
     * Mirrors writeToParcel field by field. The class loader of BookingVoidAbilityTicketInfo is
     * passed so the nested entries can be recreated.
     */
    public BookingVoidAbility(Parcel in) {
        if (in.readByte() == 0) {
            bookingId = null;
        } else {
            bookingId = in.readInt();
        }
        voidPolicy = in.readString();
        refundPolicy = in.readString();
        outboundInfo = in.readParcelable(BookingVoidAbilityTicketInfo.class.getClassLoader());
        inboundInfo = in.readParcelable(BookingVoidAbilityTicketInfo.class.getClassLoader());
        voidAllInfo = in.readParcelable(BookingVoidAbilityTicketInfo.class.getClassLoader());
        moreInfoLink = in.readString();
    }

    public static final Creator<BookingVoidAbility> CREATOR = new Creator<BookingVoidAbility>() {
        @Override
        public BookingVoidAbility createFromParcel(Parcel in) {
            return new BookingVoidAbility(in);
        }

        @Override
        public BookingVoidAbility[] newArray(int size) {
            return new BookingVoidAbility[size];
        }
    };
    // endregion
}
