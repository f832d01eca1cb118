/*
 * Defines the three roles of the transfer history screen and how they call one another. The View
 * renders pages of TranferMoneyHisData and the state of the date filter, the Presenter turns user
 * actions into page requests, and the Interactor performs the fetch with a callback. Requests go
 * from View to Presenter to Interactor, and results come back through the Presenter to the View.
 */
package com.quarefen.myviettel.chuyentien.tranferMoneyHistory;

import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Contract : TranferMoneyHisContract
 */
interface TranferMoneyHisContract {

    interface View extends PresentView<Presenter> {

        void filterTime(Calendar fCld,Calendar Tcld);

        void getListTranfers(ArrayList<TranferMoneyHisData> tranferMoneyHisDatas,boolean loadMore);

        void onCancelListenerDialog();

        void onErrorListTranferMoneyHistory();


    }

    interface Presenter extends IPresenter<View, Interactor> {

        void getListTranferMoneyHistory(String token,Integer offset, Integer pageSize,String fronTime,String toTime,boolean loadMore);

        void onBackClick();

        int getType();

        void onGroupClick();

        String getFromTime();
        String getToTime();
        void onMoreListTranfer(int offset);

    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Unlike the Presenter's method, this one also takes the record type, and it takes a
         * callback that receives the result in place of a loadMore flag.
         */
        void getListTranferMoneyHistory(String token,int type, Integer offset, Integer pageSize, String fronTime, String toTime, CommonCallback<ListTranferMoneyHisResult> callback);
    }

}
