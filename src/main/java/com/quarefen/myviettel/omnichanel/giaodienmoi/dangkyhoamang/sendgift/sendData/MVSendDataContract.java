/*
 * Declares the three roles of the send-data screen. The Presenter takes user actions from the
 * View, asks the Interactor for network calls and reports the results back through View callbacks.
 * Each request has one success and one failure method on the View. Interactor methods deliver
 * parsed replies through a CommonCallback rather than a return value. MVSendDataFragment
 * implements the View.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.sendData;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSuggesModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVRemainGivePackageResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.ContactSync2;

import java.util.List;

public class MVSendDataContract {
    public interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Asks for a package to be given to this number. The View learns the outcome through
         * callGivePackageSuccess or callGivePackageFailed.
         */
        void callGivePackage(String msisdn);

        void callPackageSetting();

        /**
         * The fragment calls this on start and again each time a result popup is closed. The
         * answer arrives as callRemainGivePackageSuccess or callRemainGivePackageFailed.
         */
        void callRemainGivePackage();

        void getListContact();

        /**
         * Called from the fragment when its view-more row is tapped.
         */
        void getlistContactInvalid();

        /**
         * The fragment calls this only after a success popup is closed, passing the number typed
         * in the input field.
         */
        void savePhoneToCache(String phoneNumber);

    }


    public interface View extends PresentView<Presenter> {
        void callGivePackageFailed(String message);

        void callGivePackageSettingFailed();

        void callGivePackageSettingSuccess(MVGivePackageSettingModel.GivePackageSettingModel givePackageSettingModel);

        void callGivePackageSuccess(MVGivePackageModel.GivePackageModel givePackageModel);

        void callRemainGivePackageFailed();

        void callRemainGivePackageSuccess(MVRemainGivePackageResponse.Data data);

        /**
         * The fragment copies this list into the one its adapter already holds.
         */
        void disPlayListContact(List<ContactSync2> list);

        /**
         * true shows the view-more row and false hides it.
         */
        void showButtonViewMore(boolean status);
    }

    public interface Interactor extends IInteractor<Presenter> {
        /**
         * Besides the recipient, takes a list of valid numbers and a package name. The presenter
         * must supply both.
         */
        void callGivePackage(String msisdn, String listPhoneValid, String packageName, CommonCallback<MVGivePackageModel> callback);

        void callGivePackageSetting(String type, CommonCallback<MVGivePackageSettingModel> callback);

        void callGivePackageSuggestion(String msisdn, String listContact, CommonCallback<MVGivePackageSuggesModel> callback);

        void callRemainGivePackage(String msisdn, CommonCallback<MVRemainGivePackageResponse> callback);
    }
}
