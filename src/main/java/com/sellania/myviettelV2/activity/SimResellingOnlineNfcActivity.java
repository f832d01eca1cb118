package com.sellania.myviettelV2.activity;

/**
 * Online SIM change opened from the transfer-SIM notification dialog on NFC-capable devices. The
 * server was told about NFC support when the conditions were checked; the flow is the same.
 */
public class SimResellingOnlineNfcActivity extends SimResellingOnlineActivity {
}
