/*
 * Adds no fields to SimpleResult, so callers read only the shared result fields from it.
 */
package com.quarefen.myviettel.cloud_ca.model.response;

import com.sellania.myviettelV2.model.SimpleResult;

public class GetOTPResponse extends SimpleResult {

}
