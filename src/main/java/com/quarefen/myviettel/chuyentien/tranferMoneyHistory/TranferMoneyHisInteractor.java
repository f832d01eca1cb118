/*
 * Forwards history requests to NetWorkController.getTranferMoneyHistory with every argument
 * unchanged, including the presenter's type and the page parameters. It holds no state and handles
 * no result itself; the presenter's callback receives success or error.
 */
package com.quarefen.myviettel.chuyentien.tranferMoneyHistory;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

/**
 * Interactor : TranferMoneyHisInteractor
 */
class TranferMoneyHisInteractor extends Interactor<TranferMoneyHisContract.Presenter> implements TranferMoneyHisContract.Interactor {

    public TranferMoneyHisInteractor(TranferMoneyHisContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void getListTranferMoneyHistory(String token,  int type,Integer offset, Integer pageSize, String fronTime, String toTime, CommonCallback<ListTranferMoneyHisResult> callback) {
        NetWorkController.getTranferMoneyHistory(token,type,offset,pageSize,fronTime,toTime,callback);
    }
}
