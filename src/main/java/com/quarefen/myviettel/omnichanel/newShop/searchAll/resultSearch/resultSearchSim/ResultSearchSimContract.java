/*
 * Sets out the three roles of the SIM search result screen. The presenter asks the interactor for
 * a page of numbers, then passes rows, progress changes or a captcha prompt to the view.
 * getMoreData requests the next page with the presenter's stored query. onSuccessVerifyCaptcha
 * accepts the result delivered once a captcha is solved.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch.resultSearchSim;

import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface ResultSearchSimContract {
    interface View extends PresentView<Presenter> {
        void setData(ArrayList<NumberModel> numberModels);

        void showProgressBar();

        void hideProgressBar();

        /**
         * The presenter passes its query text and order value here, and they are handed to the
         * captcha dialog.
         */
        void openCaptchaDialog(String text, int type);
    }

    interface Presenter extends IPresenter<View , Interactor>{
        void getListNumber(String isdn, int limit, int offset , int orderNumber , String token);

        void getMoreData();

        void onSuccessVerifyCaptcha(ListNumberResult response);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * The result arrives later through the callback, not as a return value.
         */
        void getListNumber(String isdn, int limit, int offset , int orderNumber , String token , CommonCallback<ListNumberResult> commonCallback);
    }
}
