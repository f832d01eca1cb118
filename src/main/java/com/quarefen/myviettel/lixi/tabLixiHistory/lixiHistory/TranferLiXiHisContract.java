/*
 * Declares the three roles of a screen that lists gift-transfer history between two dates, page by
 * page. The view receives each page through getListTranfersLixi, and a flag tells it whether to
 * append or replace. The presenter is asked for pages by token, offset, limit and two date
 * strings. The interactor fetches them with an extra integer type and reports back through a
 * callback.
 */
package com.quarefen.myviettel.lixi.tabLixiHistory.lixiHistory;

import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;
import java.util.Calendar;

interface TranferLiXiHisContract {
  interface View extends PresentView<Presenter> {
    /**
     * When isLoadmore is false the view should replace its list; when it is true it should append.
     */
    void getListTranfersLixi(ArrayList<TranferMoneyHisData> data, boolean isLoadmore);

    void showErrorLixi();

    void onDialogCancelListener();


    void filterTimeLixi(Calendar fromDay, Calendar toDay);
  }

  interface Presenter extends IPresenter<View, Interactor> {

    void onGroupClickLixi();

    void onBackClickLixi();

    void getListTranferMoneyHistoryLixi(String token, Integer offset, Integer limit, String fromDay, String toDay, boolean isLoadmore);

    int getType();

    String getFromTimeLixi();

    String getToTimeLixi();

    void onMoreListTranferLixi(int offset, int limit, String fromdate, String toDate);

    void showFullImageLixi(String id, String fullName, String subString, String photoPath, String point, String updateTime, String type,int position);

  }

  interface Interactor extends IInteractor<Presenter> {
    /**
     * Unlike the presenter call, this takes an integer type, so the presenter must supply it.
     */
    void getListTranferMoneyHistoryLixi(String token, int offset, Integer limit, Integer type, String fromDate, String toDate, CommonCallback<ListTranferMoneyHisResult> callback);
  }
}
