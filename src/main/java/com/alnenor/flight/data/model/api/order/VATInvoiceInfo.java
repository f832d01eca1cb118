/*
 * Carries the VAT invoice details for a booking (tax numbers, company, recipient contact, note,
 * resolved flag and a ServicePack), mapped from JSON by Gson and moved between components as a
 * Parcelable. writeToParcel and the Parcel constructor share one fixed field order, starting with
 * id and bookingId and ending with the resolved byte and the nested ServicePack. getProfile
 * combines the recipient's name and phone into one display string. The nested
 * SearchInvoiceHistoryRequest adds a search term to the paging fields of OrderRequest.Paging for
 * invoice history queries.
 */
package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VATInvoiceInfo implements Parcelable {

    @SerializedName("module")
    public String module;

    @SerializedName("bookingId")
    public long bookingId;

    /**
     * A primitive long, so an id missing from the JSON stays 0 rather than null.
     */
    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("taxIdNumber")
    private String taxIdNumber;

    @Expose
    @SerializedName("taxCode")
    private String taxCode;

    @Expose
    @SerializedName("companyName")
    private String companyName;

    @Expose
    @SerializedName("companyAddress")
    private String companyAddress;

    @Expose
    @SerializedName("recipientName")
    private String recipientName;

    @Expose
    @SerializedName("recipientPhone")
    private String recipientPhone;

    @Expose
    @SerializedName("recipientAddress")
    private String recipientAddress;

    @Expose
    @SerializedName("recipientEmail")
    private String recipientEmail;

    @Expose
    @SerializedName("note")
    private String note;

    /**
     * Primitive, so it defaults to false when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("resolved")
    private boolean resolved;

    @Expose
    @SerializedName("benefitPackageSetting")
    private ServicePack benefitPackageSetting;

    /**
     * Reads in the order writeToParcel writes. The boolean comes back as a byte where any nonzero
     * value is true, and the nested ServicePack is rebuilt with its own class loader, giving null
     * if null was written.
     */
    public VATInvoiceInfo(Parcel in) {
        id = in.readLong();
        bookingId = in.readLong();
        module = in.readString();
        taxIdNumber = in.readString();
        taxCode = in.readString();
        companyName = in.readString();
        companyAddress = in.readString();
        recipientName = in.readString();
        recipientPhone = in.readString();
        recipientAddress = in.readString();
        recipientEmail = in.readString();
        note = in.readString();
        resolved = in.readByte() != 0;
        benefitPackageSetting = in.readParcelable(ServicePack.class.getClassLoader());
    }

    public static final Creator<VATInvoiceInfo> CREATOR = new Creator<VATInvoiceInfo>() {
        @Override
        public VATInvoiceInfo createFromParcel(Parcel in) {
            return new VATInvoiceInfo(in);
        }

        @Override
        public VATInvoiceInfo[] newArray(int size) {
            return new VATInvoiceInfo[size];
        }
    };

    public ServicePack getBenefitPackageSetting() {
        return benefitPackageSetting;
    }

    public long getBookingId() {
        return bookingId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getId() {
        return id;
    }

    public String getModule() {
        return module;
    }

    public String getNote() {
        return note;
    }

    /**
     * Joins the two fields with " - ". Java string concatenation turns a null part into the text
     * null, so a missing phone shows as the name followed by " - null".
     */
    public String getProfile() {
        return recipientName + " - " + recipientPhone;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getTaxIdNumber() {
        return taxIdNumber;
    }

    public boolean isResolved() {
        return resolved;
    }

    public void setBenefitPackageSetting(ServicePack benefitPackageSetting) {
        this.benefitPackageSetting = benefitPackageSetting;
    }

    public void setBookingId(long bookingId) {
        this.bookingId = bookingId;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setTaxIdNumber(String taxIdNumber) {
        this.taxIdNumber = taxIdNumber;
    }

    /**
     * Fills only the tax code, the company fields and the recipient's name and phone. id and
     * bookingId stay 0, resolved stays false, and the other strings and the ServicePack stay null.
     */
    public VATInvoiceInfo(String taxCode, String companyName, String companyAddress, String recipientName, String recipientPhone) {
        this.taxCode = taxCode;
        this.companyName = companyName;
        this.companyAddress = companyAddress;
        this.recipientName = recipientName;
        this.recipientPhone = recipientPhone;
    }

    public VATInvoiceInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field must keep the position the Parcel constructor expects. resolved is stored as 1 or
     * 0, and the ServicePack is written with the same flags passed in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.bookingId);
        dest.writeString(this.module);
        dest.writeString(this.taxIdNumber);
        dest.writeString(this.taxCode);
        dest.writeString(this.companyName);
        dest.writeString(this.companyAddress);
        dest.writeString(this.recipientName);
        dest.writeString(this.recipientPhone);
        dest.writeString(this.recipientAddress);
        dest.writeString(this.recipientEmail);
        dest.writeString(this.note);
        dest.writeByte((byte) (resolved ? 1:0));
        dest.writeParcelable(this.benefitPackageSetting, flags);
    }

    public static class SearchInvoiceHistoryRequest extends OrderRequest.Paging{

        @SerializedName("searchTerm")
        private String searchTerm;

        public String getSearchTerm() {
            return searchTerm;
        }

        public void setSearchTerm(String searchTerm) {
            this.searchTerm = searchTerm;
        }

        /**
         * Sets searchTerm to an empty string instead of leaving it null. Gson omits null fields by
         * default, so a request built this way still sends the term field.
         */
        public SearchInvoiceHistoryRequest(Integer page, Integer pageSize) {
            super(page, pageSize);
            this.searchTerm = "";
        }

        public SearchInvoiceHistoryRequest(Integer page, Integer pageSize, String searchTerm) {
            super(page, pageSize);
            this.searchTerm = searchTerm;
        }
    }
}
