package com.quarefen.myviettel.login_register_v3.register.account_manager;

import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

/**
 * Declares the contract for the account-selection step. The view receives the accounts with the
 * phone, OTP and cmnd values, and the presenter handles Back and the move to password creation
 * with the accounts the user picked. The interactor declares no operations.
 */
interface AccountManagerContract {
  interface Interactor extends IInteractor<Presenter> {

  }

  interface Presenter extends IPresenter<View, Interactor> {
    void switchToCreatePassword(String phone, String otp,List<ListAccByPhoneResult.AccByPhoneModel> list, String cmnd);

    void onClickBack();

  }

  interface View extends PresentView<Presenter>{
    void setData(List<ListAccByPhoneResult.AccByPhoneModel> lstAccount, String phone , String otp, String cmnd);

  }
}
