/*
 * Presenter for the video-by-category screen: it checks connectivity, starts a progress indicator,
 * calls the interactor and turns each response into a view call or a toast. Both success callbacks
 * stop when the fragment has lost its context, before base CommonCallback handling runs. They then
 * treat error code 0 as success and toast the server's message otherwise. Progress is shown on
 * every online request, since these methods have no flag to skip it.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import android.widget.Toast;

import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class VideoByCategoryPresenter extends Presenter<VideoByCategoryContract.View, VideoByCategoryContract.Interactor> implements VideoByCategoryContract.Presenter {

    /**
     * The container is the hosting activity; VideoByCategoryActivity passes itself.
     */
    public VideoByCategoryPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public VideoByCategoryContract.View onCreateView() {
        // The view is the fragment returned by VideoByCategoryFragment.getInstance().
        return VideoByCategoryFragment.getInstance();
    }

    @Override
    public VideoByCategoryContract.Interactor onCreateInteractor() {
        return new VideoByCategoryInteractor(this);
    }

    @Override
    public void callApiGetVideoDetail(String idCategory, String type, String page, String limit) {
        // Offline, the call ends after a long toast, before any progress or request starts, so the
        // view receives nothing.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // Progress is shown on every online request, because there is no flag to skip it.
        mView.showProgress();
        mInteractor.callApiGetVideoDetail(idCategory, type, page, limit, new CommonCallback<VideoDetailResult>(getViewContext()) {
            @Override
            public void onError(Call<VideoDetailResult> call) {
                // Returns before any handling if the fragment has no context, so nothing touches a
                // detached screen.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                super.onError(call);
                // Transport failures only toast a generic message, because the view has no failure
                // callback to call.
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<VideoDetailResult> call, Response<VideoDetailResult> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                super.onSuccess(call, response);

                // Code 0 passes getData() to the view; any other code, for example 1, leaves the
                // view untouched and toasts the server message.
                if (response.body().getErrorCode() == 0) {
                    mView.callGetApiGetVideoDetailSuccess(response.body().getData());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callRegisterVideoService(String packageCode, int packageId, String type, String otpCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // Registration shows a DialogUtils progress dialog instead of the view's indicator.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.callRegisterVideoService(packageCode, packageId, type, otpCode, new CommonCallback<GetRegisterVideoServiceResult>(getViewContext()) {
            @Override
            public void onError(Call<GetRegisterVideoServiceResult> call) {
                // The generic error toast follows the base handling, and no view method is called.
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetRegisterVideoServiceResult> call, Response<GetRegisterVideoServiceResult> response) {
                // Skips everything once the fragment has no context, so the view is not updated
                // after it is gone.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                super.onSuccess(call, response);

                // Only code 0 reports success to the view, together with the server's message.
                if (response.body().getErrorCode() == 0) {
                    mView.callRegisterVideoServiceSuccess(response.body().getMessage());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }


        });
    }


    /**
     * Empty: nothing is fetched until callApiGetVideoDetail is called.
     */
    @Override
    public void start() {

    }
}
