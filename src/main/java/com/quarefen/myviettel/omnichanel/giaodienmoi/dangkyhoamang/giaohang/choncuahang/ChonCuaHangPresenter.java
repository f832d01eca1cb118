/*
 * Drives the store-picking screen: it creates the fragment as its view and the interactor for the
 * shop query, then passes query results to the view. Failed or empty results are also logged as
 * KPI error events, with codes that depend on the host activity and order type. When a row is
 * tapped, the fragment reads the listener and back count set here, and showSchedule opens the
 * appointment screen for one host. The container view must be an Activity, and a
 * ViettelBaseActivity for successful replies, because the callback code casts it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen.DatLichHenPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.util.LogKpiAppUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ChonCuaHangPresenter extends
        Presenter<ChonCuaHangContract.View, ChonCuaHangContract.Interactor>
        implements ChonCuaHangContract.Presenter {

    /**
     * Back count passed with every store selection; it stays 1 unless the caller changes it
     * through setNumberback.
     */
    int mNumberback = 1;

    public ChonCuaHangPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Set through setListener before the screen is used. While it is null, the fragment ignores
     * row taps.
     */
    private OnStoreSelectedListener mOnStoreSelectedListener;

    @Override
    public ChonCuaHangContract.Interactor onCreateInteractor() {
        return new ChonCuaHangInteractor(this);
    }

    @Override
    public ChonCuaHangContract.View onCreateView() {
        return ChonCuaHangFragment.getInstance();
    }


    @Override
    public void start() {

    }

    /**
     * Picks one error code, flow name and step for each host. For DkHoaMangActivity, the order
     * type chooses among PRE or POS, CHANGE_SIM_OMNI and CH_MANG_GIU_SO. Any other order type, a
     * missing order model or any other host logs nothing.
     */
    private void logErrorStore(String message) {
        if (getViewContext() instanceof DkHoaMangActivity) {
            OrderRequestModel orderRequestModel = DkHoaMangActivity.getOrderRequestModel();
            if (orderRequestModel == null)
                return;
            if (orderRequestModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || orderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getViewContext(), message,
                        "E_009",
                        "Khong hien thi danh sach cua hang",
                        "2", "1", "mua_sim", "",
                        "DSCUAHANG",
                        "4", "step_giao_hang_at_store");
            } else if (orderRequestModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                //Doi sim
                LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getViewContext(), message,
                        "E_015",
                        "Khong hien thi danh sach cua hang",
                        "2", "1", "Doi_sim", "",
                        "DSCUAHANG",
                        "2", "step_giao_hang_at_store");
            } else if (orderRequestModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                //Chuyen mang giu so
                LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getViewContext(), message,
                        "E_016",
                        "Khong hien thi danh sach cua hang",
                        "2", "1", "Chuyen_mang_giu_so", "",
                        "DSCUAHANG",
                        "4", "step_giao_hang_at_store");
            }
        } else if (getViewContext() instanceof CheckRegInforShopActivity) {
            //Chuan hoa thong tin O loi E_017
            LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getViewContext(), message,
                    "E_017",
                    "Khong hien thi danh sach cua hang",
                    "2", "1", "Chuan_hoa_thong_tin", "",
                    "DSCUAHANG",
                    "1", "step_thong_tin_khach_hang");

        } else if (getViewContext() instanceof RegInfoAtStoreActivity) {
            //Dang ky thong tin o loi E_018
            LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getViewContext(), message,
                    "E_018",
                    "Khong hien thi danh sach cua hang",
                    "2", "1", "Dang_ky_thong_tin", "",
                    "DSCUAHANG",
                    "1", "step_thong_tin_khach_hang");
        }
    }

    @Override
    public void findShopByAreaCode(String token, String areaCode) {
        // The callback is built over mContainerView cast to Activity, so the container must be an
        // Activity.
        mInteractor.findShopByAreaCode(token, areaCode, new CommonCallback<GetListTransactionV2Result>((Activity) mContainerView) {
            @Override
            public void onError(Call<GetListTransactionV2Result> call) {
                super.onError(call);
                // Skips logging and view updates once the callback's activity is gone.
                if (getActivity() == null)
                    return;
                // A network failure logs with an empty tracking id and then only hides the
                // spinner.
                logErrorStore("");
                mView.showError();
            }

            @Override
            public void onSuccess(Call<GetListTransactionV2Result> call, Response<GetListTransactionV2Result> response) {
                super.onSuccess(call, response);
                if (getActivity() == null)
                    return;
                if (response.body() != null) {
                    // A reply is logged as an error when its error code is non-zero or its data
                    // list is empty, and the log carries the reply's tracking id. Example:
                    // errorCode 0 with zero stores is still logged, and it is then shown as the
                    // no-data state if checkToken accepts the code.
                    if (response.body().getErrorCode() != 0 || response.body().getData().size() == 0) {
                        logErrorStore(response.body().getTranIdTracking());
                    }
                } else {
                    logErrorStore("");
                }
                // The view updates only when checkToken accepts the error code, while the logging
                // above happens either way.
                if (response.body() != null && ((ViettelBaseActivity) mContainerView).checkToken(response.body().getErrorCode())) {
                    mView.showDataStore(response.body());
                }
            }
        });
    }

    @Override
    public ChonCuaHangPresenter setListener(OnStoreSelectedListener listener) {
        mOnStoreSelectedListener = listener;
        return this;
    }

    @Override
    public OnStoreSelectedListener getListener() {
        return mOnStoreSelectedListener;
    }

    @Override
    public int getNumberback() {
        return mNumberback;
    }

    public ChonCuaHangPresenter setNumberback(int numberback) {
        mNumberback = numberback;
        return this;
    }

    @Override
    public void showSchedule() {
        // Pushes a new appointment presenter on the same container, not in edit mode and with the
        // document flag off.
        new DatLichHenPresenter(mContainerView).setIsEdit(false).setIsGiayTo(false).pushView();
    }
}
