package com.quarefen.myviettel.model;

import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer of the airtime advance request (advanceMoneyUT); only errorCode and message are read, the
 * message may hold a "[price]" placeholder.
 */
public class AdvanceMoneyUTModel extends SimpleResult {
}
