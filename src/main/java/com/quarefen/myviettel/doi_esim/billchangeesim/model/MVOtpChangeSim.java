/*
 * A result type with no fields beyond those inherited from SimpleResult.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim.model;

import com.sellania.myviettelV2.model.SimpleResult;

public class MVOtpChangeSim extends SimpleResult {
}
