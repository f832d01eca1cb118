/*
 * Forwards the update request to the network layer: the thirteen values and the callback go to
 * NetWorkController.khdnUpdateCusInfoOnline in the same order they arrive.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.guiyeucau;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class GuiYeuCauOnlineKHDNInteractor extends Interactor<GuiYeuCauOnlineKHDNContract.Presenter> implements GuiYeuCauOnlineKHDNContract.Interactor {
    public GuiYeuCauOnlineKHDNInteractor(GuiYeuCauOnlineKHDNContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void updateCusInfoOnline(String token, String otp, String channel, OrderRequestModel orderRequestModel, String phone, String transId, String seriNumbers, String apiSource, String sourceCode, String note, String inviteCode, String msisdnPos, String sgnCustId, CommonCallback<SimpleResult> callback) {
        // No checking or changes here; the presenter's callback receives the response or failure
        // directly.
        NetWorkController.khdnUpdateCusInfoOnline(token, otp, channel, orderRequestModel, phone, transId, seriNumbers, apiSource, sourceCode, note, inviteCode, msisdnPos, sgnCustId, callback);

    }
}
