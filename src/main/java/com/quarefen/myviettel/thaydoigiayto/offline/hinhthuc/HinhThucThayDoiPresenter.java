/*
 * Drives the delivery-method step. start() shows the view's data and hides the keyboard.
 * getShippingFee shows progress, requests the fee with the logged-in user's token, and hands
 * either the fee or the server message back. The show methods push other screens onto the same
 * container view and pass the caller's listeners through. Step completion and saving are delegated
 * to the StepDoneInterface given to setListener, so the owner sets it right after construction.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang.ChonCuaHangPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday.DanhSachCuaHangLocationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen.DatLichHenPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore.StoreListPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class HinhThucThayDoiPresenter extends Presenter<HinhThucThayDoiContract.View, HinhThucThayDoiContract.Interactor> implements HinhThucThayDoiContract.Presenter {
    /**
     * Owner of the step; null until setListener is called.
     */
    private StepDoneInterface mListener;
    private OrderRequestModel orderRequestModel;

    public HinhThucThayDoiPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiContract.Presenter
    public void done() {
        // done is a no-op when no listener has been set.
        StepDoneInterface stepDoneInterface = this.mListener;
        if (stepDoneInterface != null) {
            stepDoneInterface.onStepGiaoHangDone();
        }
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiContract.Presenter
    public Fragment getFragmentStoreList(OnStoreSelectedListener listener, int listSize, boolean isShowProgress, OnStoreEmptyListener onStoreEmptyListener) {
        // Configures a new StoreListPresenter through chained setters on this container view and
        // returns its fragment without pushing it.
        return new StoreListPresenter(this.mContainerView).setStoreSelectedListener(listener).setListSize(listSize).isShowProgress(isShowProgress).setOnStoreEmptyListener(onStoreEmptyListener).getFragment();
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiContract.Presenter
    public StepDoneInterface getListener() {
        return this.mListener;
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiContract.Presenter
    public void getShippingFee(OrderRequestModel orderRequestModel) {
        // Progress is shown before the request and hidden again in onSuccess.
        this.mView.showProgress();
        ((HinhThucThayDoiContract.Interactor) this.mInteractor).getShippingFee(UserModel.loadData(getViewContext()).getToken(), orderRequestModel.getTypeNumber(), new CommonCallback<ShippingFeeResult>(getViewContext()) {
            @Override // com.quarefen.myviettel.omnichanel.network.callback.CommonCallback
            public void onSuccess(Call<ShippingFeeResult> call, Response<ShippingFeeResult> response) {
                HinhThucThayDoiPresenter.this.mView.hideProgress();
                // An errorCode of 0 passes the fee data to setupShipFee; any other code, for
                // example 1, shows the server's message as a toast and leaves the view unchanged.
                if (response.body().getErrorCode().intValue() == 0) {
                    HinhThucThayDoiPresenter.this.mView.setupShipFee(response.body().getData());
                } else {
                    Toast.showToast(HinhThucThayDoiPresenter.this.getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiContract.Presenter
    public void hideKeyboard() {
        this.mView.hideKeyboard();
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiContract.Presenter
    public void saveDataRealm() {
        // Requires setListener to have been called first, because mListener is dereferenced
        // without a check here.
        this.mListener.saveDataRealm();
    }

    /**
     * Returns this, so it can be chained right after the constructor.
     */
    public HinhThucThayDoiPresenter setListener(StepDoneInterface listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Not part of the contract; it lets the owner forward a status value straight to the view.
     */
    public void setStatus(int status) {
        this.mView.setStatus(status);
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiContract.Presenter
    public void showSchedule(boolean isEdit, OnShipModelListener onShipModelListener, int numberBack) {
        // Pushes the scheduling screen with setIsGiayTo(true) and the caller's numberBack.
        new DatLichHenPresenter(this.mContainerView).setIsEdit(isEdit).setIsGiayTo(true).setOnShipModelListener(onShipModelListener).setNumberBack(numberBack).pushView();
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiContract.Presenter
    public void showStoreAgain(OnStoreSelectedListener listener) {
        new DanhSachCuaHangLocationPresenter(this.mContainerView).setListener(listener).pushView();
    }

    @Override // com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiContract.Presenter
    public void showStoreSearch(OnStoreSelectedListener listener) {
        // Unlike showSchedule, the number-back value here is fixed at 2.
        new ChonCuaHangPresenter(this.mContainerView).setListener(listener).setNumberback(2).pushView();
    }

    @Override // com.gemvietnam.base.viper.Presenter, com.gemvietnam.base.viper.interfaces.IPresenter
    public void start() {
        this.mView.showData();
        Utils.hideSoftKeyboard(getViewContext());
    }

    @Override // com.gemvietnam.base.viper.Presenter
    public HinhThucThayDoiContract.Interactor onCreateInteractor() {
        return new HinhThucThayDoiInteractor(this);
    }

    @Override // com.gemvietnam.base.viper.Presenter
    public HinhThucThayDoiContract.View onCreateView() {
        // The view instance comes from the fragment's static factory.
        return HinhThucThayDoiFragment.getInstance();
    }
}
