/*
 * Defines the VIPER contract for the step container. The View swaps step fragments by position,
 * chooses between online and home/store step layouts, marks positions as validated and refreshes
 * an order count. The Presenter drives step switching, loads introduce data and config through
 * callbacks, and forwards a serial code to the number-entry step. The Interactor adds nothing to
 * its base interface.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;
import com.sellania.myviettelV2.model.ConfigCmgsResult;

public interface CmgsContainContract {

    interface View extends PresentView<Presenter> {

        void switchFragmentSimSoShop(Fragment fragment, int position);

        void initStepOnline();

        void initStepHomeStore();

        void onPositionValidateSimSoShop(int position, boolean isValidate);

        void changeOrderCount();
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void initSwitchStepSimSoShop(int position);

        void switchFragmentSimSoShop(int position);

        void replaceFragmentSimSoShop();

        void initStepVideoCall();

        void initStepPayment();

        void instructions(CallBackListener<CmgsIntroduceResult.CmgsIntroduceData> callBackListener);

        void getConfig(Activity mActivity, CallBackListener<ConfigCmgsResult.ConfigCmgsResponse> callBackListener);

        void setSerialCode(String serialCode);
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
