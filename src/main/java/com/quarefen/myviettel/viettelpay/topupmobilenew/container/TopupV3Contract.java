/*
 * Declares the VIPER contract for the top-up screen. The Presenter is typed with this View and
 * Interactor. The Interactor returns nothing and hands its results back through a CommonCallback.
 * The View swaps fragments and manages tabs. Some names appear on more than one layer:
 * getConfigTopupPostPaid takes an isdn in Presenter and Interactor, and takes a
 * ConfigTopupPostPaidResult in View.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.ListTabDynamicModel;
import com.quarefen.myviettel.viettelpay.model.ResponseMultipleTab;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;

import java.util.List;

public interface TopupV3Contract {

    interface Presenter extends IPresenter<View, Interactor> {

        void getConfigTopupPostPaid(String isdn);

        /**
         * The View has two separate outcome callbacks: checkResultSuccess with a transaction id
         * and checkResultFail with a message.
         */
        void callCheckResultPayment(String code);

        void setVtPayCheckIntegration(VtPayCheckIntegrationData vtPayModel);

        void callGetListTab();

        void callCheckMultipleTab(String customerCode);

        void setDataReSelected(GetHisTopUpResult.TopUp topUp);

        /**
         * This overload has no selectedTab argument; the View has a matching pair, selectFragment
         * and selectFragmentWithTab.
         */
        void switchFragment(String topupTabCode, boolean isCallBuyData, GetHisTopUpResult.TopUp topUp);

        void switchFragment(String topupTabCode, String selectedTab, boolean isCallBuyData, GetHisTopUpResult.TopUp topUp);

        /**
         * This is the write side of a boolean whose read side is isLoadDataTabTopupFix.
         */
        void setLoadDataFix(boolean isLoadDataFix);

        boolean isLoadDataTabTopupFix();

        void sendResult(String isdnAcc, PayMethod payMethod, boolean isJoinAutopay, String accountBank);

        void sendTotalPaymentFromCheckout(String price, CalculatorTotalPriceModel.Data total);
    }

    interface Interactor extends IInteractor<Presenter> {

        /**
         * The call is asynchronous, so the result arrives through the callback; the shown
         * implementation forwards both arguments to the network controller.
         */
        void getConfigTopupPostPaid(String isdn, CommonCallback<ConfigTopupPostPaidResult> callback);

        void getListTab(String paymentTypeCode, CommonCallback<ListTabDynamicModel> callback);

        /**
         * The shown implementation passes the code string on unchanged and expects a SimpleResult
         * response.
         */
        void checkResultPayment(String s, CommonCallback<SimpleResult> callback);

    }

    interface View extends PresentView<TopupV3Contract.Presenter> {
        void switchFragment(Fragment fragment, String tag);

        void showTab(int id);

        void getConfigTopupPostPaid(ConfigTopupPostPaidResult result);

        void checkResultSuccess(String transId);

        void checkResultFail(String message);

        /**
         * Receives a tab code string together with the list of tab entries to render.
         */
        void showListTab(String tabTopupFix, List<ListTabDynamicModel.Data> lstTabName);

        /*Xử lý gọi đa tab back về màn mua ĐnT*/
        void handleResponseCheckMultipleTab(ResponseMultipleTab response);

        void showSelectedTab(int index);

        /**
         * Converts a fragment tag name into its tab code.
         */
        String getCodeByTab(String tagName);

        /**
         * Maps a code to an int index, the same type that showTab and showSelectedTab take.
         */
        int getIndexByCode(String code);


        void selectFragment(String tag, GetHisTopUpResult.TopUp topUp);

        void selectFragmentWithTab(String tag, String i1,GetHisTopUpResult.TopUp topUp);
    }
}
