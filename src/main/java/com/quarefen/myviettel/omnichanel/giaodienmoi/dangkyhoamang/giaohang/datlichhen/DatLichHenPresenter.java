/*
 * Drives a screen that hands off to other screens rather than loading data: each navigation method
 * builds a new presenter on the same container view, configures it by chaining and pushes it. The
 * flags and the listener held here are set by the caller through chained setters and read back
 * through the contract. Store choices reach the caller through the listener passed to each
 * navigation method, together with the number back given to the pushed screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang.ChonCuaHangPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday.DanhSachCuaHangLocationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.detailinformation.MVDetailInformationPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class DatLichHenPresenter extends Presenter<DatLichHenContract.View,
        DatLichHenContract.Interactor> implements DatLichHenContract.Presenter {

    /**
     * False unless setIsGiayTo is called; mIsEdit is likewise false and mNumberBack is 0 until
     * set.
     */
    private boolean isGiayTo = false;
    private OnShipModelListener mOnShipModelListener;
    private boolean mIsEdit;
    private int mNumberBack;

    public DatLichHenPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public DatLichHenContract.Interactor onCreateInteractor() {
        return new DatLichHenInteractor(this);
    }

    @Override
    public DatLichHenContract.View onCreateView() {
        return DatLichHenFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void showStoreSearch(OnStoreSelectedListener listener) {
        // Search always passes 2 as the number back, whereas chooseStore lets the caller choose
        // it.
        new ChonCuaHangPresenter(mContainerView)
                .setListener(listener)
                .setNumberback(2)
                .pushView();
    }

    @Override
    public void chooseStoreNear(OnStoreSelectedListener listener) {
        // The nearby list gets 1; DanhSachCuaHangLocationFragment forwards that value to the
        // listener when a store is chosen, but its search button still sends 2.
        new DanhSachCuaHangLocationPresenter(mContainerView)
                .setListener(listener)
                .setNumberBack(1)
                .pushView();
    }

    @Override
    public boolean isEdit() {
        return mIsEdit;
    }

    @Override
    public DatLichHenPresenter setNumberBack(int numberBack) {
        this.mNumberBack = numberBack;
        return this;
    }

    @Override
    public int getNumberBack() {
        return mNumberBack;
    }

    @Override
    public boolean isGiayTo() {
        return isGiayTo;
    }

    @Override
    public OnShipModelListener getOnShipModelListener() {
        return mOnShipModelListener;
    }

    public DatLichHenPresenter setOnShipModelListener(OnShipModelListener
                                                              onShipModelListener) {
        mOnShipModelListener = onShipModelListener;
        return this;
    }

    public DatLichHenPresenter setIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
        return this;
    }

    public DatLichHenPresenter setIsGiayTo(boolean isGiayTo) {
        this.isGiayTo = isGiayTo;
        return this;
    }

    @Override
    public void chooseStore(OnStoreSelectedListener listener, int numberBack) {
        // Same as showStoreSearch except that the number back comes from the caller.
        new ChonCuaHangPresenter(mContainerView)
                .setListener(listener)
                .setNumberback(numberBack)
                .pushView();
    }

    @Override
    public void pushViewDetailInformation() {
        // Pushes the detail-information screen without passing along any of this presenter's
        // state.
        new MVDetailInformationPresenter(mContainerView).pushView();
    }
}
