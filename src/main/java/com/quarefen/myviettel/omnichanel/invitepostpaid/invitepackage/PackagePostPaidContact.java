/*
 * Defines the contract between the package screen's view, presenter and interactor. The presenter
 * asks the interactor for network calls using a token and phone number, and reports the results
 * back to the view through the three View callbacks.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage;

import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ListPostPaidPackageModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.PackagePostPaidModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SendInviteModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface PackagePostPaidContact {

    interface View extends PresentView<PackagePostPaidContact.Presenter> {

        void loadListPostPaidPackageSuccess(List<PackagePostPaidModel> mList, String phoneNumber);

        void loadListPostPaidPackageFail(String message);

        /**
         * result is true when the server reported error code 0; message carries the server text in
         * both cases.
         */
        void inviteResult(String message, boolean result);
    }

    interface Presenter extends IPresenter<PackagePostPaidContact.View, PackagePostPaidContact.Interactor> {


        void getListPostPaidPackage();

        void getSendInvite(String code);
    }

    interface Interactor extends IInteractor<PackagePostPaidContact.Presenter> {

        /**
         * Both calls deliver their response asynchronously through the given CommonCallback.
         */
        void getListPostPaidPackage(String token, String phoneNumber, CommonCallback<ListPostPaidPackageModel> callback);

        void getSendInvite(String token, String phoneNumber, String code, CommonCallback<SendInviteModel> callback);
    }
}
