/*
 * Declares the three roles of the women's day data-gift screen. The View shows package settings,
 * gift results, a contact list and a view-more toggle. The Presenter takes the view's requests:
 * load settings, gift to a number, choose or load contacts. The Interactor makes the two network
 * requests and reports through a CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.ContactSync2;

import java.util.List;

public class MVSendDataWomansDayContract {
    public interface View extends PresentView<Presenter> {
        void callGivePackageSettingSuccess(MVGivePackageSettingModel.GivePackageSettingModel item);

        void callGivePackageSettingFailed();

        void callGivePackageFailed(String description);

        void callGivePackageSuccess(MVGivePackageModel.GivePackageModel itemObject);

        void disPlayListContact(List<ContactSync2> listContactViewDisplay);

        /**
         * In the fragment, setting the input text fires its text watcher, so the stored number and
         * the send button state follow the chosen contact.
         */
        void setContactChoose(String item);

        void showButtonViewMore(boolean show);
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        void callPackageSetting();

        void giveWomansDayPackage(String msisdn);

        void showViewChooseContact();

        void getListContact();

        void getlistContactInvalid();
    }

    public interface Interactor extends IInteractor<Presenter> {
        void callGivePackageSetting(String contentView, CommonCallback<MVGivePackageSettingModel> commonCallback);

        /**
         * The shown interactor passes both msisdn and isdn unchanged to the network controller.
         */
        void giveWomansDayPackage(String msisdn, String isdn, CommonCallback<MVGivePackageModel> commonCallback);
    }
}
