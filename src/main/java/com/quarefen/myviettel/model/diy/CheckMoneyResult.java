/*
 * Result type with SimpleResult's fields and no payload of its own.
 */
package com.quarefen.myviettel.model.diy;

import com.sellania.myviettelV2.model.SimpleResult;

public class CheckMoneyResult extends SimpleResult {
}
