/*
 * Drives the GiaoHangKHDN screen by creating GiaoHangKHDNInteractor and taking the fragment view.
 * It loads province, district, commune and hamlet lists through the interactor and routes each
 * result to either the View's plain setters or its BaoCuoc setters. It also fetches the shipping
 * fee and opens the scheduling and store screens by pushing new presenters on the same container.
 * The caller supplies a StepDoneInterface through setListener, and done and saveDataRealm hand
 * control back through it. Each network request sends the token loaded from UserModel at the time
 * of the call.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang;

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
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GiaoHangKHDNPresenter extends Presenter<GiaoHangKHDNContract.View, GiaoHangKHDNContract.Interactor> implements GiaoHangKHDNContract.Presenter {

    /**
     * Set through setListener; done checks it for null before calling it.
     */
    private StepDoneInterface mListener;
    /**
     * These fields hold the latest list loaded at each level. Both lookup methods write these same
     * fields, so a load for either picker set replaces what the other loaded.
     */
    private ArrayList<ProvinceModel> listProvices;
    private ArrayList<ProvinceModel> listDistricks;
    private ArrayList<ProvinceModel> listCommunes;
    private ArrayList<ProvinceModel> listHamlets;

    public GiaoHangKHDNPresenter(ContainerView containerView) {
        super(containerView);
        // Only the province list starts non-null, so getProvinces returns an empty list before the
        // first load. The district, commune and hamlet lists stay null until their first
        // successful response.
        listProvices = new ArrayList<>();
    }

    @Override
    public void done() {
        if (mListener != null)
            mListener.onStepGiaoHangDone();
    }

    @Override
    public Fragment getFragmentStoreList(OnStoreSelectedListener listener, int listsize, boolean isShowProgress, OnStoreEmptyListener OnStoreEmptyListener) {
        // Builds the store list fragment without pushing it; the selection and empty-store
        // listeners pass through unchanged.
        return new StoreListPresenter(mContainerView)
                .setStoreSelectedListener(listener)
                .setListSize(listsize)
                .isShowProgress(isShowProgress)
                .setOnStoreEmptyListener(OnStoreEmptyListener)
                .getFragment();
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        return listProvices;
    }

    @Override
    public void getProvincesDistrictsCommunes(String code, int typeProvincesDistrictsCommunes) {
        // With no connection it shows a toast and returns, so no callback fires and the View keeps
        // its previous list.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        // The user token goes in the interactor's code parameter, and this method's code goes in
        // parentCode.
        mInteractor.getProvinceDistrictCommune(UserModel.loadData(getViewContext()).getToken(), code, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // The type chooses the level: 1 for provinces, 2 for districts, 3 for communes,
                // and anything else for hamlets. For example, type 4 or type 0 both fill
                // listHamlets and call setHamletView. Each branch builds a new list instead of
                // clearing the old one, so a list already handed to the View is left as it was.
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
        });
    }

    @Override
    public void getProvincesDistrictsCommunesBaoCuoc(String code, int typeProvincesDistrictsCommunes) {
        // Same flow and type codes as getProvincesDistrictsCommunes, but results go to the BaoCuoc
        // setters. It still writes the shared list fields, so getProvinces returns whichever
        // province list arrived last.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mInteractor.getProvinceDistrictCommune(UserModel.loadData(getViewContext()).getToken(), code, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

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
        });
    }

    @Override
    public void getShippingFee(OrderRequestModel requestModel) {
        // Only the request's type number is sent.
        mView.showProgress();
        mInteractor.getShippingFee(UserModel.loadData(getViewContext()).getToken(), requestModel.getTypeNumber(), new CommonCallback<ShippingFeeResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ShippingFeeResult> call, Response<ShippingFeeResult> response) {
                // Progress is hidden as soon as a success response arrives, before its error code
                // is checked.
                mView.hideProgress();
                // An error code of 0 passes the fee data to the View; any other code shows the
                // server's message as a toast.
                if (response.body().getErrorCode() == 0) {
                    mView.setupShipFee(response.body().getData());
                } else
                    Toast.showToast(getViewContext(), response.body().getMessage());
            }
        });
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void saveDataRealm() {
        mListener.saveDataRealm();
    }


    /**
     * Returns this so the call can be chained after construction, as in new
     * GiaoHangKHDNPresenter(container).setListener(step).
     */
    public GiaoHangKHDNPresenter setListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    /**
     * Not part of the Presenter interface; it forwards the button action code to the View
     * unchanged.
     */
    public void  setStatus(int btnAction){
        mView.setStatus(  btnAction);
    }
    @Override
    public void showSchedule(boolean isEdit, OnShipModelListener listener, int numberbacks) {
        // Pushes the scheduling screen on the shared container; isEdit, the listener and the back
        // count pass through as given.
        new DatLichHenPresenter(mContainerView)
                .setIsEdit(isEdit)
                .setOnShipModelListener(listener)
                .setNumberBack(numberbacks)
                .pushView();
    }

    @Override
    public void showStoreAgain(OnStoreSelectedListener listener) {
        new DanhSachCuaHangLocationPresenter(mContainerView)
                .setListener(listener)
                .pushView();
    }

    @Override
    public void showStoreSearch(OnStoreSelectedListener listener) {
        // Opens store selection with a fixed back count of 2, not one supplied by the caller.
        new ChonCuaHangPresenter(mContainerView)
                .setListener(listener).
                setNumberback(2)
                .pushView();
    }

    @Override
    public void start() {
        // Shows the data first, then hides the soft keyboard for this context.
        mView.showData();
        Utils.hideSoftKeyboard(getViewContext());
    }

    @Override
    public GiaoHangKHDNContract.Interactor onCreateInteractor() {
        return new GiaoHangKHDNInteractor(this);
    }

    @Override
    public GiaoHangKHDNContract.View onCreateView() {
        // The view is the instance returned by the fragment's getInstance, not one constructed
        // here.
        return GiaoHangKHDNFragment.getInstance();
    }
}
