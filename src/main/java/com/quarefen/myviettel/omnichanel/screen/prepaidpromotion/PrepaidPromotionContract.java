/*
 * Declares the three roles of the prepaid promotion screen and how they call each other. The view
 * receives the list or a network error, the presenter starts a load, and the interactor performs
 * the request with a user token and hands the result to a callback.
 */
package com.quarefen.myviettel.omnichanel.screen.prepaidpromotion;

import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.omnichanel.model.PrepaidPromotionModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

public interface PrepaidPromotionContract {
    interface View extends PresentView<Presenter> {
        /**
         * Called with null or an empty list to show the empty state.
         */
        void initListPrepaid(List<PrepaidPromotionModel> prepaidPromotionList);

        void showNetworkError();
    }

    interface Presenter extends IPresenter<PrepaidPromotionContract.View, PrepaidPromotionContract.Interactor> {
        void getListPrepaid();


    }

    interface Interactor extends IInteractor<PrepaidPromotionContract.Presenter> {
        void getListPrepaid(String token, ViettelCallback<GetInfoCDResult> callback);

    }
}
