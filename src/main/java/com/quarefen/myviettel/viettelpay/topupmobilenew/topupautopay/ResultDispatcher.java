/*
 * Carries one DataEntity, so that the success flag and message of an unregister or cancel request
 * come back to the fragment together with the entity they concern. Type picks which of three
 * fragment handlers receives them.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;

public final class ResultDispatcher implements TopupAutoPayContract.IListenerResult {
    public final int type;
    public final TopupAutoPayFragment fragment;
    public final RegisteredAutoPayV3.DataEntity entity;

    public ResultDispatcher(TopupAutoPayFragment fragment, RegisteredAutoPayV3.DataEntity entity, int type) {
        this.type = type;
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final void onResult(boolean success, String message) {
        switch (this.type) {
            case 0:
                TopupAutoPayFragment.onUnregisterAutopayPrepaidResult(this.fragment, this.entity, success, message);
                return;
            case 1:
                this.fragment.onUnregisterAutopayResult(this.entity, success, message);
                return;
            // Any type other than 0 or 1 takes this batch-cancel branch, which goes through a
            // static method on the fragment class, as case 0 does.
            default:
                TopupAutoPayFragment.invokeCancelBatchAutoPay(this.fragment, this.entity, success, message);
                return;
        }
    }
}
