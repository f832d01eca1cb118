/*
 * Drives the screen. On start it shows the view's data, hides the keyboard and, if the GPS service
 * returns a fix, requests the first 20 nearest stores using the saved user token. The address,
 * store and shipping-fee requests go through the interactor. Their callbacks close progress and
 * send results, messages or toasts back to the view. Other methods build or push sibling screens
 * (store list, store search, nearby stores, scheduling) and pass listeners so those screens can
 * report back. The step listener, numberback and store listener are set through chainable setters,
 * and done and saveDataRealm forward to the step listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome;

import android.location.Location;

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
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.AddressInfoResult;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.service.GPSService;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetNearestStores;
import com.sellania.myviettelV2.util.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class GiaoHangHomePresenter extends Presenter<GiaoHangHomeContract.View, GiaoHangHomeContract.Interactor> implements GiaoHangHomeContract.Presenter {
    /**
     * A new instance is created on every location lookup; the field only holds the latest one.
     */
    private GPSService gpsServiceNStore;
    /**
     * Holds the last coordinates as Double.toString text and stays empty until a fix is obtained.
     */
    String lat = "";
    String lng = "";
    Location location;
    /**
     * This owner is told when the step finishes. done tolerates null, but saveDataRealm requires
     * it to be set.
     */
    private StepDoneInterface mListener;
    /**
     * Defaults to 1; this class only stores and returns it.
     */
    int mNumberback = 1;
    private OnStoreSelectedListener mOnStoreSelectedListener;

    public GiaoHangHomePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void done() {
        // Copied to a local so the call uses the same reference that passed the null check.
        StepDoneInterface stepDoneInterface = this.mListener;
        if (stepDoneInterface != null) {
            stepDoneInterface.onStepGiaoHangDone();
        }
    }

    @Override
    public void getAddressInfo(String addressInfoId) {
        // Progress opens before the request, and both callbacks close it only while the view is
        // still showing, so a view that is gone is left alone.
        mView.showProgress();
        ((GiaoHangHomeContract.Interactor) mInteractor).getAddressInfo(addressInfoId, new CommonCallback<AddressInfoResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<AddressInfoResult> call) {
                super.onViettelFailure(call);
                if (GiaoHangHomePresenter.this.mView.isShowing()) {
                    GiaoHangHomePresenter.this.mView.hideProgress();
                }
                Toast.showToast(GiaoHangHomePresenter.this.getViewContext(), GiaoHangHomePresenter.this.getViewContext().getString(R.string.he_thong_ban));
            }

            @Override
            public void onViettelSuccess(Call<AddressInfoResult> call, Response<AddressInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (GiaoHangHomePresenter.this.mView.isShowing()) {
                    GiaoHangHomePresenter.this.mView.hideProgress();
                }
                // The address is filled only when the body, the model and error code 0 are all
                // present. A non-zero code shows the server message, and a null body or a null
                // model with code 0 shows nothing.
                if (response.body() != null && response.body().getAddressInfoModel() != null && response.body().getErrorCode().intValue() == 0) {
                    GiaoHangHomePresenter.this.mView.fillAddressInfo(response.body().getAddressInfoModel());
                } else if (response.body() != null && response.body().getErrorCode().intValue() != 0) {
                    Toast.showToast(GiaoHangHomePresenter.this.getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public Fragment getFragmentStoreList(OnStoreSelectedListener listener, int listSize, boolean isShowProgress, OnStoreEmptyListener emptyListener) {
        // Each call creates a new StoreListPresenter and returns its fragment without pushing it.
        return new StoreListPresenter(mContainerView)
                .setStoreSelectedListener(listener)
                .setListSize(listSize)
                .isShowProgress(isShowProgress)
                .setOnStoreEmptyListener(emptyListener)
                .getFragment();
    }

    @Override
    public StepDoneInterface getListener() {
        return this.mListener;
    }

    @Override
    public void getNearestStores(String token, String lat, String lng, int offset, int limit) {
        // This uses a global progress dialog instead of the view's progress, and both callbacks
        // dismiss it unconditionally.
        DialogUtils.showProgressDialog(getViewContext());
        ((GiaoHangHomeContract.Interactor) this.mInteractor).getNearestStores(token, lat, lng, offset, limit, new CommonCallback<GetNearestStores>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<GetNearestStores> call) {
                DialogUtils.dismissProgressDialog();
                ((GiaoHangHomeContract.View) GiaoHangHomePresenter.this.mView).onLoadDataFail(GiaoHangHomePresenter.this.getViewContext().getString(R.string.he_thong_ban));
            }

            @Override
            public void onViettelSuccess(Call<GetNearestStores> call, Response<GetNearestStores> response) {
                DialogUtils.dismissProgressDialog();
                // As in getAddressInfo, a body with code 0 but no data produces no view call.
                if (response.body() != null && response.body().getData() != null && response.body().getErrorCode().intValue() == 0) {
                    ((GiaoHangHomeContract.View) GiaoHangHomePresenter.this.mView).onLoadDataSuccess(response.body().getData());
                } else if (response.body() != null && response.body().getErrorCode().intValue() != 0) {
                    ((GiaoHangHomeContract.View) GiaoHangHomePresenter.this.mView).onLoadDataFail(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void getNowLocationToGetNearestStores(String token, int offset, int limit) {
        // Built from the hosting activity each time this runs.
        this.gpsServiceNStore = new GPSService(mView.getBaseActivity());
        if (this.gpsServiceNStore.canGetLocation()) {
            this.location = this.gpsServiceNStore.getLocation();
            // If GPS is unavailable or returns no fix, no request is made and the lat and lng
            // fields keep their previous values.
            if (this.location != null) {
                // For example, latitude 21.0278 becomes "21.0278" before it is passed on.
                this.lat = Double.toString(location.getLatitude());
                this.lng = Double.toString(this.location.getLongitude());
                getNearestStores(token, this.lat, this.lng, offset, limit);
            }
        }
    }

    @Override
    public int getNumberback() {
        return this.mNumberback;
    }

    @Override
    public void getShippingFee(OrderRequestModel requestModel) {
        // Unlike the other requests, this overrides onSuccess instead of onViettelSuccess and
        // overrides no failure handler.
        mView.showProgress();
        ((GiaoHangHomeContract.Interactor) mInteractor).getShippingFee(UserModel.loadData(getViewContext()).getToken(), requestModel.getTypeNumber(), new CommonCallback<ShippingFeeResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ShippingFeeResult> call, Response<ShippingFeeResult> response) {
                GiaoHangHomePresenter.this.mView.hideProgress();
                if (response.body().getErrorCode().intValue() == 0) {
                    GiaoHangHomePresenter.this.mView.setupShipFee(response.body().getData());
                } else {
                    Toast.showToast(GiaoHangHomePresenter.this.getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public OnStoreSelectedListener getStoreSelectedListener() {
        return this.mOnStoreSelectedListener;
    }

    @Override
    public void hideKeyboard() {
        this.mView.hideKeyboard();
    }

    @Override
    public void saveDataRealm() {
        // The listener is dereferenced directly, so setListener must have been called first.
        this.mListener.saveDataRealm();
    }

    /**
     * Chainable, so it can be set right after construction and before done or saveDataRealm are
     * used.
     */
    public GiaoHangHomePresenter setListener(StepDoneInterface listener) {
        this.mListener = listener;
        return this;
    }

    public GiaoHangHomePresenter setNumberback(int numberback) {
        this.mNumberback = numberback;
        return this;
    }

    /**
     * Not part of the contract; it forwards the tab index straight to the view.
     */
    public void setStatus(int currentTab) {
        this.mView.setStatus(currentTab);
    }

    @Override
    public void showSchedule(boolean isEdit, OnShipModelListener onShipModelListener, int numberback) {
        // Builds a fresh scheduling presenter and pushes its view with the given edit flag, result
        // listener and numberback.
        new DatLichHenPresenter(mContainerView)
                .setIsEdit(isEdit)
                .setOnShipModelListener(onShipModelListener)
                .setNumberBack(numberback)
                .pushView();
    }

    @Override
    public void showStoreAgain(OnStoreSelectedListener onStoreSelectedListener) {
        // The chosen store goes back to the caller's listener, not to mOnStoreSelectedListener.
        new DanhSachCuaHangLocationPresenter(mContainerView)
                .setListener(onStoreSelectedListener)
                .pushView();
    }

    @Override
    public void showStoreSearch(OnStoreSelectedListener onStoreSelectedListener) {
        // Always passes numberback 2, whatever this presenter's own mNumberback is.
        new ChonCuaHangPresenter(mContainerView)
                .setListener(onStoreSelectedListener)
                .setNumberback(2)
                .pushView();
    }

    @Override
    public void start() {
        // Runs in order: fill the view, hide the keyboard, then request page offset 0 with size 20
        // for the current location.
        this.mView.showData();
        Utils.hideSoftKeyboard(getViewContext());
        getNowLocationToGetNearestStores(UserModel.loadData(mView.getViewContext()).getToken(), 0, 20);
    }

    @Override
    public GiaoHangHomeContract.Interactor onCreateInteractor() {
        return new GiaoHangHomeInteractor(this);
    }

    @Override
    public GiaoHangHomeContract.View onCreateView() {
        return GiaoHangHomeFragment.getInstance();
    }

    @Override
    public GiaoHangHomePresenter setStoreSelectedListener(OnStoreSelectedListener onStoreSelectedListener) {
        // Only stored for getStoreSelectedListener; the store screens here take their listeners as
        // arguments instead.
        this.mOnStoreSelectedListener = onStoreSelectedListener;
        return this;
    }

    @Override
    public void showSchedule() {
        // Opens scheduling in non-edit mode without setting a ship-model listener or numberback.
        new DatLichHenPresenter(mContainerView)
                .setIsEdit(false)
                .pushView();
    }
}
