/*
 * Adds no members of its own; everything it offers is inherited from SimpleResult.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.sellania.myviettelV2.model.SimpleResult;

public class GetRegisterVideoServiceResult extends SimpleResult {
}
