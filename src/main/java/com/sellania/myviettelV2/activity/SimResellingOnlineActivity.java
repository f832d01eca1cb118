package com.sellania.myviettelV2.activity;

import com.quarefen.myviettel.omnichanel.changesim4g.ChangeSim4GActivity;

/**
 * Online SIM change opened from the transfer-SIM notification dialog on devices without NFC:
 * the change-SIM flow, whose options screen gets the intent's extras.
 */
public class SimResellingOnlineActivity extends ChangeSim4GActivity {
}
