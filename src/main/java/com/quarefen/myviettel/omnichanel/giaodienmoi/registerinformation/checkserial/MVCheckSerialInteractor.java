/*
 * Passes validation requests straight to NetWorkController.validRegInfo with the presenter's
 * callback. It holds no state of its own, and results come back only through that callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVValidRegInfoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVCheckSerialInteractor extends Interactor<MVCheckSerialContract.Presenter> implements MVCheckSerialContract.Interactor {

    /**
     * Created by MVCheckSerialPresenter.onCreateInteractor with the presenter itself.
     */
    public MVCheckSerialInteractor(MVCheckSerialContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void validRegInfo(MVValidRegInfoRequest request, CommonCallback<MVValidRegInfoResponse> callback) {

        NetWorkController.validRegInfo(request, callback);
    }
}
