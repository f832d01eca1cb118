package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Smart OTP: the one-time codes (RFC 6238's published values), which features use it, and the app version it needs. */
@RunWith(RobolectricTestRunner.class)
public class TOTPTest {

    private static final String SEED20 = "3132333435363738393031323334353637383930";

    @Test
    public void codesMatchThePublishedTimeStepValues() {
        assertEquals("94287082", TOTP.generateTOTP(SEED20, "1", "8"));
        assertEquals("07081804", TOTP.generateTOTP(SEED20, "23523EC", "8"));
        assertEquals("89005924", TOTP.generateTOTP(SEED20, "273EF07", "8"));
        assertEquals("287082", TOTP.generateTOTP(SEED20, "1", "6"));
        assertEquals("46119246", TOTP.generateTOTP256(SEED20 + "313233343536373839303132", "1", "8"));
        assertEquals("90693936", TOTP.generateTOTP512(SEED20 + SEED20 + SEED20 + "31323334", "1", "8"));
    }

    @Test
    public void aFeatureUsesSmartOtpWhenItsFirstEntryIsShown() {
        ConfigSmartOtpResponse config = new Gson().fromJson("{\"data\":{\"businessProcesses\":["
                + "{\"id\":\"tra_chi_tiet_cuoc_tra_truoc\",\"isShow\":\"1\"},{\"id\":\"other\",\"isShow\":\"0\"},"
                + "{\"id\":\"other\",\"isShow\":\"1\"}]}}", ConfigSmartOtpResponse.class);
        assertTrue(TOTP.isActiveFeature(config.getData().getBusinessProcesses(), "tra_chi_tiet_cuoc_tra_truoc"));
        assertFalse(TOTP.isActiveFeature(config.getData().getBusinessProcesses(), "other"));
        assertFalse(TOTP.isActiveFeature(config.getData().getBusinessProcesses(), "missing"));
        assertFalse(TOTP.isActiveFeature(null, "other"));
    }

    private static boolean enabledFor(Context context, String configured) {
        new SharedPref(context).putString("GetSettingV3Result", configured == null ? "{\"data\":{}}"
                : "{\"data\":{\"smart_otp\":\"{\\\"version_app\\\":\\\"" + configured + "\\\"}\"}}");
        return TOTP.isEnableSOtp(context);
    }

    @Test
    public void smartOtpNeedsTheConfiguredAppVersionOrAnOlderOne() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(enabledFor(context, "7.30"));
        assertTrue(enabledFor(context, "7.34"));
        assertTrue(enabledFor(context, "6.99"));
        assertFalse(enabledFor(context, "7.40"));
        assertFalse(enabledFor(context, "8.0"));
        assertFalse(enabledFor(context, null));
    }
}
