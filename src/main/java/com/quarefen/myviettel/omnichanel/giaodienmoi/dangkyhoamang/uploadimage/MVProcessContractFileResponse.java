/*
 * Response type for contract file uploads, carrying only the fields inherited from SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage;

import com.sellania.myviettelV2.model.SimpleResult;

public class MVProcessContractFileResponse extends SimpleResult {
}
