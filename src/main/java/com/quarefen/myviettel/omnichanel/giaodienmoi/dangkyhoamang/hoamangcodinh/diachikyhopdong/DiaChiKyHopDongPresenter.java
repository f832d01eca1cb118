/*
 * Drives the address step of the registration flow. Callers configure it by chaining setListener
 * and setPosition, and start shows the view's data and hides the keyboard.
 * getProvincesDistrictsCommunes fetches one area level per call. Its callback stores the list in
 * the field chosen by type and hands that same list to the matching view setter. Other methods
 * push the scheduling and store selection screens onto the same container. done reports completion
 * to the step listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.diachikyhopdong;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang.ChonCuaHangPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday.DanhSachCuaHangLocationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen.DatLichHenPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore.StoreListPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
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

public class DiaChiKyHopDongPresenter extends Presenter<DiaChiKyHopDongContract.View, DiaChiKyHopDongContract.Interactor> implements DiaChiKyHopDongContract.Presenter {

    /**
     * Starts empty so getProvinces returns a list even before the first province load. The other
     * three lists stay null until their level is fetched.
     */
    private ArrayList<ProvinceModel> listProvices = new ArrayList<>();
    private ArrayList<ProvinceModel> listCommunes;
    private ArrayList<ProvinceModel> listDistricks;
    private ArrayList<ProvinceModel> listHamlets;
    /**
     * Only stored and returned here, through setPosition and getPosition.
     */
    private int mPosition;
    /**
     * Optional, since done checks it for null before calling.
     */
    private StepDoneInterface mListener;

    public DiaChiKyHopDongPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
        mView.showData();
        Utils.hideSoftKeyboard(getViewContext());
    }

    @Override
    public void done() {
        if (mListener != null){
            mListener.onStepGiaoHangDone();
        }
    }

    @Override
    public Fragment getFragmentStoreList(OnStoreSelectedListener listener, int size, boolean isShowProgress, OnStoreEmptyListener mListener) {
        // The parameter named mListener shadows the field here; it is the empty-store listener,
        // not the step listener.
        Fragment fragment = new StoreListPresenter(mContainerView).setStoreSelectedListener(listener).setListSize(size).isShowProgress(isShowProgress).setOnStoreEmptyListener(mListener).getFragment();
        return fragment;
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        return listProvices;
    }

    @Override
    public void getProvincesDistrictsCommunes(String code, int type) {
        // When offline, only a toast is shown and no callback runs, so the view keeps its old
        // lists.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.getProvinceDistrictCommune(UserModel.loadData(getViewContext()).getToken(), code, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // Each branch replaces its field with a new list, so a list handed to the view
                // earlier is not changed by a later load. For example, type 2 fills listDistricks
                // and calls setDistrictView, while type 0 or 4 goes to the hamlet branch.
                if (1 == type){
                    listProvices = new ArrayList<>();
                    listProvices.addAll(response.body().getData());
                    mView.setProviceView(listProvices);
                } else if ( 2 == type){
                    listDistricks = new ArrayList<>();
                    listDistricks.addAll(response.body().getData());
                    mView.setDistrictView(listDistricks);
                } else if ( 3 == type){
                    listCommunes = new ArrayList<>();
                    listCommunes.addAll(response.body().getData());
                    mView.setCommuneView(listCommunes);
                }else {
                    listHamlets = new ArrayList<>();
                    listHamlets.addAll(response.body().getData());
                    mView.setHamletView(listHamlets);
                }
            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                // A failed request shows a generic error toast after the base handling and leaves
                // every stored list as it was.
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getShippingFee(OrderRequestHoaMangModel orderRequestHoaMangModel) {
        mView.setupShipFee(null);
    }

    @Override
    public DiaChiKyHopDongContract.Interactor onCreateInteractor() {
        return new DiaChiKyHopDongInteractor(this);
    }

    @Override
    public DiaChiKyHopDongContract.View onCreateView() {
        return DiaChiKyHopDongFragment.getInstance();
    }

    public StepDoneInterface getmListener() {
        return mListener;
    }

    /**
     * Returns this for chaining with setPosition.
     */
    public DiaChiKyHopDongPresenter setListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    public DiaChiKyHopDongPresenter setPosition(int position) {
        mPosition = position;
        return this;
    }

    @Override
    public void showSchedule(boolean isCallNow, OnShipModelListener listener,int numberback) {
        // isCallNow is passed as the edit flag of the scheduling screen.
        new DatLichHenPresenter(mContainerView).setIsEdit(isCallNow).setOnShipModelListener(listener).setNumberBack(numberback).pushView();
    }
    @Override
    public void showStoreAgain(OnStoreSelectedListener listener) {
        new DanhSachCuaHangLocationPresenter(mContainerView).setListener(listener).pushView();
    }

    @Override
    public void showStoreSearch(OnStoreSelectedListener listener) {
        // Always passes a back count of 2 to the store search screen, unlike showSchedule, which
        // takes it from the caller.
        new ChonCuaHangPresenter(mContainerView).setListener(listener).setNumberback(2).pushView();
    }


}
