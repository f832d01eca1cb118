/*
 * Response for a pincode purchase; it does not extend SimpleResult and maps its own message and
 * errorCode keys. Its data holds the pin code, serial and value as strings. No getter guards
 * against null, so each value may be null when its key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class PincodeBuyResult {
    @SerializedName("data")
    private PincodeBuyData mPincodeBuyData;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("errorCode")
    private String mErrorCode;

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public PincodeBuyData getPincodeBuyData() {
        return mPincodeBuyData;
    }

    public class PincodeBuyData {
        @SerializedName("pinCode")
        private String mPincode;
        @SerializedName("serial")
        private String mSerial;
        @SerializedName("value")
        private String mValue;

        public String getPincode() {
            return mPincode;
        }

        public String getSerial() {
            return mSerial;
        }

        public String getValue() {
            return mValue;
        }
    }
}
