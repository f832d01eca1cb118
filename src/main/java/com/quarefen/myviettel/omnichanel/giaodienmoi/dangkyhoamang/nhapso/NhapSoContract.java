/*
 * Declares the three roles of the number-entry step. The view passes a typed number to the
 * presenter. The presenter has the interactor check it with the user's token, and on success the
 * view gets back the accepted number. The presenter also holds the step listener that the view
 * reports to.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapso;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

public interface NhapSoContract  {
    interface Presenter extends IPresenter<View, Interactor> {
        void checkNumber(String number);

        void backToContainer();

        void onChangeOrderCount();

        StepDoneInterface getListener();

        NhapSoPresenter setNumberListener(StepDoneInterface listener);

        void hideKeyboard();
    }

    interface View extends PresentView<Presenter> {
        void onCheckRegisSuccess(String number);

        void hideKeyBoard();
    }

    interface Interactor extends IInteractor<Presenter> {
        void checkNumberRegister(String token, String number, CommonCallback<SimpleResult> commonCallback);
    }
}
