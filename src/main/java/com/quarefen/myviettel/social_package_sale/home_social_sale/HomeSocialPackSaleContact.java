/*
 * Declares the contracts for the sale home screen. The presenter builds the three tab fragments
 * and opens the rules screen. The view receives the registration result to display.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale;

import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class HomeSocialPackSaleContact {

    public interface View extends PresentView<Presenter> {
        void setData(XHHResultRegisterModel xhhResultRegisterModel);
    }

    public interface Presenter extends IPresenter<View, Interactor> {

        ViewFragment getHistorySocialSaleFragment();

        ViewFragment getInvitePackSocialSaleFragment();

        ViewFragment getRewardSocialSaleFragment();

        /**
         * The home fragment's help button passes true here. The presenter forwards the flag
         * unchanged to the rules screen presenter.
         */
        void switchToTheLe(boolean isInvitePackTab);
    }

    public interface Interactor extends IInteractor<Presenter> {

    }
}
