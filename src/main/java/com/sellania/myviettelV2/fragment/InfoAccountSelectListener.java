/*
 * Routes three kinds of callback into InformationAccountFragment: select-box selections,
 * feature-item clicks and merchant calls. Only onSelect reads mode, opening the job picker for 0
 * and the hobby picker for any other value. The other two callbacks ignore mode and forward their
 * model unchanged.
 */
package com.sellania.myviettelV2.fragment;

import com.obtevo.MyVTSelectBox;
import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettelV2.adapter.FeatureInformationAdapter;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

public final class InfoAccountSelectListener implements
        MyVTSelectBox.OnSelectListener,
        FeatureInformationAdapter.ItemClickListener,
        TienIchApdater.CallApiOpenWebView {
    // selects which picker onSelect opens
    public final int mode;
    public final InformationAccountFragment fragment;

    @Override
    public void callApiMerchant(MVInfoTienIchModel mVInfoTienIchModel) {
        this.fragment.openFeature(mVInfoTienIchModel);
    }

    public InfoAccountSelectListener(InformationAccountFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onItemClickListener(FeatureProfileResponse.DataHome dataHome) {
        this.fragment.onFeatureSelectedInternal(dataHome);
    }

    @Override
    public void onSelect() {
        switch (this.mode) {
            case 0:
                this.fragment.showJobPicker();
                return;
            // Every mode other than 0 opens the hobby picker.
            default:
                this.fragment.showHobbyPicker();
                return;
        }
    }
}
