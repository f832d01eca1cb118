/*
 * Declares the three roles of a result screen. The presenter supplies the order result and survey
 * type and handles the back and home clicks. The view receives a survey model to open. The
 * interactor sends a survey check with a token, a survey type and a channel, and reports back
 * through a callback.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim.change_esim_result;

import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.CheckSurveyModel;
import com.sellania.myviettelV2.model.CheckSurveyResult;

public class MVChangeEsimResultContract {


    public interface Presenter extends IPresenter<View, Interactor> {

        String getmSurveyType();

        OrderRequestResult getOrderRequestResult();

        void callApiCheckSurvey();

        void onClickBack();

        void oncClickHome();

    }

    public interface View extends PresentView<Presenter> {

        void getLinkWebView(CheckSurveyModel changeEsimNetworkResult);
    }

    public interface Interactor extends IInteractor<Presenter> {
        /**
         * The result arrives later through the callback, not as a return value, so callers must
         * handle it inside onSuccess or onError.
         */
        void callCheckSurvey(String token, String sharedSurveyType, String sharedXchannel, CommonCallback<CheckSurveyResult> callback);
    }
}
