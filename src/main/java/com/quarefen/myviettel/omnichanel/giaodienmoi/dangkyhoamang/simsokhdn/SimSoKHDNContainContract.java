/*
 * Declares the view, presenter and interactor roles for the SIM-number step screen. The fragment
 * implements View, the presenter drives step switching through it, and the interactor adds no
 * calls of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SimSoKHDNContainContract {

  interface View extends PresentView<SimSoKHDNContainContract.Presenter> {

    void addStep(String titleStep);

    void switchFragment(Fragment fragment, int position);

    void changeOrderCount();

    /**
     * The fragment forwards this flag to the step bar adapter to mark that step as validated or
     * not.
     */
    void onPositionValidate(int position, boolean isValidated);
  }

  interface Presenter extends IPresenter<SimSoKHDNContainContract.View, SimSoKHDNContainContract.Interactor> {

    void switchFragment(int postion);

    void setChonSoShowPopup(boolean b);

    void initSwitchStep(int position);

    void replaceFragment();

  }

  interface Interactor extends IInteractor<SimSoKHDNContainContract.Presenter> {

  }
}
