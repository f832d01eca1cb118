package com.quarefen.myviettel.viettelpay.model;

import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response of the VNPay transaction result lookup: errorCode and message only.
 */
public class MVGetTransactionResultResponse extends SimpleResult {
}
