/*
 * Presenter for the film-by-category screen: each request checks connectivity, may show progress,
 * then calls the interactor with an anonymous CommonCallback. The callbacks return early when the
 * fragment has lost its context, except the registration error path, then let the base
 * CommonCallback run. They then branch on the response's error code: zero passes data or a message
 * to the view, and any other code produces a toast of the server message.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import android.widget.Toast;

import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhimResult;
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

public class FilmByCategoryPresenter extends Presenter<FilmByCategoryContract.View, FilmByCategoryContract.Interactor> implements FilmByCategoryContract.Presenter {

    /**
     * The container is the hosting activity; FilmByCategoryActivity passes itself.
     */
    public FilmByCategoryPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void detailFilm(String idItem, String type, String idCategory,  String number, String page, String limit, boolean isProgress) {
        // Offline, the request is dropped after a long toast: no progress starts and no callback
        // fires, so the view gets neither success nor fail.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // With isProgress true no indicator starts here; with false, the view's showProgress runs
        // before the request is sent.
        if (!isProgress) mView.showProgress();
        // The interactor takes the last argument first.
        mInteractor.detailFilm(limit, idItem, type, idCategory, number, page, new CommonCallback<DetailPhimResult>(getViewContext()) {
            @Override
            public void onError(Call<DetailPhimResult> call) {
                // All handling is skipped when the fragment has no context, so no toast or view
                // call touches a detached screen.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                // The base CommonCallback handling runs only after the context check has passed.
                super.onError(call);
                // Transport errors show only a generic toast; callGetApiGetVideoDetailFail is not
                // called on this path.
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<DetailPhimResult> call, Response<DetailPhimResult> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                super.onSuccess(call, response);

                // Error code 0 counts as success: code 0 hands body().data to the view, while code
                // 1 calls the Fail method and toasts the server's message.
                if (response.body().getErrorCode() == 0) {
                    mView.callGetApiGetVideoDetailSuccess(response.body().data);
                } else {
                    mView.callGetApiGetVideoDetailFail();
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callRegisterVideoService(String packageCode, int packageId, String type, String otpCode, boolean isProgress) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // Registration uses a DialogUtils progress dialog instead of the view's progress
        // indicator, again only when isProgress is false.
        if (!isProgress) DialogUtils.showProgressDialog(getViewContext());
        mInteractor.callRegisterVideoService(packageCode, packageId, type, otpCode, new CommonCallback<GetRegisterVideoServiceResult>(getViewContext()) {
            @Override
            public void onError(Call<GetRegisterVideoServiceResult> call) {
                // A transport failure shows a generic toast, and no view method is called.
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetRegisterVideoServiceResult> call, Response<GetRegisterVideoServiceResult> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                super.onSuccess(call, response);

                // Code 0 passes the server's message to the view; any other code is shown only as
                // a toast.
                if (response.body().getErrorCode() == 0) {
                    mView.callRegisterVideoServiceSuccess(response.body().getMessage());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }

            }


        });
    }


    /**
     * Nothing runs on start; data loads only when detailFilm is called.
     */
    @Override
    public void start() {

    }

    @Override
    public FilmByCategoryContract.View onCreateView() {
        // The view is the fragment returned by FilmByCategory.getInstance().
        return FilmByCategory.getInstance();
    }

    @Override
    public FilmByCategoryContract.Interactor onCreateInteractor() {
        // Each presenter gets its own interactor, which is bound back to it.
        return new FilmByCategoryInteractor(this);
    }
}
