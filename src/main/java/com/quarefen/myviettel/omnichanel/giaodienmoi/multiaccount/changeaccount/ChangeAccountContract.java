/*
 * Declares the three roles of the account-switch screen and how they talk. The view shows the list
 * and the delete confirm, failure and success popups, and toggles edit mode. The presenter handles
 * switching, unlinking, reloading and mode changes. The interactor carries the switch and unlink
 * requests, each with the account, its type and a phone number, and reports back through a
 * CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.changeaccount;

import com.quarefen.myviettel.omnichanel.model.multiAccount.SwitchAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface ChangeAccountContract {
    interface View extends PresentView<Presenter> {
        void setAdapter(ChangeAccountAdapter adapter);

        void viewPopupDelete(String nhan_de_xoa, String account, String accType);

        void viewPopupFailDelete(String text);

        void viewPopupSuccessDelete(String text);

        void changeTxtChangeAcc(boolean b);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void changeAcc();

        void addNewAccount();

        void switchAcc(String account, String accType);

        void unLinkAcc(String account, String accType);

        void getLinkedAcc();
    }

    interface Interactor extends IInteractor<Presenter> {

        void switchAcc(String account, String accType, String phone, CommonCallback<SwitchAccResult> commonCallback);

        void unLinkAcc(String account, String accType, String phone, CommonCallback<SimpleResult> commonCallback);
    }
}
