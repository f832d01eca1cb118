/*
 * Carries out the screen's two network requests by handing every argument, including the
 * presenter-built callback, straight to static NetWorkController methods. It keeps no state and
 * never looks at a response. Results arrive only through the CommonCallback that the presenter
 * supplies.
 */
package com.quarefen.myviettel.thaydoigiayto.online.guiyeucau;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.SimpleResult;

//implement Interactor tdtt
class GuiYeuCauOnlineInteractor extends Interactor<GuiYeuCauOnlineContract.Presenter> implements GuiYeuCauOnlineContract.Interactor {

    public GuiYeuCauOnlineInteractor(GuiYeuCauOnlineContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void getOtpForInfoChange(String userName, CommonCallback<SimpleResult> commonCallback) {
        // No progress or error handling happens here; the callback built by the presenter hides
        // the progress indicator and shows the result.
        NetWorkController.getOtpForInfoChange(userName, commonCallback);
    }

    @Override
    public void updateCusInfoOnline(String cusAccount, String birthDate, CusAiData cusAiData, OrderRequestModel orderRequestModel,
                                    String cusName, String cusTin, String province, String district, String precinct, String cusEmail,
                                    String contact, String contactPhone, String cusAddress, String idType, String idNo, CommonCallback<SimpleResult> commonCallback) {
        // The arguments go on in the same order the contract declares, so adding a field means
        // changing the contract, this call and the presenter together.
        NetWorkController.updateCusInfoOnline(cusAccount, birthDate, cusAiData, orderRequestModel, cusName, cusTin, province, district, precinct, cusEmail,
                contact, contactPhone, cusAddress, idType, idNo, commonCallback);
    }
}
