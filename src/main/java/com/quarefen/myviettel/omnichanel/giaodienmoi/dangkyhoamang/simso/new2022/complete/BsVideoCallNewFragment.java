/*
 * Shows one or two video-call buttons after a SIM purchase and runs whichever call flow the user
 * picks. The cached common settings decide which buttons appear. The VTS path fetches a config
 * through the activity-scoped view model, then a session token, then opens the MineDor call
 * fragment with a config built from both. The Milatro path fetches an access token for the user's
 * number, then sets hosts, connects and places a call through the Milatro widget. Both paths
 * report call endings to the listener given to getInstance, and token failures open an error
 * dialog whose buttons go back or retry the VTS path.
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

import runtime.ClassRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public class BsVideoCallNewFragment extends
        BaseFragment<BuySimCompleteViewModel> {

    /**
     * Button id passed to appendButton in showDialogError; onDialogAction routes this value to
     * navigating back.
     */
    private static final int ID_BUTTON_TRY_AGAIN_LATER = 0;
    private static final int ID_BUTTON_TRY_AGAIN_NOW = 0;
    /**
     * Callee id for makeCallByMilatro; it is public and read on each call, so a change before
     * calling changes the target.
     */
    public String TO
            = "myexamplecorp";

    public String HOST_1 = "call1.example";
    public String HOST_2 = "call2.example";
    public int PORT = 9879;

    UIButtonCustom videoCallButton;
    UIButtonCustom videoCallMilatro;
    /**
     * Assigned only in storeConfigAndRequestToken, before the token request; callVideo reads it,
     * so it must not run until a config has arrived.
     */
    private ConfigVideoCallVTS configVideoCallVTS;
    /**
     * Holds the error dialog currently shown, so showDialogError can dismiss the old one and
     * dialogs do not stack.
     */
    private Dialog mDialog;

    /* milatro args */
    private MilatroWidget milatroWidget;
    /**
     * Receives true when a call ends on either path, including a Milatro makeCall error; it may be
     * null, and every use checks for that.
     */
    private CallBackListener<Boolean> endCallListener;


    /**
     * Read from the cache in initView and may be null; checkShowButtonVideoCall treats null as the
     * default of only the VTS button.
     */
    GetCommonSettingResult.GetCommonSettingModel commonSettingResult;

    static {
        // Registers this class with the runtime support library
        ClassRegistry.register(BsVideoCallNewFragment.class, 46340, 46340);
    }

    public BsVideoCallNewFragment() {
        // Required empty public constructor
    }

    /**
     * The listener is stored only in a field, not in the arguments bundle, so it must be set
     * through this factory or setEndCallListener.
     */
    public static BsVideoCallNewFragment getInstance(
            CallBackListener<Boolean> endCallListener) {
        BsVideoCallNewFragment fragment = new BsVideoCallNewFragment();
        fragment.setEndCallListener(endCallListener);
        return fragment;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound first because implementListeners and checkShowButtonVideoCall both
        // dereference the two buttons.
        bindViewsByRBKPlugin(view);;
        commonSettingResult = (
                GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        handlePhysicalBackClicked(view);
        implementListeners();
        checkShowButtonVideoCall();
    }

    /**
     * The root view must be focusable and focused for its key listener to receive the hardware
     * back key; a null root leaves back handling to the activity.
     */
    private void handlePhysicalBackClicked(View rootView) {
        if (rootView != null) {
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            rootView.setOnKeyListener((View v, int keyCode, KeyEvent event) -> onBackKeyPressed(v, keyCode, event));
        }
    }

    private void implementListeners() {
        setOnOneOffClick(videoCallButton);
        setOnOneOffClick(videoCallMilatro);
    }

    /**
     * Each button forwards its click through onSingleClick to onViewClicked, which dispatches on
     * the view id.
     */
    private void setOnOneOffClick(View clickableView) {
        clickableView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewClicked(v);
            }
        });
    }

    private MineDor prisaTor;

    /**
     * Builds the live config from the stored VTS settings, the user's number and the order's
     * custom JSON. It then initializes the MineDor singleton, gives it the config and an end
     * listener, and asks it to show the call fragment. Any exception from showing is only printed,
     * so the user sees no error dialog on this path.
     */
    private void callVideo(String orderCode) {
        FragmentManager fragmentManager = ((Activity) getContext()).getFragmentManager();
        // Falls back to an empty number when the fragment has no context.
        String userMsisdn =
                getContext() != null ? UserModel.loadData(getContext()).getPhoneNumber() : "";

        CallOrderLiveConfig callVideoCallConfig = new CallOrderLiveConfig(
                configVideoCallVTS.getBaseUrl(),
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
                userMsisdn,
                setCustomParam(orderCode).toString(),
                configVideoCallVTS.getIsUseTCP()
        );
        // The instance is a shared singleton, so init, setLiveConfig and the listener replace
        // whatever an earlier call set.
        prisaTor = MineDor.instance;

        prisaTor.init(fragmentManager, getActivity());

        prisaTor.setLiveConfig(callVideoCallConfig);

        // Notify the caller when the call is ended by either side
        prisaTor.setOnEndCallListener(new OnEndCallListener() {
            @Override
            public void onEndCallByAgent() {
                if (endCallListener != null) {
                    endCallListener.onResultListener(true);
                }
            }

            @Override
            public void onEndCallByUser() {
                if (endCallListener != null) {
                    endCallListener.onResultListener(true);
                }
            }
        });

        try {
            prisaTor.showVideoCallFragment(orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkShowButtonVideoCall() {

        // Both flags set shows both buttons with VTS unfilled; Milatro only shows Milatro;
        // anything else, including a missing setting, shows only an active VTS button. Buttons are
        // only ever made visible here, never hidden.
        if (commonSettingResult != null
                && commonSettingResult.getIsVideoCallSdkBuySim() != null) {

            // Example: Milatro 1 and VTS 1 show both buttons, with VTS restyled; Milatro 1 and VTS
            // 0 show only Milatro; 0 and 0 fall through to the active VTS button, like the
            // VTS-only case.
            if (commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallMilatro() != 0
                    && commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallVTS() != 0) {
                videoCallButton.statusNobackgroudBorder();
                videoCallButton.setVisibility(View.VISIBLE);
                videoCallMilatro.setVisibility(View.VISIBLE);

            } else if (commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallMilatro() != 0) {
                videoCallMilatro.setVisibility(View.VISIBLE);

            } else if (commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallVTS() != 0) {
                videoCallButton.statusActive();
                videoCallButton.setVisibility(View.VISIBLE);

            } else {
                videoCallButton.statusActive();
                videoCallButton.setVisibility(View.VISIBLE);
            }
        } else {
            videoCallButton.statusActive();
            videoCallButton.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Only the back key's ACTION_UP is consumed (returns true). The matching key down and all
     * other keys return false and propagate, so back is handled once per press.
     */
    boolean onBackKeyPressed(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClicked();
            return true;
        }

        return false;
    }

    /**
     * Ids other than the two buttons fall through the switch and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_video_vts:
                onVideoCallClicked();
                break;

            case R.id.btn_video_milatro:
                onVideoCallMilatroClicked();
                break;
        }
    }

    /**
     * Also the retry action of the error dialog. The config is requested under the key
     * "conf_videocall_vts", and the callback continues in storeConfigAndRequestToken.
     */
    private void onVideoCallClicked() {
        getViewModel().callGetConfigVideoCallVTS(requireActivity(),
                "conf_videocall_vts",
                config -> storeConfigAndRequestToken(config));
    }

    private void onVideoCallMilatroClicked() {

        // Returns silently when detached, since UserModel needs the activity as context.
        if (getActivity() == null) {
            return;
        }
        // The number comes from the logged-in user first, then the checked order's phone number.
        // If both are empty, the order's SIM number is used.
        String cacheMsisdn = UserModel.loadData(getActivity()).getPhoneNumber();
        if (TextUtils.isEmpty(cacheMsisdn)) {
            cacheMsisdn = getViewModel().bSimCheckOrderResult.getValue().getPhoneNumber();
        }

        String catcheDefault = "";
        if (TextUtils.isEmpty(cacheMsisdn)) {
            catcheDefault = getViewModel().bSimCheckOrderResult.getValue().getSimNumber();
        } else {
            catcheDefault = cacheMsisdn;
        }

        getViewModel().callGetVideoCallMilatroAccessToken(getActivity(),
                catcheDefault,
                new BuySimCompleteViewModel.VideoCallMilatroListener() {
                    @Override
                    public void onGetVideoCallMilatroError() {
                        showDialogError();
                    }

                    @Override
                    public void onGetVideoCallMilatroSuccess(MVGetMilatroVideoCall obj) {
                        MVGetMilatroVideoCall.MilatroToken model = obj.getData();
                        // An empty access token ends the flow with no call and no dialog.
                        if (!TextUtils.isEmpty(model.getAccessToken())) {
                            // Order matters: the widget is created in setHostPortMilatro, connect
                            // needs the hosts, and makeCallByMilatro reads the connected client.
                            setHostPortMilatro();  // set host, port milatro
                            connectMilatroServer(model.getAccessToken()); // connect to server
                            makeCallByMilatro(); // make the video call
                        }
                    }

                    @Override
                    public void onGetVideoCallTokenError() {
                        showDialogError();
                    }
                });
    }

    /**
     * Stores the config before requesting the token, because the success path ends in callVideo,
     * which reads configVideoCallVTS. The request carries the user token and the view model's
     * order code. An empty Cisco session key shows the server message as a toast instead of
     * calling.
     */
    void storeConfigAndRequestToken(ConfigVideoCallVTS model) {
        configVideoCallVTS = model;
        getViewModel().callGetVideoCallToken(
                requireActivity(),
                new MVGetVideoCallTokenRequest(
                        UserModel.loadData(requireActivity()).getToken(),
                        getViewModel().orderCode),
                UserModel.loadData(requireActivity()).getPhoneNumber(),
                new BuySimCompleteViewModel.GetVideoCallTokenListener() {
                    @Override
                    public void onGetVideoCallTokenError() {
                        showDialogError();
                    }

                    @Override
                    public void onGetVideoCallTokenSuccess(Cisco4GTokenResult obj, String orderCode) {
                        CiscoVideoCallModel model = obj.getData();
                        if (StringUtils.isNullOrEmpty(model.getCiscoSessionKey())) {
                            Toast.showToast(requireActivity(), obj.getMessage());
                        } else {
                            // The order code used here is the one the view model hands back to the
                            // listener, not re-read from the view model.
                            startVideoCall(model.getCiscoSessionKey(), orderCode);
                        }
                    }
                }
        );
    }

    private void startVideoCall(String token, String orderCode) {
        callVideo(orderCode);
    }

    /**
     * Builds a titled dialog with a message and two buttons; the two ids given to appendButton are
     * the values onDialogAction switches on.
     */
    private void showDialogError() {
        if (null != mDialog) {
            mDialog.dismiss();
        }

        mDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(26)
                .appendTittle("\u0110\u1ea7u n\u1ed1i th\u1ea5t b\u1ea1i")
                .appendMargin(26)
                .appendText(getResources().getString(com.sellania.myviettel.R.string.error_fail_video_call))
                .appendMargin(28)
                .appendButton(
                        getResources().getString(R.string.simso_online_button_try_again_later),
                        getResources().getString(com.sellania.myviettel.R.string.simso_online_button_try_again_now),
                        func -> onDialogAction(func),
                        ID_BUTTON_TRY_AGAIN_LATER,
                        1)
                .appendMargin(24)
                .build();

        // Outside touches cannot cancel it, so the user must pick one of the buttons.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 0 navigates back; 1 retries the VTS flow, including after a failed Milatro attempt.
     */
    void onDialogAction(int func) {
        // Dismissed first, so the dialog does not linger after navigating back or when a retry
        // leads to a new error dialog.
        if (mDialog != null) mDialog.dismiss();

        switch (func) {
            case ID_BUTTON_TRY_AGAIN_LATER:
                onBackClicked();
                break;

            case 1:
                onVideoCallClicked();
                break;
        }
    }

    /**
     * Delegates to the activity's back handling; does nothing when the fragment is detached.
     */
    private void onBackClicked() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public void setEndCallListener(CallBackListener<Boolean> listener) {
        endCallListener = listener;
    }

    private void setHostPortMilatro() {
        // Fetched for the current activity on each Milatro attempt, and the host list is reset
        // each time.
        milatroWidget = MilatroWidget.getInstance(requireActivity());
        ArrayList<SocketAddress> addressList = new ArrayList<>();
        // Both hosts share PORT; these public fields are read on every Milatro attempt, so
        // changing them before a call changes the target.
        addressList.add(new SocketAddress(HOST_1, PORT));
        addressList.add(new SocketAddress(HOST_2, PORT));
        milatroWidget.setHost(addressList);
    }

    /**
     * Every listener callback is empty, so connection, token-refresh and call-state events have no
     * effect here. Only connect with the access token acts.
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
            public void onRequestNewToken() {

            }

            @Override
            public void onConnectionError(MilatroError er) {

            }

            @Override
            public void onCallStateChange(MilatroCall call, MilatroCall.SignalingState st) {

            }

            @Override
            public void onCallStateChange2(MilatroCall2 call, MilatroCall2.SignalingState st) {

            }
        });


        milatroWidget.connect(accessToken);
    }

    /**
     * Places a video call carrying the order's custom JSON as custom data.
     */
    private void makeCallByMilatro() {
        // TO is the callee; the caller is the user id of the client connected in
        // connectMilatroServer.
        CallConfig callConfig = new CallConfig(milatroWidget.getClient().getUserId(), TO);
        callConfig.setVideoCall(true);
        callConfig.setCustomData(setCustomParam(getViewModel().orderCode).toString());
        // Both outcomes report true to endCallListener, so the caller is notified once makeCall
        // completes, whether it fails or succeeds.
        milatroWidget.makeCall(callConfig, new StatusListener() {
            @Override
            public void onError(MilatroError errorInfo) {
                if (endCallListener != null) {
                    endCallListener.onResultListener(true);
                }
            }

            @Override
            public void onSuccess() {
                if (endCallListener != null) {
                    endCallListener.onResultListener(true);
                }
            }
        });
    }

    /**
     * Builds the custom payload shared by both call paths. For orderId "A1" it gives four keys
     * ending with "orderId":"A1". Because JSONObject.put with a null value removes the key, a null
     * orderId leaves only three keys. A JSONException is only printed, and the partly filled
     * object is still returned.
     */
    public JSONObject setCustomParam(String orderId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", "openPopup");
            obj.put("company", "Examplecorp");
            obj.put("systemType", "MyExamplecorp");
            obj.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public BuySimCompleteViewModel getViewModel() {
        // A new provider is made per call, but it is scoped to the activity, so the same view
        // model instance comes back each time. That instance carries orderCode and
        // bSimCheckOrderResult shared with the activity's other fragments.
        return new ViewModelProvider(requireActivity()).get(BuySimCompleteViewModel.class);
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_bsim_complete_video_call_new;
    }

    /**
     * Must run before initView uses the buttons; a missing id leaves the field null and later
     * calls would fail.
     */
    public void bindViewsByRBKPlugin(View view) {
        videoCallButton = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_video_vts);
        videoCallMilatro = (UIButtonCustom) view.findViewById(R.id.btn_video_milatro);
    }

    /**
     * Binds from the activity window's decor view, using the same lookups as the view overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds from the dialog window's decor view, using the same lookups as the view overload.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
