/*
 * Declares the view, presenter and interactor roles of the eSIM-change step container on top of
 * the VIPER base interfaces. The interactor's getConfigESim takes an ID number and reports back
 * only through a CommonCallback, while the view receives the loaded ConfigESimResponse in
 * getConfigESimSuccess.
 */
package com.quarefen.myviettel.doi_esim.changeesimcontainer;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class MVChangeEsimContainerContract {
    public interface Interactor extends IInteractor<Presenter> {
        void getConfigESim(String idNo, CommonCallback<ConfigESimResponse> callback);
    }

    public interface Presenter extends IPresenter<View, Interactor> {

        /**
         * The position is a step index whose meaning depends on isTXLL, because in the container
         * the TXLL flag inserts a confirmation step at index 1.
         */
        void initSwitchStep(int position, boolean isTXLL);

        void switchFragment(int position, boolean isTXLL);

        void replaceFragment();

        void getConfigESim();

        void setCheckTXLL(boolean isCheckTXLL);

        void setIsVideoCall(String isVideoCall);

        void handleDeepLinkVNeID();
    }

    public interface View extends PresentView<Presenter> {
        void switchFragment(Fragment fragment, int position);

        void changeOrderCount();

        void updateUi(boolean isCheckTXLL);

        void validStep(int position);

        void disableClickedStep();

        void onPositionValidate(int position, boolean isShowed);

        void getConfigESimSuccess(ConfigESimResponse response);
    }
}
