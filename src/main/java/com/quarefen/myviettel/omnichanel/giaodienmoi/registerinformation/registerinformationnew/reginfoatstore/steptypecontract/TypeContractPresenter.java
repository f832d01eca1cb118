/*
 * Creates the store-contract fragment and pushes its sub-screens onto the same container view:
 * store search, nearby store list and visit scheduling. The store list fragment is returned
 * instead of pushed. Each sub-screen presenter is configured with chained setters before pushView.
 * Step progress goes to the CheckStepRegAtStore listener, which must be installed through
 * setListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steptypecontract;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.CheckStepRegAtStore;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang.ChonCuaHangPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday.DanhSachCuaHangLocationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen.DatLichHenPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore.StoreListPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class TypeContractPresenter extends Presenter<TypeContractContract.View, TypeContractContract.Interactor>
        implements TypeContractContract.Presenter {

    /**
     * done skips the call when this is null. chooseStoreDone calls it directly, so setListener
     * must run before a store is completed.
     */
    private CheckStepRegAtStore mListener;


    public TypeContractPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public TypeContractPresenter setListener(CheckStepRegAtStore listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public CheckStepRegAtStore getListener() {
        return mListener;
    }

    @Override
    public void chooseStoreDone() {
        // Reports position 0 as validated to the listener.
        mListener.onPositionValidate(0,true);
    }

    @Override
    public void done(){
        if(mListener != null)
            mListener.onStepTypeContractDone();
    }

    @Override
    public TypeContractContract.Interactor onCreateInteractor() {
        return new TypeContractInteractor(this);
    }

    @Override
    public void showStoreSearch(OnStoreSelectedListener listener) {
        // The search screen always gets numberBack 2, whatever the caller's state.
        new ChonCuaHangPresenter(mContainerView)
                .setListener(listener)
                .setNumberback(2)
                .pushView();
    }

    @Override
    public Fragment getFragmentStoreList(OnStoreSelectedListener listener, int size, boolean showProgress, OnStoreEmptyListener onStoreEmptyListener) {
        // The fragment is only built here, and the caller is responsible for placing it.
        return new StoreListPresenter(mContainerView)
                .setStoreSelectedListener(listener)
                .setListSize(size)
                .isShowProgress(showProgress)
                .setOnStoreEmptyListener(onStoreEmptyListener)
                .getFragment();
    }

    @Override
    public void showStoreAgain(OnStoreSelectedListener listener) {
        new DanhSachCuaHangLocationPresenter(mContainerView)
                .setListener(listener)
                .pushView();
    }

    @Override
    public void showSchedule(boolean isEdit, OnShipModelListener listener, int numberBack) {
        // isEdit is passed through unchanged. TypeContractFragment always sends false.
        new DatLichHenPresenter(mContainerView)
                .setIsEdit(isEdit)
                .setOnShipModelListener(listener)
                .setNumberBack(numberBack)
                .pushView();
    }

    @Override
    public TypeContractContract.View onCreateView() {
        // Each call returns a new fragment instance.
        return TypeContractFragment.getInstance();
    }
}
