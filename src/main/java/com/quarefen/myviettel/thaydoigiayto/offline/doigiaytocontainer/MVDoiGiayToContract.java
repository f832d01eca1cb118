package com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class MVDoiGiayToContract {

    /**
     * Thuc thi cac logic lien quan toi viec du lieu, network
     */
    public interface Interactor extends IInteractor<Presenter> {

    }

    /**
     * Phu trach hien thi, trao doi data voi presenter
     */
    public interface View extends PresentView<Presenter> {

        /**
         * position is the step index, and the fragment keeps it as the current step for back
         * navigation.
         */
        void switchFragment(Fragment fragment, int position);

        void onPositionValidate(int position, boolean isClearAll);

        //Change order count
        void changeOrderCount();
    }

    public interface Presenter extends IPresenter<View, Interactor> {

        void switchFragment(int index);

        void replaceFragment();

        void showSendOrderScreen();

        /**
         * The view calls this when it holds no child fragment for the requested step index.
         */
        void initSwitchStep(int index);
    }
}
