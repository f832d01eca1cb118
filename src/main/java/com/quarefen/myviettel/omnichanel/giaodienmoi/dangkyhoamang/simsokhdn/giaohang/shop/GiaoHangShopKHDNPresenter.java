/*
 * Presenter for a delivery step that loads region lists, fetches a shipping fee and opens store or
 * appointment screens. It builds a GiaoHangShopKHDNFragment view and a GiaoHangKHDNInteractor.
 * Every network call passes the stored user's token to the interactor, and its callback hands the
 * result straight to matching view setters. The four region lists are shared by both region
 * loaders, and each successful response replaces one of them. Step completion and save requests go
 * to the StepDoneInterface set through setListener, so that listener must be set before
 * saveDataRealm is called.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang.shop;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang.ChonCuaHangPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday.DanhSachCuaHangLocationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen.DatLichHenPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore.StoreListPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang.GiaoHangKHDNContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang.GiaoHangKHDNInteractor;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GiaoHangShopKHDNPresenter extends Presenter<GiaoHangKHDNContract.View, GiaoHangKHDNContract.Interactor> implements GiaoHangKHDNContract.Presenter {

    /**
     * Receives step completion and save requests. It stays null until setListener is called.
     */
    private StepDoneInterface mListener;
    /**
     * Starts as an empty list, so getProvinces returns a non-null list even before any province
     * load succeeds.
     */
    private ArrayList<ProvinceModel> listProvices = new ArrayList<>();
    /**
     * Stays null until the first successful load at that region level. The same holds for communes
     * and hamlets below.
     */
    private ArrayList<ProvinceModel> listDistricks;
    private ArrayList<ProvinceModel> listCommunes;
    private ArrayList<ProvinceModel> listHamlets;


    public GiaoHangShopKHDNPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public GiaoHangKHDNContract.View onCreateView() {
        return GiaoHangShopKHDNFragment.getInstance();
    }

    @Override
    public GiaoHangKHDNContract.Interactor onCreateInteractor() {
        return new GiaoHangKHDNInteractor(this);
    }

    @Override
    public void start() {
        // Shows the view's data first, then hides the soft keyboard using the view's context.
        mView.showData();
        Utils.hideSoftKeyboard(getViewContext());
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void saveDataRealm() {
        // This has no null check, so setListener must have been called before this runs.
        mListener.saveDataRealm();
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the presenter.
     */
    public GiaoHangShopKHDNPresenter setListener(StepDoneInterface listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public StepDoneInterface getListener() {
        return this.mListener;
    }


    public void setStatus(int status) {
        mView.setStatus(status);
    }

    @Override
    public void done() {
        // With no listener set, finishing the step does nothing and raises no error.
        if (mListener != null) {
            mListener.onStepGiaoHangDone();
        }
    }

    @Override
    public void getProvincesDistrictsCommunes(String parentId, final int typeProvincesDistrictsCommunes) {
        // When offline, this shows a toast and returns without calling the interactor, so no view
        // setter is called.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        ((GiaoHangKHDNContract.Interactor) mInteractor).getProvinceDistrictCommune(UserModel.loadData(getViewContext()).getToken(), parentId, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // Type 1 fills provinces, 2 districts and 3 communes, and any other value falls
                // through to hamlets, so 0 or 5 both update the hamlet list. A new list is built
                // each time rather than clearing the previous one, so the list the view got
                // earlier is not changed.
                if (1 == typeProvincesDistrictsCommunes) {
                    listProvices = new ArrayList<>();
                    listProvices.addAll(response.body().getData());
                    mView.setProviceView(listProvices);
                } else if (2 == typeProvincesDistrictsCommunes) {
                    listDistricks = new ArrayList<>();
                    listDistricks.addAll(response.body().getData());
                    mView.setDistrictView(listDistricks);
                } else if (3 == typeProvincesDistrictsCommunes) {
                    listCommunes = new ArrayList<>();
                    listCommunes.addAll(response.body().getData());
                    mView.setCommuneView(listCommunes);
                } else {
                    listHamlets = new ArrayList<>();
                    listHamlets.addAll(response.body().getData());
                    mView.setHamletView(listHamlets);
                }
            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getProvincesDistrictsCommunesBaoCuoc(String parentId, final int typeProvincesDistrictsCommunes) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        ((GiaoHangKHDNContract.Interactor) mInteractor).getProvinceDistrictCommune(UserModel.loadData(getViewContext()).getToken(), parentId, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                if (1 == typeProvincesDistrictsCommunes) {
                    listProvices = new ArrayList<>();
                    listProvices.addAll(response.body().getData());
                    mView.setProviceBaoCuoc(listProvices);
                } else if (2 == typeProvincesDistrictsCommunes) {
                    listDistricks = new ArrayList<>();
                    listDistricks.addAll(response.body().getData());
                    mView.setDistrictBaoCuoc(listDistricks);
                } else if (3 == typeProvincesDistrictsCommunes) {
                    listCommunes = new ArrayList<>();
                    listCommunes.addAll(response.body().getData());
                    mView.setCommuneBaoCuoc(listCommunes);
                } else {
                    listHamlets = new ArrayList<>();
                    listHamlets.addAll(response.body().getData());
                    mView.setHamletBaoCuoc(listHamlets);
                }
            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getShippingFee(OrderRequestModel order) {
        // Unlike the region loaders, this has no connectivity check and shows progress before the
        // request. Only the order's type number is sent.
        mView.showProgress();
        ((GiaoHangKHDNContract.Interactor) mInteractor).getShippingFee(UserModel.loadData(getViewContext()).getToken(), order.getTypeNumber(), new CommonCallback<ShippingFeeResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ShippingFeeResult> call, Response<ShippingFeeResult> response) {
                mView.hideProgress();
                // An error code of 0 passes the data to setupShipFee. Any other code shows the
                // server's message as a toast. This callback does not call super.onSuccess, unlike
                // the region callbacks.
                if (response.body().getErrorCode() == 0) {
                    mView.setupShipFee(response.body().getData());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<ShippingFeeResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        // Returns the field itself, so this reflects the most recent successful province load from
        // either region loader.
        return listProvices;
    }

    @Override
    public void showStoreSearch(OnStoreSelectedListener listener) {
        // Opens the store search screen on the same container with the given listener, passing 2
        // to setNumberback.
        new ChonCuaHangPresenter(mContainerView).setListener(listener).setNumberback(2).pushView();
    }

    @Override
    public void showStoreAgain(OnStoreSelectedListener listener) {
        // Opens the nearby-store list screen on the same container with the given selection
        // listener.
        new DanhSachCuaHangLocationPresenter(mContainerView).setListener(listener).pushView();
    }

    @Override
    public void showSchedule(boolean isFind, OnShipModelListener listener, int numberBack) {
        // Passes isFind into setIsEdit along with the caller's listener and numberBack, then
        // pushes the appointment screen.
        new DatLichHenPresenter(mContainerView).setIsEdit(isFind).setOnShipModelListener(listener).setNumberBack(numberBack).pushView();
    }

    @Override
    public Fragment getFragmentStoreList(OnStoreSelectedListener listener, int listSize, boolean isShowProgress, OnStoreEmptyListener onStoreEmptyListener) {
        // Builds a store list and returns its fragment for the caller to place, instead of pushing
        // a screen like the other show methods.
        return new StoreListPresenter(mContainerView).setStoreSelectedListener(listener).setListSize(listSize).
                isShowProgress(isShowProgress).setOnStoreEmptyListener(onStoreEmptyListener).getFragment();
    }

}
