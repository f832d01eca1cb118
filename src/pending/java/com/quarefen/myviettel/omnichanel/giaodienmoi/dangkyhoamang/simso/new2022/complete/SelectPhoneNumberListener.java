package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.AllSimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;

/**
 * Lets one object act as both the number-list callback and the SIM selection result. Each call is
 * forwarded to a static handler on the held fragment.
 */
public final class SelectPhoneNumberListener implements CallBackListener, AllSimActivity.SimSelectResult {

    public final BsSelectPhoneNumberFragment fragment;

    public SelectPhoneNumberListener(BsSelectPhoneNumberFragment bsSelectPhoneNumberFragment) {
        this.fragment = bsSelectPhoneNumberFragment;
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public void onResultListener(Object obj) {
        // The result must be a NumberModel or null. Any other type throws ClassCastException here.
        BsSelectPhoneNumberFragment.onNumberResult(this.fragment, (NumberModel) obj);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.AllSimActivity.SimSelectResult
    public void onSimSelectedListener(SimPaymentType simPaymentType, NumberModel numberModel, String str, SaveBlockSimInfoResult.Data data) {
        BsSelectPhoneNumberFragment.onSimSelected(this.fragment, simPaymentType, numberModel, str, data);
    }
}
