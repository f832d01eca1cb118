/*
 * Declares the three roles of the account lookup screen. The presenter starts the request, the
 * interactor performs it and reports through a callback, and the view receives either the parsed
 * data block or an error message.
 */
package com.quarefen.myviettel.omnichanel.screen.searchinfoaccount;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.network.ViettelCallback;

public interface SearchInfoAccountContract {
    interface Presenter extends IPresenter<View, Interactor> {
        void getPreChargeAccount(String sdt, String idNo, String typeSubsNo);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * The presenter's start passes typeSubsNo as either "F" or "1".
         */
        void getPreChargeAccount(String sdt, String idNo, String typeSubsNo, ViettelCallback<SearchInfoAccount> callback);
    }

    interface View extends PresentView<Presenter> {
        void onRequestChargeAccountSuccess(SearchInfoAccount.Data data);

        void onRequestChargeAccountFailed(String msg);
    }
}
