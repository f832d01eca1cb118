/*
 * Forwards code-list requests to NetWorkController, passing the page number as a string along with
 * the caller's callback, which receives the result directly.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model.GetMyCodeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.network.NetWorkController;

class VtIdMyCodeInteractor extends Interactor<VtIdMyCodeContract.Presenter> implements VtIdMyCodeContract.Interactor {

    public VtIdMyCodeInteractor(VtIdMyCodeContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getMyCode(String token, int page, CommonCallback<GetMyCodeResult> callback) {
        // For example, page 2 is sent as "2". Completion is reported only through the callback the
        // presenter supplies.
        NetWorkController.getMyCode(callback, token, String.valueOf(page));
    }
}
