package com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.models.ScreenApp;
import com.sellania.myviettelV2.fragment.vtpay.UtilityBottomSheetDialogFragment;

import io.reactivex.functions.Function;

/**
 * Maps each ScreenApp of the parent feature to a Feature for the utilities bottom sheet. Type 1
 * uses mapScreenApp, any other type mapScreenAppWithEventId, which also keeps the event id.
 */
public final class FeatureMapper implements Function<ScreenApp, GetKeywordHotResult.Feature> {
    public final GetKeywordHotResult.Feature feature;
    public final int type;

    public FeatureMapper(GetKeywordHotResult.Feature feature, int type) {
        this.feature = feature;
        this.type = type;
    }

    @Override // io.reactivex.functions.Function
    public final GetKeywordHotResult.Feature apply(ScreenApp app) {
        switch (this.type) {
            case 1:
                return UtilityBottomSheetDialogFragment.mapScreenApp(this.feature, app);
            default:
                return UtilityBottomSheetDialogFragment.mapScreenAppWithEventId(this.feature, app);
        }
    }
}
