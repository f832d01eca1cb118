/*
 * Adds nothing to SimpleResult; only inherited fields are deserialized into it.
 */
package com.quarefen.myviettel.model.diy;

import com.sellania.myviettelV2.model.SimpleResult;

public class ResendOtpResult extends SimpleResult {
}
