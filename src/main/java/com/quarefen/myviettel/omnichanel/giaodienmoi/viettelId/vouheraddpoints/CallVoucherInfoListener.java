/*
 * Callback contract that hands a fetched voucher-info result to the code that asked for it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;

public interface CallVoucherInfoListener {
    void onSuccess(GetVoucherInfoResult getVoucherInfoResult);
}
