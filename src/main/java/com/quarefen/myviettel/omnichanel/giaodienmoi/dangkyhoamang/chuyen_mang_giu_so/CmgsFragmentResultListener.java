/*
 * Adapts the untyped CallBackListener to CmgsContainFragment. A resultType of 0 casts the result
 * to CmgsIntroduceData for storeIntroduceData, and every other type casts it to ConfigCmgsResponse
 * for applyConfigResponse. Each instance is bound to one fragment and one result type, so the
 * caller must match the type to the request it answers, or the cast throws ClassCastException.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;
import com.sellania.myviettelV2.model.ConfigCmgsResult;

public final class CmgsFragmentResultListener implements CallBackListener {
    public final CmgsContainFragment fragment;
    public final int resultType;

    public CmgsFragmentResultListener(CmgsContainFragment cmgsContainFragment, int i) {
        this.resultType = i;
        this.fragment = cmgsContainFragment;
    }

    @Override
    public final void onResultListener(Object obj) {
        switch (this.resultType) {
            case 0:
                this.fragment.storeIntroduceData((CmgsIntroduceResult.CmgsIntroduceData) obj);
                return;
            default:
                this.fragment.applyConfigResponse((ConfigCmgsResult.ConfigCmgsResponse) obj);
                return;
        }
    }
}
