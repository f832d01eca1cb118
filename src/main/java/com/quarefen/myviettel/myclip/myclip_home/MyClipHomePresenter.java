/*
 * Drives the MyClip home screen's requests: each method asks the interactor for a call and turns
 * the reply into a view callback or a toast. The interactor comes from onCreateInteractor and the
 * view is the MyClipHomeFragment instance from onCreateView, held by the base Presenter as
 * mInteractor and mView. Three of the four requests first check the connection and show a long
 * toast instead when there is none. Several handlers return early when Utils.isNullContext reports
 * the fragment's context gone. An error code of 0 in the body marks success.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListCategoryResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MyClipHomePresenter extends Presenter<MyClipHomeContract.View, MyClipHomeContract.Interactor> implements MyClipHomeContract.Presenter {
    public MyClipHomePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MyClipHomeContract.Interactor onCreateInteractor() {
        return new MyClipHomeInteractor(this);
    }

    @Override
    public MyClipHomeContract.View onCreateView() {
        return MyClipHomeFragment.getInstance();
    }

    /**
     * No connectivity check here. Success needs error code 0 and a non-empty data list. An empty
     * or null list, or any other code, shows the server message, or the default error text when
     * that message is null.
     */
    @Override
    public void callApiGetListBanner(String category_id, String json_input) {
        mInteractor.callApiGetListBanner(category_id, json_input, new CommonCallback<ListBannerResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ListBannerResult> call, Response<ListBannerResult> response) {
                // Both handlers call super first, so CommonCallback's own handling runs before the
                // toast or view call.
                super.onViettelFailure(call, response);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<ListBannerResult> call, Response<ListBannerResult> response) {
                super.onViettelSuccess(call, response);
                if(response.body().getErrorCode() == 0){
                    if(response.body().getData() != null && !response.body().getData().isEmpty()){
                        mView.getBannerSuccess(response.body().getData());
                    }else{
                        Toast.showToast(getViewContext(), response.body().getMessage()!= null ? response.body().getMessage() : getViewContext().getResources().getString(R.string.error_fail_default));
                    }
                }else{
                    Toast.showToast(getViewContext(), response.body().getMessage()!= null ? response.body().getMessage() : getViewContext().getResources().getString(R.string.error_fail_default));
                }
            }
        });

    }

    /**
     * Checks run in order. With no network the method shows a toast and returns before the name is
     * looked at, so then a null or empty name never reaches callGetListCategoryError. A null or
     * empty name with a network reports the error to the view without making a request.
     */
    @Override
    public void callApiGetListCategory(String categoryNameStore) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        if (categoryNameStore == null || categoryNameStore.isEmpty()){
            mView.callGetListCategoryError();
            return;
        }
        mInteractor.callApiGetListCategory(categoryNameStore, new CommonCallback<ListCategoryResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ListCategoryResult> call, Response<ListCategoryResult> response) {
                super.onSuccess(call, response);
                // Returns once the fragment's context is gone, so a detached view is not touched;
                // super.onSuccess has already run by this point.
                if (Utils.isNullContext(getFragment())) return;

                // A non-zero code reports the error to the view without a toast, while onError
                // below does both.
                if (response.body().getErrorCode()==0) {
                    mView.callGetListCategorySuccess(response.body().getData());
                } else {
                    mView.callGetListCategoryError();
                }
            }

            @Override
            public void onError(Call<ListCategoryResult> call) {
                if (Utils.isNullContext(getFragment())) return;

                mView.callGetListCategoryError();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    /**
     * Unlike the category call, the arguments are not checked; all five go to the interactor after
     * the network check.
     */
    @Override
    public void callApiGetVideoDetail(String categoryNameStore, String content_id, String user_id, String id_device, String code) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mInteractor.callApiGetVideoDetail(categoryNameStore, content_id, user_id, id_device,code, new CommonCallback<VideoDetailResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<VideoDetailResult> call, Response<VideoDetailResult> response) {
                // The context check comes before super.onSuccess here, so for a detached fragment
                // CommonCallback's own success handling is skipped as well.
                if (Utils.isNullContext(getFragment())) return;
                super.onSuccess(call, response);

                if (response.body().getErrorCode() == 0) {
                    mView.callGetApiGetVideoDetailSuccess(response.body().getData());
                } else {
                    // A non-zero code shows the server message as given, with no fallback text.
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<VideoDetailResult> call) {
                if (Utils.isNullContext(getFragment())) return;

                // super.onError runs after the context check, so it is also skipped for a detached
                // fragment.
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    /**
     * Registers the video service for the given subscriber values after the network check. On code
     * 0 the server message goes to the view.
     */
    @Override
    public void callRegisterVideoService(String imsi, int subtype, String isdn, String isdn_uniq) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mInteractor.callRegisterVideoService(imsi, subtype, isdn, isdn_uniq, new CommonCallback<GetRegisterVideoServiceResult>(getViewContext()) {
            @Override
            public void onError(Call<GetRegisterVideoServiceResult> call) {
                // Shows the default error toast after CommonCallback's own error handling.
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetRegisterVideoServiceResult> call, Response<GetRegisterVideoServiceResult> response) {
                if (Utils.isNullContext(getFragment())) return;
                super.onSuccess(call, response);

                if (response.body().getErrorCode() == 0) {
                    mView.callRegisterVideoServiceSuccess(response.body().getMessage());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Nothing is loaded on start; each request runs only when the view calls it.
     */
    @Override
    public void start() {

    }
}
