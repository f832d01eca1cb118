/*
 * Runs the detail screen's three network requests by passing every argument straight to the
 * matching static NetWorkController method. The result or failure comes back only through the
 * callback, which the presenter builds. The class adds no fields beyond the presenter handed to
 * the base class.
 */
package com.quarefen.myviettel.fix_line_2019.detail;

import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

public class FixLineDetailInteractor extends Interactor<FixLineDetailContract.Presenter> implements FixLineDetailContract.Interactor {

    public FixLineDetailInteractor(FixLineDetailContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void cancelOmiDeployTask(String phone, String note, CommonCallback<SimpleResult> callback) {
        NetWorkController.cancelOmiDeployTask(phone, note, callback);
    }

    @Override
    public void updateStatusAppointment(String phone, String note, String appointmentId, CommonCallback<SimpleResult> callback) {
        NetWorkController.updateStatusAppointment(phone, note, appointmentId, callback);
    }

    @Override
    public void getListOrderFixLine(String phone, String type, CommonCallback<GetListOrderV2Result> callback) {
        NetWorkController.getListOrderFixLine(phone, type, callback);
    }
}
