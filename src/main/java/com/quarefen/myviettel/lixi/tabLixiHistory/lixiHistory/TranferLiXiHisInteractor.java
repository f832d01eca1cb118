/*
 * Passes each history request unchanged to NetWorkController.getHistoryGift, and the result or
 * failure goes to the given callback. The presenter supplies every argument, including the type
 * value and the date strings.
 */
package com.quarefen.myviettel.lixi.tabLixiHistory.lixiHistory;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class TranferLiXiHisInteractor extends Interactor<TranferLiXiHisContract.Presenter> implements TranferLiXiHisContract.Interactor {

  public TranferLiXiHisInteractor(TranferLiXiHisContract.Presenter presenter) {
    super(presenter);
  }

  @Override
  public void getListTranferMoneyHistoryLixi(String token, int offset, Integer limit, Integer type, String fromDate, String toDate, CommonCallback<ListTranferMoneyHisResult> callback) {
    NetWorkController.getHistoryGift(token, offset, limit, type, fromDate, toDate, callback);
  }
}
