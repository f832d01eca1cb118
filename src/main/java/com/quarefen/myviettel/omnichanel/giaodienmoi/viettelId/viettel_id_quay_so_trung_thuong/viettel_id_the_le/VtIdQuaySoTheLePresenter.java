/*
 * Loads the intro content for VtIdQuaySoTheLeFragment. The request goes through the interactor
 * with the stored user token, and the data from a successful reply is handed to the view's
 * setUpView. Failures and non-zero error codes become toasts instead, and the view stays as it
 * was.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_the_le;

import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetIntroSpinModelResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdQuaySoTheLePresenter extends Presenter<VtIdQuaySoTheLeContract.View, VtIdQuaySoTheLeContract.Interactor> implements VtIdQuaySoTheLeContract.Presenter {
    public VtIdQuaySoTheLePresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void vtidIntroSpin() {
        // When offline it shows a toast and returns before the progress indicator appears, so
        // there is nothing to hide.
        if (!NetworkUtils.isConnect(getViewContext())) {

            Toast.showToast(getViewContext(), R.string.msg_network_not_available);

            return;
        }

        mView.showProgress();


        mInteractor.vtidIntroSpin(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<GetIntroSpinModelResult>(getViewContext()) {

            @Override
            public void onError(Call<GetIntroSpinModelResult> call) {
                // Returns early when the view context is gone, skipping both the base handler and
                // the toast.
                if (getViewContext() == null) {
                    return;
                }
                super.onError(call);
                Toast.showToastShort(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetIntroSpinModelResult> call, Response<GetIntroSpinModelResult> response) {
                // Unlike onError, this guard checks through the fragment rather than the view
                // context.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                super.onSuccess(call, response);

                // Error code 0 passes the data on even when it is null, since setUpView ignores a
                // null model. Any other code shows the server message, or the default error text
                // when that message is null or empty.
                if (response.body().getErrorCode() == 0) {

                    mView.setUpView(response.body().getData());


                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage()))
                        Toast.showToast(getActivity(), response.body().getMessage());
                    else
                        Toast.showToast(getActivity(), R.string.error_fail_default);

                }
            }
        });

    }

    @Override
    public VtIdQuaySoTheLeContract.Interactor onCreateInteractor() {
        return new VtIdQuaySoTheLeInteractor(this);
    }

    @Override
    public VtIdQuaySoTheLeContract.View onCreateView() {
        return VtIdQuaySoTheLeFragment.getInstance();
    }
}
