/*
 * Result type that reuses SimpleResult unchanged under its own class.
 */
package com.quarefen.myviettel.model.diy;

import com.sellania.myviettelV2.model.SimpleResult;

public class CancelDIYResult extends SimpleResult {
    public CancelDIYResult() {
    }
}
