package com.quarefen.myviettel.model;

import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer to a change of the postpaid spending limit; only the common errorCode and message are read.
 */
public class ChangeHanMucResult extends SimpleResult {
}
