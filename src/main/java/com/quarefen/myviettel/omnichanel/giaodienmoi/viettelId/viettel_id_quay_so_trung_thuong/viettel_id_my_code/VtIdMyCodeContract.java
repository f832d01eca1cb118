/*
 * Defines the VIPER roles for the "my code" screen. The presenter takes the subscriber number,
 * page and a dialog flag. The interactor runs the same request and answers through a
 * CommonCallback. The view receives either the resulting Data or a failure message.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model.GetMyCodeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface VtIdMyCodeContract {

  interface View extends PresentView<Presenter> {
    void onGetMyCodeResultSuccess(GetMyCodeResult.Data data);
    void onGetMyCodeResultFail(String message);
  }

  interface Presenter extends IPresenter<View, Interactor> {
    /**
     * The dialog flag exists only at this level, because the interactor's getMyCode has no such
     * parameter.
     */
    void getMyCode(String msisdn, int currentPage, boolean isShowDialog);
  }

  interface Interactor extends IInteractor<Presenter> {
    void getMyCode(String msisdn, int currentPage, CommonCallback<GetMyCodeResult> callback);
  }

}
