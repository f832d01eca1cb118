/*
 * Holds the details of one bill lookup as six strings and makes them Parcelable so they can be
 * passed between Android components. writeToParcel and the Parcel constructor must keep the same
 * field order, since a Parcel is read back by position, not by name.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.models;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringPool;

public class DetailBillModel implements Parcelable {
    private String invoiceNo;
    private String reservationCode;
    private String taxCode;
    private String issueDate;
    private String toDate;
    private String fileType;

    /**
     * The other fields start null; only fileType gets a default, taken from the string pool.
     */
    public DetailBillModel() {
        this.fileType = StringPool.get(1733);
    }

    /**
     * Android finds this creator by the name CREATOR when unparcelling; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DetailBillModel> CREATOR = new Parcelable.Creator<DetailBillModel>() {
        @Override
        public DetailBillModel createFromParcel(Parcel source) {
            return new DetailBillModel(source);  //using parcelable constructor
        }

        @Override
        public DetailBillModel[] newArray(int size) {
            return new DetailBillModel[size];
        }
    };

    public String getFileType() {
        return fileType;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getReservationCode() {
        return reservationCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getToDate() {
        return toDate;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setReservationCode(String reservationCode) {
        this.reservationCode = reservationCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is invoiceNo, reservationCode, taxCode, issueDate, toDate, fileType; adding a
        // field means adding it at the same place in both methods.
        dest.writeString(invoiceNo);
        dest.writeString(reservationCode);
        dest.writeString(taxCode);
        dest.writeString(issueDate);
        dest.writeString(toDate);
        dest.writeString(fileType);
    }

    public DetailBillModel(Parcel source) {
        // The pooled value is replaced below by whatever fileType was written, which may be null.
        this.fileType = StringPool.get(1734);

        this.invoiceNo = source.readString();
        this.reservationCode = source.readString();
        this.taxCode = source.readString();
        this.issueDate = source.readString();
        this.toDate = source.readString();
        this.fileType = source.readString();
    }
}
