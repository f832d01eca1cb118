/*
 * Runs the video-call step of the buy-SIM completion screen, offering a VTS button and a Milatro
 * button whose visibility comes from the cached common settings. The VTS path fetches the
 * "conf_videocall_vts" config and then a session token through the activity-scoped
 * BuySimCompleteViewModel, and hands both to the MineDor singleton to show the call UI. The
 * Milatro path works out a phone number, fetches an access token, sets the host list, connects and
 * places a video call. Both paths report back through endCallListener with true. A token failure
 * on either path opens a retry dialog whose "try again now" button always restarts the VTS path.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.minedor.MineDor;
import com.minedor.callback.OnEndCallListener;
import com.minedor.configs.CallOrderLiveConfig;
import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;
import com.milatro.common.SocketAddress;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.widget.MilatroListener;
import com.milatro.widget.MilatroWidget;
import com.milatro.widget.call.CallConfig;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.CiscoVideoCallModel;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BsVideoCallFragment extends BaseFragment<BuySimCompleteViewModel> {
    /**
     * Bound in bindViewsByRBKPlugin from initView, so both buttons are null until the view exists.
     */
    UIButtonCustom videoCallButton;
    UIButtonCustom videoCallMilatro;

    /**
     * The dialog builder hands these ids back to onDialogErrorAction, which switches on them.
     */
    private static final int ID_BUTTON_TRY_AGAIN_LATER = 0;
    private static final int ID_BUTTON_TRY_AGAIN_NOW = 1;
    /**
     * Set only in onVideoCallConfigReceived and read by callVideo, so a VTS call can start only
     * after the config response has arrived.
     */
    private ConfigVideoCallVTS configVideoCallVTS;

    /**
     * Every outcome (user or agent hang-up, Milatro success or error) sends true, and each use
     * checks for null because the fragment can be built without a listener.
     */
    private CallBackListener<Boolean> endCallListener;
    /**
     * At most one error dialog is kept; showDialogError dismisses the previous one before
     * replacing it.
     */
    private Dialog mDialog;
    /**
     * Loaded from the cache in initView; when it or its video-call flags are null, only the VTS
     * button is offered.
     */
    GetCommonSettingResult.GetCommonSettingModel commonSettingResult;
    private MineDor prisaTor;
    private MilatroWidget milatroWidget;

    /**
     * The callee id passed to the Milatro CallConfig.
     */
    public String TO = "myacme";

    /**
     * Both Milatro hosts share PORT and are sent together in the order HOST_1, HOST_2 by
     * setHostPortMilatro.
     */
    public String HOST_1 = "ccv1.callcenter.example";
    public String HOST_2 = "ccv2.callcenter.example";
    public int PORT = 9879;

    /**
     * The listener is stored before the fragment is attached, so it is already set when a call
     * ends.
     */
    public static BsVideoCallFragment getInstance(CallBackListener<Boolean> listener) {
        BsVideoCallFragment fragment = new BsVideoCallFragment();
        fragment.setEndCallListener(listener);
        return fragment;
    }

    /**
     * The view must be focusable in touch mode and hold focus, or key events would not reach its
     * key listener; a null view leaves back handling to the default.
     */
    private void handlePhysicalBackClicked(View mView) {
        if (mView != null) {
            mView.setFocusableInTouchMode(true);
            mView.requestFocus();
            mView.setOnKeyListener((v, keyCode, event) -> onPhysicalBackKey(v, keyCode, event));
        }
    }

    /**
     * Only the release of the back key is consumed; its ACTION_DOWN and all other keys return
     * false and pass on.
     */
    boolean onPhysicalBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    onBackClicked();
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Both buttons share one click path that dispatches on view id in onViewClicked.
     */
    private void implementListeners() {
        setOnOneOffClick(videoCallButton);
        setOnOneOffClick(videoCallMilatro);
    }

    /**
     * Stores the config for callVideo, then requests a token using the saved user token and the
     * view model's orderCode. An empty session key shows the server message as a toast and starts
     * no call; otherwise the token response's order code is passed on.
     */
    void onVideoCallConfigReceived(ConfigVideoCallVTS value) {
        this.configVideoCallVTS = value;
        getViewModel().callGetVideoCallToken(requireActivity(), new MVGetVideoCallTokenRequest(UserModel.loadData(requireActivity()).getToken(), getViewModel().orderCode), UserModel.loadData(requireActivity()).getPhoneNumber(), new BuySimCompleteViewModel.GetVideoCallTokenListener() {
            @Override
            public void onGetVideoCallTokenError() {
                showDialogError();
            }

            @Override
            public void onGetVideoCallTokenSuccess(Cisco4GTokenResult response, String cisco4gOrderCode) {
                CiscoVideoCallModel ciscoVideoCallModel = response.getData();
                if (StringUtils.isNullOrEmpty(ciscoVideoCallModel.getCiscoSessionKey())) {
                    Toast.showToast(requireActivity(), response.getMessage());
                } else {
                    startVideoCall(ciscoVideoCallModel.getCiscoSessionKey(), cisco4gOrderCode);
                }
            }
        });
    }

    /**
     * Also the retry target of the error dialog, so a retry refetches the config before the token.
     */
    private void onVideoCallClicked() {
        getViewModel().callGetConfigVideoCallVTS(requireActivity(), "conf_videocall_vts", value -> onVideoCallConfigReceived(value));
    }

    /**
     * Returns early when the fragment is detached, since UserModel and the token call need an
     * activity.
     */
    private void onVideoCallMilatroClicked() {
        if (getActivity() == null) {
            return;
        }
        String phoneNumber = UserModel.loadData(getActivity()).getPhoneNumber();
        // Fallback chain: the saved user phone, then the checked order's phone number, then its
        // SIM number. For example, with an empty user phone and an empty order phone, the SIM
        // number is sent.
        if (TextUtils.isEmpty(phoneNumber)){
            phoneNumber = getViewModel().bSimCheckOrderResult.getValue().getPhoneNumber();
        }

        if (TextUtils.isEmpty(phoneNumber)){
            phoneNumber = getViewModel().bSimCheckOrderResult.getValue().getSimNumber();
        }
        getViewModel().callGetVideoCallMilatroAccessToken(getActivity(), phoneNumber, new BuySimCompleteViewModel.VideoCallMilatroListener() {
            @Override
            public void onGetVideoCallMilatroError() {
                showDialogError();
            }

            @Override
            public void onGetVideoCallMilatroSuccess(MVGetMilatroVideoCall data) {
                MVGetMilatroVideoCall.MilatroToken milatroToken = data.getData();
                // An empty access token ends the flow here: no call, no dialog and no
                // endCallListener notice.
                if (!TextUtils.isEmpty(milatroToken.getAccessToken())){
                    // setHostPortMilatro must run first: it is the only place that assigns
                    // milatroWidget, which connectMilatroServer and makeCallByMilatro both use.
                    // It also sets the host list before connect.
                    setHostPortMilatro();
                    connectMilatroServer(milatroToken.getAccessToken());
                    makeCallByMilatro();
                }
            }

            @Override
            public void onGetVideoCallTokenError() {
                showDialogError();
            }
        });
    }

    /**
     * The listener goes on before connect. Every callback body is empty, so connection changes,
     * errors and new-token requests have no effect in this fragment.
     */
    private void connectMilatroServer(String accessToken) {
        milatroWidget.setListener(new MilatroListener() {
            @Override
            public void onConnectionConnected() {

            }

            @Override
            public void onConnectionDisconnected() {

            }

            @Override
            public void onConnectionError(MilatroError milatroError) {

            }

            @Override
            public void onRequestNewToken() {

            }

            @Override
            public void onCallStateChange(MilatroCall milatroCall, MilatroCall.SignalingState signalingState) {

            }

            @Override
            public void onCallStateChange2(MilatroCall2 milatroCall2, MilatroCall2.SignalingState signalingState) {

            }
        });
        milatroWidget.connect(accessToken);
    }

    /**
     * Called straight after connect in the same success callback, without waiting for
     * onConnectionConnected. The caller is the client's user id, and the custom data is the
     * setCustomParam JSON for the view model's orderCode.
     */
    private void makeCallByMilatro() {
        CallConfig callConfig = new CallConfig(milatroWidget.getClient().getUserId(), TO);
        callConfig.setVideoCall(true);
        callConfig.setCustomData(setCustomParam(getViewModel().orderCode).toString());
        // Success and error both report true, so the listener cannot tell whether the call was
        // placed.
        milatroWidget.makeCall(callConfig, new StatusListener() {
            @Override
            public void onSuccess() {
                if (endCallListener != null){
                    endCallListener.onResultListener(true);
                }
            }

            @Override
            public void onError(MilatroError milatroError) {
                if (endCallListener != null){
                    endCallListener.onResultListener(true);
                }
            }

        });
    }

    /**
     * Dismisses the dialog first so it does not stay over the next screen. "Later" leaves via the
     * activity's back handling, "now" restarts the VTS flow, and any other id only closes the
     * dialog.
     */
    void onDialogErrorAction(int buttonId) {
        if (mDialog != null)
            mDialog.dismiss();
        switch (buttonId) {
            case ID_BUTTON_TRY_AGAIN_LATER:
                onBackClicked();
                break;
            case ID_BUTTON_TRY_AGAIN_NOW:
                onVideoCallClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the order code from the token response to callVideo.
     */
    private void startVideoCall(String agentDisplayName, String orderNumber) {
        callVideo(orderNumber);
    }

    /**
     * With no settings, only the VTS button is made visible, in active style. If both flags are
     * non-zero, both buttons are shown and the VTS one drops to the borderless style. If only the
     * Milatro flag is set, only that button is made visible. In every other case the VTS button
     * is active and visible.
     */
    private void checkShowButtonVideoCall(){
        if (commonSettingResult == null ||
                commonSettingResult.getIsVideoCallSdkBuySim() == null){
            // With no settings the VTS button also gets the active style, matching the case where
            // both flags are zero.
            videoCallButton.statusActive();
            videoCallButton.setVisibility(View.VISIBLE);
        } else {
            if (commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallMilatro() != 0 &&
                    commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallVTS() != 0){
                videoCallButton.statusNobackgroudBorder();
                videoCallButton.setVisibility(View.VISIBLE);
                videoCallMilatro.setVisibility(View.VISIBLE);
            }else if (commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallMilatro() != 0){
                // The VTS button is left untouched here, so its visibility is whatever the layout
                // gives it.
                videoCallMilatro.setVisibility(View.VISIBLE);
            } else if (commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallVTS() != 0){
                videoCallButton.statusActive();
                videoCallButton.setVisibility(View.VISIBLE);
            } else {
                videoCallButton.statusActive();
                videoCallButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound first because the listeners and the visibility check below use the
        // button fields.
        bindViewsByRBKPlugin(view);
        commonSettingResult = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        handlePhysicalBackClicked(view);
        implementListeners();
        checkShowButtonVideoCall();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_bsim_complete_video_call;
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public BuySimCompleteViewModel getViewModel() {
        // Scoped to the activity, so each call returns the same instance that holds orderCode and
        // bSimCheckOrderResult for the rest of the purchase flow.
        return new ViewModelProvider(requireActivity()).get(BuySimCompleteViewModel.class);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // The Activity and Dialog overloads look the buttons up from the window's decor view.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        videoCallButton = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_video_vts);
        videoCallMilatro = view.findViewById(R.id.btn_video_milatro);
    }

    private void setOnOneOffClick(View view) {
        // Each click is routed through OnOneOffClickListener's onSingleClick before reaching
        // onViewClicked.
        view.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewClicked(v);
            }
        });
    }

    public void onViewClicked(View view) {
        // Ids other than the two buttons are ignored.
        switch (view.getId()){
            case R.id.btn_video_milatro:
                onVideoCallMilatroClicked();
                break;
            case com.sellania.myviettel.R.id.btn_video_vts:
                onVideoCallClicked();
                break;
        }
    }

    private void showDialogError() {
        if (mDialog != null)
            mDialog.dismiss();
        mDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(26)
                .appendTittle(getResources().getString(com.sellania.myviettel.R.string.title_mesage))
                .appendMargin(26)
                .appendText(getResources().getString(com.sellania.myviettel.R.string.error_fail_video_call))
                .appendMargin(28)
                .appendButton(getResources().getString(R.string.simso_online_button_try_again_later),
                        getResources().getString(com.sellania.myviettel.R.string.simso_online_button_try_again_now),
                        buttonId -> onDialogErrorAction(buttonId),
                        ID_BUTTON_TRY_AGAIN_LATER,
                        ID_BUTTON_TRY_AGAIN_NOW)
                .appendMargin(24)
                .build();
        // Outside touches do not close the dialog, so it is closed through one of its two buttons.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public void setEndCallListener(CallBackListener<Boolean> endCallListener) {
        this.endCallListener = endCallListener;
    }

    /**
     * Builds the MineDor live config from the fetched VTS settings plus the user's phone and the
     * order JSON. It then sets the end-call listener and opens the call fragment.
     */
    private void callVideo(String orderNumber) {
        // This is the framework android.app.FragmentManager, not the androidx one, because it is
        // passed to MineDor.init.
        FragmentManager fm = ((Activity) getContext()).getFragmentManager();

        // Stays empty when there is no context, and the config is built with the empty phone.
        String phone = "";
        if (getContext() != null) {
            phone = UserModel.loadData(getContext()).getPhoneNumber();
        }

        // The arguments go to CallOrderLiveConfig by position, so their order must match its
        // constructor.
        CallOrderLiveConfig config = new CallOrderLiveConfig(configVideoCallVTS.getBaseUrl(),
                configVideoCallVTS.getSocketUrl(),
                configVideoCallVTS.getSocketPort(),
                configVideoCallVTS.getSipProxy(),
                configVideoCallVTS.getSipDomain(),
                configVideoCallVTS.getRequestedBy(),
                configVideoCallVTS.getDomainHtml(),
                configVideoCallVTS.getChatUrl(),
                configVideoCallVTS.getCallFlow(),
                configVideoCallVTS.getVideoCallFlow(),
                configVideoCallVTS.getHashingKey(),
                phone,
                setCustomParam(orderNumber).toString(), configVideoCallVTS.getIsUseTCP());

        // MineDor is a shared instance: init, config and listener are set on every call, before
        // showVideoCallFragment.
        prisaTor = MineDor.instance;
        prisaTor.init(fm, getActivity());
        prisaTor.setLiveConfig(config);
        prisaTor.setOnEndCallListener(new OnEndCallListener() {
            @Override
            public void onEndCallByUser() {
                if (endCallListener != null) {
                    endCallListener.onResultListener(true);
                }
            }

            @Override
            public void onEndCallByAgent() {
                if (endCallListener != null) {
                    endCallListener.onResultListener(true);
                }
            }
        });
        // An exception while showing the call is only printed; endCallListener is not told and no
        // error dialog appears.
        try {
            prisaTor.showVideoCallFragment(orderNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClicked() {
        // Does nothing once detached; otherwise the activity's own back handling decides where to
        // go.
        if (getActivity() != null){
            getActivity().onBackPressed();
        }
    }

    /**
     * The same payload shape is used for both the VTS and Milatro calls. A null paramValue leaves
     * out orderId, because JSONObject.put with null removes the key. If a put fails, the object is
     * returned with the keys added so far.
     */
    public JSONObject setCustomParam(String paramValue) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", "openPopup");
            jsonObj.put("company", "Acme");
            jsonObj.put("systemType", "MyAcme");
            jsonObj.put("orderId", paramValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    /**
     * Fetches the widget instance for this activity and gives it a fresh two-entry host list. For
     * example, the list is HOST_1:9879 then HOST_2:9879.
     */
    private void setHostPortMilatro(){
        milatroWidget = MilatroWidget.getInstance(requireActivity());
        ArrayList<SocketAddress> listHost = new ArrayList<>();
        listHost.add(new SocketAddress(HOST_1, PORT));
        listHost.add(new SocketAddress(HOST_2, PORT));
        milatroWidget.setHost(listHost);
    }
}
