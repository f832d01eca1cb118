package com.quarefen.myviettel.cloud_ca.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer of the contract-signing token and OTP requests: what the following signing step sends
 * back (request code, contract code, sign token) and the number the OTP went to.
 */
public class GetTokenSignContractResponse extends SimpleResult {
    @Expose
    @SerializedName("data")
    private TokenSignContractData data;

    public TokenSignContractData getData() {
        return data;
    }

    public static class TokenSignContractData {
        @Expose
        @SerializedName("requestCode")
        private String requestCode;
        @Expose
        @SerializedName("contractCode")
        private String contractCode;
        @Expose
        @SerializedName("signToken")
        private String signToken;
        @Expose
        @SerializedName("phoneNumber")
        private String phoneNumber;

        public String getRequestCode() {
            return requestCode;
        }

        public String getContractCode() {
            return contractCode;
        }

        public String getSignToken() {
            return signToken;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
