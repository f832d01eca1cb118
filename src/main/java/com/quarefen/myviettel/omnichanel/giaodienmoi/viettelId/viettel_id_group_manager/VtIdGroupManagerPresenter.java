/*
 * Drives the screen that groups accounts under one ID. It seeds the view with the account list,
 * suggestions and member limit given at construction, then fetches data through the interactor and
 * pushes results back to the view. Most requests follow the same steps: optionally check
 * connectivity, show progress, call the interactor with a CommonCallback, then hide progress and
 * pass the body's data to the matching view method. start() reads mView directly, so it needs the
 * view to exist. maxGroupMember is the only field updated after construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.EnableNotifyVtidResponse;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdGroupManagerPresenter extends Presenter<VtIdGroupManagerContract.View, VtIdGroupManagerContract.Interactor>
        implements VtIdGroupManagerContract.Presenter {

    private ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> lstAccount;
    private VtIdSuggestAccountResult.Data accountSuggestData;
    private int maxGroupMember;
    VtIdPersonalActivity.OnGroupManagerCallback onGroupManagerCallback;

    public VtIdGroupManagerPresenter(ContainerView containerView,
                                     ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> lstAccount,
                                     VtIdSuggestAccountResult.Data accountSuggestData,
                                     int maxGroupMember,
                                     VtIdPersonalActivity.OnGroupManagerCallback onGroupManagerCallback) {
        super(containerView);
        this.lstAccount = lstAccount;
        this.accountSuggestData = accountSuggestData;
        this.maxGroupMember = maxGroupMember;
        this.onGroupManagerCallback = onGroupManagerCallback;
    }

    /**
     * Leaves the list, suggestion data and callback null and maxGroupMember 0. start() then passes
     * those values to initData, and getGroupManagerCallback returns null.
     */
    public VtIdGroupManagerPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public VtIdGroupManagerContract.Interactor onCreateInteractor() {
        return new VtIdGroupManagerInteractor(this);
    }

    @Override
    public VtIdGroupManagerContract.View onCreateView() {
        return VtIdGroupManagerFragment.getInstance();
    }

    @Override
    public void start() {
        // Shows the data received at construction before any request completes; later results
        // arrive through the view's own update methods.
        mView.initData(lstAccount, accountSuggestData, maxGroupMember);

        // The notify check runs on every start, and this key string is what goes into the token
        // argument of getIsEnableNotify.
        String key = "notice_viettelplus";
        getIsEnableNotify(key);
    }

    @Override
    public void vtidGetAccountInfo(String token) {
        // There is no connectivity check here. Progress is hidden in onSuccess only under the same
        // condition that delivers data, and onError also hides it.
        mView.showProgress();
        mInteractor.vtidGetAccountInfo(token, new CommonCallback<VtIdAccountInfoResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<VtIdAccountInfoResult> call, Response<VtIdAccountInfoResult> response) {
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.hideProgress();
                    mView.vtidGetAccountInfo(response.body().getData());
                }
            }

            @Override
            public void onError(Call<VtIdAccountInfoResult> call) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void vtidGetSuggestAccount(String token) {
        mInteractor.vtidGetSuggestAccount(token, new CommonCallback<VtIdSuggestAccountResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<VtIdSuggestAccountResult> call, Response<VtIdSuggestAccountResult> response) {
                // onError is empty, and a nonzero error code or missing data calls no view method,
                // so such replies leave the view unchanged.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.vtidGetSuggestAccount(response.body().getData());
                }
            }

            @Override
            public void onError(Call<VtIdSuggestAccountResult> call) {

            }
        });
    }

    @Override
    public void vtidGrouping(String phone, String otp) {
        // When offline, a toast is shown and the method returns before showProgress, so no
        // progress indicator is left to hide.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();

        // The token comes from the stored user model rather than from a parameter, unlike the
        // other request methods here.
        String token = UserModel.loadData(getViewContext()).getToken();

        // 1 when the account is a phone number, 2 otherwise
        int cmd;
        // The pattern is an optional leading plus followed by one or more digits. "+8412" and
        // "0987" give 1, "12a" gives 2, and an empty string also gives 2 because at least one
        // digit is required. A null phone throws NullPointerException from matches.
        if (phone.matches("^\\+?\\d+$")) {
            cmd = 1;
        } else {
            cmd = 2;
        }

        // The feature string is a fixed constant sent with every grouping request.
        mInteractor.vtidGrouping(token, phone, cmd, otp, "otp_grouping_viettel_app"
                , new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        // Returns early, leaving progress as it is, when Utils.isNullContext is
                        // true for the fragment. Otherwise progress is hidden and any non-null
                        // body reaches the view whatever its error code, so the view decides
                        // between success and failure.
                        if (Utils.isNullContext(VtIdGroupManagerPresenter.this.getFragment())) return;
                        mView.hideProgress();
                        if (response.body() != null) {
                            mView.vtidGrouping(response.body());
                        }
                    }

                    @Override
                    public void onError(Call<SimpleResult> call) {
                        mView.hideProgress();
                    }
                });
    }

    @Override
    public void getMaxGroupVtid(String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getMaxGroupVtid(token, new CommonCallback<MaxGroupVtidResponse>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<MaxGroupVtidResponse> call, Response<MaxGroupVtidResponse> response) {
                        if (Utils.isNullContext(VtIdGroupManagerPresenter.this.getFragment())) return;
                        mView.hideProgress();
                        // Only error code 0 updates the stored limit and the view. The limit is
                        // stored first, so maxGroupMember already holds the new value when the
                        // view is called.
                        if (response.body() != null && response.body().getErrorCode() == 0) {
                            setMaxGroupMember(VtIdGroupManagerPresenter.this, response.body().getData());
                            mView.getMaxGroupVtid(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Call<MaxGroupVtidResponse> call) {
                        mView.hideProgress();
                    }
                });
    }

    @Override
    public void getIsEnableNotify(String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getIsEnableNotify(token, new CommonCallback<EnableNotifyVtidResponse>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<EnableNotifyVtidResponse> call, Response<EnableNotifyVtidResponse> response) {
                        if (Utils.isNullContext(VtIdGroupManagerPresenter.this.getFragment())) return;
                        mView.hideProgress();
                        if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            // The notify data reaches the view only when the body has error code 0
                            // and non-null data; otherwise progress is simply hidden.
                            mView.getIsEnableNotify(response.body().getData());

                        }
                    }

                    @Override
                    public void onError(Call<EnableNotifyVtidResponse> call) {
                        mView.hideProgress();
                    }
                });
    }

    /**
     * A static setter that takes the presenter explicitly. It is the only place where
     * maxGroupMember changes after construction.
     */
    public static void setMaxGroupMember(VtIdGroupManagerPresenter presenter, int maxGroupMember) {
        presenter.maxGroupMember = maxGroupMember;
    }

    @Override
    public VtIdPersonalActivity.OnGroupManagerCallback getGroupManagerCallback() {
        // Returns the callback given at construction, or null if the single-argument constructor
        // was used.
        return onGroupManagerCallback;
    }
}
