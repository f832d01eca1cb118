/*
 * Routes the feature list emitted by an RxJava pipeline into a UtilityBottomSheetDialogFragment,
 * with the constructor's type choosing which static list handler receives it.
 */
package com.sellania.myviettelV2.fragment.vtpay;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FeatureListConsumer implements Consumer {
    /**
     * 0 selects setFeatureList; every other value selects refreshFeatureList.
     */
    public final int type;
    public final UtilityBottomSheetDialogFragment fragment;

    public FeatureListConsumer(UtilityBottomSheetDialogFragment utilityBottomSheetDialogFragment, int type) {
        this.type = type;
        this.fragment = utilityBottomSheetDialogFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object list) {
        UtilityBottomSheetDialogFragment utilityBottomSheetDialogFragment = this.fragment;
        switch (this.type) {
            case 0:
                UtilityBottomSheetDialogFragment.setFeatureList(utilityBottomSheetDialogFragment, (List) list);
                return;
            default:
                UtilityBottomSheetDialogFragment.refreshFeatureList(utilityBottomSheetDialogFragment, (List) list);
                return;
        }
    }
}
