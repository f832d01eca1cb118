/*
 * Forwards two callbacks to PreToPosContainFragment: a positive click in a warning dialog opens
 * the change-document dialog, and a listener result is shown in the change-message dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019;

import com.obtevo.UiDialogWarning;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class PreToPosCallback implements CallBackListener, UiDialogWarning.UIDialogWarningListener {
    public final PreToPosContainFragment fragment;

    public PreToPosCallback(PreToPosContainFragment preToPosContainFragment) {
        this.fragment = preToPosContainFragment;
    }

    @Override
    public final void onPositiveClick() {
        this.fragment.showChangeDocumentDialog();
    }

    @Override
    public final void onResultListener(Object obj) {
        // The cast throws ClassCastException for any result that is not MessageResponse.Data.
        this.fragment.showChangeMessageDialog((MessageResponse.Data) obj);
    }
}
