/*
 * Presents a family group screen, loading its initial group data from a JSON intent extra and
 * fetching further sections over the network. Each network method checks connectivity, shows
 * progress, calls the interactor with a CommonCallback, then sends the result to a view method
 * (error code 0) or to a fail method plus a toast. A blocking progress dialog is shared through a
 * flag on FamilyActivity. Whether it closes depends on FamilyActivity.countEnd with the count the
 * caller passes. The switch methods push new presenters onto the same container.
 */
package com.quarefen.myviettel.family2019.fmc_group;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.add_member.FmcAddMemberPresenter;
import com.quarefen.myviettel.family2019.data_share_fmc.FmcDataSharePresenter;
import com.quarefen.myviettel.family2019.fcm_create_group.FCMCreateGroupPresenter;
import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FMCGroupPresenter extends Presenter<FMCGroupContract.View, FMCGroupContract.Interactor> implements FMCGroupContract.Presenter {

    public FMCGroupPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
        // Contacts are read before the initial group data reaches the view.
        mView.readContact();
        Intent i = getViewContext().getIntent();
        // If the extra is absent, getStringExtra gives null and Gson.fromJson returns null, so
        // initDataAndSetupView then receives null.
        GetFmcGroupResult mGetFmcGroupResult = new Gson().fromJson(i.getStringExtra(GEMConstants.GET_FMC_GROUP_RESPONSE), GetFmcGroupResult.class);
        mView.initDataAndSetupView(mGetFmcGroupResult);
    }

    @Override
    public FMCGroupContract.View onCreateView() {
        return FMCGroupFragment.getInstance();
    }

    @Override
    public FMCGroupContract.Interactor onCreateInteractor() {
        return new FMCGroupInteractor(this);
    }

    @Override
    public void getFmcGroup(final String token, final int api_count) {
        // Without a connection it shows a long toast and returns before any dialog opens, so there
        // is nothing to dismiss.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available,
                    Toast.LENGTH_LONG).show();
            return;
        }
        showProcess();
        mInteractor.getFmcGroup(token, new CommonCallback<GetFmcGroupResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetFmcGroupResult> call, Response<GetFmcGroupResult> response) {
                // Returns early when Utils.isNullContext reports the fragment's context as gone,
                // so no view method runs on a detached screen.
                if (Utils.isNullContext(getFragment())) return;

                // Dismissal comes before the branch, so the shared dialog is handled the same way
                // for success and for a server error.
                dismissProcess(api_count);

                // Error code 0 means success. Any other code takes the fail path. The body is read
                // without a null check.
                if (response.body().getErrorCode() == 0) {
                    mView.setUpFmcGroupView(response.body());
                } else {
                    mView.getFmcGroupFail();
                    // The server message is shown when present. TextUtils.isEmpty treats null and
                    // "" alike, so either falls back to the default error string.
                    if(!TextUtils.isEmpty(response.body().getMessage())){
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<GetFmcGroupResult> call) {
                // A transport failure still counts toward the shared dialog, then reports failure
                // with the default message.
                dismissProcess(api_count);
                mView.getFmcGroupFail();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getFmcHistoryInv(final String token, final int page, final int size, final boolean isEndCount, final int maxApiCount) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available,
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (isEndCount) {
            showProcess();
        } else {
            mView.showProgress();
        }
        mInteractor.getFmcHistoryInv(token, page, size, new CommonCallback<GetFmcHistoryInvResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetFmcHistoryInvResult> call, Response<GetFmcHistoryInvResult> response) {
                if (Utils.isNullContext(getFragment())) return;
                // Closes the same indicator that was opened: the shared dialog via dismissProcess,
                // or CommonCallback's own handling otherwise.
                if (isEndCount) {
                    dismissProcess(maxApiCount);
                } else {
                    super.onSuccess(call, response);
                }
               
                if (response.body().getErrorCode() == 0) {
                    // A null or empty list shows nothing and does not call the fail method, so the
                    // view keeps whatever it already displays.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        mView.initHistoryInvView(response.body().getData());
                    }
                } else {
                    mView.getHistoryInvViewFail();
                    if(!TextUtils.isEmpty(response.body().getMessage())){
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<GetFmcHistoryInvResult> call) {
                // Same split as onSuccess, so each progress style is closed by the path that
                // opened it.
                if (isEndCount) {
                    dismissProcess(maxApiCount);
                } else {
                    super.onError(call);
                }
                mView.getHistoryInvViewFail();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getFmcPackbuyData(final String token, final int maxApiCount) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available,
                    Toast.LENGTH_LONG).show();
            return;
        }
        // Opens both the shared dialog and the view's own indicator.
        showProcess();
        mView.showProgress();
        mInteractor.getFmcPackbuyData(token, new CommonCallback<GetFmcPackbuyDataResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetFmcPackbuyDataResult> call, Response<GetFmcPackbuyDataResult> response) {
                if (Utils.isNullContext(getFragment())) return;
                dismissProcess(maxApiCount);
                if (response.body().getErrorCode() == 0) {
                    // As with history, a null or empty list is silently ignored rather than
                    // treated as a failure.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        mView.initPackbuyDataView(response.body().getData());
                    }
                } else {
                    mView.getPackbuyDataFail();
                    if(!TextUtils.isEmpty(response.body().getMessage())){
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<GetFmcPackbuyDataResult> call) {
                dismissProcess(maxApiCount);
                mView.getPackbuyDataFail();
                // This path uses a short toast, unlike the other error paths.
                com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getIntroFmc() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available,
                    Toast.LENGTH_LONG).show();
            return;
        }
        // Only the view's own indicator is used here, so this call takes no part in the shared
        // dialog count.
        mView.showProgress();
        mInteractor.getIntroFmc(new CommonCallback<GetIntroFmcModel>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetIntroFmcModel> call, Response<GetIntroFmcModel> response) {
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    // Code 0 with null data shows the default error but calls no fail method on
                    // the view.
                    if (response.body().getData() != null) {
                        mView.getIntroFmcSuccess(response.body().getData());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                } else {
                    if(!TextUtils.isEmpty(response.body().getMessage())){
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<GetIntroFmcModel> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });

    }

    @Override
    public void switchToDataShareFrg(List<GetFmcGroupResult.FMCDataModel.GroupsModel> invitedGroup) {
        // Each switch builds a fresh presenter on the same container and pushes its view, passing
        // arguments straight through.
        new FmcDataSharePresenter(mContainerView, invitedGroup).pushView();
    }

    @Override
    public void switchToAddMemberFrg(HashMap<String, String> dataMap, String data, int dataOffer, int minuteLeft, String type) {
        new FmcAddMemberPresenter(mContainerView, dataMap, data, dataOffer, minuteLeft, type).pushView();
    }

    @Override
    public void switchToCreateGroupFmc() {
        new FCMCreateGroupPresenter(mContainerView).pushView();
    }

    private void showProcess() {
        // The flag check keeps a second dialog from opening while one is already shown. It does
        // nothing when the context is not a FamilyActivity.
        if (getFmailyActivity() != null && !getFmailyActivity().isShowProcess()) {
            DialogUtils.showProgressDialog(getViewContext());
            getFmailyActivity().setShowProcess(true);
        }
    }

    private void dismissProcess(int api_count) {
        // Closes only when all three checks pass. Because && evaluates left to right, countEnd
        // runs whenever the activity exists, even if no dialog is showing. If countEnd returns
        // false, the dialog stays open for the remaining calls.
        if (getFmailyActivity() != null && getFmailyActivity().countEnd(api_count) && getFmailyActivity().isShowProcess()) {
            DialogUtils.dismissProgressDialog();
            getFmailyActivity().setShowProcess(false);
        }
    }

    private FamilyActivity getFmailyActivity() {
        FamilyActivity activity = null;
        // Returns null for any other context type, which is why both helpers null-check before
        // use.
        if (getViewContext() instanceof FamilyActivity) {
            activity = (FamilyActivity) getViewContext();
        }
        return activity;
    }
}
