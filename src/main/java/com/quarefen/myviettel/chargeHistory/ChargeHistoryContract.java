/*
 * Defines the charge history screen as three roles: a View that shows results, a Presenter the
 * View drives, and an Interactor that does the fetching. There are two kinds of history request:
 * card refill history, queried by number, service code and start date, and payment history,
 * queried by number only. Each is delivered through a ViettelCallback, and the View has a success
 * method and an error method for each kind.
 */
package com.quarefen.myviettel.chargeHistory;

import com.quarefen.myviettel.chart.ChargeHistoryChartData;
import com.quarefen.myviettel.model.GetHistoryChagerCardResult;
import com.quarefen.myviettel.model.GetPayHistoryResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

interface ChargeHistoryContract {
    interface View extends PresentView<Presenter>{
        void showData(int type);
        void showNodata();
        void loadChart(List<ChargeHistoryChartData> datas);
        void loadData(ChargeHistoryAdapter adapterMobile);

        void getHistoryChagerSuccess(GetHistoryChagerCardResult result);
        void getHistoryChagerError(String mess);

        void getPayHisSuccess(GetPayHistoryResult result);
        void getPayHisError(String mess);

    }

    interface Presenter extends IPresenter<View,Interactor>{
        void refresh();

        void getHistoryChagerCard(String isdn, String serviceCode,String fromDate);
        void getPayHistory(String isdn);
    }

    /**
     * Takes the same arguments as the matching Presenter methods, plus the callback that receives
     * the typed result.
     */
    interface Interactor extends IInteractor<Presenter>{
        void getHistoryChagerCard(String isdn, String serviceCode,String fromDate, ViettelCallback<GetHistoryChagerCardResult> viettelCallback);
        void getPayHistory(String isdn, ViettelCallback<GetPayHistoryResult> viettelCallback);
    }
}
