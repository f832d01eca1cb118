/*
 * Drives the account-selection step. It keeps its own copy of the accounts with the phone, OTP and
 * cmnd values and hands them to the view in start. On Continue, it pushes a
 * CreatePasswordPresenter with the accounts the view selected. On Back, it first notifies an
 * optional listener, then asks the container to go back.
 */
package com.quarefen.myviettel.login_register_v3.register.account_manager;

import com.quarefen.myviettel.login_register_v3.register.create_password.CreatePasswordPresenter;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;
import java.util.List;

public class AccountManagerPresenter extends Presenter<AccountManagerContract.View, AccountManagerContract.Interactor> implements AccountManagerContract.Presenter {
    List<ListAccByPhoneResult.AccByPhoneModel> lstAccount = new ArrayList<>();
    private OnAccountManagerBackListener onBackListener;
    private String otp = "";
    private String phone = "";
    private String cmnd = "";

    public AccountManagerPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * The given items are copied into this presenter's own list, so later changes to the caller's
     * list object are not seen here; a null list throws in addAll.
     */
    public AccountManagerPresenter(ContainerView containerView, List<ListAccByPhoneResult.AccByPhoneModel> lstAccount, String phone , String otp, String cmnd) {
        super(containerView);
        this.lstAccount.clear();
        this.lstAccount.addAll(lstAccount);
        this.phone = phone;
        this.otp = otp;
        this.cmnd = cmnd;
    }

    @Override
    public AccountManagerContract.View onCreateView() {
        return AccountManagerFragment.getInstance();
    }

    @Override
    public AccountManagerContract.Interactor onCreateInteractor() {
        return new AccountManagerInteractor(this);
    }

    @Override
    public void start() {
        mView.setData(lstAccount,phone, otp, cmnd);
    }

    @Override
    public void onClickBack() {
        // The listener runs before back, and reload skips it when none was set.
        reload();
        mContainerView.back();
    }

    private void reload() {
        if (onBackListener != null) {
            onBackListener.onReloadSuccess();
        }
    }

    public OnAccountManagerBackListener getOnBackListener() {
        return onBackListener;
    }

    public void setOnBackListener(OnAccountManagerBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    public interface OnAccountManagerBackListener {
        void onReloadSuccess();
    }

    @Override
    public void switchToCreatePassword(String phone, String otp, List<ListAccByPhoneResult.AccByPhoneModel> list, String cmnd) {
        // Uses the phone, OTP and cmnd passed in by the view, not this presenter's fields.
        CreatePasswordPresenter createPasswordPresenter = new CreatePasswordPresenter(mContainerView,phone,otp,list, cmnd);
        createPasswordPresenter.pushView();
    }
}
