/*
 * Voucher data read from JSON, where each SerializedName gives the key a field is mapped from, and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same twelve fields in the same order. samePrice, timeFrameFormat and
 * timeFrameFormatHome are not written to the parcel. A copy rebuilt from a parcel therefore has
 * samePrice 0, and both time-frame getters on it return an empty string.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Voucher implements Parcelable {

    @SerializedName("programName")
    private String program_name;

    @SerializedName("programCode")
    private String program_code;

    @SerializedName("code")
    private String code;

    @SerializedName("price")
    private String price;

    @SerializedName("fromDate")
    private String fromDate;

    @SerializedName("toDate")
    private String toDate;

    /**
     * Mapped from the JSON key "package", which can't be used as a Java field name because package
     * is a keyword.
     */
    @SerializedName("package")
    private String packageVoucher;

    @SerializedName("packageList")
    private List<String> packageList;

    /**
     * Kept as a String, exactly as the JSON gives it, not as a number.
     */
    @SerializedName("applyCount")
    private String apply_count;

    @SerializedName("serviceType")
    private String serviceType;

    @SerializedName("programFullName")
    private String programFullName;

    @SerializedName("shortDescription")
    private String shortDescription;

    /**
     * An int, so it is 0 whenever it has not been set, including after a parcel round trip.
     */
    @SerializedName("samePrice")
    private int samePrice;

    @SerializedName("timeFrameFormat")
    private String timeFrameFormat;

    @SerializedName("timeFrameFormatHome")
    private String timeFrameFormatHome;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering one side without the
     * other shifts every later value into the wrong field.
     */
    public Voucher(Parcel in) {
        program_name = in.readString();
        program_code = in.readString();
        code = in.readString();
        price = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        packageVoucher = in.readString();
        // Pairs with writeStringList in writeToParcel, and the two calls must stay matched,
        // because a plain readString here would misread the list and every field after it.
        packageList = in.createStringArrayList();
        apply_count = in.readString();
        serviceType = in.readString();
        programFullName = in.readString();
        shortDescription = in.readString();
    }

    public String getApply_count() {
        return apply_count;
    }

    public String getCode() {
        return code;
    }

    public String getFromDate() {
        return fromDate;
    }

    public List<String> getPackageList() {
        return packageList;
    }

    public String getPackageVoucher() {
        return packageVoucher;
    }

    public String getPrice() {
        return price;
    }

    public String getProgramFullName() {
        return programFullName;
    }

    public String getProgram_code() {
        return program_code;
    }

    public String getProgram_name() {
        return program_name;
    }

    public int getSamePrice() {
        return samePrice;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * Android looks up this static field by name to rebuild Voucher objects from a parcel.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<Voucher> CREATOR = new Creator<Voucher>() {
        @Override
        public Voucher createFromParcel(Parcel in) {
            return new Voucher(in);
        }

        @Override
        public Voucher[] newArray(int size) {
            return new Voucher[size];
        }
    };

    /**
     * Returns an empty string for null, so callers can display the value without a null check.
     * Unlike this getter and getTimeFrameFormatHome, the other getters return null as it is.
     */
    public String getTimeFrameFormat() {
        return timeFrameFormat == null ? "" : timeFrameFormat;
    }

    public String getTimeFrameFormatHome() {
        return timeFrameFormatHome == null ? "" : timeFrameFormatHome;
    }

    public String getToDate() {
        return toDate;
    }

    public void setApply_count(String apply_count) {
        this.apply_count = apply_count;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setPackageList(List<String> packageList) {
        this.packageList = packageList;
    }

    public void setPackageVoucher(String packageVoucher) {
        this.packageVoucher = packageVoucher;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProgramFullName(String programFullName) {
        this.programFullName = programFullName;
    }

    public void setProgram_code(String program_code) {
        this.program_code = program_code;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public void setSamePrice(int samePrice) {
        this.samePrice = samePrice;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTimeFrameFormat(String timeFrameFormat) {
        this.timeFrameFormat = timeFrameFormat;
    }

    public void setTimeFrameFormatHome(String timeFrameFormatHome) {
        this.timeFrameFormatHome = timeFrameFormatHome;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the parcel layout that the Parcel constructor reads back. Any
     * field added to the class must go into both places at the same position to survive
     * parcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(program_name);
        dest.writeString(program_code);
        dest.writeString(code);
        dest.writeString(price);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeString(packageVoucher);
        dest.writeStringList(packageList);
        dest.writeString(apply_count);
        dest.writeString(serviceType);
        dest.writeString(programFullName);
        dest.writeString(shortDescription);
    }
}
