package com.quarefen.myviettel.model.cancelDiy35;

import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response of cancelling the DIY35 package: errorCode 0 on success, message to show either way.
 */
public class CancelDIY35Result extends SimpleResult {
}
