package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

import android.annotation.SuppressLint;

import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Result of sending a postpaid invitation. Only the error code and message are read.
 */
@SuppressLint("ParcelCreator")
public class SendInviteModel extends SimpleResult {
}
