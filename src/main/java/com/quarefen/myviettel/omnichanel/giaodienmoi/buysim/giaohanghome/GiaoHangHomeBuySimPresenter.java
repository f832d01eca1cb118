/*
 * Drives the home-delivery step of buying a SIM. It loads address lists one level at a time,
 * fetches the shipping fee, opens the store-search, store-list and appointment screens, and
 * reports completion back to the step host. The view asks for data and the interactor makes the
 * network calls. Callbacks store each result in the matching presenter list before handing it to
 * the view. The StepDoneInterface given to setListener is the link back to the host: saveDataRealm
 * needs it to be set, while done does nothing without it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.giaohanghome;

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
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GiaoHangHomeBuySimPresenter extends Presenter<GiaoHangHomeBuySimContract.View, GiaoHangHomeBuySimContract.Interactor> implements GiaoHangHomeBuySimContract.Presenter {

    private StepDoneInterface mListener;

    /**
     * Starts as an empty list so getProvinces returns a list even before the first province load.
     * Each level-1 response assigns a new list rather than clearing this one, so a list the view
     * already holds is left unchanged.
     */
    private ArrayList<ProvinceModel> listProvices = new ArrayList<>();
    /**
     * The district, commune and hamlet lists stay null until their level has been loaded at least
     * once.
     */
    private ArrayList<ProvinceModel> listDistricks;
    private ArrayList<ProvinceModel> listCommunes;
    private ArrayList<ProvinceModel> listHamlets;
    private OrderRequestModel orderRequestModel;

    public GiaoHangHomeBuySimPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public GiaoHangHomeBuySimContract.View onCreateView() {
        return GiaoHangHomeBuySimFragment.getInstance();
    }

    @Override
    public GiaoHangHomeBuySimContract.Interactor onCreateInteractor() {
        return new GiaoHangHomeBuySimInteractor(this);
    }

    @Override
    public void start() {
        // Shows the form first, then hides the soft keyboard using the view context.
        mView.showData();
        Utils.hideSoftKeyboard(getViewContext());
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public GiaoHangHomeBuySimPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }


    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void showStoreSearch(OnStoreSelectedListener listener) {
        // Each call builds a new store-search presenter wired to the given listener, passes 2 as
        // its back count and pushes it onto the container.
        new ChonCuaHangPresenter(mContainerView).setListener(listener).setNumberback(2).pushView();
    }

    @Override
    public void showStoreAgain(OnStoreSelectedListener listener) {
        // Builds a new nearby-store list screen that reports the chosen store to the given
        // listener, then pushes it.
        new DanhSachCuaHangLocationPresenter(mContainerView).setListener(listener).pushView();
    }

    @Override
    public void showSchedule(boolean isEdit, OnShipModelListener listener, int numberBack) {
        // The edit flag, ship-model listener and back count are passed through unchanged to a new
        // appointment presenter.
        new DatLichHenPresenter(mContainerView).setIsEdit(isEdit).setOnShipModelListener(listener).setNumberBack(numberBack).pushView();
    }

    @Override
    public void getProvincesDistrictsCommunes(String provinceCode, int levelAPI) {
        // Without a connection the request is skipped and only a toast is shown, so the view gets
        // no list for that level.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // The token comes from the saved user model, and the levelAPI captured by the callback
        // decides which list the response fills.
        mInteractor.getProvinceDistrictCommune(UserModel.loadData(getViewContext()).getToken(), provinceCode, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                // On a failed call a KPI event for step 4 of this screen is logged with an empty
                // tracking id, then a generic error toast is shown.
                LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(), "",
                        "E_009", "Khong hien thi danh sach dia chi",
                        "2", "1",
                        "mua_sim", "", "LAYDIACHI",
                        "4", "step_giao_hang_at_home");
                Toast.showToast(GiaoHangHomeBuySimPresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                // For example, levelAPI 3 replaces listCommunes and calls setCommuneView, while 4
                // or any other value fills listHamlets.
                super.onSuccess(call, response);
                // 1: province, 2: district, 3: commune, otherwise hamlet
                if (1 == levelAPI) {
                    // Each branch builds a new list and copies the data only when it is non-null,
                    // so a null payload still sends an empty list to the view.
                    listProvices = new ArrayList<>();
                    if (response.body().getData() != null) listProvices.addAll(response.body().getData());
                    mView.setProviceView(listProvices);
                } else if (2 == levelAPI) {
                    listDistricks = new ArrayList<>();
                    if (response.body().getData() != null) listDistricks.addAll(response.body().getData());
                    mView.setDistrictView(listDistricks);
                } else if (3 == levelAPI) {
                    listCommunes = new ArrayList<>();
                    if (response.body().getData() != null) listCommunes.addAll(response.body().getData());
                    mView.setCommuneView(listCommunes);
                } else {
                    listHamlets = new ArrayList<>();
                    if (response.body().getData() != null) listHamlets.addAll(response.body().getData());
                    mView.setHamletView(listHamlets);
                }
                // Logging runs after the view is updated. With error code 0, only a null or empty
                // list is logged; any other error code is always logged with the server's tracking
                // id and message.
                if (response != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() == null || response.body().getData().size() == 0) {
                        LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(), response.body().getTranIdTracking(),
                                "E_009", "Khong hien thi danh sach dia chi", "2",
                                "1",
                                "mua_sim", response.body().getMessage(), "LAYDIACHI",

                                "4", "step_giao_hang_at_home");
                    }
                } else {
                    LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(), response.body().getTranIdTracking(),
                            "E_009", "Khong hien thi danh sach dia chi", "2",
                            "1",
                            "mua_sim", response.body().getMessage(), "LAYDIACHI",

                            "4", "step_giao_hang_at_home");
                }
            }
        });
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void getShippingFee(OrderRequestModel orderRequestModel) {
        // Progress is shown here and hidden in onSuccess. Only the order's type number is sent
        // with the token. The fee data reaches the view only when the error code is 0; otherwise
        // the server message is shown as a toast.
        mView.showProgress();
        mInteractor.getShippingFee(UserModel.loadData(getViewContext()).getToken(), orderRequestModel.getTypeNumber(), new CommonCallback<ShippingFeeResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ShippingFeeResult> call, Response<ShippingFeeResult> response) {
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.setupShipFee(response.body().getData());
                } else Toast.showToast(GiaoHangHomeBuySimPresenter.this.getViewContext(), response.body().getMessage());
            }
        });
    }

    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        // Returns the presenter's own list object, so a later level-1 load swaps in a different
        // list rather than updating this one.
        return listProvices;
    }

    public void setStatus(int status) {
        // Passes the status straight to the view without checking it.
        mView.setStatus(status);
    }

    @Override
    public void done() {
        // Completion is reported only if a listener was set; otherwise the call does nothing.
        if (mListener != null) {
            mListener.onStepGiaoHangDone();
        }
    }

    @Override
    public void saveDataRealm() {
        // Unlike done, this calls the listener without a null check, so setListener must have been
        // called first.
        mListener.saveDataRealm();
    }

    @Override
    public Fragment getFragmentStoreList(OnStoreSelectedListener listener, int listSize, boolean showProgress, OnStoreEmptyListener listener1) {
        // Builds a store-list presenter configured with both listeners, the list size and the
        // progress flag, and returns its fragment for embedding instead of pushing it. A new
        // presenter is created on every call.
        return new StoreListPresenter(mContainerView)
                .setStoreSelectedListener(listener)
                .setListSize(listSize)
                .isShowProgress(showProgress)
                .setOnStoreEmptyListener(listener1)
                .getFragment();
    }
}
