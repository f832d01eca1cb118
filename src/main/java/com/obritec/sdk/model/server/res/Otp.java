package com.obritec.sdk.model.server.res;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the steps that may send an OTP. otpId goes back as otp_trans_id with the typed code.
 */
public class Otp {
    @SerializedName("response_code")
    public String responseCode;

    @SerializedName("otp_trans_id")
    public String otpId;

    @SerializedName("is_need_otp")
    public int needOtp;

    @SerializedName("account_ben_name")
    public String accountBenName;

    @SerializedName("original_request_id")
    public String originalRequestId;

    @SerializedName("trans_fee")
    public Long transFee;

    /**
     * The server sends 1 when the step must be confirmed with an OTP.
     */
    public boolean isNeedOtp() {
        return needOtp == 1;
    }
}
