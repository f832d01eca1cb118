/*
 * Bridges the number-selection flow back into BsSelectPhoneNumberFragment. Callbacks from the
 * number list and from the all-SIM activity both arrive here and are passed on, with no state kept
 * besides the fragment reference.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.AllSimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;

/**
 * Lets one object act as both the number-list callback and the SIM selection result. Each call is
 * forwarded to the held fragment's handler.
 */
public final class SelectPhoneNumberListener implements CallBackListener, AllSimActivity.SimSelectResult {

    /**
     * Held for the listener's lifetime, so the fragment stays reachable for as long as whoever
     * registered this listener keeps it.
     */
    public final BsSelectPhoneNumberFragment fragment;

    public SelectPhoneNumberListener(BsSelectPhoneNumberFragment bsSelectPhoneNumberFragment) {
        this.fragment = bsSelectPhoneNumberFragment;
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public void onResultListener(Object obj) {
        // The generic callback delivers Object, and only a NumberModel is accepted here; any other
        // type throws ClassCastException at this cast.
        this.fragment.setSimNumberFromSelection((NumberModel) obj);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.AllSimActivity.SimSelectResult
    public void onSimSelectedListener(SimPaymentType simPaymentType, NumberModel numberModel, String str, SaveBlockSimInfoResult.Data data) {
        // All four values (payment type, chosen number, the string and the save-block data) reach
        // the fragment unchanged and in the same order.
        this.fragment.onAllSimSelected(simPaymentType, numberModel, str, data);
    }
}
