/*
 * Lets an account list or confirmation dialog call back into the fragment that created it, with a
 * stored payload. The type field decides only what onConfirmAutopay does: 0 calls
 * cancelBatchAutoPay, and any other value calls onRegisterBatchPrepaidConfirmed.
 * onChooseListAccount does not read type. It passes the chosen accounts to showPopupConfirmAutopay
 * together with the stored extra and entity. All fields are final and set once, so an instance
 * stays bound to one payload.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.ICallBackConfirmAutopay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IChooseListAccountCallBack;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckRegisterBatchPrepaidAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;

import java.util.List;

/**
 * The field types depend on type. For 0, owner is a TopupAutoPayFragment_13, data a DataEntity and
 * extra a List. For any other value, owner is a TopupAutoPayFragment, data a
 * CheckRegisterBatchPrepaidAutoPayResponse.Data and extra a DataValid. Any other pairing throws
 * ClassCastException on the casts below.
 */
public final class AccountChoiceListener implements ICallBackConfirmAutopay, IChooseListAccountCallBack {
    public final int type;
    public final Object owner;
    public final Object extra;
    public final Object data;

    /**
     * Builds the instance for the account-choice path: a String extra and a DataEntity are exactly
     * what onChooseListAccount casts them to.
     */
    public AccountChoiceListener(TopupAutoPayFragment_13 owner, String extra, RegisteredAutoPayV3.DataEntity data) {
        type = 1;
        this.owner = owner;
        this.extra = extra;
        this.data = data;
    }

    /**
     * Whichever constructor built the instance, owner, extra and data are cast here to
     * TopupAutoPayFragment_13, String and DataEntity.
     */
    @Override
    public void onChooseListAccount(List list) {
        RegisteredAutoPayV3.DataEntity entity = (RegisteredAutoPayV3.DataEntity) this.data;
        ((TopupAutoPayFragment_13) owner).showPopupConfirmAutopay((String) extra, entity, list);
    }

    @Override
    public void onConfirmAutopay() {
        switch (type) {
            case 0:
                {
                    List accounts = (List) this.extra;
                    ((TopupAutoPayFragment_13) owner).cancelBatchAutoPay((RegisteredAutoPayV3.DataEntity) data, accounts);
                    return;
                }
            default:
                {
                    TopupAutoPayContract.DataValid dataValid = (TopupAutoPayContract.DataValid) this.extra;
                    ((TopupAutoPayFragment) owner).onRegisterBatchPrepaidConfirmed((CheckRegisterBatchPrepaidAutoPayResponse.Data) data, dataValid);
                    return;
                }
        }
    }

    /**
     * Used for the onConfirmAutopay paths. Note that data comes before extra here, while the
     * three-argument constructor takes extra first, so swapping them compiles but breaks the
     * casts.
     */
    public AccountChoiceListener(Object owner, int type, Object data, Object extra) {
        this.type = type;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }
}
