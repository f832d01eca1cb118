/*
 * Declares the view, presenter and interactor roles of the transfer screen. The presenter asks the
 * interactor for transfer history pages and for the fee, and the interactor reports back through
 * CommonCallback. The presenter then calls the view with the list or fee, or with a failure
 * method, and also holds the amount, fee and receiver for later steps.
 */
package com.quarefen.myviettel.chuyentien;

import com.quarefen.myviettel.chuyentien.tranferMoneyHistory.TranferMoneyHisFragment;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface ChuyenTienContract {
  interface View extends PresentView<Presenter> {
    /**
     * isLoadMore is passed back as given in the request, so the view can tell a further page from
     * a first load.
     */
    void getListTranfers(ArrayList<TranferMoneyHisData> listTranfer, boolean isLoadMore);

    void getListTranfersFail();

    void getFeeChuyenTienSuccess(FeeChuyenTienResult data);

    void getFeeFail();
  }

  interface Presenter extends IPresenter<View, Interactor> {
    void onChuyenTienSuccess(String numberPhone, long amout);

    void onClickTranferMoneyHis();

    TranferMoneyHisFragment getTranferMoneyHisFragment(int position);

    long getAmout();

    Integer getFee();

    String getRecieve();

    void onMoreListTranfer(int offset);

    /**
     * Offset and limit select the page; the presenter's load-more path sends limit 20 and null
     * dates.
     */
    void getListTranferMoneyHistory(String token, int type, Integer offset, Integer limit, String fromDate, String toDate, boolean isLoadMore);

    void getFee(String amount, String receiver);

  }

  interface Interactor extends IInteractor<Presenter> {
    void getListTranferMoneyHistory(String token, int type, Integer offset, Integer limit, String fromDate, String toDate, CommonCallback<ListTranferMoneyHisResult> callback);

    void getFee(String amount, String receiver,CommonCallback<FeeChuyenTienResult> feeCallback);

  }
}
