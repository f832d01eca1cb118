/*
 * Declares the view, presenter and interactor roles of the invite-postpaid screen. The presenter
 * asks the interactor to validate the phone number with a token through a callback. It then tells
 * the view either to show the tabs with the returned Data or to show the validation dialog. The
 * presenter also exposes its container view.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid;

import com.quarefen.myviettel.omnichanel.model.invite_postpaid.Data;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface InvitePostPaidContact {
    interface View extends PresentView<InvitePostPaidContact.Presenter> {
        void validatePhoneNumberSuccess(Data data);

        void showDialogValidatePhoneNumber();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getValidatePhoneNumber();

        ContainerView getContainerView();
    }


    interface Interactor extends IInteractor<Presenter> {
        void getValidatePhoneNumber(String token, CommonCallback<ValidatePhoneNumberModel> callback);
    }
}
