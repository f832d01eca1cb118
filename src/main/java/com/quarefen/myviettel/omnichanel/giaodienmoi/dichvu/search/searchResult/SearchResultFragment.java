/*
 * Shows a list of services found by a search, lets the user open a service's detail screen, and
 * registers or cancels a service or one of its sub-services. A tap on a row or sub-row records its
 * positions in fields; the confirm dialogs, the register methods and onActivityResult later read
 * those fields to find the model again in servicesResultSearch. Registration can take up to three
 * steps: a first request, an OTP retry when the reply asks for one, and a delayed refresh of the
 * home screen. A second branch in each confirm dialog starts a payment pre-order and opens the
 * returned URLs in a web view. The fragment registers itself on the default EventBus in onCreate
 * and unregisters in onDestroy, so its two subscriber methods are only called between those
 * points.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchResult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.GTGTServiceActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.myviettelV2.model.ListServiceModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.view.NCustomProgressBar;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the View half of SearchResultContract: the presenter pushes rows through setData and
 * toggles loading through showProgressBar and hideProgressBar, while this class calls refresh and
 * loadMore on mPresenter.
 */
public class SearchResultFragment extends ViewFragment<SearchResultContract.Presenter> implements SearchResultContract.View {
    /**
     * Found in bindViewsByRBKPlugin, so it is null until that has run; initLayout sets its layout
     * manager, adapter and the paging listener.
     */
    SuperRecyclerView listServices;
    private ListServicesAdapter listServicesAdapterResultSearch;
    /**
     * Set in initLayout from SharedPref.getInstance; every reply handler passes it to
     * Utils.checkToken and reads the seasonal dialog flag from it.
     */
    private SharedPref mPrefResultSearch;
    /**
     * Made visible by setData when the presenter sends an empty list and hidden again when a
     * non-empty list arrives.
     */
    RelativeLayout mLayoutNoResult;
    /**
     * The adapter is built over this same list object, so setData refills it in place with clear
     * and addAll instead of replacing it. Row positions from the adapter index straight into it.
     */
    private ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> servicesResultSearch;
    /**
     * Holds the keyword from the latest setData call.
     */
    private String keywordResultSearch;
    ListServiceModel listServiceModelResultSearch;
    List<com.sellania.myviettel.model.ServiceModel> listServiceRegisteredResultSearch;
    /**
     * Written by registerService for the "vas" and "cp" types: "REGISTER" or "CANCEL". The OTP
     * retry in callbackRegisterService1 reads the field again when the OTP is entered, not when
     * the request was first sent.
     */
    private String actionType;
    /**
     * The register or unregister code chosen with actionType. It is sent as the command argument
     * of registerSubService in both the first request and the OTP retry.
     */
    private String commandSearch;
    /**
     * True for every register path and false only when registerService picks CANCEL. Success
     * handlers read it to decide whether to call showNoelDialog, so a cancel never shows that
     * dialog.
     */
    private boolean callToRegister = false;
    /**
     * Row index saved by onRegisterClick; read later by showDialogConfirm, registerService,
     * registerSubService and onActivityResult.
     */
    private int mPositionResultSearch;
    /**
     * Sub-row index saved by onRegisterClick. A value of -1 means the tap was on the service row
     * itself, not on one of its sub-services.
     */
    private int mSubServicePositionResultSearch;
    /**
     * Shown and hidden only through the presenter's showProgressBar and hideProgressBar calls. The
     * register flows use showProgress and hideProgress from the base class instead.
     */
    NCustomProgressBar progressBar;
    /**
     * Reply handler for the "data" types and the fallback actionService request; rebuilt on every
     * registerService call.
     */
    private ViettelCallback<SimpleResult> callbackRegisterService;
    /**
     * Reply handler for the "vas" and "cp" requests; its OTP retry calls registerSubService
     * instead of registerDataUssd.
     */
    private ViettelCallback<SimpleResult>  callbackRegisterService1;
    /**
     * Rebuilt on each registerSubService call and passed to NetWorkController as the handler for
     * the first sub-service request.
     */
    private ViettelCallback<SimpleResult>  callbackRegisterSubService;



    /**
     * Handles a register reply that has no OTP step. A null result, a failed checkToken or a
     * non-zero error code all end without any message shown to the user.
     */
    private void controlRegServiceResponse(SimpleResult simpleResult) {

        if (simpleResult != null) {

            // Only a true result from Utils.checkToken lets handling go on. The error code is
            // passed in so that helper can act on it.
            if (Utils.checkToken(getActivity(), simpleResult.getErrorCode(), mPrefResultSearch)) {
                // Error code 0 counts as success. The steps below then repeat the success tail
                // used by all the register callbacks.
                if (simpleResult.getErrorCode() == 0) {
                    // Passes kind 3 and the default bus to postReloadListServices.
                    ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());
                    // callToRegister is false after a CANCEL choice, so the seasonal dialog
                    // appears only after a registration. The activity check keeps
                    // getFragmentManager from running on a detached fragment.
                    if (callToRegister && getActivity() != null) {
                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                    }

                    Toast.showToast(getContext(), simpleResult.getMessage());
                    // Waits 10000 ms, then asks the home fragment of NMainActivity to reload all
                    // services. The guards are checked when the timer fires, because the fragment
                    // or the main activity may be gone by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                NMainActivity.getInstance().fragmentHome.getAllService();
                            }
                        }
                    }, 10000);
                }
            }
        }
    }


    /**
     * Factory with no arguments. The search data arrives later through the presenter and setData.
     */
    public static SearchResultFragment getInstance() {
        return new SearchResultFragment();
    }

    /**
     * Layout that must contain listServices, progressBar and layout_no_result, the ids
     * bindViewsByRBKPlugin looks up.
     */
    @Override public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_search_service_result;
    }

    /**
     * Needs listServices to be bound already. It builds the adapter over servicesResultSearch and
     * asks the presenter for the first page before the adapter is attached.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        listServiceRegisteredResultSearch = new ArrayList<>();
        // Hides the soft keyboard left open by the search field. It only works when some view
        // still has focus, because the window token is taken from that view.
        InputMethodManager imm = (InputMethodManager) getViewContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getViewContext().getCurrentFocus();
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // The preferences must be ready before any reply arrives, since every callback passes them
        // to checkToken.
        mPrefResultSearch = SharedPref.getInstance(getActivity());

        // A fresh empty list, handed to the adapter on the next statement. setData fills it later.
        servicesResultSearch = new ArrayList<>();
        listServices.setLayoutManager(new LinearLayoutManager(getViewContext()));
        listServices.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        listServicesAdapterResultSearch = new ListServicesAdapter(getViewContext(), servicesResultSearch, new ListServicesAdapter.ServiceClickListener() {
            @Override
            public void onClick(View view, int AdapterPosition) {

                // Wraps the tapped row in the older ServiceModel type, turns it into JSON, and
                // opens GTGTServiceActivity with the "/shop/vas/detail" route and the JSON under
                // "data_detail". Any exception, such as a bad position, is swallowed and nothing
                // opens.
                try {
                    String message = GsonUtils.getToJson(new ServiceModel(servicesResultSearch.get(AdapterPosition)),
                            ServiceModel.class);
                    Intent intent = new Intent(getActivity(),
                            GTGTServiceActivity.class);
                    intent.putExtra("gtgt_route", "/shop/vas/detail");
                    intent.putExtra("data_detail", message);
                    getActivity().startActivity(intent);

                } catch (Exception ex) {

                }
            }

            @Override
            public void onRegisterClick(View view, int AdapterPosition, int adapterPositionSubService) {
                // The positions are saved before the token check, so the login result in
                // onActivityResult can still tell which row or sub-row was tapped.
                mPositionResultSearch = AdapterPosition;
                mSubServicePositionResultSearch = adapterPositionSubService;
                // An empty token counts as logged out and sends the user to LoginV3Activity with
                // request code 101. Otherwise the tap goes to the service or the sub-service path.
                if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                    // -1 from the adapter means the tap was on the service's own button rather
                    // than on a sub-service.
                    if (adapterPositionSubService == -1) {
                        com.quarefen.myviettel.omnichanel.model.newService.ServiceModel model = servicesResultSearch.get(AdapterPosition);
                        // Only a service with serviceUsedState 0 gets the confirm dialog; for any
                        // other state the tap does nothing here.
                        if (model.getServiceUsedState() == 0) {
                            showDialogConfirm();
                        }
                    } else {
                        //click vao subservice
                        final ServiceSubModel model = servicesResultSearch.get(AdapterPosition).getServiceSub().get(adapterPositionSubService);

                        // Only a sub-service with isReg 0 offers registration; other values end
                        // the tap silently.
                        if (model.getIsReg() == 0) {
                            // Dialog gets the sub-service's own confirm text, its payment type and
                            // charges, the constant 1 and the sub-service code. The normal button
                            // calls registerSubService, which re-reads the model through the saved
                            // positions.
                            UtilsTTC.showDialogConfirmRegister(getActivity(), model.getConfirm(), getString(com.sellania.myviettel.R.string.confirm_upcase), model.getTypeViettelpay(), model.getCharges(), new NDialogConfirm.OnClickRegister() {
                                @Override
                                public void onClickRegisterNormal() {
                                    registerSubService();
                                }

                                @Override
                                public void onClickRegisterViettelPay() {
                                    showProgress();
                                    // Payment pre-order: the payment type is turned into a string
                                    // by concatenating it with "", and the sub-service code names
                                    // the item being bought.
                                    NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(), "" + model.getTypeViettelpay(), model.getSubServiceCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                        @Override
                                        public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                            super.onSuccess(call, response);
                                            // Returns early if the context is gone. In that case
                                            // hideProgress is skipped as well, since there is no
                                            // screen left to update.
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            hideProgress();
                                            // Reads the body without a null check, so a success
                                            // reply must carry a body.
                                            int errorCode = response.body().getErrorCode();
                                            if (errorCode == 0) {
                                                // Both the process URL and the result URL are needed
                                                // to open the payment web view. If either one is
                                                // empty, the generic failure toast is shown instead.
                                                if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                                    Toast.showToast(getActivity(), R.string.error_fail_default);
                                                } else {
                                                    // Opens the payment page in a web view.
                                                    // registerSuccess is called back once the web flow
                                                    // reports success; registerFail does nothing.
                                                    UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                                        @Override
                                                        public void registerSuccess() {
                                                            // Logs the purchase success with the tracking
                                                            // helpers before the list reload is asked for.
                                                            UtilsTTC.trackingFirebaseEvent("package_register_success_ctt");
                                                            UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_ctt");
                                                            ADJustUtil.pushTrackingEvent("sqhqw1");
                                                            ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());
                                                            // The preference flag defaults to "0" when it is
                                                            // unset. Only the exact string "1" shows the
                                                            // seasonal dialog.
                                                            String flagNoelMinigameNi = mPrefResultSearch.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0");

                                                            if ("1".equals(flagNoelMinigameNi) && getActivity() != null) {
                                                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                                            }

                                                            // Same delayed home refresh as the normal register
                                                            // path: the home services are reloaded after 10000
                                                            // ms if NMainActivity is still alive.
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing())
                                                                        NMainActivity.getInstance().fragmentHome.getAllService();
                                                                }
                                                            }, 10000);
                                                        }

                                                        @Override
                                                        public void registerFail() {

                                                        }
                                                    });

                                                }
                                            } else {
                                                // A non-zero pre-order error code shows the server's
                                                // message as it stands, with no fallback text.
                                                Toast.showToast(getActivity(), response.body().getMessage());
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                            // The base failure handling runs first. After that the
                                            // progress is hidden and a generic toast is shown,
                                            // unless the context is already gone.
                                            super.onViettelFailure(call);
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            hideProgress();
                                            Toast.showToast(getActivity(), R.string.error_fail_default);
                                        }
                                    });
                                }

                                @Override
                                public void onClickDirectViettelPay() {

                                }
                            }, 1, model.getSubServiceCode());
                        }

                    }

                } else {
                    // The result comes back to onActivityResult, which checks for request code
                    // 101.
                    startActivityForResult(new Intent(getActivity(), LoginV3Activity.class), 101);
                }
            }


        });
        // Asks for the first page of results. The presenter answers through setData, which fills
        // the list the adapter is about to show.
        mPresenter.refresh();
        listServices.setAdapter(listServicesAdapterResultSearch);
        // The second argument, 20, is the item threshold passed to the paging helper.
        listServices.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // A new page is asked for only when the count is a whole multiple of 20. For
                // example, 40 items call loadMore, but 37 items do not, because a short last page
                // means nothing is left to load.
                if (overallItemsCount % 20 == 0) {
                    mPresenter.loadMore();
                }
            }
        }, 20);


    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Sends the first register or cancel request for the row at mPositionResultSearch. The request
     * chosen depends on the row's typeReg, and the OTP step is handled inside the callbacks built
     * here.
     */
    private void registerService() {
        // With no network it only shows a toast. No callback is built and no request is sent.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
        } else {
            showProgress();
            // Final so the OTP retry closures can reuse the same model later without reading the
            // positions again.
            final com.quarefen.myviettel.omnichanel.model.newService.ServiceModel model = servicesResultSearch.get(mPositionResultSearch);
            // Used by the "data" types and the actionService fallback. Each reply goes through
            // checkToken, then the error dialog, then the OTP request, then the success or failure
            // message.
            callbackRegisterService = new CommonCallback<SimpleResult>(getActivity()) {
                @Override
                public void onError(retrofit2.Call<SimpleResult> call) {
                    super.onError(call);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    hideProgress();
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Toast.showToast(getActivity(), R.string.error_fail_default);
                    }

                }

                @Override
                public void onSuccess(retrofit2.Call<SimpleResult> call, retrofit2.Response<SimpleResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    hideProgress();
                    // A null body ends handling silently after the progress is hidden.
                    if (response.body() != null) {
                        if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                            // A non-null MVError takes priority over every other field: it opens
                            // the error-report dialog with fixed screen ids and the server's
                            // message, and nothing else runs.
                            MVError error = response.body().getError();
                            if (error != null) {
                                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), error, "MH_Muagoicuoc_Dangkygoi",
                                        "MH_Muagoicuoc_Dangkygoi",
                                        "Đăng ký mua gói cước (thoại/data/sms/vas)",
                                        response.body().getMessage());
                            } else {
                                // A needOTP value of "1" means the server wants an OTP. The dialog
                                // then collects one, and each entry sends a new request rather
                                // than checking the errorCode of this reply.
                                if ("1".equals(response.body().getNeedOTP())) {
                                    UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                        @Override
                                        public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                            showProgress();
                                            // The OTP retry always goes through registerDataUssd
                                            // with the model's typeReg and service code plus the
                                            // OTP, whichever request started the flow.
                                            com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(UserModel.loadData(getActivity()).getToken(), model.getTypeReg(), model.getServiceCode(), otp).enqueue(new CommonCallback<SimpleResult>(getActivity()) {
                                                @Override
                                                public void onError(Call<SimpleResult> call) {
                                                    super.onError(call);
                                                    if (Utils.isNullContext(getActivity())) {
                                                        return;
                                                    }
                                                    hideProgress();
                                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                                        Toast.showToast(getActivity(), R.string.error_fail_default);
                                                    }

                                                }

                                                @Override
                                                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                                    super.onSuccess(call, response);
                                                    if (Utils.isNullContext(getActivity())) {
                                                        return;
                                                    }
                                                    hideProgress();
                                                    if (response.body() != null) {
                                                        // An MVError on the retry reply opens the report
                                                        // dialog and stops. The OTP dialog stays open.
                                                        MVError error = response.body().getError();
                                                        if (error != null) {
                                                            com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), error, "MH_Muagoicuoc_Dangkygoi",
                                                                    "MH_Muagoicuoc_Dangkygoi",
                                                                    "Đăng ký mua gói cước (thoại/data/sms/vas)",
                                                                    response.body().getMessage());
                                                            return;
                                                        }
                                                    }
                                                    // The OTP dialog is closed only when the reply says
                                                    // needOTP "0". Any other value leaves it open for
                                                    // another try, even when the request succeeded.
                                                    if (response.body() != null) {
                                                        if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                                                            if ("0".equals(response.body().getNeedOTP())) {
                                                                dialog.dismiss();
                                                            }

                                                            // Error code 0 leads to the shared success tail. Any
                                                            // other code shows the server message, or the
                                                            // generic failure text when that message is null or
                                                            // empty.
                                                            if (response.body().getErrorCode() == 0) {
                                                                ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());
                                                                if (callToRegister && getActivity() != null) {
                                                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                                                }

                                                                Toast.showToast(getContext(), response.body().getMessage());
                                                                new Handler().postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                                                            NMainActivity.getInstance().fragmentHome.getAllService();
                                                                        }
                                                                    }
                                                                }, 10000);
                                                            } else {
                                                                // StringUtils.isNullOrEmpty covers both a missing
                                                                // message and an empty one, and either case falls
                                                                // back to the generic error string.
                                                                if (StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                                                    Toast.showToast(getActivity(), R.string.error_fail_default);
                                                                } else {
                                                                    Toast.showToast(getActivity(), response.body().getMessage());
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    });
                                } else if (response.body().getErrorCode() == 0) {
                                    // Success without OTP: the same reload, seasonal dialog, toast
                                    // and delayed home refresh as the OTP branch.
                                    ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());
                                    if (callToRegister && getActivity() != null) {
                                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                    }

                                    Toast.showToast(getContext(), response.body().getMessage());
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                                NMainActivity.getInstance().fragmentHome.getAllService();
                                            }
                                        }
                                    }, 10000);
                                } else {
                                    // The server message is used when present; otherwise the
                                    // generic failure text is shown.
                                    if (StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                        Toast.showToast(getActivity(), R.string.error_fail_default);
                                    } else {
                                        Toast.showToast(getActivity(), response.body().getMessage());
                                    }
                                }
                            }
                        }
                    }


                }

            };

            // Handler for "vas" and "cp" replies. Unlike callbackRegisterService, it does not
            // check MVError before looking at the needOTP and errorCode fields.
            callbackRegisterService1 = new CommonCallback<SimpleResult>(getActivity()) {
                @Override
                public void onError(retrofit2.Call<SimpleResult> call) {
                    super.onError(call);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    hideProgress();
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Toast.showToast(getActivity(), R.string.error_fail_default);
                    }

                }

                @Override
                public void onSuccess(retrofit2.Call<SimpleResult> call, retrofit2.Response<SimpleResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    hideProgress();


                    if (response.body() != null) {
                        if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                            // Same OTP rule as the data callback: "1" opens the OTP dialog, and
                            // each submitted OTP sends a new registerSubService request.
                            if ("1".equals(response.body().getNeedOTP())) {
                                UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                    @Override
                                    public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                        showProgress();
                                        // Reads actionType and commandSearch from the fields when
                                        // the OTP is entered. A newer registerService call made in
                                        // between would change what this retry sends.
                                        com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(UserModel.loadData(getActivity()).getToken(), model.getServiceCode(), actionType, commandSearch, otp).enqueue(new CommonCallback<SimpleResult>(getActivity()) {
                                            @Override
                                            public void onError(Call<SimpleResult> call) {
                                                super.onError(call);
                                                if (Utils.isNullContext(getActivity())) {
                                                    return;
                                                }
                                                hideProgress();
                                                if (getActivity() != null && !getActivity().isFinishing()) {
                                                    Toast.showToast(getActivity(), R.string.error_fail_default);
                                                }

                                            }

                                            @Override
                                            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                                super.onSuccess(call, response);
                                                if (Utils.isNullContext(getActivity())) {
                                                    return;
                                                }
                                                hideProgress();
                                                if (response.body() != null) {
                                                    if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                                                        // A needOTP value of "0" closes the dialog.
                                                        // Otherwise it stays up, so the user can enter the
                                                        // OTP again.
                                                        if ("0".equals(response.body().getNeedOTP())) {
                                                            dialog.dismiss();
                                                        }

                                                        if (response.body().getErrorCode() == 0) {
                                                            ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());
                                                            // Here the seasonal dialog needs both callToRegister
                                                            // and the preference flag equal to "1". The flag
                                                            // defaults to "0".
                                                            if (callToRegister) {
                                                                String flagNoelMinigameNi = mPrefResultSearch.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0");

                                                                if ("1".equals(flagNoelMinigameNi)) {
                                                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                                                }
                                                            }

                                                            Toast.showToast(getContext(), response.body().getMessage());
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                                                        NMainActivity.getInstance().fragmentHome.getAllService();
                                                                    }
                                                                }
                                                            }, 10000);
                                                        } else {
                                                            if (StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                                                Toast.showToast(getActivity(), R.string.error_fail_default);
                                                            } else {
                                                                Toast.showToast(getActivity(), response.body().getMessage());
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                        });
                                    }
                                });

                            } else if (response.body().getErrorCode() == 0) {
                                // Success without an OTP step. The flag check matches the OTP
                                // branch above.
                                ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());
                                if (callToRegister) {
                                    String flagNoelMinigameNi = mPrefResultSearch.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0");

                                    if ("1".equals(flagNoelMinigameNi)) {
                                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                    }
                                }

                                Toast.showToast(getContext(), response.body().getMessage());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                            NMainActivity.getInstance().fragmentHome.getAllService();
                                        }
                                    }
                                }, 10000);
                            } else {
                                // A failure with an empty or missing message falls back to the
                                // generic error string.
                                if (StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                    Toast.showToast(getActivity(), R.string.error_fail_default);
                                } else {
                                    Toast.showToast(getActivity(), response.body().getMessage());
                                }
                            }
                        }
                    }

                }

            };


            // Picks the request by typeReg. "vas" and "cp" go through registerSubService with an
            // action and command; the three data types go through registerDataUssd; anything else,
            // including null, goes through actionService with 1.
            if ("vas".equals(model.getTypeReg()) || "cp".equals(model.getTypeReg())) {

                // serviceUsedState 1 means the service is in use, so the action becomes CANCEL
                // with the unregister code. Any other state registers with the register code. When
                // reached from onRegisterClick the state is 0, so this picks REGISTER.
                if (model.getServiceUsedState() == 1) {
                    actionType = "CANCEL";
                    commandSearch = model.getUnregisterCode();
                    callToRegister = false;
                } else {
                    actionType = "REGISTER";
                    commandSearch = model.getRegisterCode();
                    callToRegister = true;
                }

                // The first request carries no OTP; an OTP is added only on the retry inside
                // callbackRegisterService1.
                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(UserModel.loadData(getActivity()).getToken(), model.getServiceCode(), actionType, commandSearch).enqueue(callbackRegisterService1);
            } else if ("data_addon".equals(model.getTypeReg()) || "data".equals(model.getTypeReg()) || "data_plus".equals(model.getTypeReg())) {
                Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(UserModel.loadData(getActivity()).getToken(), model.getTypeReg(), model.getServiceCode());
                // Set before enqueue, so it is already true when the reply handler reads it.
                callToRegister = true;
                call.enqueue(callbackRegisterService);
            } else {
                // Fallback for all other types. It shares callbackRegisterService, whose OTP retry
                // uses registerDataUssd.
                Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(UserModel.loadData(getActivity()).getToken(), model.getServiceCode(), 1);
                callToRegister = true;
                call.enqueue(callbackRegisterService);
            }

        }

    }

    @Override
    public void bindViewsByRBKPlugin(View viewFragment) {
        super.bindViewsByRBKPlugin(viewFragment);
        // Must run before initLayout uses these views. The progress bar id comes from a different
        // R class than the other two.
        listServices = viewFragment.findViewById(com.sellania.myviettel.R.id.listServices);
        progressBar = viewFragment.findViewById(com.obritec.sdk.R.id.progressBar);
        mLayoutNoResult = viewFragment.findViewById(com.sellania.myviettel.R.id.layout_no_result);

    }

    @Override
    public void setData(ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> services, String keyword) {
        keywordResultSearch = keyword;
        // An empty result only shows the no-result layout. servicesResultSearch and the adapter
        // are not touched in that case.
        if (services.isEmpty()) {
            mLayoutNoResult.setVisibility(View.VISIBLE);
        } else {
            mLayoutNoResult.setVisibility(View.GONE);
            // Clearing before addAll makes each call replace the old rows instead of adding to
            // them. notifyDataSetChanged then redraws the whole list.
            servicesResultSearch.clear();
            servicesResultSearch.addAll(services);
            listServicesAdapterResultSearch.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen started for request code 101 gets here. A
        // cancelled login does nothing.
        if ((requestCode == 101) && (resultCode == Activity.RESULT_OK)) {
            // Posts the code of the service or sub-service whose register tap sent the user to login, using
            // the row and sub-row positions stored in onRegisterClick. This fragment is subscribed
            // to the event itself, so dismiss() below also receives it and finishes the host
            // activity.
            EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(mSubServicePositionResultSearch == -1
                    ? servicesResultSearch.get(mPositionResultSearch).getServiceCode()
                    : servicesResultSearch.get(mPositionResultSearch).getServiceSub().get(mSubServicePositionResultSearch).getSubServiceCode()));
            // Reinitializes the package fragment of NMainActivity, if present, so it reflects the
            // new login.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.initView();
            }
            // Lets other subscribers know that a login happened and that the home services should
            // reload.
            EventBus.getDefault().post(new EventBusLogin());
            EventBus.getDefault().post(new EventBusHomeService());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadListService(ReloadListServicesEvent.OnReload kind) {
        // Kind 4 only redraws the current rows. Any other kind asks the presenter for fresh data,
        // which comes back through setData.
        if (kind.kindService == 4) {
            listServicesAdapterResultSearch.notifyDataSetChanged();
        } else {
            mPresenter.refresh();
        }
    }

    /**
     * Receives the same event that onActivityResult posts, so a successful login from this screen
     * closes the host activity. The try block makes a null activity a no-op.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismiss(EventBusWhenClickRegisterWithoutLogin eventBusWhenClickRegisterWithoutLogin) {
        try {
            getActivity().finish();
        } catch (Exception ignored) {
        }
    }

    /**
     * Registers the sub-service at the saved row and sub-row positions. The register code and the
     * action REGISTER are fixed before the request is sent.
     */
    public void registerSubService() {
        final ServiceSubModel model = servicesResultSearch.get(mPositionResultSearch).getServiceSub().get(mSubServicePositionResultSearch);
        showProgress();
        // Despite its name, this local holds the model's register code. The request passes
        // getSubServiceCode() first and this register code after the action.
        final String subServiceCode = model.getRegisterCode();

        final String actionType = "REGISTER";
        callToRegister = true;
        // Unlike the CommonCallback handlers, this ViettelCallback has no base method to call
        // first. The failure path uses the platform Toast directly.
        callbackRegisterSubService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // The toast needs a live activity. Progress is hidden whenever an activity is
                // attached, even if it is finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    android.widget.Toast.makeText(getActivity(), getActivity().getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
                }

                if (getActivity() != null) {
                    hideProgress();

                }
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                hideProgress();
                if (response.body() != null) {
                    if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                        // A needOTP value of "1" opens the OTP dialog; each OTP sends
                        // registerSubService again with the same codes and the OTP added.
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                    showProgress();
                                    // Argument order: callback, token, sub-service code, action,
                                    // register code and OTP last, the same as the first request
                                    // plus the OTP.
                                    com.sellania.myviettelV2.network.NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                android.widget.Toast.makeText(getActivity(), getActivity().getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
                                            }

                                            if (getActivity() != null) {
                                                hideProgress();

                                            }
                                        }

                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            hideProgress();
                                            if (response.body() != null) {
                                                if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                                                    // The dialog is closed only on a needOTP "0" reply.
                                                    // Otherwise it stays open for another OTP attempt.
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }

                                                    if (response.body().getErrorCode() == 0) {
                                                        ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());
                                                        if (callToRegister) {
                                                            // On the OTP path, success is also logged through
                                                            // trackPurchaseEvents with fixed event names before
                                                            // the seasonal flag is checked.
                                                            MultiActionDialogListener.trackPurchaseEvents("package_register_success_tkg","package_register_success_tkg","sqhqw1");
                                                            String flagNoelMinigameNi = mPrefResultSearch.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0");
                                                            if ("1".equals(flagNoelMinigameNi) && getActivity() != null) {
                                                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                                            }
                                                        }

                                                        Toast.showToast(getContext(), response.body().getMessage());
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                                                    NMainActivity.getInstance().fragmentHome.getAllService();
                                                                }
                                                            }
                                                        }, 10000);
                                                    } else {
                                                        if (StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                                            Toast.showToast(getActivity(), R.string.error_fail_default);
                                                        } else {
                                                            Toast.showToast(getActivity(), response.body().getMessage());
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }, UserModel.loadData(getActivity()).getToken(), model.getSubServiceCode(),
                                     actionType, subServiceCode, otp);
                                }
                            });

                        } else {
                            // Success without an OTP step: reload kind 3, seasonal dialog if
                            // flagged, toast, and the 10000 ms home refresh.
                            if (response.body().getErrorCode() == 0) {
                                ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());
                                if (callToRegister) {
                                    String flagNoelMinigameNi = mPrefResultSearch.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0");

                                    if ("1".equals(flagNoelMinigameNi) && getActivity() != null) {
                                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                    }
                                }

                                Toast.showToast(getContext(), response.body().getMessage());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                            NMainActivity.getInstance().fragmentHome.getAllService();
                                        }
                                    }
                                }, 10000);
                            } else {
                                // Uses the generic failure string when the server message is null
                                // or empty.
                                if (StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                    Toast.showToast(getActivity(), R.string.error_fail_default);
                                } else {
                                    Toast.showToast(getActivity(), response.body().getMessage());
                                }
                            }
                        }

                    }
                }
            }
        };
        // Sends the first request without an OTP. The reply goes to callbackRegisterSubService.
        com.sellania.myviettelV2.network.NetWorkController.registerSubService(callbackRegisterSubService, UserModel.loadData(getActivity()).getToken(), model.getSubServiceCode(), actionType, subServiceCode);
    }

    /**
     * Builds the confirm dialog for the row at mPositionResultSearch. The normal button calls
     * registerService; the payment button starts a pre-order for the row's service code.
     */
    public void showDialogConfirm() {
        final com.quarefen.myviettel.omnichanel.model.newService.ServiceModel model = servicesResultSearch.get(mPositionResultSearch);
        // Uses the server's confirm text when present. Otherwise it builds a default question
        // ending with the service name, so a service named X gives "...dịch vụ X?".
        String message = TextUtils.isEmpty(model.getConfirm()) ? "Quý khách đồng ý đăng ký dịch vụ " + model.getServiceName() + "?" : model.getConfirm() + "";
        // Passes the service amount as the price, then the constant 1 and the service code, the
        // same shape as the sub-service dialog.
        UtilsTTC.showDialogConfirmRegister(getActivity(), message, getString(com.sellania.myviettel.R.string.confirm_upcase), model.getTypeViettelpay(), model.getServiceAmount(), new NDialogConfirm.OnClickRegister() {
            @Override
            public void onClickRegisterNormal() {
                registerService();
            }

            @Override
            public void onClickRegisterViettelPay() {
                showProgress();
                // Same pre-order flow as the sub-service path, but it uses the service code and
                // records no tracking events on success.
                NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(), "" + model.getTypeViettelpay(), model.getServiceCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                    @Override
                    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(getActivity())) {
                            return;
                        }
                        hideProgress();
                        int errorCode = response.body().getErrorCode();
                        if (errorCode == 0) {
                            if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                Toast.showToast(getActivity(), R.string.error_fail_default);
                            } else {
                                UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {

                                    @Override
                                    public void registerSuccess() {
                                        ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());
                                        // The default value and the compared value for the flag
                                        // come from ngun.fwxn lookups rather than literals. The
                                        // dialog shows only when the two match.
                                        String flagNoelMinigameNi = mPrefResultSearch.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, ngun.fwxn(10334));
                                        if (ngun.fwxn(10335).equals(flagNoelMinigameNi)) {
                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                        }
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                                    NMainActivity.getInstance().fragmentHome.getAllService();
                                                }
                                            }
                                        }, 10000);
                                    }

                                    @Override
                                    public void registerFail() {

                                    }
                                });

                            }
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        super.onViettelFailure(call);
                        if (Utils.isNullContext(getActivity())) {
                            return;
                        }
                        hideProgress();
                        Toast.showToast(getActivity(), R.string.error_fail_default);
                    }
                });
            }

            @Override
            public void onClickDirectViettelPay() {

            }
        }, 1, model.getServiceCode());
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onStart keeps the subscribers active while the fragment
        // is stopped, for example while the login screen is in front.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches the subscribers while the
        // fragment is being torn down.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
