/*
 * Shows one chosen service in a one-page ViewPager and lets the user register or cancel it, with
 * an optional OTP step and a payment path. setData must run before the view is created, because
 * onCreateView, through initView and initData, reads data.get(currentPosition) and the title. The
 * register button opens showDialogConfirm. That either asks for a password (PopupPassword, then
 * the presenter, then checkPassSuccess) or calls updateState directly, and updateState picks
 * registerService or unregisterService by the item's used state. Those methods choose an API call
 * by typeReg; on success they update the item, the button label and the listener, and post a
 * reload event on EventBus, which closing the dialog also posts.
 */
package com.sellania.myviettelV2.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.listeners.OnRegisterServiceListener;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestCheckPasswordModel;
import com.sellania.myviettel.ui.PopupPassword;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.NPagerServiceAdapter;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.function.checkPassword.CheckPasswordPresenter;
import com.sellania.myviettelV2.function.checkPassword.CheckPasswordPresenterImpl;
import com.sellania.myviettelV2.function.checkPassword.CheckPasswordView;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click handler for its own back and register views, and as the CheckPasswordView that
 * receives the presenter's password-check results.
 */
public class NDetailServiceSearchDialog extends DialogFragment implements View.OnClickListener, CheckPasswordView {
    /**
     * Told of each successful register (true) or cancel (false) with the changed item; every use
     * checks it for null.
     */
    private OnRegisterServiceListener onRegisterServiceListener;

    private View btnBack;
    private TextView tvRegister;
    private ViewPager viewPager;
    /**
     * Built in initData; adapter.getData().get(currentPosition) is the item that every click,
     * confirm and update path reads.
     */
    NPagerServiceAdapter adapter;
    /**
     * Set once in onResume; the null check keeps a resume from attaching the swipe-to-close
     * behaviour a second time.
     */
    SlidrInterface slidrInterface;
    /**
     * List handed in by setData and kept by reference; only the entry at currentPosition is used.
     */
    private List<ServiceModel> data;
    private int currentPosition;
    String title;
    private PopupPassword popupPassword;
    private CheckPasswordPresenter mPresenter;
    /**
     * Action type and command for vas/cp registration, set in registerService before the first
     * call so the OTP resend in callbackRegisterService1 can send the same values.
     */
    private String registerActionType;
    private String unregisterActionType;
    /**
     * Holds the register or unregister code picked alongside registerActionType.
     */
    private String registerCommnad;
    private String unregisterCommand;
    /**
     * Register callback for data and other non-vas types; it checks the body's MVError before
     * anything else.
     */
    private ViettelCallback<SimpleResult> callbackRegisterService;
    /**
     * Register callback for vas/cp types; it resends through registerSubService when an OTP is
     * needed.
     */
    private ViettelCallback<SimpleResult> callbackRegisterService1;
    /**
     * Callback for vas/cp cancel requests; it reuses unregisterActionType and unregisterCommand
     * for the OTP resend.
     */
    private ViettelCallback<SimpleResult> callbackUnregisterService;
    /**
     * Loaded in onCreateView and given a new token and refresh key in checkPassSuccess; every API
     * call reads its token at send time.
     */
    protected UserModel mToken;
    private SharedPref mPref;
    /**
     * Host activity cast to BaseActivity; it supplies tracking, progress dialogs, toasts and
     * checkToken for every path below.
     */
    BaseActivity mDetailServiceActivity;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; the listener then
     * stays null until setOnRegisterServiceListener is called.
     */
    public NDetailServiceSearchDialog() {
    }

    /**
     * Takes the listener through a constructor, which a fragment normally should not have, so the
     * lint warning is suppressed.
     */
    @SuppressLint("ValidFragment")
    public NDetailServiceSearchDialog(OnRegisterServiceListener listener) {
        this.onRegisterServiceListener = listener;
    }

    /**
     * Looks up the views used later and fills the header with the title from setData. It also
     * hides the register layout, so only tvRegister acts as the action button.
     */
    private void bindView(View v) {
        btnBack = v.findViewById(R.id.btnBack);
        viewPager = v.findViewById(R.id.viewPager);
        tvRegister = v.findViewById(R.id.tvRegister);
        View linearLayoutRegis = v.findViewById(R.id.layout_register);
        linearLayoutRegis.setVisibility(View.GONE);
        TextView tvTitleHeader = v.findViewById(R.id.tv_title);
        tvTitleHeader.setText(title);
    }

    /**
     * Chooses whether a success handler may call showNoelDialog. Each register or unregister call
     * resets it, then its branch sets it, and the handler reads it when the response arrives.
     */
    private boolean callToRegister;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Fills in the activity, token, presenter and preferences before initView, because initData
     * and the handlers use them. The cast throws if the host is not a BaseActivity.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDetailServiceActivity = (BaseActivity) getActivity();
        mDetailServiceActivity.trackingScreen("Chi ti\u1ebft d\u1ecbch v\u1ee5");
        mToken = UserModel.loadData(mDetailServiceActivity);
        mPresenter = new CheckPasswordPresenterImpl(mDetailServiceActivity, this);
        mPref = new SharedPref(mDetailServiceActivity);
        // The layout is inflated with no parent; the dialog frame hosts it.
        View v = inflater.inflate(R.layout.n_activity_service, null);
        initView(v);
        return v;
    }

    /**
     * Back closes the dialog and posts the reload event with 1. The register button does nothing
     * while the current item's used state is 2; any other state opens the confirm dialog.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == btnBack.getId()) {
            dismiss();
            ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());
        } else if (view == tvRegister) {
            // State 2 falls in the "other" branch of updateTvRegister, which shows the in-progress
            // label, so a request already underway is not sent again.
            if (adapter.getData().get(currentPosition).getUsedState() != 2) {
                mDetailServiceActivity.trackingScreen("X\u00e1c nh\u1eadn \u0111\u0103ng k\u00fd d\u1ecbch v\u1ee5");
                showDialogConfirm();
            }
        }
    }

    /**
     * Runs after a correct password. It stores the second-auth flag for the saved phone number so
     * later confirms skip the password. It copies the new token and refresh key into mToken and
     * saves them before updateState, because the request sent from there reads mToken.getToken().
     */
    @Override
    public void checkPassSuccess(RestCheckPasswordModel result) {
        SharedPref.getInstance(mDetailServiceActivity).setAuthen2(UserModel.loadData(mDetailServiceActivity).getPhoneNumber(), true);
        mToken.setToken(result.getData().getToken());
        mToken.setKeyRefresh(result.getData().getKeyRefresh());
        UserModel.loadData(mDetailServiceActivity).saveData(mDetailServiceActivity, mToken);
        updateState();
    }

    /**
     * Wraps only data[currentPosition] in a new one-item list, so the pager always holds one page.
     * The 20 dp side padding with clipToPadding off keeps that page inset from both edges.
     */
    private void initData() {
        List<ServiceModel> list = new ArrayList<>();
        list.add(data.get(currentPosition));
        adapter = new NPagerServiceAdapter(getChildFragmentManager(), list, onRegisterServiceListener, 1);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.setClipToPadding(false);
        viewPager.setPadding(GlobleUtil.convertDpToPixel(20, getContext()), 0, GlobleUtil.convertDpToPixel(20, getContext()), 0);
        // On a page change it records a tracking event and recomputes the button for
        // currentPosition; it does not change currentPosition.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mDetailServiceActivity.trackingEvent(Decoder.decode(5791), Decoder.decode(5789), Decoder.decode(5790));
                updateTvRegister();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sets the button's first state here, because the page listener fires only on later page
        // changes, not for the page shown at start.
        updateTvRegister();
    }

    /**
     * Views must be bound before listeners are set and before initData, which writes to viewPager
     * and tvRegister.
     */
    private void initView(View v) {
        bindView(v);
        setListener();
        initData();
    }

    /**
     * Puts a fixed key/value pair in outState before the superclass saves, so the bundle it gets
     * always holds at least one entry.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs after onCreateView, so getView() is not null. It wraps content_container so a swipe
     * from the left closes the dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (slidrInterface == null)
            slidrInterface = Slidr.replace(getView().findViewById(R.id.content_container), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            dismiss();
                            ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());
                            return true;
                        }
                    }).build());
    }

    /**
     * Sends a register request for the item. It shows a progress dialog that each callback
     * dismisses, and builds two callbacks, of which typeReg decides which one the first request
     * uses. Only updateState calls this, and only for used state 0.
     */
    private void registerService(ServiceModel item) {
        // Cleared first; the branch at the end sets the value the callbacks will read.
        callToRegister = false;
        mDetailServiceActivity.showProgressDialog(mDetailServiceActivity);
        // On success, a non-null MVError in the body opens the error report dialog and stops
        // there. Otherwise a valid body either asks for an OTP or applies the result at once.
        callbackRegisterService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                mDetailServiceActivity.dismissProgressDialog();
                if (response.body() != null) {
                    MVError error = response.body().getError();
                    if (error != null) {
                        com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), error, "MH_Muagoicuoc_Dangkygoi", "MH_Muagoicuoc_Dangkygoi", "\u0110\u0103ng k\u00fd mua g\u00f3i c\u01b0\u1edbc (tho\u1ea1i/data/sms/vas)", response.body().getMessage());
                        return;
                    }
                }
                if (response.body() != null && ResponseValidator.isValid(response.body(), mDetailServiceActivity)) {

                    // A needOTP of "1" opens the OTP dialog. Each OTP entered resends
                    // registerDataUssd with the same typeReg and code plus that OTP.
                    if ("1".equals(response.body().getNeedOTP())) {

                        UtilsTTC.showDialogOtpData(mDetailServiceActivity, new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                mDetailServiceActivity.showProgressDialog(mDetailServiceActivity);
                                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(mToken.getToken(), item.getTypeReg(), item.getCode(), otp).enqueue(new ViettelCallback<SimpleResult>() {
                                    @Override
                                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                        mDetailServiceActivity.dismissProgressDialog();
                                        if (response.body() != null) {
                                            MVError error = response.body().getError();
                                            if (error != null) {
                                                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), error, "MH_Muagoicuoc_Dangkygoi", "MH_Muagoicuoc_Dangkygoi", "\u0110\u0103ng k\u00fd mua g\u00f3i c\u01b0\u1edbc (tho\u1ea1i/data/sms/vas)", response.body().getMessage());
                                                return;
                                            }
                                        }
                                        if (response.body() != null && ResponseValidator.isValid(response.body(), mDetailServiceActivity)) {
                                            // The OTP dialog closes only when the resend's needOTP
                                            // is "0"; for any other value it stays open.
                                            if ("0".equals(response.body().getNeedOTP())) {
                                                dialog.dismiss();
                                            }
                                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                                mDetailServiceActivity.showToastLong(response.body().getMessage());
                                            }
                                            // errorCode 0 means registered. The item's used state
                                            // becomes 1, which updateTvRegister would show as
                                            // "cancel", but the label is set to the in-progress
                                            // text shown for other states, and the home list, the
                                            // listener and the reload event are all refreshed.
                                            if (response.body().getErrorCode() == 0) {
                                                item.setUsedState(1);
                                                tvRegister.setText("\u0110ANG X\u1eec L\u00dd");
                                                // With this callback, callToRegister is true for
                                                // data and other types, so the dialog shows whenever
                                                // the activity still exists.
                                                if (callToRegister && getActivity() != null) {
                                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                                }
                                                // NMainActivity.getInstance() may be null when the
                                                // main screen is gone, so both it and its home
                                                // fragment are checked first.
                                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                    NMainActivity.getInstance().fragmentHome.updateDataService();
                                                }
                                                if (onRegisterServiceListener != null) {
                                                    onRegisterServiceListener.onRegisterListener(item, true);
                                                }
                                                ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onViettelFailure(Call<SimpleResult> call) {
                                        // If the activity is gone or finishing, nothing is
                                        // touched. Otherwise the progress dialog is dismissed and
                                        // the default error toast is shown.
                                        if (Utils.isNullContext(getActivity()))
                                            return;

                                        if (mDetailServiceActivity == null || mDetailServiceActivity.isFinishing())
                                            return;

                                        mDetailServiceActivity.dismissProgressDialog();
                                        mDetailServiceActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }
                                });
                            }
                        });

                    } else {
                        // No OTP needed: any non-empty server message is toasted, and the same
                        // success steps as the OTP path run when errorCode is 0.
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            mDetailServiceActivity.showToastLong(response.body().getMessage());
                        }
                        if (response.body().getErrorCode() == 0) {
                            item.setUsedState(1);
                            tvRegister.setText("\u0110ANG X\u1eec L\u00dd");
                            if (callToRegister && getActivity() != null) {
                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                            }
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.updateDataService();
                            }
                            if (onRegisterServiceListener != null) {
                                onRegisterServiceListener.onRegisterListener(item, true);
                            }
                            ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());
                        }
                    }

                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity()))
                    return;

                if (mDetailServiceActivity == null || mDetailServiceActivity.isFinishing())
                    return;

                mDetailServiceActivity.dismissProgressDialog();
                mDetailServiceActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        };
        // Used for vas/cp. Unlike callbackRegisterService it does not check MVError, and
        // showNoelDialog also needs the NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS preference to equal "1".
        callbackRegisterService1 = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                mDetailServiceActivity.dismissProgressDialog();
                if (response.body() != null && ResponseValidator.isValid(response.body(), mDetailServiceActivity)) {

                    if ("1".equals(response.body().getNeedOTP())) {

                        UtilsTTC.showDialogOtpData(mDetailServiceActivity, new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                mDetailServiceActivity.showProgressDialog(mDetailServiceActivity);
                                // The OTP resend reuses registerActionType and registerCommnad,
                                // which registerService stored before the first request.
                                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(mToken.getToken(), item.getCode(), registerActionType, registerCommnad, otp).enqueue(new ViettelCallback<SimpleResult>() {
                                    @Override
                                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                        mDetailServiceActivity.dismissProgressDialog();
                                        if (response.body() != null && ResponseValidator.isValid(response.body(), mDetailServiceActivity)) {
                                            // Here a needOTP of "0" only closes the OTP dialog.
                                            // The toast and the state change run only when the
                                            // resend's needOTP is not "0".
                                            if ("0".equals(response.body().getNeedOTP())) {
                                                dialog.dismiss();
                                            } else {
                                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                                    mDetailServiceActivity.showToastLong(response.body().getMessage());
                                                }
                                                if (response.body().getErrorCode() == 0) {
                                                    item.setUsedState(1);
                                                    tvRegister.setText("\u0110ANG X\u1eec L\u00dd");
                                                    // The preference defaults to "0", so when the key is
                                                    // missing the dialog is not shown.
                                                    if (callToRegister && getActivity() != null && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                                    }
                                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                        NMainActivity.getInstance().fragmentHome.updateDataService();
                                                    }
                                                    if (onRegisterServiceListener != null) {
                                                        onRegisterServiceListener.onRegisterListener(item, true);
                                                    }
                                                    ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());

                                                }
                                            }

                                        }
                                    }

                                    @Override
                                    public void onViettelFailure(Call<SimpleResult> call) {
                                        if (Utils.isNullContext(getActivity()))
                                            return;

                                        if (mDetailServiceActivity == null || mDetailServiceActivity.isFinishing())
                                            return;

                                        mDetailServiceActivity.dismissProgressDialog();
                                        mDetailServiceActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }
                                });
                            }
                        });

                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            mDetailServiceActivity.showToastLong(response.body().getMessage());
                        }
                        if (response.body().getErrorCode() == 0) {
                            item.setUsedState(1);
                            tvRegister.setText("\u0110ANG X\u1eec L\u00dd");
                            if (callToRegister && getActivity() != null && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                            }
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.updateDataService();
                            }
                            if (onRegisterServiceListener != null) {
                                onRegisterServiceListener.onRegisterListener(item, true);
                            }
                            ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());
                        }
                    }

                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity()))
                    return;

                if (mDetailServiceActivity == null || mDetailServiceActivity.isFinishing())
                    return;

                mDetailServiceActivity.dismissProgressDialog();
                mDetailServiceActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        };
        // Picks the endpoint from typeReg: vas/cp, then the three data types, then all others.
        Call<SimpleResult> registerCall = null;
        // vas/cp services are handled by registerSubService with an action type and command
        if ("vas".equals(item.getTypeReg()) || "cp".equals(item.getTypeReg())) {
            // A used state of 1 sends CANCEL with the unregister code. Since updateState calls
            // this method only for state 0, calls from it always take the REGISTER branch with
            // callToRegister true.
            if (item.getUsedState() == 1) {
                registerActionType = "CANCEL";
                registerCommnad = item.getUnregisterCode();
                callToRegister = false;
            } else {
                registerActionType = "REGISTER";
                registerCommnad = item.getRegisterCode();
                callToRegister = true;
            }
            registerCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(mToken.getToken(), item.getCode(), registerActionType, registerCommnad);
            registerCall.enqueue(callbackRegisterService1);
        } else if ("data_addon".equals(item.getTypeReg()) || "data".equals(item.getTypeReg()) || "data_plus".equals(item.getTypeReg())) {
            registerCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(mToken.getToken(), item.getTypeReg(), item.getCode());
            callToRegister = true;
            registerCall.enqueue(callbackRegisterService);
        } else {
            // Any other typeReg goes to actionService with action 1; unregisterService sends 2 to
            // the same endpoint.
            registerCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(mToken.getToken(), item.getCode(), 1);
            callToRegister = true;
            registerCall.enqueue(callbackRegisterService);
        }

    }

    /**
     * Both views share this class's onClick, which tells them apart by id or by reference.
     */
    private void setListener() {
        btnBack.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
    }

    /**
     * Must be called before the dialog is shown. The list is kept as given, and currentPosition
     * must be a valid index into it for initData.
     */
    public void setData(List<ServiceModel> data, int currentPosition, String title) {
        this.data = data;
        this.currentPosition = currentPosition;
        this.title = title;
    }

    public void setOnRegisterServiceListener(OnRegisterServiceListener onRegisterServiceListener) {
        this.onRegisterServiceListener = onRegisterServiceListener;
    }

    /**
     * Builds the confirm text from the current item: the cancel message when isEnable() is true,
     * the register message otherwise. Items of type DICHVUHOT get no dialog. Used state 0 opens
     * the register dialog with payment choices; any other state opens a plain yes-dialog.
     */
    public void showDialogConfirm() {
        String messageDialog = "";
        if (adapter.getData().get(currentPosition).isEnable()) {
            messageDialog = messageDialog + adapter.getData().get(currentPosition).getMessageDialogUnRegist();
        } else {
            messageDialog = messageDialog + adapter.getData().get(currentPosition).getMessageDialog();
        }
        final ServiceModel subscriptionItem = adapter.getData().get(currentPosition);
        if (subscriptionItem == null || "DICHVUHOT".equals(subscriptionItem.getType())) {
            return;
        }

        // The register dialog gets the item's type and amount for its payment options; the normal
        // choice and the plain dialog end in the same password-or-update step.
        if (subscriptionItem.getUsedState() == 0) {

            UtilsTTC.showDialogConfirmRegister(
                    getContext(),
                    messageDialog,
                    getString(R.string.confirm_upcase),
                    subscriptionItem.getTypeViettelpay(),
                    subscriptionItem.getAmount(),
                    new NDialogConfirm.OnClickRegister() {
                        @Override
                        public void onClickRegisterNormal() {
                            if (adapter.getData().get(currentPosition).isEnable()) {
                                mDetailServiceActivity.trackingEvent(com.sellania.vietteldiscovery.R.string.ga_category_service, com.sellania.vietteldiscovery.R.string.ga_action_cancel_service, adapter.getData().get(currentPosition).getName());
                            } else {
                                mDetailServiceActivity.trackingEvent(com.sellania.vietteldiscovery.R.string.ga_category_service, R.string.ga_action_regis_service, adapter.getData().get(currentPosition).getName());
                            }
                            if (!SharedPref.getInstance(mDetailServiceActivity).getAuthen2(UserModel.loadData(mDetailServiceActivity).getPhoneNumber())) {
                                showDialogInputPassword();
                            } else {
                                updateState();
                            }
                        }

                        @Override
                        public void onClickRegisterViettelPay() {
                            mDetailServiceActivity.showProgressDialog(mDetailServiceActivity);
                            com.quarefen.myviettel.network.NetWorkController.omiPreOrderV2(
                                    UserModel.loadData(getActivity()).getToken(),
                                    "" + subscriptionItem.getTypeViettelpay(),
                                    subscriptionItem.getCode(),
                                    new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                        @Override
                                        public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                            super.onSuccess(call, response);
                                            // The response may arrive after the activity has gone;
                                            // in that case it returns before dismissing the
                                            // progress dialog or showing anything.
                                            if (Utils.isNullContext(mDetailServiceActivity)) {
                                                return;
                                            }
                                            mDetailServiceActivity.dismissProgressDialog();
                                            if (response.body().getErrorCode() == 0) {

                                                // An empty process or result URL raises the default
                                                // error toast, but the web view is still opened with
                                                // those URLs.
                                                if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                                    Toast.makeText(mDetailServiceActivity, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                }

                                                UtilsTTC.showWebviewViettelpay(
                                                        getActivity().getFragmentManager(),
                                                        response.body().getData().getUrlProcess(),
                                                        response.body().getData().getUrlResult(),
                                                        new WebViewViettelpay.CallbackRegisterSuccess() {
                                                            @Override
                                                            public void registerSuccess() {
                                                                String name = Decoder.decode(8036);
                                                                MultiActionDialogListener.trackPurchaseEvents(name, name, Decoder.decode(8037));
                                                                mDetailServiceActivity.trackingEvent(com.sellania.vietteldiscovery.R.string.ga_category_service, R.string.ga_action_regis_service, adapter.getData().get(currentPosition).getName());
                                                                subscriptionItem.setUsedState(1);
                                                                tvRegister.setText(Decoder.decode(8038));
                                                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                                    NMainActivity.getInstance().fragmentHome.updateDataService();
                                                                }
                                                                if (onRegisterServiceListener != null) {
                                                                    onRegisterServiceListener.onRegisterListener(subscriptionItem, true);
                                                                }
                                                                ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());
                                                            }

                                                            @Override
                                                            public void registerFail() {

                                                            }
                                                        });
                                            } else {
                                                Toast.makeText(mDetailServiceActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                            super.onViettelFailure(call);
                                            if (Utils.isNullContext(mDetailServiceActivity)) {
                                                return;
                                            }
                                            mDetailServiceActivity.dismissProgressDialog();
                                            Toast.makeText(mDetailServiceActivity, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }

                        @Override
                        public void onClickDirectViettelPay() {

                        }
                    }, 1, subscriptionItem.getCode()
            );
        } else {
            // Any non-zero used state gets a plain confirm dialog; its yes handler does the same
            // tracking and password check as the normal register choice.
            new NDialogConfirm(getContext(), messageDialog, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    if (adapter.getData().get(currentPosition).isEnable()) {
                        mDetailServiceActivity.trackingEvent(com.sellania.vietteldiscovery.R.string.ga_category_service, com.sellania.vietteldiscovery.R.string.ga_action_cancel_service, adapter.getData().get(currentPosition).getName());
                    } else {
                        mDetailServiceActivity.trackingEvent(com.sellania.vietteldiscovery.R.string.ga_category_service, R.string.ga_action_regis_service, adapter.getData().get(currentPosition).getName());
                    }
                    if (!SharedPref.getInstance(mDetailServiceActivity).getAuthen2(UserModel.loadData(mDetailServiceActivity).getPhoneNumber())) {
                        showDialogInputPassword();
                    } else {
                        updateState();
                    }
                }
            }).show();
        }

    }

    /**
     * Sends the typed password with the current token to the presenter. A match continues in
     * checkPassSuccess; a mismatch reaches checkPassError, which does nothing.
     */
    public void showDialogInputPassword() {
        popupPassword = new PopupPassword(mDetailServiceActivity, new PopupPassword.CheckPasswordListener() {
            @Override
            public void checkPassword(String pass) {
                mPresenter.checkPassword(mToken.getToken(), pass);
            }
        });
        popupPassword.show();
    }

    /**
     * Sends the request for the current item: used state 0 registers, and any other value,
     * including 2 or -1, unregisters. DICHVUHOT items are skipped.
     */
    public void updateState() {
        ServiceModel item = adapter.getData().get(currentPosition);
        if (item == null || "DICHVUHOT".equals(item.getType())) {
            return;
        }
        if (item.getUsedState() == 0) {
            registerService(item);
        } else {
            unregisterService(item);
        }
    }

    /**
     * Sends a cancel request. It builds two callbacks and picks one by typeReg, as registerService
     * does. It shows a progress dialog that each callback dismisses.
     */
    private void unregisterService(ServiceModel item) {
        callToRegister = false;
        mDetailServiceActivity.showProgressDialog(mDetailServiceActivity);
        // For data and other types. On a valid body it toasts the message even when empty, and on
        // errorCode 0 sets the used state back to 0, sets the label and notifies the listener with
        // false. Unlike the register paths, it does not refresh the home fragment.
        ViettelCallback unregisterCallback = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                mDetailServiceActivity.dismissProgressDialog();
                if (response.body() != null && ResponseValidator.isValid(response.body(), mDetailServiceActivity)) {
                    mDetailServiceActivity.showToastLong(response.body().getMessage());
                    if (response.body().getErrorCode() == 0) {
                        item.setUsedState(0);
                        // Both branches that use this callback set callToRegister to false before
                        // the request, so this check reads whatever value the field holds when the
                        // response arrives.
                        if (callToRegister && getActivity() != null) {
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                        }
                        tvRegister.setText("\u0110\u0102NG K\u00dd");
                        if (onRegisterServiceListener != null) {
                            onRegisterServiceListener.onRegisterListener(item, false);
                        }
                        ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity()))
                    return;

                if (mDetailServiceActivity == null || mDetailServiceActivity.isFinishing())
                    return;

                mDetailServiceActivity.dismissProgressDialog();
                mDetailServiceActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        };
        // For vas/cp. A needOTP of "1" opens the OTP dialog, and each OTP resends
        // registerSubService with the stored unregisterActionType and unregisterCommand.
        callbackUnregisterService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                mDetailServiceActivity.dismissProgressDialog();
                if (response.body() != null && ResponseValidator.isValid(response.body(), mDetailServiceActivity)) {

                    if ("1".equals(response.body().getNeedOTP())) {

                        UtilsTTC.showDialogOtpData(mDetailServiceActivity, new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                mDetailServiceActivity.showProgressDialog(mDetailServiceActivity);
                                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(mToken.getToken(), item.getCode(), unregisterActionType, unregisterCommand, otp).enqueue(new ViettelCallback<SimpleResult>() {
                                    @Override
                                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                        mDetailServiceActivity.dismissProgressDialog();
                                        if (response.body() != null && ResponseValidator.isValid(response.body(), mDetailServiceActivity)) {
                                            // Unlike the vas/cp register resend, a needOTP of "0"
                                            // closes the dialog and still goes on to the message
                                            // and the state change.
                                            if ("0".equals(response.body().getNeedOTP())) {
                                                dialog.dismiss();
                                            }
                                            mDetailServiceActivity.showToastLong(response.body().getMessage());
                                            if (response.body().getErrorCode() == 0) {
                                                item.setUsedState(0);
                                                // Needs callToRegister and a stored flag of "1"; the
                                                // flag defaults to "0", so a missing preference
                                                // blocks the dialog.
                                                if (callToRegister && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0")) && getActivity() != null) {
                                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                                }
                                                tvRegister.setText("\u0110\u0102NG K\u00dd");
                                                if (onRegisterServiceListener != null) {
                                                    onRegisterServiceListener.onRegisterListener(item, false);
                                                }
                                                ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());
                                            }
                                        }

                                    }

                                    @Override
                                    public void onViettelFailure(Call<SimpleResult> call) {
                                        if (Utils.isNullContext(getActivity()))
                                            return;

                                        if (mDetailServiceActivity == null || mDetailServiceActivity.isFinishing())
                                            return;

                                        mDetailServiceActivity.dismissProgressDialog();
                                        mDetailServiceActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }
                                });
                            }
                        });

                    } else {
                        mDetailServiceActivity.showToastLong(response.body().getMessage());
                        if (response.body().getErrorCode() == 0) {
                            item.setUsedState(0);
                            if (callToRegister && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0")) && getActivity() != null) {
                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                            }
                            tvRegister.setText("\u0110\u0102NG K\u00dd");
                            if (onRegisterServiceListener != null) {
                                onRegisterServiceListener.onRegisterListener(item, false);
                            }
                            ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());
                        }
                    }

                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity()))
                    return;

                if (mDetailServiceActivity == null || mDetailServiceActivity.isFinishing())
                    return;

                mDetailServiceActivity.dismissProgressDialog();
                mDetailServiceActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        };
        // Picks the cancel endpoint by typeReg, in the same order as registerService.
        Call<SimpleResult> unregisterCall = null;
        // Used state 1 sends CANCEL with the unregister code. Any other non-zero state that
        // reaches here through updateState, such as 2, sends REGISTER with the register code and
        // sets callToRegister to true.
        if ("vas".equals(item.getTypeReg()) || "cp".equals(item.getTypeReg())) {
            if (item.getUsedState() == 1) {
                unregisterActionType = "CANCEL";
                unregisterCommand = item.getUnregisterCode();
                callToRegister = false;
            } else {
                unregisterActionType = "REGISTER";
                unregisterCommand = item.getRegisterCode();
                callToRegister = true;
            }
            unregisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(mToken.getToken(), item.getCode(), unregisterActionType, unregisterCommand);
            unregisterCall.enqueue(callbackUnregisterService);
        } else if ("data_addon".equals(item.getTypeReg()) || "data".equals(item.getTypeReg()) || "data_plus".equals(item.getTypeReg())) {
            // Data types are cancelled through unregisterDataUssd with the same typeReg and code
            // used to register them.
            unregisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterDataUssd(mToken.getToken(), item.getTypeReg(), item.getCode());
            callToRegister = false;
            unregisterCall.enqueue(unregisterCallback);
        } else {
            // Other types use actionService with action 2 for cancel, where registerService sends
            // 1.
            unregisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(mToken.getToken(), item.getCode(), 2);
            callToRegister = false;
            unregisterCall.enqueue(unregisterCallback);
        }
    }

    /**
     * A wrong password leaves the pending action unsent; no message is shown from here.
     */
    @Override
    public void checkPassError() {

    }

    @Override
    public void resetPasswordSuccess(RestCheckPasswordModel ob) {

    }

    /**
     * Builds the callback for regisServiceHot. A response counts only if the body is non-null and
     * the host's checkToken accepts its errorCode. A non-zero errorCode sets the used state back
     * to 0, sets a label and refreshes the home fragment. errorCode 0 only posts the reload event.
     * Only the register variant calls showNoelDialog.
     */
    private ViettelCallback<SimpleResultModel> getCallBack(final boolean isRegister, final ServiceModel item) {
        if (isRegister) {

            return new ViettelCallback<SimpleResultModel>(mDetailServiceActivity) {
                @Override
                public void onViettelSuccess(Call<SimpleResultModel> call, final Response<SimpleResultModel> response) {
                    mDetailServiceActivity.dismissProgressDialog();
                    if (response.body() != null && mDetailServiceActivity.checkToken(response.body().getErrorCode())) {
                        Toast.makeText(mDetailServiceActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.body().getErrorCode() != 0) {
                            item.setUsedState(0);
                            tvRegister.setText(Decoder.decode(5859));
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.onRefresh();
                            }
                            UtilsTTC.showNoelDialog(mDetailServiceActivity.getFragmentManager(), mPref, getContext());
                        } else {
                            ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());
                        }
                    }
                }

                @Override
                public void onViettelFailure(Call<SimpleResultModel> call) {
                    // Failure only dismisses the progress dialog, and only while the activity
                    // exists; no toast is shown.
                    if (Utils.isNullContext(getActivity()))
                        return;

                    mDetailServiceActivity.dismissProgressDialog();
                }
            };
        } else {
            return new ViettelCallback<SimpleResultModel>(mDetailServiceActivity) {
                @Override
                public void onViettelSuccess(Call<SimpleResultModel> call, final Response<SimpleResultModel> response) {
                    mDetailServiceActivity.dismissProgressDialog();
                    if (response.body() != null && mDetailServiceActivity.checkToken(response.body().getErrorCode())) {
                        Toast.makeText(mDetailServiceActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.body().getErrorCode() != 0) {
                            item.setUsedState(0);
                            tvRegister.setText("HU\u1ef6");
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.onRefresh();
                            }
                        } else {
                            ThongTinKHDNDialogListener.postReloadListServices(1, EventBus.getDefault());
                        }
                    }
                }

                @Override
                public void onViettelFailure(Call<SimpleResultModel> call) {
                    if (Utils.isNullContext(getActivity()))
                        return;

                    mDetailServiceActivity.dismissProgressDialog();
                }
            };
        }


    }


    /**
     * Hides the button when currentPosition is not a valid index; for example, size 1 with
     * currentPosition 1 gives 1 <= 1, so the button is hidden. It is shown only when the used
     * state is not -1 and serviceView is "0". The label is register for 0, destroy for 1, and the
     * in-progress text for any other state, such as 2.
     */
    public void updateTvRegister() {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= currentPosition) {
            tvRegister.setVisibility(View.GONE);
            return;
        }
        if (adapter.getData().get(currentPosition).getUsedState() != -1 && adapter.getData().get(currentPosition).getServiceView().equals("0")) {
            tvRegister.setVisibility(View.VISIBLE);
            if (adapter.getData().get(currentPosition).getUsedState() == 0) {
                tvRegister.setText(R.string.register);
            } else if (adapter.getData().get(currentPosition).getUsedState() == 1) {
                tvRegister.setText(R.string.destroy);
            } else {
                tvRegister.setText("\u0110ANG X\u1eec L\u00dd");
            }
        } else {
            tvRegister.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the hot-service request by used state: state 1 unregisters and any other state
     * registers, each through the matching getCallBack variant, which dismisses the progress
     * dialog.
     */
    public void regisServiceHot(ServiceModel item) {
        mDetailServiceActivity.showProgressDialog(mDetailServiceActivity);
        if (item.getUsedState() == 1) {
            NetWorkController.unRegisterServicesHot(getCallBack(false, item), mToken.getToken(), item.getPackageName(), item.getCode());
        } else {
            NetWorkController.registerServicesHot(getCallBack(true, item), mToken.getToken(), item.getPackageName(), item.getCode());
        }
    }
}
