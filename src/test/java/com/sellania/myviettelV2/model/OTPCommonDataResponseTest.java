package com.sellania.myviettelV2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The OTP answer: when the last code still counts, how long it lives, whether the number is unblocked. */
public class OTPCommonDataResponseTest {

    private static OTPCommonDataResponse otp(String json) {
        return new Gson().fromJson(json, OTPCommonDataResponse.class);
    }

    @Test
    public void aLimitErrorKeepsTheRecentCodeAlive() {
        assertTrue(otp("{code:'OTP_COMMON_MAX_OTP_ERROR',oldExpiredTime:120}").isRecentOTPValid());
        assertTrue(otp("{code:'OTP_COMMON_PER_MONTH_ERROR',oldExpiredTime:120}").isRecentOTPValid());
        assertFalse(otp("{code:'OTP_COMMON_MAX_OTP_ERROR',oldExpiredTime:0}").isRecentOTPValid());
        assertFalse(otp("{code:'OTHER',oldExpiredTime:120}").isRecentOTPValid());
    }

    @Test
    public void expiryFallsBackToTheOldCodeOnlyWhenMissing() {
        assertEquals(90, otp("{expriedTime:'90',oldExpiredTime:120}").getIntExpriedTime());
        assertEquals(120, otp("{oldExpiredTime:120}").getIntExpriedTime());
        assertEquals(0, otp("{expriedTime:'soon',oldExpiredTime:120}").getIntExpriedTime());
        assertFalse(otp("{}").isUnblockOtp());
        assertTrue(otp("{isUnblockOtp:0}").isUnblockOtp());
    }
}
