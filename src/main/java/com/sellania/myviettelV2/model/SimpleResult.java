package com.sellania.myviettelV2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;

import java.io.Serializable;

/**
 * Common envelope of the server's responses: errorCode 0 means success, message is the text to
 * show. Subclasses add their "data". The Parcel layout is errorCode, message, tranIdTracking;
 * subclasses write theirs after calling super.writeToParcel and read it after super(in). needOTP
 * and error are not parcelled.
 */
public class SimpleResult implements Parcelable, Serializable {
    @SerializedName("errorCode")
    protected Integer errorCode;
    @SerializedName("message")
    protected String message;
    @SerializedName("tranIdTracking")
    protected String tranIdTracking;
    /**
     * "1" when the request must be confirmed with an OTP before it is carried out, "0" when not.
     */
    @SerializedName("needOTP")
    private String needOTP;
    /**
     * Error details for the error report dialog; absent on success.
     */
    @SerializedName("error")
    private MVError error;

    public SimpleResult() {
    }

    public SimpleResult(Parcel in) {
        // A flag says whether errorCode was set; the value follows only when it was.
        errorCode = in.readInt() == 0 ? null : in.readInt();
        message = in.readString();
        tranIdTracking = in.readString();
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTranIdTracking() {
        return tranIdTracking;
    }

    public String getNeedOTP() {
        return needOTP;
    }

    public MVError getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (errorCode == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(errorCode);
        }
        dest.writeString(message);
        dest.writeString(tranIdTracking);
    }

    public static final Creator<SimpleResult> CREATOR = new Creator<SimpleResult>() {
        @Override
        public SimpleResult createFromParcel(Parcel source) {
            return new SimpleResult(source);
        }

        @Override
        public SimpleResult[] newArray(int size) {
            return new SimpleResult[size];
        }
    };
}
