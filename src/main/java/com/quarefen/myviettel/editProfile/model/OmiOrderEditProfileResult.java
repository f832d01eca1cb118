package com.quarefen.myviettel.editProfile.model;

import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer to an order that changes the subscriber's profile; only errorCode and message are read.
 */
public class OmiOrderEditProfileResult extends SimpleResult {
}
