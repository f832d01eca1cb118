/*
 * Represents one invoice search hit, filled by Gson and handed between components as a Parcelable,
 * with KEY available as a bundle key. The Parcel constructor and writeToParcel handle the same
 * eight fields in the same order. The no-arg constructor and the few setters allow building an
 * instance by hand.
 */
package com.quarefen.myviettel.omnichanel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SearchBillModel implements Parcelable {
    /**
     * A constant String that callers can use as a key when placing this object in a bundle or
     * intent.
     */
    public static final String KEY = "search_bill_model";

    @SerializedName("numberStatus")
    private int mNumberStatus;

    @SerializedName("invoiceType")
    private String mInvoiceType;

    @SerializedName("invoiceNo")
    private String mInvoiceNo;

    @SerializedName("total")
    private String mTotal;

    @SerializedName("issueDate")
    private String mIssueDate;

    @SerializedName("invoiceStatus")
    private String mInvoiceStatus;

    @SerializedName("subscriberNumber")
    private String mSubscriberNumber;

    public String getInvoiceNo() {
        return mInvoiceNo;
    }

    /**
     * Only the status getter maps null to "". The other String getters can return null.
     */
    public String getInvoiceStatus() {
        return mInvoiceStatus != null ? mInvoiceStatus : "";
    }

    public String getInvoiceType() {
        return mInvoiceType;
    }

    public String getIssueDate() {
        return mIssueDate;
    }

    public String getSubscriberNumber() {
        return mSubscriberNumber;
    }

    public String getTotal() {
        return mTotal;
    }

    /**
     * The getter name keeps the m prefix of its field, so callers must use it exactly as spelled.
     */
    public int getmNumberStatus() {
        return mNumberStatus;
    }

    /**
     * A boxed Integer, so null is kept to mean the JSON had no "type".
     */
    @SerializedName("type")
    private Integer type = null;

    /**
     * The reads mirror writeToParcel: one int, six Strings, then a value. readValue with the
     * Integer class loader restores the type, including null.
     */
    public SearchBillModel(Parcel in) {
        mNumberStatus = in.readInt();
        mInvoiceType = in.readString();
        mInvoiceNo = in.readString();
        mTotal = in.readString();
        mIssueDate = in.readString();
        mInvoiceStatus = in.readString();
        mSubscriberNumber = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<SearchBillModel> CREATOR = new Creator<SearchBillModel>() {
        @Override
        public SearchBillModel createFromParcel(Parcel in) {
            return new SearchBillModel(in);
        }

        @Override
        public SearchBillModel[] newArray(int size) {
            return new SearchBillModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mNumberStatus);
        dest.writeString(mInvoiceType);
        dest.writeString(mInvoiceNo);
        dest.writeString(mTotal);
        dest.writeString(mIssueDate);
        dest.writeString(mInvoiceStatus);
        dest.writeString(mSubscriberNumber);
        // writeValue records a null marker, so a null type is restored as null rather than 0.
        dest.writeValue(type);
    }

    /**
     * The no-arg constructor leaves every field at its default: 0 for mNumberStatus and null for
     * the rest.
     */
    public SearchBillModel() {
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Only the invoice number, issue date and type can be set after construction.
     */
    public void setInvoiceNo(String invoiceNo) {
        mInvoiceNo = invoiceNo;
    }

    public void setIssueDate(String issueDate) {
        mIssueDate = issueDate;
    }
}
