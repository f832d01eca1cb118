/*
 * Drives the FMC group screen. Each fetch checks connectivity, shows progress and asks the
 * interactor for data; its callback then closes progress and hands the result or a failure to the
 * view. A single progress dialog is shared across parallel fetches through a shown flag kept on
 * the host FamilyActivity, and dismissProcess closes it only when that activity's countEnd accepts
 * the caller's maxRequest. start is the entry point: it asks the view to read contacts and then
 * seeds the view from intent extras. The switchTo methods push other module presenters onto the
 * same container view.
 */
package com.quarefen.myviettel.family_new_account;

import android.widget.Toast;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.fcm_create_group.FCMCreateGroupPresenter;
import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.family_new_account.add_member.FmcAddMemberPresenterV2;
import com.quarefen.myviettel.family_new_account.data_share_fmc.FmcDataSharePresenterV2;
import com.quarefen.myviettel.family_new_account.model.NameContact;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class FMCGroupPresenterV2 extends Presenter<FMCGroupContractV2.View, FMCGroupContractV2.Interactor> implements FMCGroupContractV2.Presenter {

    public FMCGroupPresenterV2(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Closes the shared dialog only when the host is a FamilyActivity, its countEnd(maxRequest)
     * returns true and the dialog is marked shown. The flag is then cleared so that a later
     * showProcess can open the dialog again.
     */
    private void dismissProcess(int maxRequest) {
        if (getFmailyActivity() != null &&
                getFmailyActivity().countEnd(maxRequest) &&
                getFmailyActivity().isShowProcess()) {
            DialogUtils.dismissProgressDialog();
            getFmailyActivity().setShowProcess(false);
        }
    }

    /**
     * The shown flag stops parallel fetches from stacking dialogs: a second caller finds the flag
     * set and does nothing.
     */
    private void showProcess() {
        if (getFmailyActivity() != null && !getFmailyActivity().isShowProcess()) {
            DialogUtils.showProgressDialog(getViewContext());
            getFmailyActivity().setShowProcess(true);
        }
    }

    /**
     * Returns null when the view context is not a FamilyActivity, which makes showProcess and
     * dismissProcess do nothing.
     */
    private FamilyActivity getFmailyActivity() {
        if (getViewContext() instanceof FamilyActivity) {
            return (FamilyActivity) getViewContext();
        } else {
            return null;
        }
    }

    @Override
    public void getFmcGroup(String tokenId, final int maxRequest) {
        // Without a connection the user gets a long toast and nothing else happens: no request, no
        // progress and no view callback. The same check opens every fetch below.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        showProcess();
        mInteractor.getFmcGroup(tokenId, new CommonCallback<GetFmcGroupResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetFmcGroupResult> call, Response<GetFmcGroupResult> response) {
                // If the fragment's context is gone, the callback returns before it touches the
                // dialog or the view.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                dismissProcess(maxRequest);
                GetFmcGroupResult tmp = response.body();
                // An error code of 0 means success. Any other code, for example 1, reports
                // getFmcGroupFail to the view.
                if (tmp.getErrorCode() == 0) {
                    mView.setUpFmcGroupView(response.body());
                } else {
                    mView.getFmcGroupFail();
                }
            }

            @Override
            public void onError(Call<GetFmcGroupResult> call) {
                dismissProcess(maxRequest);
                mView.getFmcGroupFail();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getFmcHistoryInv(String tokenId, int page, int pageSize, final boolean isFirstIn, final int maxRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // A first load shares the dialog with the other startup fetches. A later page uses the
        // view's own progress indicator instead.
        if (isFirstIn) {
            showProcess();
        } else {
            mView.showProgress();
        }
        mInteractor.getFmcHistoryInv(tokenId, page, pageSize, new CommonCallback<GetFmcHistoryInvResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetFmcHistoryInvResult> call, Response<GetFmcHistoryInvResult> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                if (isFirstIn) {
                    dismissProcess(maxRequest);
                } else {
                    // For later pages the base CommonCallback onSuccess runs instead of
                    // dismissProcess, which pairs with the showProgress call made before the
                    // request.
                    super.onSuccess(call, response);
                }
                // An error code of 0 with a null or empty list updates nothing, so an empty page
                // neither adds rows nor reports a failure.
                if (response.body().getErrorCode().equals(0)) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        mView.initHistoryInvView(response.body().getData());
                    }
                } else {
                    mView.getHistoryInvViewFail();
                }
            }

            @Override
            public void onError(Call<GetFmcHistoryInvResult> call) {
                if (isFirstIn) {
                    dismissProcess(maxRequest);
                } else {
                    super.onError(call);
                }
                mView.getHistoryInvViewFail();
            }
        });
    }

    @Override
    public void getFmcPackbuyData(String tokenId, final int maxRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        showProcess();
        // This request starts both the shared dialog and the view's own progress indicator.
        mView.showProgress();
        mInteractor.getFmcPackbuyData(tokenId, new CommonCallback<GetFmcPackbuyDataResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetFmcPackbuyDataResult> call, Response<GetFmcPackbuyDataResult> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                dismissProcess(maxRequest);
                // Same rule as the history call: code 0 with no items leaves the view untouched,
                // and any other code reports getPackbuyDataFail.
                if (response.body().getErrorCode().equals(0)) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        mView.initPackbuyDataView(response.body().getData());
                    }
                } else {
                    mView.getPackbuyDataFail();
                }
            }

            @Override
            public void onError(Call<GetFmcPackbuyDataResult> call) {
                dismissProcess(maxRequest);
                mView.getPackbuyDataFail();
            }
        });
    }

    @Override
    public void getIntroFmc() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // This request uses only the view's progress indicator, so it takes no maxRequest and
        // never touches the shared dialog.
        mView.showProgress();
        mInteractor.getIntroFmc(new CommonCallback<GetIntroFmcModel>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetIntroFmcModel> call, Response<GetIntroFmcModel> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                // A non-zero error code only hides progress, with no message or view callback
                // after it. A zero code with null data shows the generic error toast.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() == null) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    } else {
                        mView.getIntroFmcSuccess(response.body().getData());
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
    public void switchToAddMemberFrg(HashMap<String, NameContact> listContactsExist,
                                     String tokenId, Integer maxNumberMember, int isOwner, String shareDataCode) {
        // Each switchTo method builds the next module's presenter on the same container view and
        // pushes it, passing its arguments through unchanged.
        new FmcAddMemberPresenterV2(mContainerView, listContactsExist,
                tokenId, maxNumberMember, isOwner, shareDataCode).pushView();
    }

    @Override
    public void switchToDataShareFrg(List<GetFmcGroupResult.FMCDataModel.GroupsModel> dataList, String tokenId) {
        new FmcDataSharePresenterV2(mContainerView, dataList, tokenId).pushView();
    }

    @Override
    public void switchToCreateGroupFmc() {
        new FCMCreateGroupPresenter(mContainerView).pushView();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void start() {
        // Contact reading is requested before the view is seeded with group data.
        mView.readContact();
        // Three outcomes reach initDataAndSetupView. A non-empty JSON extra gives a parsed result
        // with a null marker. An absent or empty extra gives a null result with the
        // FMC_GROUP_NO_DATA extra. No intent gives two nulls.
        if (getViewContext().getIntent() != null) {
            String fmcDataString = getViewContext().getIntent().getStringExtra(GEMConstants.GET_FMC_GROUP_RESPONSE);
            if (fmcDataString != null && !fmcDataString.isEmpty()) {
                // Parse the group result passed in the intent as JSON
                GetFmcGroupResult fmcResponse = (GetFmcGroupResult) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(GetFmcGroupResult.class, fmcDataString);
                mView.initDataAndSetupView(fmcResponse, null);
            } else {
                mView.initDataAndSetupView(null, getViewContext().getIntent().getStringExtra(GEMConstants.FMC_GROUP_NO_DATA));
            }
        } else {
            mView.initDataAndSetupView(null, null);
        }
    }

    @Override
    public FMCGroupContractV2.Interactor onCreateInteractor() {
        return new FMCGroupInteractorV2(this);
    }

    @Override
    public FMCGroupContractV2.View onCreateView() {
        // The view is whatever FMCGroupFragmentV2.getInstance returns, and the interactor above is
        // built around this presenter.
        return FMCGroupFragmentV2.getInstance();
    }
}
