/*
 * Declares the three roles of the require-program screen and how they call each other. The
 * presenter asks the interactor to register with a token and gets the result through a
 * CommonCallback. It then tells the view to show its data or to report success, and the view's
 * success hook calls back into the presenter to switch screens.
 */
package com.quarefen.myviettel.social_package_sale.require_program;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

public class RequireSocialPackSaleContract {
    public interface View extends PresentView<Presenter> {
        /**
         * isGoFromHome selects what the main button does, and the model is kept for the screen
         * shown after registration succeeds.
         */
        void setData(boolean isGoFromHome, XHHResultRegisterModel xhhResultRegisterModel);

        void setUpSuccess();
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void callApiXhhRegister(String token);
        void switchToHomeSocialSale(XHHResultRegisterModel xhhResultRegisterModel);
    }

    public interface Interactor extends IInteractor<Presenter> {
        void callApiXhhRegister(String token, CommonCallback<SimpleResult> callback);
    }
}
