/*
 * Loads change-code info and submits a code, sending each request through the interactor with the
 * saved user token and passing each result on to the view. Progress takes one of two paths. One is
 * a direct progress dialog. The other is a flag kept on the hosting VtIdQuaySoTrungThuongActivity,
 * so that several requests running together share one dialog, which closes only once that
 * activity's countEnd() returns true. Submit results are also reported as tracking events whose
 * name depends on is_free.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_receive_code;

import android.os.Bundle;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.VtIdQuaySoTrungThuongActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChagneCodeSubmitResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChangeCodeInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdReceiveCodePresenter extends Presenter<VtIdReceiveCodeContract.View, VtIdReceiveCodeContract.Interactor>
        implements VtIdReceiveCodeContract.Presenter {

    public VtIdReceiveCodePresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void start() {
    }

    /**
     * Returns the host as VtIdQuaySoTrungThuongActivity when the view context is one, else null;
     * on null, showProcess and dismissProcess do nothing.
     */
    private VtIdQuaySoTrungThuongActivity getQuaySoTrungThuongActivity(){
        if (getViewContext() instanceof  VtIdQuaySoTrungThuongActivity){
            return (VtIdQuaySoTrungThuongActivity) getViewContext();
        }
        return null;
    }

    /**
     * Shows a dialog only when the activity's flag says none is showing, then sets the flag, so a
     * second request started with callAllApi does not stack another dialog.
     */
    private void showProcess(){
        if (getQuaySoTrungThuongActivity()!=null&&!getQuaySoTrungThuongActivity().isShowProcess()){
            DialogUtils.showProgressDialog(getViewContext());
            getQuaySoTrungThuongActivity().setShowProcess(true);
        }
    }
    /**
     * Closes the shared dialog only when the flag is set and countEnd() returns true; otherwise it
     * stays open for the requests still running.
     */
    private void dismissProcess(){
        if (getQuaySoTrungThuongActivity()!=null&&getQuaySoTrungThuongActivity().countEnd()&&getQuaySoTrungThuongActivity().isShowProcess()){
            DialogUtils.dismissProgressDialog();
            getQuaySoTrungThuongActivity().setShowProcess(false);
        }
    }

    @Override
    public void vtidChagneCodeSubmit(String code,String is_free) {

        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.vtidChagneCodeSubmit(UserModel.loadData(getViewContext()).getToken(), code,is_free, new CommonCallback<GetChagneCodeSubmitResult>(getViewContext()) {

            @Override
            public void onError(Call<GetChagneCodeSubmitResult> call) {
                if (getViewContext() == null) {
                    return;
                }
                super.onError(call);
                Toast.showToastShort(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetChagneCodeSubmitResult> call, Response<GetChagneCodeSubmitResult> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                super.onSuccess(call, response);

                // Error code 0 is success and any other value is failure. Only the exact string
                // "1" for is_free picks the free event, so null or any other value picks the
                // expense one. On success the bundle's key and value are both the event name.
                if (response.body().getErrorCode() == 0) {

                    mView.submitSuccessed(response.body());
                    Bundle bundle = new Bundle();
                    if ("1".equals(is_free)){
                        bundle.putString("vtid_change_free_preferential_success","vtid_change_free_preferential_success");
                        ApplicationController.getInstance().trackingFireBase("vtid_change_free_preferential_success",bundle);
                    }else {
                        bundle.putString("vtid_change_expense_preferential_success","vtid_change_expense_preferential_success");

                        ApplicationController.getInstance().trackingFireBase("vtid_change_expense_preferential_success",bundle);
                    }
                } else {
                    // A non-empty server message goes to the view; a null or empty one falls back
                    // to the default error toast.
                    if (!TextUtils.isEmpty(response.body().getMessage()))
                        mView.submitFail(response.body().getMessage());
                    else
                        Toast.showToast(getActivity(), R.string.error_fail_default);

                    // Failure events carry the error code as text under a key equal to the event
                    // name, e.g. code 5 is stored as "5".
                    Bundle bundle = new Bundle();
                    if ("1".equals(is_free)){
                        bundle.putString("vtid_change_free_preferential_fail",String.valueOf(response.body().getErrorCode()));
                        ApplicationController.getInstance().trackingFireBase("vtid_change_free_preferential_fail",bundle);
                    }else {
                        bundle.putString("vtid_change_expense_preferential_fail",String.valueOf(response.body().getErrorCode()));
                        ApplicationController.getInstance().trackingFireBase("vtid_change_expense_preferential_fail",bundle);
                    }
                }
            }
        });
    }

    @Override
    public void vtidChangeCodeInfo(final boolean callAllApi) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        if (callAllApi){
            showProcess();
        }else{
            DialogUtils.showProgressDialog(getViewContext());
        }
        mInteractor.vtidChangeCodeInfo(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<GetChangeCodeInfoResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<GetChangeCodeInfoResult> call) {
                if (getViewContext() == null) {
                    return;
                }
                if (callAllApi){
                    dismissProcess();
                }else {
                    super.onViettelFailure(call);
                }
                // A failure always ends in the no-data state, whichever progress path was used.
                mView.setUpNoData();
            }

            @Override
            public void onViettelSuccess(Call<GetChangeCodeInfoResult> call, Response<GetChangeCodeInfoResult> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                if (callAllApi){
                    dismissProcess();
                }else {
                    super.onViettelSuccess(call, response);
                }
                // Only error code 0 with non-null data fills the view; a non-zero code or null
                // data both show the no-data state.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData()!=null)
                        mView.setupUISuccessed(response.body().getData());
                    else
                        mView.setUpNoData();
                } else {
                    mView.setUpNoData();
                }
            }
        });
    }

    /**
     * Framework hooks: the interactor is built with this presenter, and the view is a new
     * VtIdReceiveCodeFragment.
     */
    @Override
    public VtIdReceiveCodeContract.Interactor onCreateInteractor() {
        return new VtIdReceiveCodeInteractor(this);
    }

    @Override
    public VtIdReceiveCodeContract.View onCreateView() {
        return VtIdReceiveCodeFragment.getInstance();
    }
}
