/*
 * Declares the policy screen's three roles: the view asks the presenter to load policy text with a
 * token, the presenter fetches it through an interactor callback, and the view receives the
 * resulting string.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.pre_to_pos_policy;

import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface PreToPosPolicyContract {
    interface Presenter extends IPresenter<View, Interactor> {
        void getPreToPosPolicy(String token);
    }

    interface View extends PresentView<Presenter> {
        void onSuccess(String policyContent);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getPreToPosPolicy(String request, CommonCallback<BaseResponse> callback);
    }
}
