/*
 * Presenter for one screen that stores three settings and opens store-picking screens on the same
 * container. Callers configure it through the chained setters (setIsEdit, setNumberBack,
 * setOnShipModelListener), and the getters read those values back. Each choose or show method
 * builds another presenter on mContainerView, passes on the caller's OnStoreSelectedListener and
 * pushes that presenter's view. start is empty, so opening the screen loads nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.datlichhen_v4;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang.ChonCuaHangPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday.DanhSachCuaHangLocationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.choncuahang_v4.ChonCuaHangPresenterV4;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class DatLichHenPresenterV4 extends Presenter<DatLichHenContractV4.View, DatLichHenContractV4.Interactor> implements DatLichHenContractV4.Presenter {
  /**
   * Only the setters write these three fields and only the getters read them; they stay false, 0
   * and null until set.
   */
  private boolean mIsEdit;
  private int mNumberBack;
  private OnShipModelListener mOnShipModelListener;

  public DatLichHenPresenterV4(ContainerView containerView) {
    super(containerView);
  }

  @Override
  public void chooseStore(OnStoreSelectedListener onStoreSelectedListener, int requestCode) {
    // Passes the caller's requestCode on as the pushed presenter's number, whereas chooseStoreNear
    // and showStoreSearch fix it at 1 and 2.
    new ChonCuaHangPresenterV4(mContainerView)
      .setListener(onStoreSelectedListener)
      .setNumberback(requestCode)
      .pushView();
  }

  @Override
  public void chooseStoreNear(OnStoreSelectedListener onStoreSelectedListener) {
    new DanhSachCuaHangLocationPresenter(mContainerView)
      .setListener(onStoreSelectedListener)
      .setNumberBack(1)
      .pushView();
  }

  @Override
  public int getNumberBack() {
    return mNumberBack;
  }

  @Override
  public OnShipModelListener getOnShipModelListener() {
    return mOnShipModelListener;
  }

  @Override
  public boolean isEdit() {
    return mIsEdit;
  }

  @Override
  public DatLichHenContractV4.Interactor onCreateInteractor() {
    return new DatLichHenInteractorV4(this);
  }

  @Override
  public DatLichHenContractV4.View onCreateView() {
    return DatLichHenFragmentV4.getInstance();
  }

  public DatLichHenPresenterV4 setIsEdit(boolean isEdit) {
    mIsEdit = isEdit;
    return this;
  }

  @Override
  public DatLichHenPresenterV4 setNumberBack(int pNumberBack) {
    mNumberBack = pNumberBack;
    return this;
  }

  public DatLichHenPresenterV4 setOnShipModelListener(OnShipModelListener onShipModelListener) {
    mOnShipModelListener = onShipModelListener;
    return this;
  }

  @Override
  public void showStoreSearch(OnStoreSelectedListener onStoreSelectedListener) {
    new ChonCuaHangPresenter(mContainerView)
      .setListener(onStoreSelectedListener)
      .setNumberback(2)
      .pushView();
  }

  @Override
  public void start() {

  }
}
