package com.quarefen.myviettel.omnichanel.changesim4g.requestchangesim;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

/**
 * Contract tying the change-SIM request screen's presenter, view and interactor together.
 * Positions are step indexes: 0 enter info, 1 delivery, 2 payment.
 */
interface RequestChangeSimContract {

  /**
   * Presenter side: the view calls these to create, switch or first place a step fragment.
   */
  interface Presenter extends IPresenter<View, Interactor> {

    /**
     * @param position: index step;
     * @description: Init step for activity change sim request;
     */
    void initSwitchStepChangeSimRequest(int position);

    /**
     * @param position: index step;
     * @description: Change step for activity change sim request;
     */
    void switchFragmentChangeSimRequest(int position);

    /**
     * @description: Replace the fragment by plugin activity for adding the enter-info fst fragment;
     */
    void replaceFragmentChangeSimRequest();
  }

  /**
   * View side: receives the chosen step fragment and updates the step bar and order badge.
   */
  interface View extends PresentView<Presenter> {

    /**
     * @param fragment : next destination fragment for plugin activity change sim request;
     * @param position : index step;
     * @description: Switch the dest fragment and updating the current fragment;
     */
    void switchFragmentChangeSimRequest(Fragment fragment, int position);

    /**
     * @param position : index step;
     * @description: Passing the info to adapter to change the state of step, showed or visibility;
     */
    void onPositionValidateChangeSimRequest(int position, boolean isValidateData);

    /**
     * @description: Calculating the number quantity for each changing order by data isset;
     */
    void changeOrderCount();
  }

  /**
   * Declares no calls, so the interactor does no data work for this screen.
   */
  interface Interactor extends IInteractor<Presenter> {

  }
}
