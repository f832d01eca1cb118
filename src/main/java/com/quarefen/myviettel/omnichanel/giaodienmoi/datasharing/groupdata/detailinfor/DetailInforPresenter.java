/*
 * Shows the details of the data-sharing group the user has joined and lets the user leave it. The
 * group model is either given to the constructor or fetched in start() through a session cache.
 * The fetched model is stored in the same field that exitGroupDs() reads the owner phone from. So
 * leaving only works once a model has been given or a fetch has filled it. Results go to the view
 * as setData, progress changes and exit success or error calls.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.detailinfor;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupJoinedModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class DetailInforPresenter extends Presenter<DetailInforContract.View, DetailInforContract.Interactor>
        implements DetailInforContract.Presenter {
    /**
     * Null until given to a constructor or filled by a fetch that returns a joined group. While
     * null, start() fetches and exitGroupDs() refuses to send.
     */
    private ViewGroupJoinedModel viewGroupJoinedModel;
    /**
     * Stays null with the two-argument constructor. exitGroupDs() then uses the interactor call
     * without a package type.
     */
    private String packageType;

    public DetailInforPresenter(ContainerView containerView, ViewGroupJoinedModel viewGroupJoinedModel) {
        super(containerView);
        this.viewGroupJoinedModel = viewGroupJoinedModel;
    }

    public DetailInforPresenter(ContainerView containerView, ViewGroupJoinedModel viewGroupJoinedModel,
            String packageType) {
        super(containerView);
        this.viewGroupJoinedModel = viewGroupJoinedModel;
        this.packageType = packageType;
    }

    @Override
    public void start() {
        // With no model given, the view is filled later from onGetResult. Otherwise it is filled
        // at once and no request is made.
        if (viewGroupJoinedModel == null) {
            getViewGroupInfoDs();
        } else {
            mView.setData(viewGroupJoinedModel);
        }
    }

    @Override
    public DetailInforContract.Interactor onCreateInteractor() {
        return new DetailInforInteractor(this);
    }

    @Override
    public DetailInforContract.View onCreateView() {
        return DetailInforFragment.getInstance();
    }

    /**
     * Exits the group. Nothing is sent while viewGroupJoinedModel is not set, since the owner phone
     * is read from it. The network check comes before showProgress, so no spinner is left running
     * when offline.
     */
    @Override
    public void exitGroupDs() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        if (viewGroupJoinedModel == null) {
            Toast.showToast(getViewContext(), R.string.error_fail_default);
            return;
        }
        mView.showProgress();
        // Both null and "" take this branch, so both send the request without a package type. Any
        // other value, such as "X", takes the else branch and passes it on.
        if (StringUtils.isNullOrEmpty(packageType)) {
            mInteractor.exitGroupDs(UserModel.loadData(getViewContext()).getToken(),
                    viewGroupJoinedModel.getOwnerPhone(),
                    new CommonCallback<SimpleResult>(getViewContext()) {
                        @Override
                        public void onError(Call<SimpleResult> call) {
                            super.onError(call);
                            mView.hideProgress();
                            // Any transport failure gets the generic failure text rather than a
                            // server message.
                            mView.exitGroupDsError(getViewContext().getString(R.string.error_fail_default));
                        }

                        @Override
                        public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                            super.onSuccess(call, response);
                            mView.hideProgress();
                            // Only this branch toasts the server message. It does so before
                            // checking the code, so the user sees it on success and on failure
                            // alike.
                            Toast.showToast(getViewContext(), response.body().getMessage());
                            // An error code of 0 counts as success. Any other code is reported
                            // through exitGroupDsError with the server's message.
                            if (response.body().getErrorCode() == 0) {
                                mView.exitGroupDsSuccess(response.body().getMessage());
                            } else {
                                mView.exitGroupDsError(response.body().getMessage());
                            }

                        }
                    });
        } else {
            mInteractor.exitGroupDs(UserModel.loadData(getViewContext()).getToken(),
                    viewGroupJoinedModel.getOwnerPhone(), packageType,
                    new CommonCallback<SimpleResult>(getViewContext()) {
                        @Override
                        public void onError(Call<SimpleResult> call) {
                            super.onError(call);
                            mView.hideProgress();
                            mView.exitGroupDsError(getViewContext().getString(R.string.error_fail_default));
                        }

                        @Override
                        public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                            super.onSuccess(call, response);
                            mView.hideProgress();
                            if (response.body().getErrorCode() == 0) {
                                mView.exitGroupDsSuccess(response.body().getMessage());
                            } else {
                                mView.exitGroupDsError(response.body().getMessage());
                            }

                        }
                    });
        }

    }

    @Override
    public void getViewGroupInfoDs() {
        // Without a token the method returns silently. No request is made and the view is left
        // unchanged.
        UserModel userModel = UserModel.loadData(getViewContext());
        String token = userModel.getToken();
        if (token == null || token.isEmpty())
            return;
        new CachedResponseCallback<ViewGroupResult>() {
            @Override
            public CacheType cacheType() {
                // Kept in the in-session cache, so repeat calls in the same session can be
                // answered without a new request.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The key is built from the user model by ActivityCallbackHub.appendPhoneNumber,
                // so entries are kept apart per user model.
                StringBuilder builder = new StringBuilder("VIEW_GROUP_INFOS_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public Call<ViewGroupResult> onCreateCallIfNeed() {
                // Called by the cache helper only when it needs to go to the network; the call
                // carries the token read above.
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).viewGroupInfoDs(token);
            }

            @Override
            public void onGetResult(ViewGroupResult rs) {
                // Once the fragment has no context, the result is dropped so that the view is not
                // touched.
                if (getFragment().getContext() == null)
                    return;
                // A response without data or without a joined group leaves both the field and the
                // view unchanged.
                if (rs.getData() != null && rs.getData().getJoinedGroup() != null) {
                    viewGroupJoinedModel = rs.getData().getJoinedGroup();
                    mView.setData(viewGroupJoinedModel);
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }
}
