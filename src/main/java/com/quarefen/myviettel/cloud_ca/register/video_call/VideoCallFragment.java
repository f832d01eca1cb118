/*
 * Drives the Cloud CA video call step as a chain of presenter round trips, with View callbacks
 * starting the next request. On layout, button visibility comes from a settings object fetched
 * here when logged out, or from the main activity's cached settings when logged in. For the VTS
 * route the config reply is stored in configVideoCallVTS before the token request goes out,
 * because callVideo later builds the SDK config from it. The order code read in onCreate feeds
 * both routes' custom parameters. Results land on one pair of labels and the continue button,
 * whose click handler is swapped between resetting and finishing.
 */
package com.quarefen.myviettel.cloud_ca.register.video_call;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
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
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.CiscoVideoCallModel;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.MVCheckVideoCallSdk;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Timer;

import strings.StringPool;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registration step where the user passes a video call check, either through the IPCC call-order
 * SDK (VTS) or the Milatro widget. When a VTS call ends, the order status is queried to show the
 * pass or fail screen.
 */
public class VideoCallFragment extends ViewFragment<VideoCallContract.Presenter> implements VideoCallContract.View,
        InterfaceContract.Button {
    public static final String BUNDLE_REGISTER_INFORMATION = "BUNDLE_REGISTER_INFORMATION";
    public static final String ORDER_CODE = "order_code";
    /**
     * Holds the call-order SDK singleton once callVideo has run and is null until then.
     */
    private MineDor prisaTor;
    UITextViewTextCustomNew tvVideoCallTitle;
    UITextViewTextCustomNew tvVideoCallDes;
    UIButtonCustom videoCallButton;
    UIButtonCustom videoCallMilatro;
    UIButtonCustom continueButton;
    /**
     * TO is the callee passed to the Milatro CallConfig. HOST_1 and HOST_2 are both registered
     * with the same PORT.
     */
    public String TO = StringPool.get(766);
    public String HOST_1 = StringPool.get(767);
    public String HOST_2 = StringPool.get(768);
    public int PORT = 9879;
    private MilatroWidget milatroWidget;
    /**
     * Set only by callGetCommonSetting in the logged-out case; while it stays null,
     * checkShowButtonVideoCall falls back to the main activity's settings.
     */
    GetCommonSettingResult.GetCommonSettingModel commonSettingResult;

    /**
     * Returns a fragment with no arguments, so isRegisterPersonal stays false unless the caller
     * sets arguments carrying the flag before onCreate.
     */
    public static VideoCallFragment getInstance() {
        return new VideoCallFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_ca_video_call;
    }

    /**
     * Read from the arguments in onCreate; when false, the extra personal tracking event is
     * skipped and the Milatro button's visibility is never changed.
     */
    private boolean isRegisterPersonal;
    private SharedPref mPref;
    private UserModel mToken;
    /**
     * Order model taken from the hosting activity; its order code is the one queried for status
     * after a VTS call ends.
     */
    private OrderRequestModel mModel;
    /**
     * Only one error dialog is kept: showDialogError and onClick dismiss the current one before
     * replacing it or acting.
     */
    private Dialog mDialog;

    @Override
    public void bindViewsByRBKPlugin(View root) {
        super.bindViewsByRBKPlugin(root);
        videoCallButton = root.findViewById(R.id.btn_video_call);
        // The Milatro button id comes from a different R class than the other views, so the layout
        // must use that module's id.
        videoCallMilatro = root.findViewById(com.sellania.vietteldiscovery.R.id.btn_video_call_milatro);
        continueButton = root.findViewById(R.id.button_continues);
        tvVideoCallTitle = root.findViewById(R.id.tvVideoCallTitle);
        tvVideoCallDes = root.findViewById(R.id.tvVideoCallDes);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mToken = UserModel.loadData(getActivity());
        // The cast requires the host to be RegisterCloudCAActivity; any other host fails here with
        // ClassCastException.
        mModel = ((RegisterCloudCAActivity) getActivity()).getOrderRequestModel();
        implementListeners();
        // Logged-out users get settings fetched first, with visibility decided when the reply
        // arrives; logged-in users decide at once from the cached copy.
        if (!UserModel.isLogin(requireActivity())) {
            callGetCommonSetting();
        } else {
            checkShowButtonVideoCall();
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = SharedPref.getInstance(getActivity());
        // orderCode is read here, before the view exists, because the Milatro custom data and the
        // token request both rely on it.
        orderCode = RegisterCloudCAActivity.getOrderRequestModel().getOrderCode();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments or a missing key leave the flag false.
            isRegisterPersonal = bundle.getBoolean(StringPool.get(772), false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        handlePhysicalBackClicked(view);
        return view;
    }

    private void handlePhysicalBackClicked(View view) {
        // Focus in touch mode is requested so the root view receives key events; without it the
        // listener would not see the back key.
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acts only on key release and consumes it, so one back press closes the
                    // activity once; other keys and the down event pass through.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackClicked();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private void implementListeners() {
        // Both buttons route through OnOneOffClickListener to onViewClicked; the continue button
        // is wired separately by authFail and authSuccess.
        setOnOneOffClick(videoCallButton);
        setOnOneOffClick(videoCallMilatro);

    }

    /**
     * Receives the error dialog's buttons by the ids given in showDialogError: later closes the
     * activity, while now restarts the VTS route from the config request, whichever route raised
     * the dialog.
     */
    @Override
    public void onClick(int action) {
        if (mDialog != null) mDialog.dismiss();
        switch (action) {
            case ID_BUTTON_TRY_AGAIN_LATER:
                onBackClicked();
                break;
            case ID_BUTTON_TRY_AGAIN_NOW:
                onVideoCallClicked();
                break;
        }
    }

    @Override
    public void reloadData() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears isCalling only while the timer reference is still set; after the first pause it
        // is null, so later pauses leave isCalling as it is.
        if (checkCallingTimer != null) {
            isCalling = false;
            checkCallingTimer = null;
        }
    }

    /**
     * Action ids passed to EasyDialogBuilder for the two dialog buttons and matched in onClick.
     */
    private static final int ID_BUTTON_TRY_AGAIN_LATER = 0;
    private static final int ID_BUTTON_TRY_AGAIN_NOW = 1;

    /**
     * Each branch sends a tracking event before starting its route; for the VTS button, personal
     * registrations first send an extra event inside a try, so a failure there cannot stop the
     * call.
     */
    public void onViewClicked(View view) {
        TrackingData trackingData;
        switch (view.getId()) {
            case R.id.btn_video_call:
                // Gọi video call với nhà mạng
                try {
                    if (isRegisterPersonal) {
                        trackingData = new TrackingData();
                        trackingData.eventType = StringPool.get(775);
                        trackingData.objectName = StringPool.get(777);
                        trackingData.objectType = StringPool.get(778);
                        EventData eventData = new EventData();
                        eventData.eventCommand = StringPool.get(779);
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                trackingData = new TrackingData();
                trackingData.eventType = StringPool.get(775);
                trackingData.objectType = StringPool.get(776);
                EventData eventData = new EventData();
                eventData.eventCommand = StringPool.get(776);
                ApplicationController.getInstance().sendTrackingEvent(trackingData);


                onVideoCallClicked();
                break;
            case com.sellania.vietteldiscovery.R.id.btn_video_call_milatro:
                trackingData = new TrackingData();
                trackingData.eventType = StringPool.get(775);
                trackingData.objectType = StringPool.get(776);
                eventData = new EventData();
                eventData.eventCommand = StringPool.get(776);
                ApplicationController.getInstance().sendTrackingEvent(trackingData);

                onVideoCallMilatroClicked();
                break;
        }
    }

    /**
     * Starts the VTS chain: tracking inside a try, then a config request with a fixed pooled key
     * whose reply reaches onGetConfigVideoCallVTSSuccess. A null presenter skips the request
     * without any message.
     */
    private void onVideoCallClicked() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = StringPool.get(769);
            trackingData.objectType = StringPool.get(770);
            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (mPresenter != null) {
            mPresenter.callGetConfigVideoCallVTS(StringPool.get(771));
        }
    }

    /**
     * Uses the stored user's phone number for the Milatro token; the reply reaches
     * onGetVideoCallMilatroSuccess or onGetVideoCallMilatroError.
     */
    private void onVideoCallMilatroClicked() {
        String phone = UserModel.loadData(requireActivity()).getPhoneNumber();
        mPresenter.callGetVideoCallMilatroAccessToken(phone);
    }

    private void onBackClicked() {
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * Both buttons return to onClick with their ids; outside taps are disabled so the user has to
     * pick one.
     */
    private void showDialogError() {
        if (mDialog != null) mDialog.dismiss();
        mDialog = new EasyDialogBuilder(getViewContext())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.title_mesage))
                .appendMargin(26)
                .appendText(getResources().getString(R.string.error_fail_video_call))
                .appendMargin(28)
                .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.simso_online_button_try_again_later), getResources().getString(R.string.simso_online_button_try_again_now), VideoCallFragment.this, ID_BUTTON_TRY_AGAIN_LATER, ID_BUTTON_TRY_AGAIN_NOW).appendMargin(24)
                .build();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Hides the VTS button with INVISIBLE, which keeps its space, and rewires continue to reset
     * the screen so the user can call again.
     */
    private void authFail() {
        continueButton.setText(getResources().getString(R.string.ket_thuc));
        continueButton.setVisibility(View.VISIBLE);
        videoCallButton.setVisibility(View.INVISIBLE);

        tvVideoCallTitle.setText(getString(R.string.cloud_ca_register_video_call_failed));
        tvVideoCallDes.setText(getString(R.string.cloud_ca_register_video_call_failed_desc));

        continueButton.setOnClickListener(this::resetToDefaultVideoCallState);
    }

    /**
     * Rewires continue so that a tap finishes registration through the presenter's done.
     */
    private void authSuccess() {
        continueButton.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.tiep_tuc));
        continueButton.setVisibility(View.VISIBLE);
        videoCallButton.setVisibility(View.INVISIBLE);

        tvVideoCallTitle.setText(getString(R.string.cloud_ca_register_video_call_success));
        tvVideoCallDes.setText(getString(R.string.cloud_ca_register_video_call_success_desc));

        continueButton.setOnClickListener(this::finishCloudCaRegistration);
    }

    /**
     * Undoes authFail and authSuccess for the VTS button, the labels and the continue button; the
     * Milatro button's visibility is left as it was.
     */
    public void resetToDefaultVideoCallState(View view) {
        continueButton.setText(getResources().getString(R.string.video_vts));
        continueButton.setVisibility(View.INVISIBLE);
        videoCallButton.setVisibility(View.VISIBLE);
        tvVideoCallTitle.setText(getString(R.string.cloud_ca_register_video_call_default));
        tvVideoCallDes.setText(getString(R.string.cloud_ca_register_video_call_default_desc));
    }

    public void finishCloudCaRegistration(View view) {
        mPresenter.done();
    }


    private Timer checkCallingTimer = new Timer();
    private boolean isCalling = false;
    /**
     * Queries the status with the code from mModel; the orderCode field also comes from
     * getOrderRequestModel but is read separately in onCreate.
     */
    private void checkVideoCallSuccess() {
        mPresenter.callGetStatusOrderCloudCa(mModel.getOrderCode());
    }


    @Override
    public void onGetStatusOrderCloudCaSuccess(MVGetStatusOrderCloudCa data) {
        // Either of two pooled status codes counts as a pass and any other code is a fail; the
        // reply must have non-null data and status.
        if (data.getData().getStatus().equals(StringPool.get(773)) || data.getData().getStatus().equals(StringPool.get(774))) {
            authSuccess();
        } else {
            authFail();
        }
    }

    @Override
    public void onGetStatusOrderCloudCaError() {
        // A failed status query is shown the same way as a failed check.
        authFail();
    }

    @Override
    public void onGetVideoCallMilatroSuccess(MVGetMilatroVideoCall data) {
        // An empty access token leaves the screen unchanged. The order matters:
        // setHostPortMilatro creates milatroWidget, which connect and makeCall then use.
        MVGetMilatroVideoCall.MilatroToken milatroToken = data.getData();
        if (!TextUtils.isEmpty(milatroToken.getAccessToken())) {
            setHostPortMilatro();
            connectMilatroServer(milatroToken.getAccessToken());
            makeCallByMilatro();
        }
    }

    private void connectMilatroServer(String token) {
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
            public void onCallStateChange(MilatroCall milatroCall, MilatroCall.SignalingState signalingState) {

            }

            @Override
            public void onCallStateChange2(MilatroCall2 milatroCall2, MilatroCall2.SignalingState signalingState) {

            }

            @Override
            public void onRequestNewToken() {

            }
        });
        milatroWidget.connect(token);
    }

    private void makeCallByMilatro() {

        // The caller id is read from the widget's client after connect, and the callee is TO.
        CallConfig config = new CallConfig(milatroWidget.getClient().getUserId(), TO);


        //set video enable
        config.setVideoCall(true);

        // Custom data uses the same JSON shape as the VTS custom_params, here keyed to the
        // orderCode field.
        config.setCustomData(setCustomParam(orderCode).toString());

        //start make call
        milatroWidget.makeCall(config, new StatusListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(MilatroError milatroError) {

            }
        });
    }

    @Override
    public void onGetVideoCallMilatroError() {
        showDialogError();
    }

    @Override
    public void onGetVideoCallTokenSuccess(Cisco4GTokenResult data, String callOrderCode) {
        CiscoVideoCallModel ciscoVideoCallModel = data.getData();
        // An empty session key shows the server message as a toast and nothing else; otherwise the
        // call starts with the order code the presenter passed back.
        if (StringUtils.isNullOrEmpty(ciscoVideoCallModel.getCiscoSessionKey())) {
            Toast.showToast(getViewContext(), data.getMessage());
        } else {
            startVideoCall(ciscoVideoCallModel.getCiscoSessionKey(), callOrderCode);
        }
    }

    @Override
    public void onGetVideoCallTokenError() {
        showDialogError();
    }

    @Override
    public void onGetConfigVideoCallVTSSuccess(ConfigVideoCallVTS data) {
        // Must be stored before the token request, since callVideo reads every SDK setting from
        // this field when the token reply arrives.
        configVideoCallVTS = data;

        if (mPresenter != null) {
            // The token request pairs the stored user's token with the orderCode set in onCreate.
            mPresenter.callGetVideoCallToken(new MVGetVideoCallTokenRequest(UserModel.loadData(getViewContext()).getToken(), orderCode));
        }
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void hideKeyboard() {

    }

    private void startVideoCall(String ciscoSessionKey, String callOrderCode) {
        callVideo(callOrderCode);
    }

    private String orderCode;
    private ConfigVideoCallVTS configVideoCallVTS;

    /**
     * Requires configVideoCallVTS from the earlier config reply and a context that is an Activity,
     * for its legacy FragmentManager; the phone number falls back to an empty string when there is
     * no context.
     */
    private void callVideo(String callOrderCode) {
        FragmentManager manager = ((Activity) getContext()).getFragmentManager();
        String phoneNumber = getContext() != null ? UserModel.loadData(getContext()).getPhoneNumber() : "";
        CallOrderLiveConfig liveConfig = new CallOrderLiveConfig(configVideoCallVTS.getBaseUrl(),// api baseUrl
                configVideoCallVTS.getSocketUrl(), //etlet url
                configVideoCallVTS.getSocketPort(), //etlet port
                configVideoCallVTS.getSipProxy(), //sip Proxy
                configVideoCallVTS.getSipDomain(), //sip Domain
                configVideoCallVTS.getRequestedBy(), //reqby
                configVideoCallVTS.getDomainHtml(), //domain html
                configVideoCallVTS.getChatUrl(), //chatUrl
                configVideoCallVTS.getCallFlow(), //callflow
                configVideoCallVTS.getVideoCallFlow(), //videoCallFlow
                configVideoCallVTS.getHashingKey(), // hashing key
                phoneNumber, // msisdn
                setCustomParam(callOrderCode).toString(), // custom_params
                configVideoCallVTS.getIsUseTCP()
        );
        // Callorder  to ipcc-support SDK
        prisaTor = MineDor.instance;
        prisaTor.init(manager, getActivity());
        prisaTor.setLiveConfig(liveConfig);
        // Both end-call paths, by agent or by user, run the same status query, so the result
        // screen does not depend on who hung up.
        prisaTor.setOnEndCallListener(new OnEndCallListener() {
            @Override
            public void onEndCallByAgent() {
                checkVideoCallSuccess();
            }

            @Override
            public void onEndCallByUser() {
                checkVideoCallSuccess();
            }
        });
        // isCalling is set only when showing the call fragment did not throw; an exception is
        // logged and the screen stays as it was.
        try {
            prisaTor.showVideoCallFragment(callOrderCode);

            isCalling = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setHostPortMilatro() {
        // Both hosts share PORT 9879. The widget comes from MilatroWidget.getInstance for this
        // activity.
        milatroWidget = MilatroWidget.getInstance(requireActivity());
        ArrayList<SocketAddress> socketAddresses = new ArrayList<>();
        socketAddresses.add(new SocketAddress(HOST_1, PORT));
        socketAddresses.add(new SocketAddress(HOST_2, PORT));
        milatroWidget.setHost(socketAddresses);
    }

    /**
     * OnOneOffClickListener calls onSingleClick, which forwards the tapped view to onViewClicked.
     */
    private void setOnOneOffClick(View view) {
        view.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * Builds the JSON shared by both routes: three fixed pooled key-value pairs, then the given
     * order code under a fourth key. If a put throws JSONException, the object built so far is
     * returned.
     */
    public JSONObject setCustomParam(String orderCode) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringPool.get(780), StringPool.get(781));

            jo.put(StringPool.get(782), StringPool.get(783));

            jo.put(StringPool.get(784), StringPool.get(785));

            jo.put(StringPool.get(786), orderCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    private void callGetCommonSetting() {
        // Runs asynchronously; on failure or null data nothing changes, so the buttons keep the
        // visibility set in the layout.
        Call<GetCommonSettingResult> call = Utils.getViettelAPI().getCommonSetting("");
        call.enqueue(new ViettelCallback<GetCommonSettingResult>() {
            @Override
            public void onViettelSuccess(Call<GetCommonSettingResult> call, Response<GetCommonSettingResult> response) {
                if (response.body().getData() != null) {
                    commonSettingResult = response.body().getData();
                    checkShowButtonVideoCall();
                }
            }

            @Override
            public void onViettelFailure(Call<GetCommonSettingResult> call) {
            }
        });
    }

    /**
     * Settings fetched here take priority; otherwise the main activity's cached result is used,
     * checked step by step for null. If neither exists, both buttons stay as laid out.
     */
    private void checkShowButtonVideoCall() {
        if (commonSettingResult != null && commonSettingResult.getIsVideoCallSdk() != null) {
            //case đăng ký ekyc chưa đăng nhập gọi đề lấy thông tin số điện thoại
            showHideBtnVideoCallMilatro(commonSettingResult.getIsVideoCallSdk());
            showHideBtnVideoCallVTS(commonSettingResult.getIsVideoCallSdk());
        } else {
            // case có đăng nhập lấy biến toàn cục
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null &&
                    NMainActivity.getInstance().getGetSettingV3Result().getIsVideoCallSdk() != null) {
                showHideBtnVideoCallMilatro(NMainActivity.getInstance().getGetSettingV3Result().getIsVideoCallSdk());
                showHideBtnVideoCallVTS(NMainActivity.getInstance().getGetSettingV3Result().getIsVideoCallSdk());
            }
        }
    }

    /**
     * Only personal registrations change the Milatro button. A flag of 1 shows it, and any other
     * value sets it GONE.
     */
    public void showHideBtnVideoCallMilatro(MVCheckVideoCallSdk mvCheckVideoCallSdk) {
        if (isRegisterPersonal) {
            videoCallMilatro.setVisibility(mvCheckVideoCallSdk.getVideoCallMilatro() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void showHideBtnVideoCallVTS(MVCheckVideoCallSdk mvCheckVideoCallSdk) {
        // A flag of 1 shows the VTS button; any other value, for example 0, sets it GONE so it
        // takes no space. Unlike the Milatro button, this applies to every registration type.
        videoCallButton.setVisibility(mvCheckVideoCallSdk.getVideoCallVTS() == 1 ? View.VISIBLE : View.GONE);
    }

}
