/*
 * Shows a list of value-added service search results and lets the user open a service's details or
 * register for it. The list comes from setData; if it arrives empty, getVtSearchAll fills it from
 * the search API, keeping only entries whose serviceView is set and not 1. Tapping a row's
 * register button stores the row and sub-row indexes in fields, and showDialogConfirm,
 * registerService and registerSubService read them later. A confirm dialog then leads either to a
 * direct registration call or to a pre-order call that opens a payment web view. Registration
 * responses may ask for an OTP, which triggers a second call with the code, and successes post
 * EventBus reload and refresh events. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy; onRefreshData replaces the last chosen entry with a fresh copy taken
 * from the host activity.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_vas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.search_home.event_bus.EventBusRefreshVAS;
import com.quarefen.myviettel.search_home.model.VtSearchAllVasResult;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.GTGTServiceActivity;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callers are expected to create this through newInstance and then call setData before the view is
 * built, because onCreateView hands servicesResultSearch straight to the adapter. All network
 * callbacks below run after the request finishes, so they re-check the activity before touching UI
 * and read shared fields such as callToRegister at response time rather than at request time.
 */
public class ServicesResultFragment extends Fragment {
    /**
     * Backing list for the adapter, indexed by adapter positions. setData stores the caller's
     * reference, getVtSearchAll appends to it in place and onRefreshData replaces single slots, so
     * the caller's list object changes too. If it is null, getVtSearchAll does not fetch anything.
     */
    private ArrayList<ServiceModel> servicesResultSearch;
    /**
     * Assigned in onCreateView; every response handler passes it to checkToken and reads the Noel
     * flag from it, so those handlers rely on the view having been created first.
     */
    private SharedPref mPrefResultSearch;
    /**
     * Index into servicesResultSearch of the row whose register button was last tapped.
     * onRegisterClick writes it before showDialogConfirm, registerService and registerSubService
     * read it, so those methods act on whatever row was tapped most recently.
     */
    private int mPositionResultSearch;
    /**
     * Built in onCreateView. getVtSearchAll either builds a new adapter if this is still null or
     * notifies the existing one after appending results.
     */
    private SearchServicesAdapter adapter;
    /**
     * Search term stored by setData and sent to vtSearchAllVas when the list has to be fetched.
     */
    private String keyword;
    /**
     * Index of the tapped sub-service inside the chosen row's getServiceSub list, or -1 when the
     * main service's own button was tapped. registerSubService uses it together with
     * mPositionResultSearch.
     */
    private int mSubServicePositionResultSearch;
    /**
     * Last tapped service. onRefreshData looks it up again with indexOf, so it must still be the
     * same object stored in servicesResultSearch for the replacement to land on the right slot.
     */
    private ServiceModel vasChoose;
    /**
     * Result list view, looked up by bindViewsByRBKPlugin from the inflated layout.
     */
    RecyclerView rcvResult;

    /**
     * Response handler for the registerDataUssd and actionService paths of registerService;
     * rebuilt on every registerService call.
     */
    private ViettelCallback<SimpleResult> callbackRegisterService;
    /**
     * Response handler for the registerSubService path of registerService, used when typeReg
     * matches the first two decoded codes.
     */
    private ViettelCallback<SimpleResult> callbackRegisterService1;
    /**
     * Response handler built by registerSubService for the sub-service registration request.
     */
    private ViettelCallback<SimpleResult> callbackRegisterSubService;
    /**
     * Action sent with the sub-service request. registerService sets it before the first call, and
     * the OTP retry inside callbackRegisterService1 reads the field again, so both requests carry
     * the same action unless another registerService call overwrites it in between.
     * registerSubService uses its own local of the same name and leaves this field alone.
     */
    private String actionType;
    /**
     * True when the pending request registers a service and false when registerService chose the
     * unregister code. Success handlers check it before showing the Noel dialog and posting
     * EventBusCallAPIRefreshVAS, so an unregister does not trigger either.
     */
    private boolean callToRegister;
    /**
     * Register or unregister code chosen by registerService from the service's usage state, sent
     * as the command of the sub-service request and of its OTP retry.
     */
    private String commandSearch;
    /**
     * Dismisses the shared progress dialog opened by showProgress; every response path calls it
     * after the context check, so a detached fragment leaves the dialog to DialogUtils.
     */
    private void hideProgress() {
        DialogUtils.dismissProgressDialog();
    }
    /**
     * The Bundle is left empty, so the list and keyword live only in the fields set through
     * setData.
     */
    public static ServicesResultFragment newInstance(){
        ServicesResultFragment servicesResultFragment = new ServicesResultFragment();
        servicesResultFragment.setArguments(new Bundle());
        return servicesResultFragment;
    }

    /**
     * Registers or unregisters the service at mPositionResultSearch. Both callbacks are built
     * first, then typeReg picks one of three requests: registerSubService with
     * callbackRegisterService1, registerDataUssd with callbackRegisterService, or actionService
     * with callbackRegisterService. Only one request is sent per call.
     */
    private void registerService() {
        // The connectivity check comes before showProgress, so an offline tap shows a toast
        // without leaving a spinner on screen.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        showProgress();
        // The selected service is captured once here, so the callbacks and any OTP retry use this
        // object even if the user taps another row before the response arrives.
        ServiceModel serviceModel = servicesResultSearch.get(mPositionResultSearch);
        // Handles the first response of the registerDataUssd and actionService requests: an OTP
        // request leads to a second registerDataUssd call with the code, and otherwise the result
        // is shown at once.
        callbackRegisterService = new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);

                // Stops here when the fragment no longer has a usable activity, so nothing below
                // touches a dead UI; the progress dialog is then not dismissed by this handler.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                hideProgress();
                if (getActivity() != null && !getActivity().isFinishing())
                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);

                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                hideProgress();
                // Nothing more is shown unless there is a body and checkToken accepts its error
                // code together with the shared preferences.
                if (response.body() != null && Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                    // A needOTP value of "1" means the server wants a one-time code: the OTP
                    // dialog opens and the request is sent again once the user enters it.
                    if ("1".equals(response.body().getNeedOTP())) {

                        UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                showProgress();
                                // Repeats the registration with the same typeReg and serviceCode
                                // plus the entered OTP, which is the four-argument form of
                                // registerDataUssd.
                                Call<SimpleResult> registerService = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(
                                        UserModel.loadData(getActivity()).getToken(),
                                        serviceModel.getTypeReg(),
                                        serviceModel.getServiceCode(),
                                        otp);
                                registerService.enqueue(new CommonCallback<SimpleResult>(getActivity()) {
                                    @Override
                                    public void onError(Call<SimpleResult> call) {
                                        super.onError(call);

                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }

                                        hideProgress();
                                        if (getActivity() != null && !getActivity().isFinishing())
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }

                                    @Override
                                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                        super.onSuccess(call, response);
                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }

                                        hideProgress();
                                        // When the body carries an MVError, the error-report
                                        // dialog is shown with the body message and fixed screen
                                        // and function labels, and the rest of the handling is
                                        // skipped.
                                        if (response.body() != null) {
                                            MVError mvError = response.body().getError();
                                            if (mvError != null) {
                                                String bodyMess = response.body().getMessage();
                                                String screenNameMixPane = "MH_Muagoicuoc_Dangkygoi";
                                                String screenNameGA = "MH_Muagoicuoc_Dangkygoi";
                                                String nameFunction = "Đăng ký mua gói cước (thoại/data/sms/vas)";
                                                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), mvError, screenNameMixPane, screenNameGA, nameFunction, bodyMess);
                                                return;
                                            }
                                        }

                                        if (response.body() != null && Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                                            // The OTP dialog closes only when the server reports
                                            // needOTP "0"; for any other value it stays open so
                                            // the user can enter another code.
                                            if ("0".equals(response.body().getNeedOTP())) {
                                                dialog.dismiss();
                                            }
                                            // Error code 0 is treated as success; any other code
                                            // shows the server's message, or the generic failure
                                            // text when that message is null or empty.
                                            if (response.body().getErrorCode() == 0) {

                                                // Every success path in this class posts the same
                                                // reload request with the value 3 on the default
                                                // EventBus before doing anything else.
                                                ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());

                                                // Both branches that send a request with this
                                                // callback set callToRegister to true, but the field
                                                // is read when the response arrives, so a later
                                                // registerService or registerSubService call can
                                                // change what happens here.
                                                if (callToRegister && getActivity() != null) {
                                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                                    // Tells subscribers which service code was
                                                    // registered, so they can refresh its state.
                                                    EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(serviceModel.getServiceCode()));
                                                }

                                                Toast.showToast(getContext(), response.body().getMessage());
                                            } else {
                                                // Falls back to the generic failure text when the
                                                // server gives no message, so the user always sees a
                                                // toast on a failed request.
                                                if (StringUtils.isNullOrEmpty(response.body().getMessage()))
                                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                else
                                                    Toast.showToast(getActivity(), response.body().getMessage());
                                            }
                                        }
                                    }
                                });
                            }
                        });

                    } else {
                        // No OTP needed: the first response is handled the same way the OTP
                        // retry's response is handled above.
                        if (response.body().getErrorCode() == 0) {

                            ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());

                            if (callToRegister && getActivity() != null) {
                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(serviceModel.getServiceCode()));
                            }

                            Toast.showToast(getContext(), response.body().getMessage());
                        } else {
                            if (StringUtils.isNullOrEmpty(response.body().getMessage()))
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            else
                                Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }
                }
            }
        };

        // Like callbackRegisterService, but the OTP check compares against a decoded constant and
        // the retry goes through registerSubService with the actionType and commandSearch fields
        // plus the entered code.
        callbackRegisterService1 = new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);

                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                hideProgress();
                if (getActivity() != null && !getActivity().isFinishing())
                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);

                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                hideProgress();
                if (response.body() != null && Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                    // The OTP decision here compares needOTP with a decoded constant rather than
                    // the literal "1" used by the other handlers.
                    if (StringDecoder.decode(14734).equals(response.body().getNeedOTP())) {
                        UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                showProgress();
                                // Resends the sub-service request with the same service code,
                                // action and command fields, adding the entered OTP as the last
                                // argument.
                                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(
                                        UserModel.loadData(getActivity()).getToken(),
                                        serviceModel.getServiceCode(),
                                        actionType,
                                        commandSearch,
                                        otp).enqueue(new CommonCallback<SimpleResult>(getActivity()) {
                                    @Override
                                    public void onError(Call<SimpleResult> call) {
                                        super.onError(call);

                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }

                                        hideProgress();
                                        if (getActivity() != null && !getActivity().isFinishing())
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }

                                    @Override
                                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                        super.onSuccess(call, response);

                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }

                                        hideProgress();
                                        if (response.body() != null && Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                                            // Only a needOTP of "0" closes the OTP dialog;
                                            // otherwise it stays open for another try.
                                            if ("0".equals(response.body().getNeedOTP())) {
                                                dialog.dismiss();
                                            }
                                            if (response.body().getErrorCode() == 0) {

                                                ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());

                                                // The Noel dialog shows only when the preference
                                                // flag equals "1", defaulting to "0" when unset; the
                                                // refresh event is posted whenever callToRegister is
                                                // true.
                                                if (callToRegister) {
                                                    if ("1".equals(mPrefResultSearch.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                                        // getActivity is not re-checked in this branch,
                                                        // unlike the registerService OTP handler, so this
                                                        // line relies on the context check at the top of the
                                                        // handler.
                                                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                                    }
                                                    EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(serviceModel.getServiceCode()));
                                                }

                                                Toast.showToast(getContext(), response.body().getMessage());
                                            } else {
                                                if (StringUtils.isNullOrEmpty(response.body().getMessage()))
                                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                else
                                                    Toast.showToast(getActivity(), response.body().getMessage());
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        if (response.body().getErrorCode() == 0) {

                            ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());

                            if (callToRegister) {
                                // Same flag test as above, written with decoded constants for both
                                // the expected value and the default.
                                if (StringDecoder.decode(14734).equals(mPrefResultSearch.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, StringDecoder.decode(14735)))) {
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                }
                                EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(serviceModel.getServiceCode()));
                            }
                            Toast.showToast(getContext(), response.body().getMessage());
                        } else {
                            if (StringUtils.isNullOrEmpty(response.body().getMessage()))
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            else
                                Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }
                }
            }
        };

        // The decoded typeReg codes pick the request: the first two go through registerSubService,
        // the next three through registerDataUssd, and any other value, including null, through
        // actionService.
        if (StringDecoder.decode(508).equals(serviceModel.getTypeReg()) || StringDecoder.decode(509).equals(serviceModel.getTypeReg())) {
            // A serviceUsedState of 1 sends the unregister code and sets callToRegister to false;
            // any other state sends the register code and sets it to true.
            if (serviceModel.getServiceUsedState() == 1) {
                actionType = StringDecoder.decode(513);
                commandSearch = serviceModel.getUnregisterCode();
                callToRegister = false;
            } else {
                actionType = StringDecoder.decode(514);
                commandSearch = serviceModel.getRegisterCode();
                callToRegister = true;
            }
            // The token is read from the stored user data at call time, not cached in the
            // fragment.
            String token = UserModel.loadData(getActivity()).getToken();
            com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(
                    token,
                    serviceModel.getServiceCode(),
                    actionType,
                    commandSearch).enqueue(callbackRegisterService1);

        } else if (StringDecoder.decode(510).equals(serviceModel.getTypeReg()) || StringDecoder.decode(511).equals(serviceModel.getTypeReg()) || StringDecoder.decode(512).equals(serviceModel.getTypeReg())) {
            // The registerDataUssd and actionService paths always count as registration.
            callToRegister = true;
            String token = UserModel.loadData(getActivity()).getToken();
            // First registerDataUssd request without an OTP; if the server asks for one,
            // callbackRegisterService sends the four-argument form.
            Call<SimpleResult> registerService = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(
                    token,
                    serviceModel.getTypeReg(),
                    serviceModel.getServiceCode());
            registerService.enqueue(callbackRegisterService);
        } else {
            callToRegister = true;
            String token = UserModel.loadData(getActivity()).getToken();
            // Calls actionService with the service code and the value 1, and answers go to the
            // same callbackRegisterService.
            Call<SimpleResult> registerService = com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(token, serviceModel.getServiceCode(), 1);
            registerService.enqueue(callbackRegisterService);
        }
    }

    /**
     * Opens the shared progress dialog; hideProgress is its counterpart in every response path.
     */
    private void showProgress() {
        DialogUtils.showProgressDialog(getActivity());
    }

    /**
     * Returns this so it can be chained after newInstance. The list reference is kept, not copied,
     * so results appended later by getVtSearchAll also appear in the caller's list.
     */
    public ServicesResultFragment setData(ArrayList<ServiceModel> servicesResultSearch, String keyword) {
        this.servicesResultSearch = servicesResultSearch;
        this.keyword = keyword;
        return this;
    }

    /**
     * Finds the result list view in the given root; the Dialog and Activity overloads pass their
     * window's decor view here.
     */
    public void bindViewsByRBKPlugin(View convertView){
        rcvResult = (RecyclerView) convertView.findViewById(R.id.rcv_result);
    }

    public void bindViewsByRBKPlugin(Dialog parent){
        bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity parent){
        bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_result_search_all, container, false);
        bindViewsByRBKPlugin(view);

        // Must be set before any registration can start, since every response handler passes it to
        // checkToken and reads the Noel flag from it.
        mPrefResultSearch = SharedPref.getInstance(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rcvResult.setLayoutManager(linearLayoutManager);
        // The first click handler opens the detail screen. The second starts registration for the
        // main service (positionSub -1) or for one sub-service.
        adapter = new SearchServicesAdapter(getActivity(), servicesResultSearch, new SearchServicesAdapter.ServiceClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Remembered so onRefreshData can later find and replace this entry.
                vasChoose = servicesResultSearch.get(position);

                try {
                    // Converts the search model into the other ServiceModel type and serializes it
                    // to JSON for the detail screen; any exception during conversion or launch is
                    // swallowed, so a failed tap just does nothing.
                    com.sellania.myviettel.model.ServiceModel serviceModel = new com.sellania.myviettel.model.ServiceModel(servicesResultSearch.get(position));
                    String jsonString = GsonUtils.getToJson(serviceModel, com.sellania.myviettel.model.ServiceModel.class);
                    Intent intent = new Intent(getActivity(), GTGTServiceActivity.class);
                    // The detail activity receives a fixed route and the JSON payload as extras.
                    intent.putExtra("gtgt_route", "/shop/vas/detail");
                    intent.putExtra("data_detail", jsonString);
                    getActivity().startActivity(intent);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onRegisterClick(View view, int position, int positionSub) {
                vasChoose = servicesResultSearch.get(position);
                // Both indexes are stored before any dialog opens, because showDialogConfirm and
                // registerSubService read the fields rather than taking parameters.
                mPositionResultSearch = position;
                mSubServicePositionResultSearch = positionSub;
                // A user with an empty token is sent to the login screen with request code 101
                // instead of registering.
                if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                    // For the main service the confirm dialog opens only when serviceUsedState is
                    // 0; a tap in any other state is ignored here.
                    if (positionSub == -1) {
                        if (servicesResultSearch.get(position).getServiceUsedState() == 0) {
                            showDialogConfirm();
                        }
                    } else {
                        // For a sub-service, the confirm dialog opens only when getIsReg is 0, so
                        // a sub-service that is already registered ignores the tap.
                        ServiceSubModel serviceSub = servicesResultSearch.get(position).getServiceSub().get(positionSub);
                        if (serviceSub.getIsReg() == 0) {
                            // Shows the sub-service's confirm text, the upper-case confirm label,
                            // its payment type and charges. The three callbacks are for the normal
                            // registration, the pre-order payment path and a direct option left
                            // empty here.
                            UtilsTTC.showDialogConfirmRegister(getActivity(), serviceSub.getConfirm(), getString(R.string.confirm_upcase),
                                    serviceSub.getTypeViettelpay(), serviceSub.getCharges(), new NDialogConfirm.OnClickRegister() {
                                        @Override
                                        public void onClickRegisterNormal() {
                                            // Registers through registerSubService, which looks
                                            // the sub-service up again by the stored indexes.
                                            registerSubService();
                                        }

                                        @Override
                                        public void onClickRegisterViettelPay() {
                                            // The pre-order path asks the server for payment URLs
                                            // before anything is registered.
                                            DialogUtils.showProgressDialog(getActivity());
                                            // The payment type is turned into a String by
                                            // concatenating it with an empty string before it is
                                            // sent with the sub-service code.
                                            NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(),
                                                    serviceSub.getTypeViettelpay() + "", serviceSub.getSubServiceCode(), new
                                                            CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                                                @Override
                                                                public void onSuccess(Call<OmiPreOrderV2Result> call,
                                                                                      Response<OmiPreOrderV2Result> response) {
                                                                    super.onSuccess(call, response);
                                                                    if (Utils.isNullContext(getActivity())) {
                                                                        return;
                                                                    }
                                                                    DialogUtils.dismissProgressDialog();

                                                                    // The body is dereferenced here without a null
                                                                    // check, unlike the registration handlers.
                                                                    if (response.body().getErrorCode() == 0) {
                                                                        // A success code is still treated as a failure when
                                                                        // either the process URL or the result URL is empty,
                                                                        // because the web view needs both.
                                                                        if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body())
                                                                                || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                                            return;
                                                                        }
                                                                        // Opens the payment web view with the process and
                                                                        // result URLs; only its success callback does any
                                                                        // work.
                                                                        UtilsTTC.showWebviewViettelpay(
                                                                                getActivity().getFragmentManager(),
                                                                                response.body().getData().getUrlProcess(),
                                                                                response.body().getData().getUrlResult(),
                                                                                new WebViewViettelpay.CallbackRegisterSuccess() {
                                                                                    @Override
                                                                                    public void registerSuccess() {
                                                                                        // Records the registration success in analytics
                                                                                        // before the reload and refresh events; the
                                                                                        // otherwise matching handler in getVtSearchAll
                                                                                        // leaves these calls out.
                                                                                        UtilsTTC.trackingFirebaseEvent("package_register_success_ctt");
                                                                                        UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_ctt");
                                                                                        ADJustUtil.pushTrackingEvent("sqhqw1");
                                                                                        ThongTinKHDNDialogListener.postReloadListServices
                                                                                                (3, EventBus.getDefault());
                                                                                        // Noel dialog only when the preference flag is "1"
                                                                                        // and the activity is still present.
                                                                                        if ("1".equals(mPrefResultSearch.getString
                                                                                                (GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))
                                                                                                && getActivity() != null) {
                                                                                            UtilsTTC.showNoelDialog(
                                                                                                    getActivity().getFragmentManager(),
                                                                                                    mPrefResultSearch, getContext());
                                                                                        }
                                                                                        // Posts the refresh for the sub-service code, not
                                                                                        // the parent service code.
                                                                                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(serviceSub.getSubServiceCode()));
                                                                                    }

                                                                                    @Override
                                                                                    public void registerFail() {

                                                                                    }
                                                                                });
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
                                                                    DialogUtils.dismissProgressDialog();
                                                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                                }
                                                            });
                                        }

                                        @Override
                                        public void onClickDirectViettelPay() {

                                        }
                                    }, 1, serviceSub.getSubServiceCode());
                        }
                    }
                } else {
                    // Opens login for a result with request code 101.
                    Intent intent = new Intent(getActivity(), LoginV3Activity.class);
                    startActivityForResult(intent, 101);
                }
            }
        });
        rcvResult.setAdapter(adapter);
        // Fetches results only when setData supplied an empty list; a filled list is shown as
        // given.
        getVtSearchAll();
        return view;
    }

    /**
     * Fetches search results and appends the visible services to servicesResultSearch, then
     * refreshes or creates the adapter. The guard means it runs only for a non-null, empty list,
     * so calling it again after results were added does nothing.
     */
    private void getVtSearchAll() {
        if (servicesResultSearch != null && servicesResultSearch.size() == 0) {
            DialogUtils.showProgressDialog(getActivity());
            // Token taken from the user data once per fetch; the keyword is copied into a local,
            // so the request uses the value set by setData.
            final String token = UserModel.loadData(getContext()).getToken();
            String keyword = this.keyword;
            CommonCallback<VtSearchAllVasResult> callback = new CommonCallback<VtSearchAllVasResult>(getActivity()){
                @Override
                public void onViettelFailure(Call<VtSearchAllVasResult> call, Response<VtSearchAllVasResult> response) {
                    super.onViettelFailure(call, response);
                    // A failed search only closes the progress dialog; no message is shown from
                    // this handler.
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<VtSearchAllVasResult> call, Response<VtSearchAllVasResult> response) {
                    super.onViettelSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    // Nothing changes unless the response has a non-empty data list.
                    if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0){
                        // Builds a filtered copy of each result group. A group's services are kept
                        // only when serviceView is non-null and not 1; for example values null, 0,
                        // 1 and 2 keep just the 0 and 2 entries. Groups with no services still get
                        // an empty list.
                        ArrayList<ServiceHomeData> listNoFilter = new ArrayList<>();
                        for (ServiceHomeData homeData : response.body().getData()) {
                            ServiceHomeData model = new ServiceHomeData();
                            model.setName(homeData.getName());
                            model.setType(homeData.getType());
                            model.setServices(new ArrayList<>());
                            if (homeData.getServices() != null && homeData.getServices().size() > 0) {
                                for (ServiceModel serviceModel : homeData.getServices()) {
                                    // The null check must come first because comparing the boxed
                                    // serviceView with 1 unboxes it and would throw on null.
                                    if (serviceModel.getServiceView() != null && serviceModel.getServiceView() != 1) {
                                        model.getServices().add(serviceModel);
                                    }
                                }
                            }
                            listNoFilter.add(model);
                        }
                        // Flattens the groups in order into the shared list, dropping group names
                        // and types, so adapter positions follow the server's group order.
                        for (ServiceHomeData homeData : listNoFilter) {
                            servicesResultSearch.addAll(homeData.getServices());
                        }
                        // If no adapter exists yet, one is built with its own handlers; otherwise
                        // the existing adapter is notified of the appended items.
                        if(adapter == null){
                            adapter = new SearchServicesAdapter(getActivity(), servicesResultSearch, new SearchServicesAdapter.ServiceClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    // This handler shows an in-screen detail dialog instead of
                                    // launching the detail activity used by onCreateView's
                                    // handler.
                                    vasChoose = servicesResultSearch.get(position);

                                    NDetailServiceDialog dialog = new NDetailServiceDialog();
                                    ArrayList<com.sellania.myviettel.model.ServiceModel> serviceModels = new ArrayList<>();
                                    // The dialog gets a one-item list holding a converted copy of
                                    // the tapped service, index 0, its type name and the value 3.
                                    serviceModels.add(new com.sellania.myviettel.model.ServiceModel(servicesResultSearch.get(position)));
                                    dialog.setData(serviceModels, 0, servicesResultSearch.get(position).getTypeName(), 3);
                                    dialog.setStyle(1, android.R.style.Theme_Translucent_NoTitleBar);
                                    dialog.show(getFragmentManager(), "DetailService");
                                }

                                @Override
                                public void onRegisterClick(View view, int position, int positionSub) {
                                    // Same registration flow as onCreateView's handler: indexes
                                    // stored first, login when the token is empty, confirm only
                                    // for an unregistered main service or sub-service.
                                    vasChoose = servicesResultSearch.get(position);
                                    mPositionResultSearch = position;
                                    mSubServicePositionResultSearch = positionSub;
                                    if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                                        if (positionSub == -1) {
                                            if (servicesResultSearch.get(position).getServiceUsedState() == 0) {
                                                showDialogConfirm();
                                            }
                                        } else {
                                            ServiceSubModel serviceSub = servicesResultSearch.get(position).getServiceSub().get(positionSub);
                                            if (serviceSub.getIsReg() == 0) {
                                                UtilsTTC.showDialogConfirmRegister(getActivity(), serviceSub.getConfirm(), getString(R.string.confirm_upcase),
                                                        serviceSub.getTypeViettelpay(), serviceSub.getCharges(), new NDialogConfirm.OnClickRegister() {
                                                            @Override
                                                            public void onClickRegisterNormal() {
                                                                registerSubService();
                                                            }

                                                            @Override
                                                            public void onClickRegisterViettelPay() {
                                                                DialogUtils.showProgressDialog(getActivity());
                                                                NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(),
                                                                        serviceSub.getTypeViettelpay() + "", serviceSub.getSubServiceCode(), new
                                                                                CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                                                                    @Override
                                                                                    public void onSuccess(Call<OmiPreOrderV2Result> call,
                                                                                                          Response<OmiPreOrderV2Result> response) {
                                                                                        super.onSuccess(call, response);
                                                                                        if (Utils.isNullContext(getActivity())) {
                                                                                            return;
                                                                                        }
                                                                                        DialogUtils.dismissProgressDialog();

                                                                                        // Same pre-order handling as in onCreateView:
                                                                                        // success code and both URLs required before the
                                                                                        // payment web view opens.
                                                                                        if (response.body().getErrorCode() == 0) {
                                                                                            if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body())
                                                                                                    || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                                                                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                                                                return;
                                                                                            }
                                                                                            UtilsTTC.showWebviewViettelpay(
                                                                                                    getActivity().getFragmentManager(),
                                                                                                    response.body().getData().getUrlProcess(),
                                                                                                    response.body().getData().getUrlResult(),
                                                                                                    new WebViewViettelpay.CallbackRegisterSuccess() {
                                                                                                        @Override
                                                                                                        public void registerSuccess() {
                                                                                                            // On payment success this variant posts the reload,
                                                                                                            // shows the Noel dialog when flagged and posts the
                                                                                                            // sub-service refresh, but records no analytics.
                                                                                                            ThongTinKHDNDialogListener.postReloadListServices
                                                                                                                    (3, EventBus.getDefault());
                                                                                                            if ("1".equals(mPrefResultSearch.getString
                                                                                                                    (GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))
                                                                                                                    && getActivity() != null) {
                                                                                                                UtilsTTC.showNoelDialog(
                                                                                                                        getActivity().getFragmentManager(),
                                                                                                                        mPrefResultSearch, getContext());
                                                                                                            }
                                                                                                            EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(serviceSub.getSubServiceCode()));
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void registerFail() {

                                                                                                        }
                                                                                                    });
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
                                                                                        DialogUtils.dismissProgressDialog();
                                                                                        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                                                    }
                                                                                });
                                                            }

                                                            @Override
                                                            public void onClickDirectViettelPay() {

                                                            }
                                                        }, 1, serviceSub.getSubServiceCode());
                                            }
                                        }
                                    } else {
                                        Intent intent = new Intent(getActivity(), LoginV3Activity.class);
                                        startActivityForResult(intent, 101);
                                    }
                                }
                            });
                            // The newly built adapter replaces whatever the list view held.
                            rcvResult.setAdapter(adapter);
                        }else{
                            // The list was modified in place by addAll above, so a full notify is
                            // enough to show the new rows.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            };
            // Search request with the token, the keyword, the value 1, a decoded constant and the
            // callback above.
            com.sellania.myviettelV2.network.NetWorkController.vtSearchAllVas(token, keyword, 1, StringDecoder.decode(507), callback);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(EventBusRefreshVAS eventBusRefreshVAS) {
        if (eventBusRefreshVAS != null) {
            if (vasChoose != null) {
                int position = servicesResultSearch.indexOf(vasChoose);
                // The cast requires the host activity to be a SearchHomeActivity.
                for (ServiceModel serviceSearchVasMVT0094 : ((SearchHomeActivity) getActivity()).getListVas()) {
                    for (ServiceSubModel subModel : serviceSearchVasMVT0094.getServiceSub()) {
                        if (eventBusRefreshVAS.getPackageCode().equals(subModel.getSubServiceCode())) {
                            servicesResultSearch.set(position, serviceSearchVasMVT0094);
                            break;
                        }
                    }
                }
                // Notifies even when no service matched, so the list redraws after every refresh
                // event once a service has been chosen.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Registers the sub-service at the stored row and sub-row indexes, always as registration with
     * its register code and a decoded action constant held in a local. The first request has no
     * OTP; if the server asks for one, the same endpoint is called again with the entered code.
     */
    public void registerSubService() {
        ServiceSubModel serviceSub = servicesResultSearch.get(mPositionResultSearch).getServiceSub().get(mSubServicePositionResultSearch);
        showProgress();
        String command = serviceSub.getRegisterCode();
        callToRegister = true;
        String actionType = StringDecoder.decode(515);
        // A plain ViettelCallback rather than CommonCallback, so this handler shows its own
        // failure toast through android.widget.Toast.
        callbackRegisterSubService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {

                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                if (getActivity() != null && !getActivity().isFinishing())
                    android.widget.Toast.makeText(getActivity(), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default),
                            android.widget.Toast.LENGTH_SHORT).show();

                // The progress dialog is closed after the toast, and only while the activity
                // exists.
                if (getActivity() != null)
                    hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                hideProgress();
                if (response.body() != null && Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                    // needOTP "1" opens the OTP dialog; its entry sends the same sub-service
                    // request with the code appended.
                    if ("1".equals(response.body().getNeedOTP())) {
                        UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                showProgress();
                                // The callback is the first argument here, followed by the token,
                                // sub-service code, action, command and OTP.
                                com.sellania.myviettelV2.network.NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
                                    @Override
                                    public void onViettelFailure(Call<SimpleResult> call) {

                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }

                                        if (getActivity() != null && !getActivity().isFinishing())
                                            android.widget.Toast.makeText(getActivity(), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default),
                                                    android.widget.Toast.LENGTH_SHORT).show();

                                        if (getActivity() != null)
                                            hideProgress();
                                    }

                                    @Override
                                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }

                                        hideProgress();
                                        if (response.body() != null && Utils.checkToken(getActivity(), response.body().getErrorCode(), mPrefResultSearch)) {
                                            // The OTP dialog closes only when needOTP equals this
                                            // decoded constant; otherwise it stays open for
                                            // another attempt.
                                            if (StringDecoder.decode(10518).equals(response.body().getNeedOTP())) {
                                                dialog.dismiss();
                                            }
                                            if (response.body().getErrorCode() == 0) {

                                                ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());

                                                if (callToRegister) {
                                                    // Records purchase tracking with decoded constants
                                                    // before the Noel check and the refresh event.
                                                    MultiActionDialogListener.trackPurchaseEvents(StringDecoder.decode(10519), StringDecoder.decode(10519), StringDecoder.decode(10520));

                                                    // Shows the Noel dialog only when the stored flag
                                                    // matches the expected decoded value, using another
                                                    // decoded value as the default, and the activity is
                                                    // present.
                                                    if (StringDecoder.decode(10521).equals(mPrefResultSearch.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, StringDecoder.decode(10518)))
                                                            && getActivity() != null) {
                                                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                                    }

                                                    EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(serviceSub.getSubServiceCode()));
                                                }

                                                Toast.showToast(getContext(), response.body().getMessage());
                                            } else {
                                                if (StringUtils.isNullOrEmpty(response.body().getMessage()))
                                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                else
                                                    Toast.showToast(getActivity(), response.body().getMessage());
                                            }
                                        }
                                    }
                                }, UserModel.loadData(getActivity()).getToken(), serviceSub.getSubServiceCode(), actionType, command, otp);
                            }
                        });
                    } else {
                        // Compares the boxed error code with 0 through equals; the other handlers
                        // use == for the same check.
                        if (response.body().getErrorCode().equals(0)) {

                            ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());

                            if (callToRegister) {
                                if ("1".equals(mPrefResultSearch
                                        .getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))
                                        && getActivity() != null) {
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPrefResultSearch, getContext());
                                }
                                EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(serviceSub.getSubServiceCode()));
                            }

                            Toast.showToast(getContext(), response.body().getMessage());
                        } else {
                            if (StringUtils.isNullOrEmpty(response.body().getMessage()))
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            else
                                Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }
                }
            }
        };
        // First request without an OTP; the handler above decides whether a second, OTP-bearing
        // call is needed.
        com.sellania.myviettelV2.network.NetWorkController.registerSubService(callbackRegisterSubService,
                UserModel.loadData(getActivity()).getToken(), serviceSub.getSubServiceCode(), actionType, command);
    }

    /**
     * Builds the confirmation for the main service at mPositionResultSearch. When the service has
     * no confirm text, the message is a decoded prefix, the service name and a decoded suffix;
     * otherwise the confirm text is used as given. The dialog also receives the payment type and
     * service amount.
     */
    public void showDialogConfirm() {
        ServiceModel serviceModel = servicesResultSearch.get(mPositionResultSearch);
        String message = "";
        if (TextUtils.isEmpty(serviceModel.getConfirm())) {
            message = StringDecoder.decode(516) + serviceModel.getServiceName() + StringDecoder.decode(517);
        } else {
            // Concatenating with an empty string only turns the confirm value into a String, since
            // it is known to be non-empty here.
            message = serviceModel.getConfirm() + "";
        }
        UtilsTTC.showDialogConfirmRegister(getActivity(), message, getString(R.string.confirm_upcase),
                serviceModel.getTypeViettelpay(), serviceModel.getServiceAmount(), new NDialogConfirm.OnClickRegister() {
                    @Override
                    public void onClickRegisterNormal() {
                        // Normal registration runs registerService, which looks the service up
                        // again by mPositionResultSearch.
                        registerService();
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        // The pre-order path for the main service sends its payment type and
                        // service code instead of the sub-service values.
                        showProgress();
                        NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(),
                                serviceModel.getTypeViettelpay() + "", serviceModel.getServiceCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                    @Override
                                    public void onSuccess(Call<OmiPreOrderV2Result> call,
                                                          Response<OmiPreOrderV2Result> response) {
                                        super.onSuccess(call, response);
                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }

                                        hideProgress();
                                        // The body is used without a null check; a success code
                                        // with either URL empty still ends in the generic failure
                                        // toast.
                                        if (response.body().getErrorCode() == 0) {
                                            if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body())
                                                    || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                return;
                                            }
                                            UtilsTTC.showWebviewViettelpay(
                                                    getActivity().getFragmentManager(),
                                                    response.body().getData().getUrlProcess(),
                                                    response.body().getData().getUrlResult(),
                                                    new WebViewViettelpay.CallbackRegisterSuccess() {
                                                        @Override
                                                        public void registerSuccess() {
                                                            // On payment success this posts the reload, shows
                                                            // the Noel dialog when the flag is "1" and posts the
                                                            // refresh with the main service code.
                                                            ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());
                                                            if ("1".equals(mPrefResultSearch.getString
                                                                    (GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                                                UtilsTTC.showNoelDialog(
                                                                        getActivity().getFragmentManager(),
                                                                        mPrefResultSearch, getContext());
                                                            }
                                                            EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(serviceModel.getServiceCode()));
                                                        }

                                                        @Override
                                                        public void registerFail() {

                                                        }
                                                    });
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

                                        // Closes the progress dialog and shows the generic failure
                                        // text when the pre-order request fails.
                                        hideProgress();
                                        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }
                                });
                    }

                    @Override
                    public void onClickDirectViettelPay() {

                    }
                }, 1, serviceModel.getServiceCode());
    }
}
