/*
 * Holds one pending change or refund request on an order, filled from JSON by Gson and passed
 * between Android components as a Parcelable. The type string picks the icon and title resources:
 * baggage, itinerary change, or anything else shown as a voided request. bookStatus, or
 * refundStatus when bookStatus is null, picks the status text and the approval check. refundType
 * drives the leg helpers, and refundTypeTitle rewrites that field in place, so calling it first
 * keeps the is* checks away from null. writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.utils.DateUtils;

import java.util.List;

import app.strings.ngun;

public class PendingTask implements Parcelable {

	public static final String PENDING = "pending";
	public static final String ADD_BAGGAGE = "ADD_BAGGAGE";
	public static final String CHANGE_ITINERARY = null;
	public static final String VOIDED = "VOIDED";
	public static final String WAITING = null;
	/**
	 * Status values are matched case-sensitively in getStatus but case-insensitively in
	 * isApproved, so "APPROVED" counts as approved there yet shows the processing text in
	 * getStatus.
	 */
	public static final String REJECTED = "rejected";
	public static final String APPROVED = "approved";
	/**
	 * Lower-case refundType values. refundTypeTitle lowercases its input before matching them,
	 * while isInbound, isOutbound and isAll use equalsIgnoreCase.
	 */
	public static final String INBOUND = "inbound";
	public static final String OUTBOUND = "outbound";
	public static final String ALL = "all";

	static {
		// Class initialization hook of the string protection
		ngun.uaya(PendingTask.class, 17469, 17470);
	}

	/**
	 * Data binding adapter for the setupImageStatus attribute; it sets both the background and the
	 * icon of the same ImageView. value must be non-null, because a switch on a null String throws
	 * NullPointerException. Any value other than the two matched cases, including an empty string,
	 * gets the voided artwork.
	 */
	@BindingAdapter("setupImageStatus")
	public static void setupImageStatus(ImageView imageView, String value) {
		switch (value) {
			case ADD_BAGGAGE:
				imageView.setBackgroundResource(R.drawable.trp_flight_bgr_pending_task_luggage);
				imageView.setImageResource(R.drawable.trp_flight_ic_order_pending_task_luggage);
				break;
			case "CHANGE_ITINERARY":
				imageView.setBackgroundResource(R.drawable.trp_flight_bgr_pending_task_changed);
				imageView.setImageResource(R.drawable.trp_flight_ic_order_pending_task_change);
				break;
			default:
				imageView.setBackgroundResource(R.drawable.trp_flight_bgr_pending_task_voided);
				imageView.setImageResource(R.drawable.trp_flight_ic_order_pending_task_voided);
				break;
		}
	}

	@SerializedName("id")
	@Expose
	private Long id;

	@SerializedName("amount")
	@Expose
	private Double amount;

	@SerializedName("bookStatus")
	@Expose
	private String bookStatus;

	@SerializedName("paymentStatus")
	@Expose
	private String paymentStatus;

	@SerializedName("systemNote")
	@Expose
	private String systemNote;

	@SerializedName("created")
	@Expose
	private String created;

	@SerializedName("updated")
	@Expose
	private String updated;

	@SerializedName("changeInfo")
	@Expose
	private ChangeInfo changeInfo;

	@SerializedName("baggageChangeInfo")
	@Expose
	private List<BaggageChangeInfo> baggageChangeInfo;

	@SerializedName("type")
	@Expose
	private String type;

	@SerializedName("paymentMethod")
	@Expose
	private PaymentMethod paymentMethod;

	@SerializedName("amountFormatted")
	@Expose
	private String amountFormatted;

	@SerializedName("amountFormattedVND")
	@Expose
	private String amountFormattedVND;

	@SerializedName("orderId")
	@Expose
	private Long orderId;

	@SerializedName("ticketChangeAmountFormatted")
	@Expose
	private String ticketChangeAmountFormatted;

	@SerializedName("itineraryChangingFeeFormatted")
	@Expose
	private String itineraryChangingFeeFormatted;

	@SerializedName("changingDetail")
	@Expose
	private String changingDetail;

	@SerializedName("pnr")
	@Expose
	private String pnr;

	@SerializedName("amountRefundToCustomer")
	@Expose
	private Double amountRefundToCustomer;

	@SerializedName("refundStatus")
	@Expose
	private String refundStatus;

	@SerializedName("refundFee")
	@Expose
	private Double refundFee;

	@SerializedName("refundType")
	@Expose
	private String refundType;

	@SerializedName("refundAmount")
	@Expose
	private Double refundAmount;

	@SerializedName("orderCode")
	@Expose
	private String orderCode;

	public Long getId() {
		return id;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getBookStatus() {
		return bookStatus;
	}

	public void setBookStatus(String bookStatus) {
		this.bookStatus = bookStatus;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getSystemNote() {
		return systemNote;
	}

	public void setSystemNote(String systemNote) {
		this.systemNote = systemNote;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public String getUpdated() {
		return updated;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public ChangeInfo getChangeInfo() {
		return changeInfo;
	}

	public void setChangeInfo(ChangeInfo changeInfo) {
		this.changeInfo = changeInfo;
	}

	public List<BaggageChangeInfo> getBaggageChangeInfo() {
		return baggageChangeInfo;
	}

	public void setBaggageChangeInfo(List<BaggageChangeInfo> baggageChangeInfo) {
		this.baggageChangeInfo = baggageChangeInfo;
	}

	/**
	 * Turns a null type into an empty string, so the switches in getTitle and getTitleInSide never
	 * see null. An empty type falls to their default branch.
	 */
	public String getType() {
		return type == null ? "" : type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public PaymentMethod getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(PaymentMethod paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getAmountFormatted() {
		return amountFormatted;
	}

	public void setAmountFormatted(String amountFormatted) {
		this.amountFormatted = amountFormatted;
	}

	/**
	 * Parses created with the pattern dd-MM-yyyy HH:mm and formats it again with slashes, a quoted
	 * literal comma and space between date and time, and seconds added. The result comes from
	 * created, not from updated.
	 */
	public String getLastestUpdateTime() {
		return DateUtils.getTimeStr(DateUtils.getLongFromString(created, "dd-MM-yyyy HH:mm"), "dd/MM/yyyy', 'HH:mm:ss");
	}

	/**
	 * Matches the type exactly, so a lower-case type such as "add_baggage" gets the voided-request
	 * title.
	 */
	@StringRes
	public int getTitle() {
		switch (getType()) {
			case "CHANGE_ITINERARY":
				return R.string.trp_flight_type_change_time;
			case ADD_BAGGAGE:
				return R.string.trp_flight_buy_changed_package_luggage;
			default:
				return R.string.trp_flight_title_voided_request;
		}
	}

	@StringRes
	public int getStatus() {
		// Example: bookStatus null and refundStatus "approved" gives status "approved", which
		// returns the success string.
		String status = bookStatus != null ? bookStatus : refundStatus;
		switch (status) {
			case PENDING:
				return R.string.trp_flight_status_processing;
			case APPROVED:
				return R.string.trp_flight_order_success;
			case REJECTED:
				return R.string.trp_flight_payment_fail;
			case "WAITING":
				return R.string.trp_flight_status_processing;
			default:
				return R.string.trp_flight_status_processing;
		}
	}

	@StringRes
	public int getTitleInSide() {
		switch (getType()) {
			case "CHANGE_ITINERARY":
				return R.string.trp_flight_type_change_time;
			case ADD_BAGGAGE:
				return R.string.trp_flight_buy_changed_package_luggage;
			default:
				return R.string.trp_flight_type_voided_request;
		}
	}

	public String getAmountFormattedVND() {
		return amountFormattedVND;
	}

	public void setAmountFormattedVND(String amountFormattedVND) {
		this.amountFormattedVND = amountFormattedVND;
	}

	public static final Creator<PendingTask> CREATOR = new Creator<PendingTask>() {
		@Override
		public PendingTask createFromParcel(Parcel in) {
			return new PendingTask(in);
		}

		@Override
		public PendingTask[] newArray(int size) {
			return new PendingTask[size];
		}
	};

	public static Creator<PendingTask> getCREATOR() {
		return CREATOR;
	}

	/**
	 * Returns the literal that the "WAITING" case in getStatus matches.
	 */
	public static String getWAITING() {
		return "WAITING";
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getTicketChangeAmountFormatted() {
		return ticketChangeAmountFormatted;
	}

	public void setTicketChangeAmountFormatted(String ticketChangeAmountFormatted) {
		this.ticketChangeAmountFormatted = ticketChangeAmountFormatted;
	}

	public String getItineraryChangingFeeFormatted() {
		return itineraryChangingFeeFormatted;
	}

	public void setItineraryChangingFeeFormatted(String itineraryChangingFeeFormatted) {
		this.itineraryChangingFeeFormatted = itineraryChangingFeeFormatted;
	}

	public String getChangingDetail() {
		return changingDetail;
	}

	public void setChangingDetail(String changingDetail) {
		this.changingDetail = changingDetail;
	}

	public String getPnr() {
		return pnr;
	}

	public void setPnr(String pnr) {
		this.pnr = pnr;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, since a Parcel has no keys. A
	 * shift in either method would misread every later field. Each nullable number is preceded by
	 * a byte: 0 means null and no value follows, anything else means the long or double comes
	 * next.
	 */
	public PendingTask(Parcel in) {
		if (in.readByte() == 0) {
			id = null;
		} else {
			id = in.readLong();
		}
		if (in.readByte() == 0) {
			amount = null;
		} else {
			amount = in.readDouble();
		}
		bookStatus = in.readString();
		paymentStatus = in.readString();
		systemNote = in.readString();
		created = in.readString();
		updated = in.readString();
		// The class loader of ChangeInfo lets the Parcel instantiate the nested Parcelable.
		changeInfo = in.readParcelable(ChangeInfo.class.getClassLoader());
		// Rebuilds the list through the CREATOR of BaggageChangeInfo; a list written as null comes
		// back as null.
		baggageChangeInfo = in.createTypedArrayList(BaggageChangeInfo.CREATOR);
		type = in.readString();
		amountFormatted = in.readString();
		amountFormattedVND = in.readString();
		if (in.readByte() == 0) {
			orderId = null;
		} else {
			orderId = in.readLong();
		}
		ticketChangeAmountFormatted = in.readString();
		itineraryChangingFeeFormatted = in.readString();
		changingDetail = in.readString();
		pnr = in.readString();
		if (in.readByte() == 0) {
			amountRefundToCustomer = null;
		} else {
			amountRefundToCustomer = in.readDouble();
		}
		refundStatus = in.readString();
		if (in.readByte() == 0) {
			refundFee = null;
		} else {
			refundFee = in.readDouble();
		}
		refundType = in.readString();
		if (in.readByte() == 0) {
			refundAmount = null;
		} else {
			refundAmount = in.readDouble();
		}
		orderCode = in.readString();
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public Double getAmountRefundToCustomer() {
		return amountRefundToCustomer;
	}

	public void setAmountRefundToCustomer(Double amountRefundToCustomer) {
		this.amountRefundToCustomer = amountRefundToCustomer;
	}

	public Double getRefundFee() {
		return refundFee;
	}

	public void setRefundFee(Double refundFee) {
		this.refundFee = refundFee;
	}

	public String getRefundType() {
		return refundType;
	}

	public void setRefundType(String refundType) {
		this.refundType = refundType;
	}

	public Double getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(Double refundAmount) {
		this.refundAmount = refundAmount;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	/**
	 * refundType must be non-null here, or equalsIgnoreCase throws. After refundTypeTitle has run,
	 * a null field has become an empty string and this check returns false instead.
	 */
	public boolean isInbound() {
		return refundType.equalsIgnoreCase(INBOUND);
	}

	public boolean isOutbound() {
		return refundType.equalsIgnoreCase(OUTBOUND);
	}

	public boolean isAll() {
		return refundType.equalsIgnoreCase(ALL);
	}

	/**
	 * Falls back to refundStatus like getStatus, but it returns false for null or empty status and
	 * ignores case. Example: bookStatus null and refundStatus "APPROVED" gives true.
	 */
	public boolean isApproved() {
		String status = bookStatus != null ? bookStatus : refundStatus;
		return !TextUtils.isEmpty(status) && status.equalsIgnoreCase(APPROVED);
	}

	@StringRes
	public int refundTypeTitle() {
		refundType = refundType == null ? "" : refundType.trim();

		// Example: " Inbound " is stored as "Inbound" and switched on as "inbound", which returns
		// the return-leg title. Any unmatched value, including empty, gives the all title.
		switch (refundType.toLowerCase()) {
			case OUTBOUND:
				return R.string.trp_flight_depart_title;
			case INBOUND:
				return R.string.trp_flight_return_title;
			default:
				return R.string.trp_flight_title_all;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		if (id == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(id);
		}
		if (amount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(amount);
		}
		dest.writeString(bookStatus);
		dest.writeString(paymentStatus);
		dest.writeString(systemNote);
		dest.writeString(created);
		dest.writeString(updated);
		dest.writeParcelable(changeInfo, flags);
		dest.writeTypedList(baggageChangeInfo);
		dest.writeString(type);
		dest.writeString(amountFormatted);
		dest.writeString(amountFormattedVND);
		if (orderId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(orderId);
		}
		dest.writeString(ticketChangeAmountFormatted);
		dest.writeString(itineraryChangingFeeFormatted);
		dest.writeString(changingDetail);
		dest.writeString(pnr);
		if (amountRefundToCustomer == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(amountRefundToCustomer);
		}
		dest.writeString(refundStatus);
		if (refundFee == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(refundFee);
		}
		dest.writeString(refundType);
		if (refundAmount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(refundAmount);
		}
		dest.writeString(orderCode);
	}

	/**
	 * No-arg constructor; Gson uses it when building instances from JSON.
	 */
	public PendingTask() {
	}
}
