/*
 * Connects the voucher list screen to the network and to navigation. getCustomerCode reports a
 * page of codes or a failure back to the fragment, treating errors on later pages differently from
 * errors on the first. getVoucherInfoCode chooses one of three requests based on the voucher type
 * and whether a code exists, and tags the result with mode 2 or 3. The fragment then passes that
 * result back to switchToFavourDetail, which pushes a ChiTietUuDaiPresenter onto the same
 * container.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class MyFavourPresenter extends Presenter<MyFavourContract.View, MyFavourContract.Interactor> implements MyFavourContract.Presenter{

    public MyFavourPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    /**
     * Does nothing: the first load is started by the fragment's initLayout instead.
     */
    @Override
    public void start() {

    }

    @Override
    public MyFavourContract.Interactor onCreateInteractor() {
        return new MyFavourInteractor(this);
    }

    @Override
    public MyFavourContract.View onCreateView() {
        return MyFavourFragment.getInstance();
    }

    @Override
    public void getCustomerCode(String token, String viewType, String take, String skip) {
        // Progress is shown for every page request and hidden in each callback except the early
        // return when the fragment's context is gone.
        mView.showProgress();
        mInteractor.getCustomerCode(token, viewType, take, skip,  new CommonCallback<CustomerCodeModel>(getViewContext()) {
            @Override
            public void onError(Call<CustomerCodeModel> call) {
                mView.hideProgress();
                mView.getCustomerCodeFail();
            }

            @Override
            public void onSuccess(Call<CustomerCodeModel> call, Response<CustomerCodeModel> response) {
                // Returns before touching the view when Utils.isNullContext reports the fragment's
                // context missing, so a response that arrives after the screen closes changes
                // nothing.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                // errorCode 0 with non-null data counts as success, even if the list is empty.
                if(response.body().getErrorCode() == 0){
                    if (response.body().getData() != null){
                        mView.getCustomerCodeSuccess(response.body().getData());
                    } else {
                        // A missing list or a nonzero error code is reported as a failure only for
                        // the first page (skip "0"); for later pages nothing is called, so the
                        // rows already shown stay.
                        if (skip.equals("0")) {
                            mView.getCustomerCodeFail();
                        }
                    }
                } else {
                    if (skip.equals("0")) {
                        mView.getCustomerCodeFail();
                    }
                }
            }
        });
    }

    @Override
    public void getVoucherInfoCode(String token, String vouCher, String code, String id, String voucherType, boolean checkIsExpired, boolean isUsed) {
        // With no network, no request is sent: the list switches to the reload layout and a long
        // toast is shown.
        if(!NetworkUtils.isConnect(getViewContext())){
            mView.getCustomerCodeFail();
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        mView.showProgress();
        // The two type values returned by ngun.fwxn for 901 and 902 always use the plain voucher
        // lookup and report mode 3, whatever the code is.
        if(voucherType.equals(ngun.fwxn(901)) || voucherType.equals(ngun.fwxn(902))){
            mInteractor.getVoucherInfo(token, vouCher, new CommonCallback<GetVoucherInfoResult>(getViewContext()) {
                @Override
                public void onError(Call<GetVoucherInfoResult> call) {
                    mView.hideProgress();
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }

                @Override
                public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                    if (Utils.isNullContext(getFragment())) {
                        return;
                    }

                    mView.hideProgress();
                    // On a nonzero error code, the server's message is shown if present, otherwise
                    // a default error string.
                    if (response.body().getErrorCode() == 0) {
                        mView.getVoucherInfoSuccess(response.body(), 3, code, id, voucherType, checkIsExpired, isUsed, vouCher);
                    } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            });

        } else {

            // For other types, a null or empty code uses the plain voucher lookup and reports mode
            // 2.
            if(code == null || code.isEmpty()){
                mInteractor.getVoucherInfo(token, vouCher, new CommonCallback<GetVoucherInfoResult>(getViewContext()) {
                    @Override
                    public void onError(Call<GetVoucherInfoResult> call) {
                        mView.hideProgress();
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                        if (Utils.isNullContext(getFragment())) {
                            return;
                        }

                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            mView.getVoucherInfoSuccess(response.body(), 2, code, id, voucherType, checkIsExpired, isUsed, vouCher);
                        } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                        }
                    }
                });
            } else {
                // With a code present, the code-based lookup is used, with id passed in its code
                // position, and mode 3 is reported.
                mInteractor.getVoucherInfoCode(token, vouCher, id, new CommonCallback<GetVoucherInfoResult>(getViewContext()) {
                    @Override
                    public void onError(Call<GetVoucherInfoResult> call) {
                        mView.hideProgress();
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                        if (Utils.isNullContext(getFragment())) {
                            return;
                        }

                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            mView.getVoucherInfoSuccess(response.body(), 3, code, id, voucherType, checkIsExpired, isUsed, vouCher);
                        } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                        }
                    }
                });
            }
        }

    }

    @Override
    public void switchToFavourDetail(GetVoucherInfoResult model, int modelMode, String code, String id, String voucherType, boolean checkIsExpired, boolean isUsed, String vouCher) {
        // The flag passed to ChiTietUuDaiPresenter is true only when code is non-null and
        // non-empty; all other arguments are passed through unchanged, and pushView adds the
        // detail screen to mContainerView.
        if(code != null && !code.isEmpty()){
            new ChiTietUuDaiPresenter(mContainerView, model, modelMode, code, id, voucherType, checkIsExpired, isUsed,true, vouCher).pushView();
        } else {
            new ChiTietUuDaiPresenter(mContainerView, model, modelMode, code, id, voucherType, checkIsExpired, isUsed, false, vouCher).pushView();
        }
    }
}
