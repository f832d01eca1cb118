/*
 * Defines the VIPER contracts for the reward tab. The view renders commission and register
 * results, the presenter takes a token and a date range, and the interactor makes the same calls
 * with a CommonCallback that carries each reply back.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.model.XHHCommissionModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class RewardSocialSaleContact {
    public interface View extends PresentView<Presenter> {
        void updateView(XHHCommissionModel model);
        void updateViewResultRegister(XHHResultRegisterModel model);

        /**
         * RewardSocialSalePresenter calls this when a commission reply has a non-zero error code.
         */
        void refreshView();
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        /**
         * RewardSocialSaleFragment passes startDate and endDate as dd/MM/yyyy strings for the
         * first and last day of a month.
         */
        void callApiCommission(String token, String startDate, String endDate);
        void callApiResultRegister(String token);

    }

    public interface Interactor extends IInteractor<Presenter> {
        void callApiCommission(String token, String startDate, String endDate, CommonCallback<XHHCommissionModel> callback);
        void callApiResultRegister(String token, CommonCallback<XHHResultRegisterModel> callback);

    }
}
