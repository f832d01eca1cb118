/*
 * Declares the VIPER roles for the invite-contact screen. The View shows invitable numbers or a
 * failure, the Presenter starts a lookup, and the Interactor runs it and reports through a
 * CommonCallback.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.contact_xhh;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public class XhhContactNewContract {
    public interface View extends PresentView<Presenter> {

        void updateViewListIsdn(List<String> lstIsdn);

        void updateViewFailListIsdn();
    }


    public interface Presenter extends IPresenter<View, Interactor> {

        /**
         * msisdns is a comma-separated list of numbers, built by the fragment.
         */
        void callApiListIsdn(String token, String msisdns);
    }


    public interface Interactor extends IInteractor<Presenter> {

        void callApiListIsdn(String token, String msisdns, CommonCallback<ListIsdnResult> callback);
    }

}
