/*
 * Holds one voidable or refundable option of a booking, all read from JSON. It records whether the
 * option can be voided and why not, the route airports, the PNR codes and the money figures. Two
 * transient fields, currentVoidType and stringFlightLineRes, are set by the caller through
 * chaining setters. They drive the display helpers: which price label to use, which leg the option
 * stands for and how the route line is formatted. Other helpers turn the type string and the
 * amounts into localized strings from resources. Only the JSON fields go into a Parcel, so the two
 * transient values are 0 after a round trip.
 */
package com.alnenor.flight.data.model.api.order.toolbar.void_ticket;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.utils.NumberUtils;

import java.util.List;

import strings.decoder;

public class BookingVoidAbilityTicketInfo implements Parcelable {
    static {
        decoder.register(BookingVoidAbilityTicketInfo.class, 46278, 46278);
    }

    /**
     * Values expected in the type field; getStatusStr and BookingVoidAbility.getTerm switch on
     * them.
     */
    public static final String TYPE_VOID = "void";
    public static final String TYPE_REFUND = "refund";

    /**
     * Values compared against currentVoidType by isVoidOutbound and isVoidInbound.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_OUTBOUND = 421;
    public static final int TYPE_INBOUND = 347;

    @Expose
    @SerializedName("voidable")
    private boolean voidable;

    @Expose
    @SerializedName("failReason")
    private String failReason = null;

    @Expose
    @SerializedName("fromAirport")
    private String fromAirport = null;

    @Expose
    @SerializedName("toAirport")
    private String toAirport = null;

    @Expose
    @SerializedName("pnrCodes")
    private List<String> pnrCode = null;

    @Expose
    @SerializedName("ticketPrice")
    private double ticketPrice;

    @Expose
    @SerializedName("voidFee")
    private double voidFee;

    @Expose
    @SerializedName("refundAmount")
    private double refundAmount;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Transient, so Gson skips it, and it is not parcelled either; the caller sets it.
     * isVoidOutbound, isVoidInbound and isVoidAll compare it against TYPE_OUTBOUND, TYPE_INBOUND
     * and 806 to tell which option this entry represents.
     */
    private transient int currentVoidType;

    /**
     * String resource id for the route line. A value of 0 means none, and getFlightLine then
     * returns an empty string.
     */
    private transient int stringFlightLineRes;

    public BookingVoidAbilityTicketInfo() {}

    public int getCurrentVoidType() {
        return currentVoidType;
    }

    public boolean getVoidable() {
        return voidable;
    }

    public List<String> getPnrCode() {
        return pnrCode;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getFromAirport() {
        return fromAirport;
    }

    public String getToAirport() {
        return toAirport;
    }

    public void setVoidable(Boolean voidable) {
        this.voidable = voidable;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setFromAirport(String fromAirport) {
        this.fromAirport = fromAirport;
    }

    public void setToAirport(String toAirport) {
        this.toAirport = toAirport;
    }

    public void setPnrCode(List<String> pnrCode) {
        this.pnrCode = pnrCode;
    }

    public void setTicketPrice(Double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setVoidFee(Double voidFee) {
        this.voidFee = voidFee;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Derived rather than read from the ticketPrice field: it returns refundAmount plus voidFee.
     * For example, a refund of 900 and a fee of 100 give 1000.
     */
    public Double getTicketPrice() {
        return refundAmount + voidFee;
    }

    public Double getVoidFee() {
        return voidFee;
    }

    /**
     * Falls back to the empty-string resource when type is null or unknown. Mapping null to an
     * empty string first keeps the switch on String from throwing.
     */
    public String getStatusStr(Context context) {
        int id = R.string.trp_flight_empty;

        switch (type == null ? "" : type) {
            case TYPE_REFUND:
                id = R.string.trp_flight_void_type_refund;
                break;
            case TYPE_VOID:
                id = R.string.trp_flight_void_type_void;
                break;
        }
        return context.getString(id);
    }

    /**
     * Feeds the localized void or refund label into the fee title format, so the title follows the
     * ticket's type.
     */
    public String getFeeTitle(Context context) {
        return String.format(context.getString(R.string.trp_flight_void_fee), getStatusStr(context));
    }

    /**
     * Chooses the "all" price label only when currentVoidType is 806, the same value isVoidAll
     * tests, and the plain label otherwise.
     */
    public String getPriceFieldTitle(Context context) {
        return context.getString(currentVoidType == 806 ? R.string.trp_flight_void_price_field_all
                : R.string.trp_flight_void_price_field);
    }

    /**
     * A fee of zero or less shows the free label instead of an amount. A positive fee is formatted
     * by getPrice.
     */
    public String getVoidPrice(Context context) {
        return getVoidFee() > 0 ? getPrice(context, getVoidFee()) : context.getString(R.string.trp_flight_free);
    }

    /**
     * Formats the amount with NumberUtils.formatCurrency and places it into the currency-unit
     * resource format.
     */
    public String getPrice(Context context, double price) {
        return String.format(context.getString(R.string.trp_flight_currency_unit), NumberUtils.formatCurrency(price));
    }

    public boolean isVoidOutbound() {
        return currentVoidType == TYPE_OUTBOUND;
    }

    public boolean isVoidInbound() {
        return currentVoidType == TYPE_INBOUND;
    }

    public boolean isVoidAll() {
        return currentVoidType == 806;
    }

    /**
     * Fills fromAirport and then toAirport into the resource chosen with setStringFlightLineRes.
     * With no resource set, as after unparcelling, it returns an empty string.
     */
    public String getFlightLine(Context context) {
        if (stringFlightLineRes == 0) return "";

        return String.format(context.getString(stringFlightLineRes), fromAirport, toAirport);
    }

    public int getStringFlightLineRes() {
        return stringFlightLineRes;
    }

    /**
     * Returns this so the caller can chain it with setCurrentVoidType while preparing an entry for
     * display.
     */
    public BookingVoidAbilityTicketInfo setStringFlightLineRes(int stringFlightLineRes) {
        this.stringFlightLineRes = stringFlightLineRes;
        return this;
    }

    public BookingVoidAbilityTicketInfo setCurrentVoidType(int currentVoidType) {
        this.currentVoidType = currentVoidType;
        return this;
    }

    // region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order and the read order must match: the flag byte, three strings, the string
        // list, three doubles, then type.
        dest.writeByte((byte) (voidable ? 1 : 0));
        dest.writeString(failReason);
        dest.writeString(fromAirport);
        dest.writeString(toAirport);
        dest.writeStringList(pnrCode);
        dest.writeDouble(ticketPrice);
        dest.writeDouble(voidFee);
        dest.writeDouble(refundAmount);
        dest.writeString(type);
    }

    /**
     * Rebuilds only the JSON-backed fields. currentVoidType and stringFlightLineRes stay 0 and
     * must be set again before the display helpers are used.
     */
    public BookingVoidAbilityTicketInfo(Parcel in) {
        voidable = in.readByte() != 0;
        failReason = in.readString();
        fromAirport = in.readString();
        toAirport = in.readString();
        pnrCode = in.createStringArrayList();
        ticketPrice = in.readDouble();
        voidFee = in.readDouble();
        refundAmount = in.readDouble();
        type = in.readString();
    }

    public static final Creator<BookingVoidAbilityTicketInfo> CREATOR = new Creator<BookingVoidAbilityTicketInfo>() {
        @Override
        public BookingVoidAbilityTicketInfo createFromParcel(Parcel in) {
            return new BookingVoidAbilityTicketInfo(in);
        }

        @Override
        public BookingVoidAbilityTicketInfo[] newArray(int size) {
            return new BookingVoidAbilityTicketInfo[size];
        }
    };
    // endregion
}
