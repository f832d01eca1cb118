package com.sellania.myviettelV2.util;

/**
 * Intent extra keys shared by the V2 screens.
 */
public class Constants {
    /** Marks the online SIM change screen as opened from the transfer-SIM notification dialog. */
    public static final String FROM_NOTIFY_TAP_SIM = "FROM_NOTIFY_TAP_SIM";
}
