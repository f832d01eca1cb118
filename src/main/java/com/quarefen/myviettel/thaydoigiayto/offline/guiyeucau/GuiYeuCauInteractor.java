/*
 * Interactor for the send-request step; it only hands its presenter to the base Interactor.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.guiyeucau;

import com.gemvietnam.base.viper.Interactor;

class GuiYeuCauInteractor extends Interactor<GuiYeuCauContract.Presenter> implements GuiYeuCauContract.Interactor {

    public GuiYeuCauInteractor(GuiYeuCauContract.Presenter presenter) {
        super(presenter);
    }
}
