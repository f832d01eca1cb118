/*
 * Declares the contract for the gift-package history screen: the view asks the presenter for a
 * page of history and for the screen's description setting, the presenter forwards each request to
 * the interactor together with a callback, and that callback reports back through the view's
 * success or failed method.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface MVSendGiftHistoryContact {

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * The fragment passes pages counting from 1 and always a limit of 20.
         */
        void retrieveGivePackageHistory(String token, int page, int limit);

        void retrieveGivePackageSetting(String token);
    }

    interface Interactor extends IInteractor<Presenter> {
        void retrieveGivePackageHistory(String token, int page, int limit, CommonCallback<MVHistoryResponse> callback);

        void retrieveGivePackageSetting(String token, CommonCallback<MVGivePackageSettingModel> callback);
    }

    interface View extends PresentView<Presenter> {

        void retrieveGivePackageHistoryFailed();

        void retrieveGivePackageHistorySuccess(List<MVHistoryResponse.Data> data);

        void retrieveGivePackageSettingFailed();

        void retrieveGivePackageSettingSuccess(MVGivePackageSettingModel.GivePackageSettingModel model);
    }

}
