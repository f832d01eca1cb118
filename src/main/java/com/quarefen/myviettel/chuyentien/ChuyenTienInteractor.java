/*
 * Forwards the presenter's history and fee requests to NetWorkController unchanged, together with
 * the caller's callback. All reply handling, progress dialogs and error display therefore stay in
 * the presenter's callbacks.
 */
package com.quarefen.myviettel.chuyentien;

import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ChuyenTienInteractor extends Interactor<ChuyenTienContract.Presenter>
    implements ChuyenTienContract.Interactor {
  public ChuyenTienInteractor(ChuyenTienContract.Presenter presenter) {
    super(presenter);
  }

  @Override
  public void getListTranferMoneyHistory(String token, int type, Integer offset, Integer limit,
      String fromDate, String toDate, CommonCallback<ListTranferMoneyHisResult> callback) {
    NetWorkController
        .getTranferMoneyHistory(token, type, offset, limit, fromDate, toDate, callback);
  }

  @Override
  public void getFee(String amount, String receiver, CommonCallback<FeeChuyenTienResult> callback) {
    // Amount and receiver go through as strings; nothing is parsed or checked here.
    NetWorkController.getFeeChuyenTien(amount,receiver,callback);
  }
}
