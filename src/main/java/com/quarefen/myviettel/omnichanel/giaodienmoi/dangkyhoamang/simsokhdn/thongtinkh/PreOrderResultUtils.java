package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import android.text.TextUtils;

import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;

/**
 * Checks on a Viettelpay pre-order reply: the payment web view needs both its process and result
 * URLs. A reply without data counts as empty.
 */
public final class PreOrderResultUtils {

    private PreOrderResultUtils() {
    }

    public static boolean isProcessUrlEmpty(OmiPreOrderV2Result result) {
        return result.getData() == null || TextUtils.isEmpty(result.getData().getUrlProcess());
    }

    public static boolean isResultUrlEmpty(OmiPreOrderV2Result result) {
        return result.getData() == null || TextUtils.isEmpty(result.getData().getUrlResult());
    }
}
