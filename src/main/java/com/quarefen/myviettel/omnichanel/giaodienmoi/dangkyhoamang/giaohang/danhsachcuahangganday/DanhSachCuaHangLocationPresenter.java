/*
 * Presenter for the nearby-store screen: it creates the fragment view and the empty interactor,
 * and keeps a listener and a number back that callers set by chaining before pushing the view. The
 * fragment reads both back when a store is chosen or search is tapped.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore.StoreListPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class DanhSachCuaHangLocationPresenter extends Presenter<DanhSachCuaHangLocationContract.View, DanhSachCuaHangLocationContract.Interactor> implements DanhSachCuaHangLocationContract.Presenter {
    private OnStoreSelectedListener storeSelectedListener;
    /**
     * Defaults to 2; DatLichHenPresenter.chooseStoreNear sets 1 before pushing.
     */
    private int mNumberBack = 2;

    public DanhSachCuaHangLocationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public DanhSachCuaHangLocationContract.Interactor onCreateInteractor() {
        return new DanhSachCuaHangLocationInteractor(this);
    }

    @Override
    public DanhSachCuaHangLocationContract.View onCreateView() {
        return DanhSachCuaHangLocationFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public Fragment getFragmentStoreList(OnStoreSelectedListener listener) {
        // A new StoreListPresenter shares this screen's container view and is used only for its
        // fragment; it is not pushed, so the caller must embed the returned fragment itself, as
        // the fragment does with a child transaction.
        return new StoreListPresenter(mContainerView).setStoreSelectedListener(listener).getFragment();
    }

    @Override
    public OnStoreSelectedListener getListener() {
        return storeSelectedListener;
    }

    @Override
    public int getNumberBack() {
        return mNumberBack;
    }

    public DanhSachCuaHangLocationPresenter setNumberBack(int numberBack) {
        this.mNumberBack = numberBack;
        return this;
    }

    @Override
    public DanhSachCuaHangLocationPresenter setListener(OnStoreSelectedListener listener) {
        this.storeSelectedListener = listener;
        return this;
    }
}
