/*
 * Declares the view, interactor and presenter roles of the registration review screen. The
 * presenter sits between the other two: the view calls submit and the navigation push, the
 * interactor sends the request, and the view receives either result data or an error message.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.detailinformation;

import android.os.Bundle;

import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface MVIDetailInformationContract {
    interface View extends PresentView<Presenter> {
        /**
         * Receives the result data; the fragment takes the order code from it to build the next
         * screen's bundle.
         */
        void onOrderForRegisterInforSuccess(OrderRequestResultModel model);

        void onOrderForRegisterInforError(String message);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Asynchronous; the result arrives only through commonCallback.
         */
        void orderForRegisterInfor(String token, int ship_type, OrderRequestModel model, CommonCallback<OrderRequestResult> commonCallback);
    }

    interface Presenter extends IPresenter<View,
            Interactor> {
        void onPushViewInformationOrder(Bundle bundle);
        /**
         * The token comes from stored user data, and the model is the order request shared by the
         * host activity.
         */
        void submit(String token, OrderRequestModel model);
    }
}
