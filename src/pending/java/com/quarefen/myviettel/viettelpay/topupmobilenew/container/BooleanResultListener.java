package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

/**
 * Selector 0 routes to the primary promotion result, 1 to the secondary, and any other value to
 * the survey result. The result object must be a Boolean or null, or the cast throws.
 */
public final class BooleanResultListener implements CallBackListener {

    public final int selector;

    public BooleanResultListener(int i) {
        this.selector = i;
    }

    @Override
    public final void onResultListener(Object obj) {
        int i = this.selector;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                TopupV3Fragment$6.onBuyPromotionPrimaryResult(bool);
                return;
            case 1:
                TopupV3Fragment$6.onBuyPromotionSecondaryResult(bool);
                return;
            default:
                TopupV3Fragment$6.onMPinSurveyResult(bool);
                return;
        }
    }
}
