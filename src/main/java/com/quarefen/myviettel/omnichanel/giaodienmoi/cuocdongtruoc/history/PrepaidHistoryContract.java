/*
 * Defines the screen's three roles. The presenter asks the interactor to fetch promotions with the
 * user token through a callback, then pushes either the resulting list or a network error to the
 * view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.history;

import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.omnichanel.model.PrepaidPromotionModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

public interface PrepaidHistoryContract {
    interface View extends PresentView<Presenter> {
        void initListPrepaid(List<PrepaidPromotionModel> prepaidPromotions);

        void showNetworkError();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListPrepaid(String token, ViettelCallback<GetInfoCDResult> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getListPrepaid();
    }
}
