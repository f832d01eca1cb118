/*
 * Adapts a generic result callback to InfoAuthCmgsFragment. The action code chosen at construction
 * picks which fragment method receives the result, and the addMore flag is passed along unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;

// Forwards a selection result to the fragment handler selected by action.
public final class ResultCallbackListener implements CallBackListener {
    /**
     * 0 sends the result to onSelectTypeResult as a ProvinceModel; any other value sends it to
     * showBottomSheet as an MVPaymentBuySim.
     */
    public final int action;
    public final InfoAuthCmgsFragment fragment;
    public final boolean addMore;

    public ResultCallbackListener(InfoAuthCmgsFragment fragment, boolean addMoreReq, int i) {
        this.action = i;
        this.fragment = fragment;
        this.addMore = addMoreReq;
    }

    @Override
    public final void onResultListener(Object obj) {
        int i = this.action;
        // The cast must match the action: a result of the other type throws ClassCastException
        // here.
        if (i == 0) {
            this.fragment.onSelectTypeResult(this.addMore, (ProvinceModel) obj);
        } else {
            this.fragment.showBottomSheet(this.addMore, (MVPaymentBuySim) obj);
        }
    }
}
