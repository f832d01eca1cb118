/*
 * Builds the shop-form screen and pushes the screens it leads to onto the shared container view.
 * The fragment calls it for store search, store lists and scheduling, and it passes completion and
 * validation on to the StepDoneCheckRegInfor listener set by the caller.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.form;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneCheckRegInfor;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang.ChonCuaHangPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday.DanhSachCuaHangLocationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen.DatLichHenPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore.StoreListPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.util.Utils;

public class FormShopPresenter extends Presenter<FormShopContract.View, FormShopContract.Interactor> implements FormShopContract.Presenter {
    private StepDoneCheckRegInfor mListener;

    /**
     * Returns this so that setting the listener can be chained onto construction.
     */
    public FormShopPresenter setListener(StepDoneCheckRegInfor listener) {
        this.mListener = listener;
        return this;
    }

    public FormShopPresenter(ContainerView containerView) {
        super(containerView);
    }


    public void setStatus(int status) {
        mView.setStatus(status);
    }

    @Override
    public Fragment getFragmentStoreList(OnStoreSelectedListener listener, int listSize, boolean isShowProgress, OnStoreEmptyListener onStoreEmptyListener) {
        // Creates the store-list presenter on the same container and returns its fragment without
        // pushing it, so the caller decides where it is placed.
        return new StoreListPresenter(mContainerView)
                .setStoreSelectedListener(listener)
                .setListSize(listSize)
                .isShowProgress(isShowProgress)
                .setOnStoreEmptyListener(onStoreEmptyListener)
                .getFragment();
    }

    @Override
    public void start() {
        mView.showData();
        // Runs after showData, so the keyboard is hidden each time the presenter starts.
        Utils.hideSoftKeyboard(getViewContext());
    }

    @Override
    public FormShopContract.Interactor onCreateInteractor() {
        return new FormShopInteractor(this);
    }

    @Override
    public FormShopContract.View onCreateView() {
        // Each call makes a new fragment, which the base class pairs with this presenter.
        return FormShopFragment.getInstance();
    }

    @Override
    public void done() {
        // Does nothing when no listener was set.
        if (mListener != null) {
            mListener.onStepFormDone();
        }
    }

    @Override
    public StepDoneCheckRegInfor getListener() {
        return mListener;
    }

    @Override
    public void onChooseStoreDone() {
        // Unlike done, this calls the listener without a null check, so setListener must be called
        // first. It reports position 0 as valid.
        mListener.onPositionValidate(0, true);
    }

    @Override
    public void showSchedule(boolean isEdit, OnShipModelListener listener, int numberBack) {
        // Pushes the scheduling screen with the given edit flag, its completion listener and the
        // back count taken from store selection.
        new DatLichHenPresenter(mContainerView)
                .setIsEdit(isEdit)
                .setOnShipModelListener(listener)
                .setNumberBack(numberBack)
                .pushView();
    }

    @Override
    public void saveDataRealm() {
    }

    @Override
    public void showStoreSearch(OnStoreSelectedListener listener) {
        // Always pushes the store search with a back count of 2, whatever the caller's history.
        new ChonCuaHangPresenter(mContainerView)
                .setListener(listener)
                .setNumberback(2)
                .pushView();
    }

    @Override
    public void showStoreAgain(OnStoreSelectedListener listener) {
        // Pushes the location-based store list, with store selection passed to the given listener.
        new DanhSachCuaHangLocationPresenter(mContainerView)
                .setListener(listener)
                .pushView();
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }
}
