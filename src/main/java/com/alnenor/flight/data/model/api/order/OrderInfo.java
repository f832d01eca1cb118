/*
 * Holds one flight booking order, read from server JSON by the Gson field names and passed between
 * Android components as a Parcelable, with getters, setters and visibility helpers that
 * data-binding layouts call. The Parcel constructor and writeToParcel share one field order and
 * one presence-byte scheme, so the two must always change together. The static BindingAdapter
 * methods turn status strings, guest lists and PNR codes into text, colors, backgrounds and
 * inflated passenger rows. Most of them decide by comparing the payment or ticket status with
 * decoded constants, and they share setStatusColor for text color. The transient airline and
 * ticket-class fields are neither parcelled nor serialized; setAirLineBundle and
 * setTicketClassBundle fill them afterwards from lookup maps, and both need outbound and inbound
 * to be set first.
 */
package com.alnenor.flight.data.model.api.order;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.FlightContactInfo;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.FlightInsuranceInfo;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.payment.Payment;
import com.alnenor.flight.databinding.TrpFlightItemOrderDetailPassengerBinding;
import com.alnenor.flight.utils.DateUtils;
import com.alnenor.flight.utils.NumberUtils;
import com.alnenor.flight.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import strings.decoder;

/**
 * The fields are public and also have accessors, so binding expressions and other code can read
 * either one and see the same value; writes through a setter and through direct assignment are
 * equivalent.
 */
public class OrderInfo implements Parcelable {

    /**
     * Gson skips transient fields by default, and this field is not written to the Parcel, so it
     * is null after JSON parsing and after unparcelling until setAirLine or setAirLineBundle runs
     * again.
     */
    private transient Airline airLine;
    private transient Airline airLineInbound;
    /**
     * Outbound and inbound ticket classes, filled by setTicketClassBundle from each leg's ticket
     * class code; like the airlines, they are lost across parcelling.
     */
    private transient TicketClass ticketClass;
    private transient TicketClass ticketClassInBound;

    /**
     * Android calls this static CREATOR to rebuild instances from a Parcel; createFromParcel hands
     * the work to the Parcel constructor, so every field is read in one place.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, as the Parcelable
            // contract expects when typed arrays are read.
            return new OrderInfo[size];
        }
    };

    /**
     * Boxed types such as this Long stay null when the JSON omits the key, while primitive fields
     * such as usePaymentGateway or grandTotal fall back to false or 0.
     */
    @Expose
    @SerializedName("id")
    public Long id;

    @Expose
    @SerializedName("orderCode")
    public String orderCode;

    @Expose
    @SerializedName("orderId")
    public Long orderId;

    @Expose
    @SerializedName("userId")
    public Integer userId;

    @Expose
    @SerializedName("paymentMethodId")
    public Integer paymentMethodId;

    @Expose
    @SerializedName("paymentMethod")
    public String paymentMethod;

    @Expose
    @SerializedName("transferMoneyMethod")
    public String transferMoneyMethod;

    @Expose
    @SerializedName("mainContact")
    public FlightContactInfo mainContact;

    @Expose
    @SerializedName("usePaymentGateway")
    public boolean usePaymentGateway;

    /**
     * Compared directly with System.currentTimeMillis in processBookingStatus, isExpired and
     * getTimeExpiredStr, so it holds an epoch time in milliseconds.
     */
    @Expose
    @SerializedName("expiredTime")
    public Long expiredTime;

    /**
     * Tri-state: null, true or false. It is parcelled as a single byte (0, 1 or 2) and not as a
     * presence byte followed by a value.
     */
    @Expose
    @SerializedName("isTwoWay")
    public Boolean isTwoWay;

    @Expose
    @SerializedName("numGuests")
    public Integer numGuest;

    @Expose
    @SerializedName("numAdults")
    public Integer numAdults;

    @Expose
    @SerializedName("numChildren")
    public Integer numChildren;

    @Expose
    @SerializedName("numInfants")
    public Integer numInfants;

    @Expose
    @SerializedName("amount")
    public Double amount;

    /**
     * Primitive, so a missing key becomes 0.0, which hasGrandTotal treats as having no grand
     * total.
     */
    @Expose
    @SerializedName("grandTotal")
    public double grandTotal;

    @Expose
    @SerializedName("finalPrice")
    public Double finalPrice;

    @Expose
    @SerializedName("processingFee")
    public Double processingFee;

    /**
     * feeTitle and showPaymentMethodFee both branch on whether this is non-zero.
     */
    @Expose
    @SerializedName("paymentMethodFee")
    public double paymentMethodFee;

    @Expose
    @SerializedName("confirmFee")
    public Double confirmFee;

    @Expose
    @SerializedName("finalPriceFormatted")
    public String finalPriceFormatted;

    @Expose
    @SerializedName("processingFeeTax")
    public Double processingFeeTax;

    @Expose
    @SerializedName("currencyCode")
    public String currencyCode;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("bookStatus")
    public String bookStatus;

    /**
     * Drives most of the display logic. isPendingPayment, isHolding and isSuccess compare it
     * ignoring case, while isPaymentBooking, setAlignLeftBackground and setStatusColor compare it
     * exactly.
     */
    @Expose
    @SerializedName("paymentStatus")
    public String paymentStatus;

    @Expose
    @SerializedName("outboundPnrCode")
    public String outboundPnrCode;

    /**
     * When non-empty, getOutboundPnrCodeValid shows this whole list in place of the single
     * outboundPnrCode.
     */
    @Expose
    @SerializedName("outboundPnrCodes")
    public List<String> outboundPnrCodes;

    @Expose
    @SerializedName("inboundPnrCode")
    public String inboundPnrCode;

    @Expose
    @SerializedName("inboundPnrCodes")
    public List<String> inboundPnrCodes;

    @Expose
    @SerializedName("pendingTasks")
    public List<PendingTask> pendingTasks;

    @Expose
    @SerializedName("promotionCode")
    public String promotionCode;

    /**
     * showPromoCode needs both a non-empty promotionCode and a discount above 0, so a code with
     * zero discount stays hidden.
     */
    @Expose
    @SerializedName("discount")
    public int discount;

    @Expose
    @SerializedName("bookedDate")
    public String bookedDate;

    @Expose
    @SerializedName("outboundAgentId")
    public String outboundAgentId;

    @Expose
    @SerializedName("inboundAgentId")
    public String inboundAgentId;

    @Expose
    @SerializedName("saleNote")
    public String saleNote;

    @Expose
    @SerializedName("outboundAmount")
    public Integer outboundAmount;

    @Expose
    @SerializedName("inboundAmount")
    public Integer inboundAmount;

    @Expose
    @SerializedName("outbound")
    public OrderTicket outbound;

    @Expose
    @SerializedName("inbound")
    public OrderTicket inbound;

    @Expose
    @SerializedName("guests")
    public List<FlightGuestInfo> guests;

    @Expose
    @SerializedName("codInfo")
    public CODInfo codInfo;

    @Expose
    @SerializedName("bookerMarkupInfo")
    public MarkupInfo bookerMarkupInfo;

    @Expose
    @SerializedName("bookerContact")
    public FlightGuestInfo bookerContact;

    @Expose
    @SerializedName("bankTransferInfo")
    public BankTransferData bankTransferInfo;

    @Expose
    @SerializedName("flexInfo")
    public TicketClassServiceItem flexInfo;

    @Expose
    @SerializedName("vatInvoiceInfo")
    public VATInvoiceInfo vatInvoiceInfo;

    /**
     * Total insurance for the order; insurranceUnitAmount divides it by the number of guests.
     */
    @Expose
    @SerializedName("insuranceAmount")
    public double insuranceAmount;

    @Expose
    @SerializedName("insuranceContact")
    public FlightContactInfo insuranceContact;

    /**
     * showRefund hides the refund row only when this is exactly 0.
     */
    @Expose
    @SerializedName("refundAmount")
    public long refundAmount;

    @Expose
    @SerializedName("noteToCustomer")
    public String noteToCustomer;

    @Expose
    @SerializedName("bonusPoint")
    public int bonusPoint;

    @Expose
    @SerializedName("paidPoint")
    public int paidPoint;

    @Expose
    @SerializedName("allowVoid")
    public boolean allowVoid;

    /**
     * When non-empty, this takes precedence over every ticket and payment status in
     * orderTicketStatus and setAlignLeftBackground.
     */
    @Expose
    @SerializedName("parentBookingCode")
    public String parentBookingCode;

    @Expose
    @SerializedName("effectiveHoldingTime")
    public Integer effectiveHoldingTime;

    @Expose
    @SerializedName("effectiveExpirationTime")
    public String effectiveExpirationTime;

    @Expose
    @SerializedName("requestId")
    public Long requestId;

    /**
     * Seeds both id and orderId with the same value and leaves every other field at its default
     * (null, 0 or false).
     */
    public OrderInfo(Long orderId) {
        this.id = orderId;
        this.orderId = orderId;
    }

    /**
     * A Parcel carries no field names, so adding, removing or moving any read here without the
     * same change in writeToParcel shifts every later value onto the wrong field.
     */
    public OrderInfo(Parcel in) {
        // each nullable value is preceded by a byte telling whether it is present
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        orderCode = in.readString();
        if (in.readByte() == 0) {
            orderId = null;
        } else {
            orderId = in.readLong();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
        if (in.readByte() == 0) {
            paymentMethodId = null;
        } else {
            paymentMethodId = in.readInt();
        }
        paymentMethod = in.readString();
        transferMoneyMethod = in.readString();
        // Each nested Parcelable is read with its own type's class loader so the framework can
        // instantiate it; a null written on the other side comes back as null.
        mainContact = in.readParcelable(FlightContactInfo.class.getClassLoader());
        usePaymentGateway = in.readByte() != 0;
        if (in.readByte() == 0) {
            expiredTime = null;
        } else {
            expiredTime = in.readLong();
        }
        // 0 = null, 1 = true, anything else = false
        byte twoWay = in.readByte();
        isTwoWay = twoWay == 0 ? null : twoWay == 1;
        if (in.readByte() == 0) {
            numGuest = null;
        } else {
            numGuest = in.readInt();
        }
        if (in.readByte() == 0) {
            numAdults = null;
        } else {
            numAdults = in.readInt();
        }
        if (in.readByte() == 0) {
            numChildren = null;
        } else {
            numChildren = in.readInt();
        }
        if (in.readByte() == 0) {
            numInfants = null;
        } else {
            numInfants = in.readInt();
        }
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        grandTotal = in.readDouble();
        if (in.readByte() == 0) {
            finalPrice = null;
        } else {
            finalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            processingFee = null;
        } else {
            processingFee = in.readDouble();
        }
        paymentMethodFee = in.readDouble();
        if (in.readByte() == 0) {
            confirmFee = null;
        } else {
            confirmFee = in.readDouble();
        }
        finalPriceFormatted = in.readString();
        if (in.readByte() == 0) {
            processingFeeTax = null;
        } else {
            processingFeeTax = in.readDouble();
        }
        currencyCode = in.readString();
        status = in.readString();
        bookStatus = in.readString();
        paymentStatus = in.readString();
        outboundPnrCode = in.readString();
        // createStringArrayList returns null when writeStringList was given a null list, so null
        // and empty lists stay distinct after parcelling.
        outboundPnrCodes = in.createStringArrayList();
        inboundPnrCode = in.readString();
        inboundPnrCodes = in.createStringArrayList();
        // Each element is rebuilt through PendingTask.CREATOR; this matches the writeTypedList
        // call on the writing side.
        pendingTasks = in.createTypedArrayList(PendingTask.CREATOR);
        promotionCode = in.readString();
        discount = in.readInt();
        bookedDate = in.readString();
        outboundAgentId = in.readString();
        inboundAgentId = in.readString();
        saleNote = in.readString();
        if (in.readByte() == 0) {
            outboundAmount = null;
        } else {
            outboundAmount = in.readInt();
        }
        if (in.readByte() == 0) {
            inboundAmount = null;
        } else {
            inboundAmount = in.readInt();
        }
        outbound = in.readParcelable(OrderTicket.class.getClassLoader());
        inbound = in.readParcelable(OrderTicket.class.getClassLoader());
        guests = in.createTypedArrayList(FlightGuestInfo.CREATOR);
        codInfo = in.readParcelable(CODInfo.class.getClassLoader());
        bookerMarkupInfo = in.readParcelable(MarkupInfo.class.getClassLoader());
        bookerContact = in.readParcelable(FlightGuestInfo.class.getClassLoader());
        bankTransferInfo = in.readParcelable(BankTransferData.class.getClassLoader());
        flexInfo = in.readParcelable(TicketClassServiceItem.class.getClassLoader());
        vatInvoiceInfo = in.readParcelable(VATInvoiceInfo.class.getClassLoader());
        insuranceAmount = in.readDouble();
        insuranceContact = in.readParcelable(FlightContactInfo.class.getClassLoader());
        refundAmount = in.readLong();
        noteToCustomer = in.readString();
        bonusPoint = in.readInt();
        paidPoint = in.readInt();
        allowVoid = in.readByte() != 0;
        parentBookingCode = in.readString();
        if (in.readByte() == 0) {
            effectiveHoldingTime = null;
        } else {
            effectiveHoldingTime = in.readInt();
        }
        effectiveExpirationTime = in.readString();
        if (in.readByte() == 0) {
            requestId = null;
        } else {
            requestId = in.readLong();
        }
    }

    public static Creator<OrderInfo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Because requireAll is false, data binding calls this when only one attribute is bound and
     * passes null for the missing one. The result is built in a StringBuilder so the status text
     * and the hold time can be joined before a single setText.
     */
    @BindingAdapter(value = {"app:getPendingPaymentStatusStr", "app:expiredTimeHold"}, requireAll = false)
    public static void getBookingStatus(TextView textView, String statusPayment, String expiredTimeHold) {
        StringBuilder builder = new StringBuilder();
        Context context = textView.getContext();
        if (!TextUtils.isEmpty(statusPayment)) {
            // The first two statuses override everything: each sets its own color and text and
            // returns before the hold time is appended or setStatusColor runs.
            if (decoder.decode(8455).equals(statusPayment)) {
                textView.setTextColor(context.getResources().getColor(R.color.trp_flight_order_divide));
                textView.setText(R.string.trp_flight_divide_code);
                return;
            } else if (decoder.decode(8456).equals(statusPayment)) {
                textView.setTextColor(context.getResources().getColor(R.color.trp_flight_voided_color));
                textView.setText(R.string.trp_flight_type_refund);
                return;
            } else if (decoder.decode(8454).equals(statusPayment)
                    && !TextUtils.isEmpty(expiredTimeHold)
                    && (System.currentTimeMillis() >= DateUtils.getLongFromString(expiredTimeHold, decoder.decode(8457)))) {
                // Reached only for the 8454 status when the hold time, parsed with the pattern
                // decoded from 8457, is at or before now. A hold time one minute ago gives the
                // timeout text; one minute ahead falls through to Payment.extractStatus.
                builder.append(textView.getContext().getString(R.string.trp_flight_title_timeout_holding));
            } else {
                builder.append(Payment.extractStatus(textView.getContext(), statusPayment));
            }
        }
        // For the same 8454 status the hold time is appended after a decoded separator even when
        // the timeout text was chosen. A null or empty status skips both blocks and leaves the
        // builder empty, so the text is cleared.
        if (!TextUtils.isEmpty(expiredTimeHold) && decoder.decode(8454).equals(statusPayment) ) {
            builder.append(decoder.decode(8458));
            builder.append(expiredTimeHold);
        }
        textView.setText(builder);
        // The color follows the status and not the chosen text; a null status keeps the TextView's
        // current color.
        setStatusColor(textView, statusPayment);
    }

    /**
     * A null list leaves the existing rows untouched, while an empty list clears them. Each age
     * category keeps its own counter, so guests adult, adult, child, adult are numbered 1, 2, 1,
     * 3, and that number is also stored on the guest model through setPosition. A guest whose
     * category matches none of the three constants still gets a row, but no index and no new
     * position.
     */
    @BindingAdapter("app:showQuantityPassenger")
    public static void showGuest(LinearLayout layout, List<FlightGuestInfo> guests) {
        if (guests == null) {
            return;
        }
        layout.removeAllViews();
        Context context = layout.getContext();
        int adultPosition = 0;
        int childPosition = 0;
        int infant = 0;
        for (FlightGuestInfo model : guests) {
            // attachToParent is false because the row is added with addView below; attaching
            // during inflation and then calling addView would fail, since the view would already
            // have a parent.
            TrpFlightItemOrderDetailPassengerBinding binding = TrpFlightItemOrderDetailPassengerBinding.inflate(LayoutInflater.from(layout.getContext()), layout, false);
            if (decoder.decode(8480).equals(model.getAgeCategory())) {
                adultPosition++;
                model.setPosition(adultPosition);
                binding.setIndex(String.format(context.getString(R.string.trp_flight_adult_index), adultPosition));
            } else if (decoder.decode(8481).equals(model.getAgeCategory())) {
                childPosition++;
                model.setPosition(childPosition);
                binding.setIndex(String.format(context.getString(R.string.trp_flight_child_index), childPosition));
            } else if (decoder.decode(8482).equals(model.getAgeCategory())) {
                infant++;
                model.setPosition(infant);
                binding.setIndex(String.format(context.getString(R.string.trp_flight_infant_index), infant));
            }
            binding.setModel(model);
            layout.addView(binding.getRoot());
        }
    }

    /**
     * Single-attribute variant: a null status sets empty text, and setStatusColor then leaves the
     * color unchanged.
     */
    @BindingAdapter("app:getPendingStatusStr")
    public static void getStatusStr(TextView textView, String statusPayment) {
        textView.setText(statusPayment == null ? "" : Payment.extractStatus(textView.getContext(), statusPayment));
        setStatusColor(textView, statusPayment);
    }

    /**
     * Data binding picks this overload when both attributes are bound. A null or empty status
     * leaves the text as it was. For the 8462 status the failure text appears once now is strictly
     * after expirationTime; for example, an expirationTime 1000 ms in the past gives the failure
     * text. The color is still taken from the original status.
     */
    @BindingAdapter({"app:getPendingStatusStr", "app:expirationTime"})
    public static void getStatusStr(TextView textView, String statusPayment, long expirationTime) {
        if (!TextUtils.isEmpty(statusPayment)) {
            if (decoder.decode(8462).equals(statusPayment) && System.currentTimeMillis() > expirationTime) {
                textView.setText(textView.getContext().getString(R.string.trp_flight_payment_fail));
            } else {
                textView.setText(Payment.extractStatus(textView.getContext(), statusPayment));
            }
        }
        setStatusColor(textView, statusPayment);
    }

    /**
     * Expects a non-null orderInfo with a non-null payment status, because both are dereferenced
     * at once. The order of precedence is the 8464 payment status (compared ignoring case), then
     * the 8466 value from orderTicketStatus, then the plain payment status.
     */
    @BindingAdapter("app:processBookingStatus")
    public static void processBookingStatus(TextView textView, OrderInfo orderInfo) {
        String paymentStatus = orderInfo.getPaymentStatus();
        Context context = textView.getContext();
        if (paymentStatus.equalsIgnoreCase(decoder.decode(8464))) {
            Long expirationTime = orderInfo.expiredTime;
            // At or after expiredTime the hold is shown as failed and colored as the 8465 status;
            // a null expiredTime never counts as expired here.
            if (expirationTime != null && System.currentTimeMillis() >= expirationTime) {
                textView.setText(R.string.trp_flight_payment_fail);
                setStatusColor(textView, decoder.decode(8465));
            } else {
                textView.setText(R.string.trp_flight_title_holding);
                setStatusColor(textView, paymentStatus);
            }
            return;
        }

        // orderTicketStatus checks the parent booking code and the ticket status of each leg
        // before it falls back to the payment status, so a matching ticket-level value wins over
        // the payment status here.
        String orderTicketStatus = orderInfo.orderTicketStatus();
        if (decoder.decode(8466).equals(orderTicketStatus)) {
            textView.setTextColor(context.getResources().getColor(R.color.trp_flight_voided_color));
            textView.setText(R.string.trp_flight_type_refund);
            return;
        }

        textView.setText(Payment.extractStatus(context, paymentStatus));
        setStatusColor(textView, paymentStatus);
    }

    @BindingAdapter("app:processTicketStatus")
    public static void processTicketStatus(TextView textView, String orderTicketStatus) {
        // The view is shown only for the 8467 status and set to GONE otherwise, so it takes no
        // layout space when hidden.
        boolean isVisible = !TextUtils.isEmpty(orderTicketStatus) && decoder.decode(8467).equals(orderTicketStatus);
        textView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("app:getInsurrancePrice")
    public static void getInsurranceAmountStr(TextView textView, Double amount) {
        // NumberUtils.formatCurrency formats the amount, and the result fills the
        // trp_flight_insurrance_amount pattern.
        textView.setText(String.format(textView.getResources().getString(R.string.trp_flight_insurrance_amount), NumberUtils.formatCurrency(amount)));
    }

    /**
     * Serves either leg: isOutbound chooses the outbound or inbound list, the single code and the
     * ticket status. It returns without touching the text when orderInfo is null or when the
     * inbound leg is asked for but absent.
     */
    @BindingAdapter({"app:getOutboundPnrCodeStr", "app:isOutbound"})
    public static void getOutboundPnrCodeValid(TextView textView, OrderInfo orderInfo, boolean isOutbound) {
        if (orderInfo == null || (!isOutbound && orderInfo.inbound == null))
            return;
        List<String> listPnrCode = isOutbound ? orderInfo.outboundPnrCodes : orderInfo.inboundPnrCodes;
        String pnrCode = isOutbound ? orderInfo.outboundPnrCode : orderInfo.inboundPnrCode;
        String status = isOutbound ? (orderInfo.outbound == null ? null : orderInfo.outbound.getTicketStatus()) : orderInfo.inbound.getTicketStatus();
        // The void-status text takes precedence over the payment status and the codes. This branch
        // applies only when an outbound leg exists, whichever direction is shown.
        if (orderInfo.outbound != null && !TextUtils.isEmpty(status) && status.equals(decoder.decode(8459))) {
            textView.setText(StringUtils.getHtmlText(textView.getContext().getString(R.string.trp_flight_order_void_status_pnr)));
            return;
        }
        String paymentStatus = orderInfo.paymentStatus;
        // For the 8460 payment status the no-code text is shown whatever the code fields hold.
        if (decoder.decode(8460).equals(paymentStatus)) {
            textView.setText(R.string.trp_flight_non_pnr_code);
            return;
        }

        // A missing single code, or the 8461 payment status, shows the no-code text even if a list
        // is present. Otherwise a non-empty list replaces the single code, so the list [AB12CD,
        // EF34GH] is shown as AB12CD, EF34GH.
        if (TextUtils.isEmpty(pnrCode) || decoder.decode(8461).equals(orderInfo.paymentStatus)) {
            pnrCode = textView.getContext().getString(R.string.trp_flight_non_pnr_code);
        } else if (listPnrCode != null && !listPnrCode.isEmpty()) {
            // the list's text without its surrounding brackets
            pnrCode = listPnrCode.toString().substring(1, listPnrCode.toString().length() - 1);
        }
        textView.setText(pnrCode);
    }

    /**
     * View.VISIBLE is 0, so showTransferMethod() == 0 means a transfer method is present and
     * payment is not pending; that name then fills the trp_flight_payment_by pattern, and
     * paymentMethod is used otherwise. A positive paymentMethodFee overrides both with the fee
     * title. orderInfo must be non-null.
     */
    @BindingAdapter("app:feeTitle")
    public static void feeTitle(TextView textView, OrderInfo orderInfo) {
        String title = orderInfo.paymentMethodFee > 0 ? textView.getResources().getString(R.string.trp_flight_payment_fee) :
                String.format(textView.getResources().getString(R.string.trp_flight_payment_by), orderInfo.showTransferMethod() == 0 ? orderInfo.transferMoneyMethod : orderInfo.paymentMethod);
        textView.setText(title);
    }

    /**
     * A null code gives empty text; an empty but non-null code is still put into the pattern.
     */
    @BindingAdapter("app:discountTitle")
    public static void discountTitle(TextView textView, String promoCode) {
        String promoCodeTitle = promoCode == null ? "" : String.format(textView.getResources().getString(R.string.trp_flight_promocode), promoCode);
        textView.setText(promoCodeTitle);
    }

    /**
     * Zero points give empty text; any other value, negative included, is put into the
     * trp_flight_bonus_point pattern.
     */
    @BindingAdapter("app:bonusPoint")
    public static void bonusPoint(TextView textView, int bonus) {
        String point = bonus == 0 ? "" : String.format(textView.getResources().getString(R.string.trp_flight_bonus_point), bonus);
        textView.setText(point);
    }

    /**
     * Same rule as bonusPoint: only exactly 0 is blanked.
     */
    @BindingAdapter("app:paidPoint")
    public static void paidPoint(TextView textView, int point) {
        String pointStr = point == 0 ? "" : String.format(textView.getResources().getString(R.string.trp_flight_paid_point), point);
        textView.setText(pointStr);
    }

    /**
     * The order of precedence is a parent booking code, then a void status on the outbound leg,
     * then on the inbound leg, then three payment statuses. When nothing matches, the background
     * is left as it was.
     */
    @BindingAdapter("app:setAlignLeftBackground")
    public static void setAlignLeftBackground(FrameLayout linear, OrderInfo manageInfo) {
        if (!TextUtils.isEmpty(manageInfo.getParentBookingCode())) {
            linear.setBackgroundResource(R.drawable.trp_flight_order_left_divide_background);
            return;
        }
        if (manageInfo.outbound != null && decoder.decode(8468).equals(manageInfo.outbound.getTicketStatus())) {
            linear.setBackgroundResource(R.drawable.trp_flight_order_left_void_background);
            return;
        }
        if (manageInfo.inbound != null && decoder.decode(8468).equals(manageInfo.inbound.getTicketStatus())) {
            linear.setBackgroundResource(R.drawable.trp_flight_order_left_void_background);
            return;
        }
        // The payment status must be non-null here, because equals is called on it.
        String paymentStatus = manageInfo.getPaymentStatus();
        if (paymentStatus.equals(decoder.decode(8471))) {
            linear.setBackgroundResource(R.drawable.trp_flight_order_left_success_background);
        } else if (paymentStatus.equals(decoder.decode(8470))) {
            linear.setBackgroundResource(R.drawable.trp_flight_order_left_fail_background);
        } else if (paymentStatus.equals(decoder.decode(8469))) {
            linear.setBackgroundResource(R.drawable.trp_flight_order_left_holding_background);
        }
    }

    /**
     * Maps a status to a text color. Three statuses give the success color, 8477 and 8473 give the
     * voided color, three more give the issues color, and any other non-null value, the empty
     * string included, keeps the orange default.
     */
    private static void setStatusColor(TextView textView, String statusPayment) {
        if (statusPayment == null) return;
        int color = R.color.trp_flight_payment_orange;
        if (statusPayment.equals(decoder.decode(8479))
                || statusPayment.equals(decoder.decode(8478))
                || statusPayment.equals(decoder.decode(8474))) {
            color = R.color.trp_flight_color_success;
        } else if (statusPayment.equals(decoder.decode(8477))) {
            color = R.color.trp_flight_voided_color;
        } else if (statusPayment.equals(decoder.decode(8476))
                || statusPayment.equals(decoder.decode(8475))
                || statusPayment.equals(decoder.decode(8472))) {
            color = R.color.trp_flight_color_issues;
        } else if (statusPayment.equals(decoder.decode(8473))) {
            color = R.color.trp_flight_voided_color;
        }
        textView.setTextColor(textView.getResources().getColor(color));
    }

    /**
     * Returns a View visibility constant so layouts can bind it directly: GONE while payment is
     * pending or when the transfer method is null or empty.
     */
    public int showTransferMethod() {
        return isPendingPayment() || this.transferMoneyMethod == null || this.transferMoneyMethod.equals("") ? View.GONE : View.VISIBLE;
    }

    /**
     * Since VISIBLE is 0, "!= 0" means hidden. The grand total is GONE only when the promo code,
     * refund and paid point rows are all hidden and neither leg is voided. With a 50000 discount
     * and a code, showPromoCode is VISIBLE, so the grand total shows.
     */
    public int showGrandTotal() {
        return showPromoCode() != 0 && showRefund() != 0 && showPaidPoint() != 0 && !isVoidedTicket() ? View.GONE : View.VISIBLE;
    }

    /**
     * Hidden while payment is pending or when the fee is exactly 0; a negative fee is shown.
     */
    public int showPaymentMethodFee() {
        return isPendingPayment() || this.paymentMethodFee == 0 ? View.GONE : View.VISIBLE;
    }

    public int showRefund() {
        return refundAmount == 0 ? View.GONE : View.VISIBLE;
    }

    /**
     * Reports only whether an outbound leg object exists, not whether it has valid data.
     */
    public boolean hasOutbound() {
        return outbound != null;
    }

    public int showPromoCode() {
        return promotionCode == null || promotionCode.equals("") || discount <= 0 ? View.GONE : View.VISIBLE;
    }

    /**
     * Hidden for a null or empty guest list.
     */
    public int showPassenger() {
        return guests == null || guests.size() <= 0 ? View.GONE : View.VISIBLE;
    }

    /**
     * Unlike showPaidPoint, only strictly positive values are shown here.
     */
    public int showBonusPoint() {
        return bonusPoint > 0 ? View.VISIBLE : View.GONE;
    }

    public int showPaidPoint() {
        return paidPoint == 0 ? View.GONE : View.VISIBLE;
    }

    public int showContactName() {
        return bookerContact == null ? View.GONE : View.VISIBLE;
    }

    /**
     * Joins the two airport names with a decoded separator; with no outbound leg the result is an
     * empty string.
     */
    public String getOutboundPath() {
        return outbound == null ? "" : outbound.getFromAirportName() + decoder.decode(8499) + outbound.getToAirportName();
    }

    public String getInboundPath() {
        return inbound == null ? "" : inbound.getFromAirportName() + decoder.decode(8498) + inbound.getToAirportName();
    }

    /**
     * Any value other than FlightWay.OUTBOUND, including 0, falls through to the inbound path.
     */
    public String getPath(int flight) {
        return flight == FlightWay.OUTBOUND ? getOutboundPath() : getInboundPath();
    }

    public String getInboundAgentId() {
        return inboundAgentId;
    }

    public String getOutboundAgentId() {
        return outboundAgentId;
    }

    public String getStatus() {
        return status;
    }

    public String getBookedDate() {
        return bookedDate;
    }

    /**
     * Applies two decoded replacements in turn, so the second one also sees text produced by the
     * first; a null date gives an empty string.
     */
    public String getBookedDateWithComma() {
        if (bookedDate == null) {
            return "";
        }
        return bookedDate.replace(decoder.decode(8485), decoder.decode(8486)).replace(decoder.decode(8487), decoder.decode(8488));
    }

    public OrderTicket getOutbound() {
        return outbound;
    }

    public OrderTicket getInbound() {
        return inbound;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getExpiredTime() {
        return expiredTime;
    }

    /**
     * The remaining time in milliseconds goes to DateUtils.getTimeHolding unchanged. An
     * expiredTime ten minutes ahead gives 600000, and once the time has passed the distance is
     * negative.
     */
    public String getTimeExpiredStr() {
        if (expiredTime == null) return "";
        long distance = expiredTime - System.currentTimeMillis();
        return DateUtils.getTimeHolding(distance);
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public String getFinalPriceFormatted() {
        return finalPriceFormatted;
    }

    public Double getConfirmFee() {
        return confirmFee;
    }

    public List<FlightGuestInfo> getGuests() {
        return guests;
    }

    /**
     * Only the first guest is checked; insurance on later guests alone does not count.
     */
    public boolean hasInsurrance() {
        return guests != null && guests.size() > 0 && guests.get(0).getFlightInsuranceInfo() != null;
    }

    /**
     * Returns the first guest's insurance, or null, under the same rule as hasInsurrance.
     */
    public FlightInsuranceInfo getInsurranceInfo() {
        return hasInsurrance() ? guests.get(0).getFlightInsuranceInfo() : null;
    }

    public double getInsuranceAmount() {
        return insuranceAmount;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public TicketClassServiceItem getFlexInfo() {
        return flexInfo;
    }

    public String getTransferMoneyMethod() {
        return transferMoneyMethod;
    }

    public boolean hasInbound() {
        return inbound != null;
    }

    /**
     * Requires the requested leg to exist; unlike getDepartDateOutbound, there is no null check.
     */
    public String getDepartDate(int flight) {
        return flight == FlightWay.OUTBOUND ? getOutbound().getDepartureDate() : getInbound().getDepartureDate();
    }

    /**
     * Requires an outbound leg.
     */
    public String departDate() {
        return outbound.getDepartureDate();
    }

    /**
     * Parses the departure date with one decoded pattern into epoch milliseconds, formats it again
     * with another, then appends a separator and the departure time.
     */
    public String getDepartDateOutboundStr() {
        if (outbound == null) {
            return "";
        }
        String date = DateUtils.getStringFromLong(DateUtils.getLongFromString(outbound.getDepartureDate(), decoder.decode(8494)), decoder.decode(8495));
        return date + decoder.decode(8496) + outbound.getDepartureTime();
    }

    /**
     * Unlike getDepartDateOutboundStr, the raw date string is used without reformatting.
     */
    public String getDepartDateOutbound() {
        if (outbound == null) {
            return "";
        }
        return outbound.getDepartureDate() + decoder.decode(8493) + outbound.getDepartureTime();
    }

    /**
     * Inbound twin of getDepartDateOutboundStr, with its own decoded patterns and separator.
     */
    public String getDepartDateInboundStr() {
        if (inbound == null) {
            return "";
        }
        String date = DateUtils.getStringFromLong(DateUtils.getLongFromString(inbound.getDepartureDate(), decoder.decode(8490)), decoder.decode(8491));
        return date + decoder.decode(8492) + inbound.getDepartureTime();
    }

    public String getDepartDateInbound() {
        if (inbound == null) {
            return "";
        }
        return inbound.getDepartureDate() + decoder.decode(8489) + inbound.getDepartureTime();
    }

    public TicketClass getTicketClass() {
        return ticketClass;
    }

    public TicketClass getTicketClassInBound() {
        return ticketClassInBound;
    }

    public Airline getAirLine() {
        return airLine;
    }

    public Airline getAirLineInbound() {
        return airLineInbound;
    }

    /**
     * Gives 0 when there is no outbound leg.
     */
    public Integer getAirLineCode() {
        return outbound == null ? 0 : outbound.getAirlineId();
    }


    public Integer getAirLineInboundCode() {
        return hasInbound() ? inbound.getAirlineId() : 0;
    }

    /**
     * Returns a string resource ID, picking the round-trip title whenever an inbound leg exists.
     */
    public Integer getSeatCodeTitle() {
        return hasInbound() ? R.string.trp_flight_seat_code_round : R.string.trp_flight_seat_code_one_way;
    }

    public String getTicketClassCode() {
        return outbound == null ? "" : outbound.getTicketClassCode();
    }

    public String getTicketClassInboundCode() {
        return hasInbound() ? inbound.getTicketClassCode() : "";
    }

    public FlightContactInfo getMainContact() {
        return mainContact;
    }

    public MarkupInfo getBookerMarkupInfo() {
        return bookerMarkupInfo;
    }

    public FlightGuestInfo getBookerContact() {
        return bookerContact;
    }

    public FlightContactInfo getInsuranceContact() {
        return insuranceContact;
    }

    public BankTransferData getBankTransferInfo() {
        return bankTransferInfo;
    }

    public CODInfo getCodInfo() {
        return codInfo;
    }

    public Long getRequestId() {
        return requestId;
    }

    public Long getId() {
        return id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public Boolean getTwoWay() {
        return isTwoWay;
    }

    public Integer getNumGuest() {
        return numGuest;
    }

    public Integer getOutboundAmount() {
        return outboundAmount;
    }

    public Integer getInboundAmount() {
        return inboundAmount;
    }

    /**
     * equalsIgnoreCase returns false for a null paymentStatus, so a missing status never counts as
     * pending.
     */
    public boolean isPendingPayment() {
        return decoder.decode(8504).equalsIgnoreCase(paymentStatus);
    }

    /**
     * Requires an outbound leg, since it is dereferenced without a check.
     */
    public String flightTime() {
        return outbound.getDepartureTime() + decoder.decode(8484) + outbound.getArrivalTime();
    }

    public String flightLineName() {
        return outbound == null ? "" : outbound.getFromAirportName() + decoder.decode(8483) + outbound.getToAirportName();
    }

    /**
     * Returns the same transient field as getAirLine, so it is null until an airline has been set.
     */
    public Airline airline() {
        return airLine;
    }

    /**
     * Requires an outbound leg.
     */
    public String flightNumber() {
        return outbound.getFlightCode();
    }

    /**
     * All three counts must be non-null, because they are unboxed for the sum. For example, 2
     * adults, 1 child and 0 infants give "3". numGuest is not used.
     */
    public String customerCount() {
        return (numAdults + numChildren + numInfants) + "";
    }

    /**
     * The formatted total is followed by a decoded suffix; the result is empty when the first
     * guest has no insurance.
     */
    public String insurranceAmount() {
        return hasInsurrance() ? NumberUtils.formatCurrency(insuranceAmount) + decoder.decode(8500) : "";
    }

    /**
     * Splits the total evenly over every guest, insured or not; for example, 300000 over 3 guests
     * gives 100000.0. hasInsurrance guarantees at least one guest, so the division never divides
     * by zero.
     */
    public Double insurranceUnitAmount() {
        return hasInsurrance() ? insuranceAmount / guests.size() : 0;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public VATInvoiceInfo getVatInvoiceInfo() {
        return vatInvoiceInfo;
    }

    public List<PendingTask> getPendingTasks() {
        return pendingTasks;
    }

    /**
     * The order of precedence is a non-empty parent booking code, then the 8507 ticket status on
     * either leg, then the payment status, which may be null.
     */
    public String orderTicketStatus() {
        if (!TextUtils.isEmpty(getParentBookingCode())) {
            return decoder.decode(8506);
        }
        if (outbound != null && decoder.decode(8507).equals(outbound.getTicketStatus())) {
            return decoder.decode(8507);
        } else if (inbound != null && decoder.decode(8507).equals(inbound.getTicketStatus())) {
            return decoder.decode(8507);
        }
        return getPaymentStatus();
    }

    public boolean isAllowVoid() {
        return allowVoid;
    }

    /**
     * Case-insensitive, and false for a null payment status.
     */
    public boolean isHolding() {
        return decoder.decode(8501).equalsIgnoreCase(paymentStatus);
    }

    /**
     * Feeds showGrandTotal; either leg with the 8463 ticket status is enough.
     */
    private boolean isVoidedTicket() {
        return (outbound != null && decoder.decode(8463).equals(outbound.getTicketStatus())) || (inbound != null && decoder.decode(8463).equals(inbound.getTicketStatus()));
    }

    public boolean isSuccess() {
        return decoder.decode(8505).equalsIgnoreCase(paymentStatus);
    }

    public long getRefundAmount() {
        return refundAmount;
    }

    /**
     * Exact-case comparison that dereferences paymentStatus, so the status must be non-null.
     */
    public boolean isPaymentBooking() {
        return paymentStatus.equals(decoder.decode(8502)) || paymentStatus.equals(decoder.decode(8503));
    }

    public String getSaleNote() {
        return saleNote;
    }

    public Integer getNumAdults() {
        return numAdults;
    }

    public Integer getNumChildren() {
        return numChildren;
    }

    public Integer getNumInfants() {
        return numInfants;
    }

    /**
     * Strict comparison: an expiredTime equal to now is not yet expired here, whereas
     * processBookingStatus already treats it as failed.
     */
    public boolean isExpired() {
        return expiredTime != null && expiredTime < System.currentTimeMillis();
    }

    public Double getAmount() {
        return amount;
    }

    public Double getProcessingFee() {
        return processingFee;
    }

    public Double getProcessingFeeTax() {
        return processingFeeTax;
    }

    public List<String> getOutboundPnrCodes() {
        return outboundPnrCodes;
    }

    public List<String> getInboundPnrCodes() {
        return inboundPnrCodes;
    }

    public boolean hasVATInvoice() {
        return vatInvoiceInfo != null;
    }

    /**
     * The Context resolves the string resource; the title follows isInboundSupportChangeItinerary.
     */
    public String inboundSupportChangeItineraryTitle(Context context) {
        return context.getString(isInboundSupportChangeItinerary() ? R.string.trp_flight_change_scheduler : R.string.trp_flight_not_support);
    }

    public String outboundSupportChangeItineraryTitle(Context context) {
        return context.getString(isOutboundSupportChangeItinerary() ? R.string.trp_flight_change_scheduler : R.string.trp_flight_not_support);
    }

    /**
     * False when there is no outbound leg, so the not-supported title is shown.
     */
    public boolean isOutboundSupportChangeItinerary() {
        return outbound != null && outbound.getSupportChangeItinerary();
    }

    public boolean isInboundSupportChangeItinerary() {
        return inbound != null && inbound.getSupportChangeItinerary();
    }

    /**
     * Only strictly positive totals count; 0 and negative values do not.
     */
    public boolean hasGrandTotal() {
        return grandTotal > 0;
    }

    /**
     * Uses the default text form of a double, so 1500000.0 gives "1500000.0", with no currency
     * formatting.
     */
    public String getGrandTotalStr() {
        return grandTotal + "";
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getNoteToCustomer() {
        return noteToCustomer;
    }

    public int getBonusPoint() {
        return bonusPoint;
    }

    public int getPaidPoint() {
        return paidPoint;
    }

    public String getInboundPnrCode() {
        return inboundPnrCode;
    }

    /**
     * Uses the first guest only; an empty or null list gives an empty string.
     */
    public String getGuestName() {
        return guests == null || guests.size() == 0 ? "" : guests.get(0).getFullName();
    }

    public String getContactName() {
        return bookerContact == null ? "" : bookerContact.getFullName();
    }

    public double getPaymentMethodFee() {
        return paymentMethodFee;
    }

    public boolean isUsePaymentGateway() {
        return usePaymentGateway;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getOutboundPnrCode() {
        return outboundPnrCode;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Turns null into an empty string, so callers can test the result without a null check.
     */
    public String getParentBookingCode() {
        return isShowParentBooking() ? parentBookingCode : "";
    }

    public boolean isShowParentBooking() {
        return !TextUtils.isEmpty(parentBookingCode);
    }

    public Integer getDiscount() {
        return discount;
    }

    /**
     * A decoded prefix followed by the number, so a discount of 50000 gives the prefix then 50000;
     * zero or negative values give an empty string.
     */
    public String getDiscountStr() {
        return discount > 0 ? new StringBuilder(decoder.decode(8497)).append(discount).toString() : "";
    }

    public void setOutbound(OrderTicket outbound) {
        this.outbound = outbound;
    }

    public void setInbound(OrderTicket inbound) {
        this.inbound = inbound;
    }

    public void setTwoWay(Boolean twoWay) {
        isTwoWay = twoWay;
    }

    public void setNoteToCustomer(String noteToCustomer) {
        this.noteToCustomer = noteToCustomer;
    }

    public void setPaidPoint(int paidPoint) {
        this.paidPoint = paidPoint;
    }

    public void setAirLine(Airline airLine) {
        this.airLine = airLine;
    }

    /**
     * Must run after outbound and inbound are set, since it looks up each leg's ticket class code.
     * An absent leg or a missing key leaves that field null, and the map must be non-null whenever
     * a leg exists.
     */
    public void setTicketClassBundle(HashMap<String, TicketClass> ticketClassHashMap) {
        ticketClass = outbound == null ? null : ticketClassHashMap.get(outbound.getTicketClassCode());
        ticketClassInBound = inbound == null ? null : ticketClassHashMap.get(inbound.getTicketClassCode());
    }

    public void setPendingTasks(List<PendingTask> pendingTasks) {
        this.pendingTasks = pendingTasks;
    }

    public void setAllowVoid(boolean allowVoid) {
        this.allowVoid = allowVoid;
    }

    /**
     * Keyed by each leg's airline id. The same ordering rule as setTicketClassBundle applies: set
     * the legs first, or both airlines stay null.
     */
    public void setAirLineBundle(HashMap<Integer, Airline> airlineHashMap) {
        airLine = outbound == null ? null : airlineHashMap.get(outbound.getAirlineId());
        airLineInbound = inbound == null ? null : airlineHashMap.get(inbound.getAirlineId());
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBankTransferInfo(BankTransferData bankTransferInfo) {
        this.bankTransferInfo = bankTransferInfo;
    }

    public void setBonusPoint(int bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setBookedDate(String bookedDate) {
        this.bookedDate = bookedDate;
    }

    public void setBookerContact(FlightGuestInfo bookerContact) {
        this.bookerContact = bookerContact;
    }

    public void setBookerMarkupInfo(MarkupInfo bookerMarkupInfo) {
        this.bookerMarkupInfo = bookerMarkupInfo;
    }

    public void setCodInfo(CODInfo codInfo) {
        this.codInfo = codInfo;
    }

    public void setConfirmFee(Double confirmFee) {
        this.confirmFee = confirmFee;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * The Integer is unboxed into a primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setExpiredTime(Long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFinalPriceFormatted(String finalPriceFormatted) {
        this.finalPriceFormatted = finalPriceFormatted;
    }

    public void setFlexInfo(TicketClassServiceItem flexInfo) {
        this.flexInfo = flexInfo;
    }

    /**
     * Unboxed into the primitive grandTotal; null is not accepted.
     */
    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setGuests(List<FlightGuestInfo> guests) {
        this.guests = guests;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInboundAgentId(String inboundAgentId) {
        this.inboundAgentId = inboundAgentId;
    }

    public void setInboundAmount(Integer inboundAmount) {
        this.inboundAmount = inboundAmount;
    }

    public void setInboundPnrCode(String inboundPnrCode) {
        this.inboundPnrCode = inboundPnrCode;
    }

    public void setInboundPnrCodes(List<String> inboundPnrCodes) {
        this.inboundPnrCodes = inboundPnrCodes;
    }

    public void setInsuranceAmount(double insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public void setInsuranceContact(FlightContactInfo insuranceContact) {
        this.insuranceContact = insuranceContact;
    }

    public void setMainContact(FlightContactInfo mainContact) {
        this.mainContact = mainContact;
    }

    public void setNumAdults(Integer numAdults) {
        this.numAdults = numAdults;
    }

    public void setNumChildren(Integer numChildren) {
        this.numChildren = numChildren;
    }

    public void setNumGuest(Integer numGuest) {
        this.numGuest = numGuest;
    }

    public void setNumInfants(Integer numInfants) {
        this.numInfants = numInfants;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOutboundAgentId(String outboundAgentId) {
        this.outboundAgentId = outboundAgentId;
    }

    public void setOutboundAmount(Integer outboundAmount) {
        this.outboundAmount = outboundAmount;
    }

    public void setOutboundPnrCode(String outboundPnrCode) {
        this.outboundPnrCode = outboundPnrCode;
    }

    public void setOutboundPnrCodes(List<String> outboundPnrCodes) {
        this.outboundPnrCodes = outboundPnrCodes;
    }

    public void setParentBookingCode(String parentBookingCode) {
        this.parentBookingCode = parentBookingCode;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Unboxed into the primitive paymentMethodFee; null is not accepted.
     */
    public void setPaymentMethodFee(Double paymentMethodFee) {
        this.paymentMethodFee = paymentMethodFee;
    }

    public void setPaymentMethodId(Integer paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setProcessingFee(Double processingFee) {
        this.processingFee = processingFee;
    }

    public void setProcessingFeeTax(Double processingFeeTax) {
        this.processingFeeTax = processingFeeTax;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    /**
     * Unboxed into the primitive refundAmount; null is not accepted.
     */
    public void setRefundAmount(Long refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    public void setSaleNote(String saleNote) {
        this.saleNote = saleNote;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransferMoneyMethod(String transferMoneyMethod) {
        this.transferMoneyMethod = transferMoneyMethod;
    }

    public void setUsePaymentGateway(boolean usePaymentGateway) {
        this.usePaymentGateway = usePaymentGateway;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVatInvoiceInfo(VATInvoiceInfo vatInvoiceInfo) {
        this.vatInvoiceInfo = vatInvoiceInfo;
    }

    /**
     * flags is passed on to each nested writeParcelable. Every block here must stay at the same
     * position as its matching read in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // each nullable value is preceded by a byte telling whether it is present
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(orderCode);
        if (orderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(orderId);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
        if (paymentMethodId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(paymentMethodId);
        }
        dest.writeString(paymentMethod);
        dest.writeString(transferMoneyMethod);
        dest.writeParcelable(mainContact, flags);
        // Primitive booleans are written as 1 or 0 with no presence byte, and read back as any
        // non-zero byte meaning true.
        dest.writeByte((byte) (usePaymentGateway ? 1 : 0));
        if (expiredTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(expiredTime);
        }
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isTwoWay == null ? 0 : isTwoWay ? 1 : 2));
        if (numGuest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numGuest);
        }
        if (numAdults == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numAdults);
        }
        if (numChildren == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numChildren);
        }
        if (numInfants == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numInfants);
        }
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeDouble(grandTotal);
        if (finalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(finalPrice);
        }
        if (processingFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(processingFee);
        }
        dest.writeDouble(paymentMethodFee);
        if (confirmFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(confirmFee);
        }
        dest.writeString(finalPriceFormatted);
        if (processingFeeTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(processingFeeTax);
        }
        dest.writeString(currencyCode);
        dest.writeString(status);
        dest.writeString(bookStatus);
        dest.writeString(paymentStatus);
        dest.writeString(outboundPnrCode);
        // writeStringList also accepts a null list, and the reading side then returns null.
        dest.writeStringList(outboundPnrCodes);
        dest.writeString(inboundPnrCode);
        dest.writeStringList(inboundPnrCodes);
        dest.writeTypedList(pendingTasks);
        dest.writeString(promotionCode);
        dest.writeInt(discount);
        dest.writeString(bookedDate);
        dest.writeString(outboundAgentId);
        dest.writeString(inboundAgentId);
        dest.writeString(saleNote);
        if (outboundAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(outboundAmount);
        }
        if (inboundAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inboundAmount);
        }
        dest.writeParcelable(outbound, flags);
        dest.writeParcelable(inbound, flags);
        dest.writeTypedList(guests);
        dest.writeParcelable(codInfo, flags);
        dest.writeParcelable(bookerMarkupInfo, flags);
        dest.writeParcelable(bookerContact, flags);
        dest.writeParcelable(bankTransferInfo, flags);
        dest.writeParcelable(flexInfo, flags);
        dest.writeParcelable(vatInvoiceInfo, flags);
        dest.writeDouble(insuranceAmount);
        dest.writeParcelable(insuranceContact, flags);
        dest.writeLong(refundAmount);
        dest.writeString(noteToCustomer);
        dest.writeInt(bonusPoint);
        dest.writeInt(paidPoint);
        dest.writeByte((byte) (allowVoid ? 1 : 0));
        dest.writeString(parentBookingCode);
        if (effectiveHoldingTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(effectiveHoldingTime);
        }
        dest.writeString(effectiveExpirationTime);
        if (requestId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(requestId);
        }
    }

    /**
     * 0 declares that the parcelled contents hold no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds the int constants that getPath and getDepartDate compare their flight argument
     * against: OUTBOUND is 1 and INBOUND is 2.
     */
    public @interface FlightWay {
        int INBOUND = 2;
        int OUTBOUND = 1;
    }

}
