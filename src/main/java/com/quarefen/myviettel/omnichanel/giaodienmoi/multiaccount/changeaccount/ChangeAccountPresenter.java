/*
 * Drives a screen that lists the accounts linked to the signed-in user and lets them switch to
 * one, unlink one or link a new one. start builds the adapter over the presenter's own list, gives
 * it to the view, loads the list and then flips the adapter into its first mode. getLinkedAcc
 * refills that same list in place, so the adapter always shows it. switchAcc replaces the stored
 * user session with the server's user and moves to the home screen, while unLinkAcc reports its
 * outcome through popups. Each network method first checks connectivity, and most callbacks return
 * early once the fragment's context is gone.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.changeaccount;

import android.os.Bundle;
import android.view.View;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount.ListAccountPresenter;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AllDataAccModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.SwitchAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeAccountPresenter extends Presenter<ChangeAccountContract.View, ChangeAccountContract.Interactor> implements ChangeAccountContract.Presenter {
    protected SharedPref mPref;
    /**
     * Created once in the constructor and never reassigned, because start hands this exact
     * instance to the adapter and later loads only clear and refill it.
     */
    private ArrayList<AccDataModel> data;
    /**
     * Null until start runs, so changeAcc and the list-load callbacks need start to have been
     * called first.
     */
    private ChangeAccountAdapter changeAccountAdapter;
    /**
     * Toggle read and flipped by changeAcc. It starts true, so the changeAcc call at the end of
     * start leaves the adapter in setKindDeleteAcc(true) and this flag false.
     */
    private boolean kindDeleteAcc = true;
    Call<LoginAdslResult> callLogin;
    private int deletePosition = 0;
    private ContainerView containerView;

    public ChangeAccountPresenter(ContainerView containerView) {
        super(containerView);
        this.containerView = containerView;
        data = new ArrayList<>();
        mPref = SharedPref.getInstance(getViewContext());

    }

    @Override
    public void addNewAccount() {
        // The true argument and setCheck(1) are passed on to the account-list screen. When the
        // user comes back from it, the linked list is fetched again so a newly added account shows
        // up.
        ListAccountPresenter listAccountPresenter = new ListAccountPresenter(containerView, true, new ListAccountPresenter.OnBackListener() {
            @Override
            public void onBack() {
                getLinkedAcc();
            }
        });
        listAccountPresenter.setCheck(1).pushView();
    }

    @Override
    public void changeAcc() {
        // Each call does the opposite of the previous one. The view text, the adapter mode and a
        // redraw are set together so they stay in step, and the flag is then inverted for the next
        // call.
        if (kindDeleteAcc) {
            mView.changeTxtChangeAcc(true);
            changeAccountAdapter.setKindDeleteAcc(true);
            changeAccountAdapter.notifyDataSetChanged();
            kindDeleteAcc = false;
        } else {
            mView.changeTxtChangeAcc(false);
            changeAccountAdapter.setKindDeleteAcc(false);
            changeAccountAdapter.notifyDataSetChanged();
            kindDeleteAcc = true;
        }
    }

    @Override
    public void getLinkedAcc() {
        // Without a connection the user gets a toast and nothing is loaded. Without a stored token
        // the method returns silently, before the progress indicator is shown, so there is nothing
        // to hide afterwards.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        final UserModel userModel = UserModel.loadData(getViewContext());
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) {
            return;
        }
        this.mView.showProgress();
        new CachedResponseCallback<AllDataAccModel>() {
            @Override
            public String key() {
                // The cache key is the fixed prefix with the user's phone number appended, so each
                // account gets its own cached list. Switching users therefore does not reuse
                // another account's entry.
                return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("LINKED_ACC_LIST_"));
            }

            @Override
            public Call<AllDataAccModel> onCreateCallIfNeed() {
                // Supplies the request that fetches every linked account for the stored token.
                // loadCacheOrCallApi uses it together with the key and the InSession cache type.
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getAllLinkedAcc(userModel.getToken());
            }

            @Override
            public void onGetError() {
                // Returns without touching the view when the fragment has lost its context, for
                // example after the screen was closed while the request ran.
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onGetResult(AllDataAccModel allDataAccModel) {
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                try {
                    // The adapter was built around this same list instance, so it is changed in
                    // place rather than replaced. If anything in the response chain is null, the
                    // exception is logged and the adapter is told the list was cleared.
                    getAccountList(ChangeAccountPresenter.this).clear();
                    getAccountList(ChangeAccountPresenter.this).addAll(allDataAccModel.getData().getLinkedAcc().getListAcc());
                    getChangeAccountAdapter(ChangeAccountPresenter.this).notifyDataSetChanged();
                } catch (Exception ex) {
                    MyLogger.log(ex);
                    getChangeAccountAdapter(ChangeAccountPresenter.this).notifyDataSetChanged();
                }
            }

            @Override
            public CacheType cacheType() {
                // Keeps the fetched list cached for the session, so a repeated getLinkedAcc, such
                // as the one after returning from addNewAccount, may be answered from that cache.
                return CacheType.InSession;
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void start() {
        // The adapter receives the shared data list, so positions it reports index straight into
        // data.
        changeAccountAdapter = new ChangeAccountAdapter(getViewContext(), data, new ChangeAccountAdapter.ChangeAccountClickLister() {
            @Override
            public void onClick(View v, int position) {
                boolean isCheckId = NumberUtils.convertVietNamPhoneNumber(data.get(position).getAccount()).equals(UserModel.loadData(getViewContext()).getPhoneNumber());
            }

            @Override
            public void onDeleteClick(View v, int position) {
                // The confirmation text is built from a string resource, two decoded fragments and
                // the tapped account. The popup also receives the account and its type, which it
                // needs in order to ask for the unlink.
                String message = getViewContext().getString(com.sellania.myviettel.R.string.delete_confirm) + decoder.decode(15328) + data.get(position).getAccount() + decoder.decode(15329);
                mView.viewPopupDelete(message, data.get(position).getAccount(), data.get(position).getAccType());

                // Tracking runs after the popup is already shown and is wrapped in its own try, so
                // a failure there only prints a stack trace.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = decoder.decode(15330);
                    trackingData.objectName = decoder.decode(15331);
                    trackingData.objectType = decoder.decode(15332);
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter must be attached before getLinkedAcc, whose result callback redraws it, and
        // before changeAcc, which changes its mode.
        mView.setAdapter(changeAccountAdapter);
        getLinkedAcc();
        changeAcc();
    }

    /**
     * Static accessors let the anonymous callbacks reach the adapter and the list through the
     * presenter instance they are given.
     */
    public static ChangeAccountAdapter getChangeAccountAdapter(
            ChangeAccountPresenter changeAccountPresenter) {
        return changeAccountPresenter.changeAccountAdapter;
    }

    /**
     * Returns the raw list, so callers can add to it without a type check. The list's contents are
     * whatever was added.
     */
    public static ArrayList getAccountList(
            ChangeAccountPresenter changeAccountPresenter) {
        return changeAccountPresenter.data;
    }

    @Override
    public ChangeAccountContract.Interactor onCreateInteractor() {
        return new ChangeAccountInteractor(this);
    }

    @Override
    public ChangeAccountContract.View onCreateView() {
        return ChangeAccountFragment.getInstance();
    }

    @Override
    public void switchAcc(String account, String typeAccount) {
        // Connectivity is checked before the progress indicator appears, so a lost connection
        // leaves no spinner behind.
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.switchAcc(UserModel.loadData(getViewContext()).getToken(), account, typeAccount, new CommonCallback<SwitchAccResult>(getViewContext()) {
            @Override
            public void onError(Call<SwitchAccResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SwitchAccResult> call, Response<SwitchAccResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                try {
                    // A non-null body with data counts as a successful switch. A null body, or a
                    // body with no data, falls to the toast branch.
                    if (response.body() != null && response.body().getData() != null) {
                        ((ViettelBaseActivity) getViewContext()).trackingEvent(com.sellania.myviettel.R.string.ga_category_auto_authenticate, com.sellania.myviettel.R.string.ga_action_auto_authenticate_success, Utilities.getIPAddress(true));
                        // Stored preferences are cleared before the new user is saved. The
                        // type-service value written further down lands in the cleared store.
                        mPref.clear();

                        // The user object from the response replaces the saved session. Its phone
                        // number, account type and debug mode are stored before the analytics
                        // calls that follow.
                        UserModel userModel = response.body().getData();
                        UserModel.saveMobileNumber(getActivity(), userModel.getPhoneNumber());
                        UserModel.saveMobileNumber(getActivity(), userModel.getPhoneNumber(), userModel.isDiDongAccount());

                        UserModel.saveCurrentPositionUserType(getViewContext(), typeAccount);
                        userModel.setDebugMode(response.body().getData().getDebugMode());

                        userModel.saveData(getViewContext());
                        //track insider
                        if (userModel.isCoDinhAccountReal()) {
                            UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
                            ADJustUtil.pushTrackingEventWithParams("ibbonu", userModel.getUuidInsider());
                        } else {
                            UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_dd");
                            ADJustUtil.pushTrackingEventWithParams("v15cxl", userModel.getUuidInsider());
                        }
                        // Stores the numeric service type derived from the account type string
                        // passed in, not from the response.
                        SharedPref.getInstance(getActivity()).putInt("key_type_service", UserModel.getTypeService(typeAccount));

                        if (userModel.getPhoneNumber() != null) {
                            UserModel.saveMobileNumber(getViewContext(), userModel.getPhoneNumber());
                            UserModel.saveMobileNumber(getViewContext(), userModel.getPhoneNumber(), userModel.isDiDongAccount());
                        }
                        if (userModel.getUserType() != null) {
                            UserModel.saveUserTypeAccount(getViewContext(), userModel.getUserType().getTypeAccount());
                        }

                        final boolean isCoDinhAcc = userModel.isDiDongAccount();

                        Bundle bundle = new Bundle();
                        bundle.putString("login_manual_success", "login_manual_success");
                        ((ViettelBaseActivity) getViewContext()).trackingFirebase("login_manual_success", bundle);


                        ((ViettelBaseActivity) getViewContext()).trackLogin();

                        ((ViettelBaseActivity) getViewContext()).goToHomeMultiAcc(isCoDinhAcc);
                    } else {
                        // Shows the server's message when it has one, and otherwise the generic
                        // failure string. With no body at all, only the generic toast is shown.
                        if (response.body() != null) {
                            ((ViettelBaseActivity) getViewContext()).showToast(
                                    response.body().getMessage() == null ? getViewContext().getString(R.string.error_fail_default) : response.body().getMessage());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                        }

                    }
                    // Reached after either branch. An exception thrown earlier in the try skips
                    // this line and is only logged.
                    mView.hideProgress();
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }

            }
        });
    }

    @Override
    public void unLinkAcc(final String accountID, String accountType) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // No progress indicator is shown for this request. The result is shown through the view's
        // success or failure popups instead.
        mInteractor.unLinkAcc(UserModel.loadData(getViewContext()).getToken(),
                accountID, accountType, new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        try {
                            // An error code of 0 means the unlink succeeded. Any other code shows
                            // the server message and logs a KPI entry with code E_008 and the
                            // transaction id from the response.
                            if (response.body().getErrorCode().intValue() == 0) {
                                mView.viewPopupSuccessDelete(response.body().getMessage());
                            } else {
                                mView.viewPopupFailDelete(response.body().getMessage());
                                LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), response.body().getTranIdTracking(), "E_008", "Huy lien ket tai khoan khong thanh cong", "2", "1", "Huy_lien_ket_tai_khoan", response.body().getMessage(), "HUYLIENKET");
                            }

                        } catch (Exception ex) {
                            // Covers a null body or null error code: the exception is logged and
                            // no popup appears.
                            MyLogger.log(ex);
                        }
                    }

                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        if (Utils.isNullContext(getFragment())) return;
                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                        // On a transport failure the KPI entry is logged with an empty transaction
                        // id and an empty message, since no response body exists.
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), "", "E_008", "Huy lien ket tai khoan khong thanh cong", "2", "1", "Huy_lien_ket_tai_khoan", "", "HUYLIENKET");
                    }
                });
    }

}
