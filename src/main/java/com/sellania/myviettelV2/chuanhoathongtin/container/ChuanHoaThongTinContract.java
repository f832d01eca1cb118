/*
 * Defines the contract for the container screen. The presenter opens steps by index, and the view
 * shows a step fragment, marks steps validated and adds step bar entries.
 */
package com.sellania.myviettelV2.chuanhoathongtin.container;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface ChuanHoaThongTinContract {
    interface Presenter extends IPresenter<View, ChuanHoaThongTinContract.Interactor> {

        void replaceFragment();

        /**
         * Opens the step only if its gates pass.
         */
        void switchFragment(int position);

        void initSwitchStep(int position);
    }

    interface Interactor extends IInteractor<ChuanHoaThongTinContract.Presenter> {

    }

    interface View extends PresentView<ChuanHoaThongTinContract.Presenter> {
        void addStep(String str);
        void switchFragment(Fragment pFragmentNews, int pPosition);

        void onPositionValidate(int position, boolean isCheck);

        void changeOrderCount();
    }
}
