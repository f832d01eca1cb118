/*
 * Sends callbacks to static handlers of BsContractCompleteFragment, and the id given at
 * construction picks which handler runs. One id drives both the result callback and the dialog
 * click. Each instance's id therefore decides both of its routes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.model.UpdateOrderBuySimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

import java.util.List;

public final class ContractCompleteListener implements CallBackListener, UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis {
    /**
     * Picks the branch in both callbacks. It is final, so it is set once per instance.
     */
    public final int id;
    public final BsContractCompleteFragment fragment;

    public ContractCompleteListener(BsContractCompleteFragment bsContractCompleteFragment, int i) {
        this.id = i;
        this.fragment = bsContractCompleteFragment;
    }

    @Override // com.obtevo.UIDialogImageCustom.UIDialogCustomListener, com.obtevo.UIDialogImageCustom.UIDialogCustomListenerDismis
    public final void onClick(Dialog dialog) {
        // Id 5 is the update-success popup's submit. Every other id, including unknown
        // ones, is its dismiss: both finish the screen.
        switch (this.id) {
            case 5:
                BsContractCompleteFragment.finishAfterSuccessPopup(this.fragment, dialog);
                return;
            default:
                BsContractCompleteFragment.dismissSuccessPopupAndFinish(this.fragment, dialog);
                return;
        }
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public final void onResultListener(Object obj) {
        // Ids 0 to 3 each choose a handler and cast the result to the type that handler takes. Any
        // other id treats the result as an error string. A result whose runtime type does not fit
        // the id's cast throws ClassCastException before the handler is reached.
        switch (this.id) {
            case 0:
                BsContractCompleteFragment.showContractView(this.fragment, (String) obj);
                return;
            case 1:
                BsContractCompleteFragment.addBillsToAdapter(this.fragment, (List) obj);
                return;
            case 2:
                BsContractCompleteFragment.onSignatureChanged(this.fragment, (String) obj);
                return;
            case 3:
                BsContractCompleteFragment.handleUpdateOrderResult(this.fragment, (UpdateOrderBuySimResult) obj);
                return;
            default:
                BsContractCompleteFragment.handleUpdateOrderError(this.fragment, (String) obj);
                return;
        }
    }
}
