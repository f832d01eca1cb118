package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response of the eSIM change instruction request: errorCode and message only.
 */
public class InstructionChangeEsimResult extends SimpleResult {
}
