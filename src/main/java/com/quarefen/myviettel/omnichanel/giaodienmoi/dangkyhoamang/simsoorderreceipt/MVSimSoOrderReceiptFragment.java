/*
 * Shows the screen that follows a received order and lets the user start a support video call
 * through one of two SDK paths. onCreate reads the screen tag, order code, title, content text and
 * survey type from the arguments. initLayout then sets the header and note texts and picks which
 * of the two call buttons to show, using the common setting (fetched when logged out) or the main
 * activity's settings. The VTS path is a chain of presenter callbacks: config, then token, then an
 * optional bot check, then callVideo hands a CallOrderLiveConfig to MineDor. The Milatro path
 * fetches an access token, sets hosts, connects the widget and places a call, with the same
 * optional bot check on the "Chuan_hoa_thong_tin" screen. Token failures open a retry dialog whose
 * buttons come back through onClick(int).
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.VideoCallBotData;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.minedor.MineDor;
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
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.MVCheckVideoCallSdk;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ClassRegistry;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Screen sim so order receipt
 **/

public class MVSimSoOrderReceiptFragment extends ViewFragment<MVSimSoOrderReceiptContract.Presenter> implements
        MVSimSoOrderReceiptContract.View, InterfaceContract.Button {
    /**
     * Starts the VTS flow; showHideBtnVideoCallVTS sets its visibility, and
     * checkShowButtonVideoCall shows it when no setting source has flags.
     */
    UIButtonCustom videoCallButton;

    /**
     * Starts the Milatro flow; hidden when no setting source has flags.
     */
    UIButtonCustom videoCallMilatro;

    /**
     * Ids handed to the error dialog's two buttons and matched in onClick(int): "later" closes the
     * activity, "now" restarts the VTS flow.
     */
    private static final int ID_BUTTON_TRY_AGAIN_LATER = 0;
    private static final int ID_BUTTON_TRY_AGAIN_NOW = 1;

    /**
     * Argument keys read in onCreate; callers building this fragment's arguments must use these
     * names.
     */
    public static final String BUNDLE_ORDER_CODE_BUY_SIM_ONLINE = "bundle_order_code_buy_sim_online";
    public static final String BUNDLE_TITLE = "bundle_title";
    public static final String BUNDLE_CONTENT_CALL_VIDEO = "BUNDLE_CONTENT_CALL_VIDEO";

    /**
     * The one retry dialog; showDialogError dismisses any earlier one before replacing it, so at
     * most one is shown.
     */
    private Dialog mDialog;

    /**
     * Screen tag from the arguments, empty by default; it picks the header texts, the click
     * tracking and whether a bot check runs before a call.
     */
    private String screen = "";
    /**
     * Empty unless passed in; sent in the VTS token request, put into the default custom data and
     * passed to showVideoCallFragment.
     */
    private String orderCode = "";
    private String title;
    private String contentCallVideo;

    /**
     * Set by onCheckVideoCallBotResult and null until then; a non-empty line or non-null custom
     * data in it overrides the defaults in callVideo and makeCallByMilatro.
     */
    private VideoCallBotData videoCallBotData;

    private SharedPref mPref;
    /**
     * Stored by onGetConfigVideoCallVTSSuccess before the token is requested; callVideo reads its
     * server fields, hashing key and fallback call flows.
     */
    private ConfigVideoCallVTS configVideoCallVTS;
    //IPCC
    private MineDor prisaTor;
    //End IPCC
    AppCompatImageView mImvBack;

    TextView mTvTitle;


    TextView tvContentCallVideo;

    TextView tvNoteCallVideo;

    /**
     * Assigned by setHostPortMilatro and then used by connectMilatroServer and makeCallByMilatro.
     */
    private MilatroWidget milatroWidget;
    /**
     * Default Milatro destination and servers, used when the bot check supplies no line.
     */
    public String TO = "myexampletel";
    /**
     * setHostPortMilatro lists HOST_1 before HOST_2, each paired with the same PORT.
     */
    public String HOST_1 = "ccv1.exampletel.example";
    public String HOST_2 = "ccv2.exampletel.example";
    public int PORT = 9879;

    /**
     * Filled only by callGetCommonSetting; when it carries video call flags they win over the main
     * activity's settings in checkShowButtonVideoCall.
     */
    GetCommonSettingResult.GetCommonSettingModel commonSettingResult;

    /**
     * When non-empty, initLayout passes it with the activity to SurveyUtils.checkProcessSurveyV1.
     */
    private String mSurveyType;

    // Static registration of this class
    static {
        // Runs once, when the class is first loaded.
        ClassRegistry.register(MVSimSoOrderReceiptFragment.class, 32397, 32397);
    }

    /**
     * Returns a fragment with no arguments; unless the caller sets them, onCreate leaves every
     * field at its default.
     */
    public static MVSimSoOrderReceiptFragment getInstance() {
        return new MVSimSoOrderReceiptFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_sim_so_order_receipt;
    }


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        videoCallButton = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_video_call);
        mImvBack = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.iv_back);
        mTvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
        tvContentCallVideo = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvContentCallVideo);
        tvNoteCallVideo = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvNoteCallVideo);
        videoCallMilatro = (UIButtonCustom) view.findViewById(R.id.btn_video_call_milatro);
        // The back image closes the hosting activity through the no-argument onViewClicked.
        mImvBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked();
            }
        });
    }

    @Override
    public void initLayout() {
        // Listeners are attached and texts set first; the button visibility is decided last, from
        // a fetch for logged-out users and from the main activity's settings otherwise.
        super.initLayout();
        implementListeners();
        setTitle();

        if (!StringUtils.isNullOrEmpty(mSurveyType)) {
            SurveyUtils.checkProcessSurveyV1(mSurveyType, getActivity());
        }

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

        // Read before the view exists so setTitle and the survey check in initLayout see the
        // values; missing keys become empty strings, and with no bundle title and contentCallVideo
        // stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            screen = bundle.getString("key_screen", "");
            orderCode = bundle.getString(BUNDLE_ORDER_CODE_BUY_SIM_ONLINE, "");
            title = bundle.getString(BUNDLE_TITLE, "");
            contentCallVideo = bundle.getString(BUNDLE_CONTENT_CALL_VIDEO, "");
            mSurveyType = bundle.getString("survey_type", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Hooks the hardware back key on the root view so it closes the activity.
        handlePhysicalBackClicked(view);
        return view;
    }

    /**
     * loadCacheOrCallApi answers from the cache under the key when it can, otherwise calls
     * getCommonSetting; the InSession type keeps it for the session. On error, or on a non-zero
     * error code or null data, checkShowButtonVideoCall is not called.
     */
    private void callGetCommonSetting() {
        new CachedResponseCallback<GetCommonSettingResult>() {

            @Override
            public String key() {
                return "COMMON_SETTING";
            }

            @Override
            public void onGetResult(GetCommonSettingResult result) {
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    commonSettingResult = result.getData();
                    // Stores the data under the same key that key() reports, so a later lookup
                    // with that key finds it.
                    CacheController.instance.objectCache.put("COMMON_SETTING", commonSettingResult);
                    checkShowButtonVideoCall();
                }
            }

            @Override
            public void onGetError() {

            }

            @Override
            public Call<GetCommonSettingResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getCommonSetting("");
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Takes the first source with non-null flags: this fragment's common setting, then the main
     * activity's V3 settings. Example: flags VTS 1 and Milatro 0 show the VTS button and hide
     * Milatro; with no flags anywhere, VTS is shown and Milatro hidden.
     */
    private void checkShowButtonVideoCall() {
        if (commonSettingResult != null && commonSettingResult.getIsVideoCallSdk() != null) {
            showHideBtnVideoCallMilatro(commonSettingResult.getIsVideoCallSdk());
            showHideBtnVideoCallVTS(commonSettingResult.getIsVideoCallSdk());
        } else if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null && NMainActivity.getInstance().getGetSettingV3Result().getIsVideoCallSdk() != null) {
            showHideBtnVideoCallMilatro(NMainActivity.getInstance().getGetSettingV3Result().getIsVideoCallSdk());
            showHideBtnVideoCallVTS(NMainActivity.getInstance().getGetSettingV3Result().getIsVideoCallSdk());
        } else {
            videoCallButton.setVisibility(View.VISIBLE);
            videoCallMilatro.setVisibility(View.GONE);
        }
    }

    /**
     * Both call buttons log the click for the current screen before starting their own flow; other
     * view ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_video_call:
                trackingLogClick();
                onVideoCallClicked();
                break;
            case R.id.btn_video_call_milatro:
                trackingLogClick();
                onVideoCallMilatroClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Both call buttons get an OnOneOffClickListener whose onSingleClick forwards to
     * onViewClicked(View).
     */
    private void implementListeners() {
        setOnOneOffClick(videoCallButton);
        setOnOneOffClick(videoCallMilatro);
    }

    private void setOnOneOffClick(View v) {
        v.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * Dismisses the retry dialog before acting; an id other than the two known ones only dismisses
     * it.
     */
    @Override
    public void onClick(int iD_STUDENT) {
        Dialog dialog = mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (iD_STUDENT) {
            case ID_BUTTON_TRY_AGAIN_LATER:
                onBackClicked();
                break;
            case ID_BUTTON_TRY_AGAIN_NOW:
                onVideoCallClicked();
                break;
        }
    }

    /**
     * The tracking event is sent inside a try so a failure only prints and the call flow still
     * goes on; the config request's success continues in onGetConfigVideoCallVTSSuccess.
     */
    private void onVideoCallClicked() {

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectType = "VIDEOCALL_SIM_ACCOUNT_INFO_ONLINE_EVENT";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mPresenter != null)
            mPresenter.callGetConfigVideoCallVTS("conf_videocall_vts");
    }

    /**
     * Requests a Milatro access token for the logged-in user's phone number; the reply lands in
     * onGetVideoCallMilatroSuccess or onGetVideoCallMilatroError.
     */
    private void onVideoCallMilatroClicked() {
        mPresenter.callGetVideoCallMilatroAccessToken(UserModel.loadData(requireActivity()).getPhoneNumber());
    }

    /**
     * Takes the widget instance for the activity and gives it a fresh two-entry host list.
     */
    private void setHostPortMilatro() {
        milatroWidget = MilatroWidget.getInstance(requireActivity());
        ArrayList<SocketAddress> listHost = new ArrayList<>();
        listHost.add(new SocketAddress(HOST_1, PORT));
        listHost.add(new SocketAddress(HOST_2, PORT));
        milatroWidget.setHost(listHost);
    }

    /**
     * The listener is set before connect is called, so it is in place for events from that
     * connection.
     */
    private void connectMilatroServer(String token) {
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
            public void onConnectionError(MilatroError milatroError) {

            }

            @Override
            public void onCallStateChange(MilatroCall milatroCall, MilatroCall.SignalingState signalingState) {

            }

            @Override
            public void onCallStateChange2(MilatroCall2 milatroCall2, MilatroCall2.SignalingState signalingState) {

            }
        });
        milatroWidget.connect(token);
    }

    private void callVideo() {
        // A non-empty bot line is used for both the call flow and the video flow. Example: bot
        // line "L1" makes line and videoLine both "L1"; with no bot data they come from
        // getCallFlow and getVideoCallFlow.
        String line = (videoCallBotData != null && !(StringUtils.isNullOrEmpty(videoCallBotData.getLine()))) ? videoCallBotData.getLine() : configVideoCallVTS.getCallFlow();
        String videoLine = (videoCallBotData != null && !(StringUtils.isNullOrEmpty(videoCallBotData.getLine()))) ? videoCallBotData.getLine() : configVideoCallVTS.getVideoCallFlow();
        // Bot custom data is sent as JSON when present; otherwise the default object built from
        // orderCode.
        String customData = (videoCallBotData != null && videoCallBotData.getClientCustomData() != null) ? videoCallBotData.getClientCustomData().toJsonString() : setDefaultCustomParam(orderCode);

        // Uses the platform FragmentManager of the hosting activity, which is why the context is
        // cast to Activity.
        FragmentManager fragmentActivity = ((Activity) getContext()).getFragmentManager();
        // Falls back to an empty phone number when the fragment has no context.
        String phone = getContext() != null ? UserModel.loadData(getContext()).getPhoneNumber() : "";
        CallOrderLiveConfig liveConfig = new CallOrderLiveConfig(configVideoCallVTS.getBaseUrl(), configVideoCallVTS.getSocketUrl(),
                configVideoCallVTS.getSocketPort(), configVideoCallVTS.getSipProxy(), configVideoCallVTS.getSipDomain(),
                configVideoCallVTS.getRequestedBy(), configVideoCallVTS.getDomainHtml(), configVideoCallVTS.getChatUrl(),
                line, videoLine, configVideoCallVTS.getHashingKey(),
                phone, customData, configVideoCallVTS.getIsUseTCP());

        // MineDor's shared instance is set up in order: init with the managers, then the live
        // config, then the call fragment for the order; an exception from showing it is only
        // printed.
        prisaTor = MineDor.instance;
        prisaTor.init(fragmentActivity, getActivity());
        prisaTor.setLiveConfig(liveConfig);
        try {
            prisaTor.showVideoCallFragment(orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void makeCallByMilatro() {
        // Without a bot line, the Milatro call goes to the TO destination.
        String line = (videoCallBotData != null && !(StringUtils.isNullOrEmpty(videoCallBotData.getLine()))) ? videoCallBotData.getLine() : TO;
        // Same custom data rule as callVideo: bot data when present, else the default object for
        // orderCode.
        String customData = (videoCallBotData != null && videoCallBotData.getClientCustomData() != null) ? videoCallBotData.getClientCustomData().toJsonString() : setDefaultCustomParam(orderCode);
        // The caller is the user id of the client that connectMilatroServer connected.
        CallConfig callConfig = new CallConfig(milatroWidget.getClient().getUserId(), line);
        // Marks the call as video and attaches the custom data before makeCall.
        callConfig.setVideoCall(true);
        callConfig.setCustomData(customData);
        milatroWidget.makeCall(callConfig, new StatusListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(MilatroError milatroError) {
            }
        });
    }


    /**
     * Shows the button only when the flag is exactly 1; any other value hides it.
     */
    public void showHideBtnVideoCallVTS(MVCheckVideoCallSdk isVideoCallSdk) {
        videoCallButton.setVisibility(isVideoCallSdk.getVideoCallVTS() == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * Same rule as the VTS button, read from the Milatro flag.
     */
    public void showHideBtnVideoCallMilatro(MVCheckVideoCallSdk isVideoCallSdk) {
        videoCallMilatro.setVisibility(isVideoCallSdk.getVideoCallMilatro() == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * Closes the hosting activity; bound to the back image, and does nothing once the fragment is
     * detached.
     */
    public void onViewClicked() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Shared by the hardware back key and the "later" dialog button.
     */
    private void onBackClicked() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onGetConfigVideoCallVTSSuccess(ConfigVideoCallVTS configVideoCallVTS) {
        // Saved before the token request, because callVideo reads it after the token, and possibly
        // the bot check, succeeds.
        this.configVideoCallVTS = configVideoCallVTS;
        if (mPresenter != null)
            mPresenter.callGetVideoCallToken(new MVGetVideoCallTokenRequest(UserModel.loadData(getViewContext()).getToken(), orderCode));
    }

    @Override
    public void onGetVideoCallTokenSuccess(Cisco4GTokenResult cisco4GTokenResult, String code) {
        // A non-empty session key means the token step passed; otherwise the server message is
        // shown as a toast and no call starts.
        if (!StringUtils.isNullOrEmpty(cisco4GTokenResult.getData().getCiscoSessionKey())) {
            if ("Chuan_hoa_thong_tin".equals(screen) && mPresenter != null) {
                // Only the "Chuan_hoa_thong_tin" screen goes through the bot check before calling.
                // This path forwards the code returned with the token, while the Milatro path
                // forwards orderCode.
                mPresenter.callCheckVideoCallBot(UserModel.loadData(getViewContext()).getToken(), code, "VTS", "CHTT");
            } else {
                callVideo();
            }
        } else {
            Toast.showToast(getViewContext(), cisco4GTokenResult.getMessage());
        }
    }

    @Override
    public void onGetVideoCallTokenError() {
        // Both token failures open the same dialog, whose "now" button retries the VTS flow.
        showDialogError();
    }

    @Override
    public void onCheckVideoCallBotResult(String phoneNumber, VideoCallBotData videoCallBotData) {
        this.videoCallBotData = videoCallBotData;
        // The first argument is matched against "VTS" and "MILATRO", the same tags this class
        // passes as the third argument of callCheckVideoCallBot. Any other value starts no call.
        if ("VTS".equals(phoneNumber)) {
            callVideo();
        } else if ("MILATRO".equals(phoneNumber)) {
            makeCallByMilatro();
        }
    }

    @Override
    public void onGetVideoCallMilatroSuccess(MVGetMilatroVideoCall data) {
        // A missing token or an empty access token shows the server message instead of connecting.
        MVGetMilatroVideoCall.MilatroToken token = data.getData();
        if (token != null && !StringUtils.isNullOrEmpty(token.getAccessToken())) {
            // setHostPortMilatro assigns milatroWidget, so it must run before connect and before
            // makeCallByMilatro, which both dereference it. The host list is set before connect
            // so the widget has servers to connect to.
            setHostPortMilatro();
            connectMilatroServer(token.getAccessToken());
            if ("Chuan_hoa_thong_tin".equals(screen) && mPresenter != null) {
                mPresenter.callCheckVideoCallBot(UserModel.loadData(getViewContext()).getToken(), orderCode, "MILATRO", "CHTT");
            } else {
                makeCallByMilatro();
            }
        } else {
            Toast.showToast(getViewContext(), data.getMessage());
        }
    }

    @Override
    public void onGetVideoCallMilatroError() {
        showDialogError();
    }

    /**
     * Builds the dialog from margins, title, text and two buttons wired to this fragment's onClick
     * with the two ids; it cannot be closed by touching outside.
     */
    private void showDialogError() {
        if (mDialog != null)
            mDialog.dismiss();
        mDialog = new EasyDialogBuilder(getViewContext())
                .appendMargin(26)
                .appendTittle(getResources().getString(com.sellania.myviettel.R.string.title_mesage))
                .appendMargin(26)
                .appendText(getResources().getString(com.sellania.myviettel.R.string.error_fail_video_call))
                .appendMargin(28)
                .appendButton(getResources().getString(R.string.simso_online_button_try_again_later), getResources().getString(com.sellania.myviettel.R.string.simso_online_button_try_again_now), this, ID_BUTTON_TRY_AGAIN_LATER, ID_BUTTON_TRY_AGAIN_NOW)
                .appendMargin(24)
                .build();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * The root view is made focusable and focused so it receives key events. Example: pressing
     * back gives ACTION_DOWN, which returns false, then ACTION_UP, which closes the activity and
     * consumes the event; other keys are not consumed.
     */
    private void handlePhysicalBackClicked(View view) {
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new android.view.View.OnKeyListener() {
                @Override
                public boolean onKey(android.view.View v, int keyCode, android.view.KeyEvent event) {
                    if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
                        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                            onBackClicked();
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Exactly one of three headers is set by screen tag, non-empty title, or neither; the third
     * hides the back image but keeps its space. A non-empty contentCallVideo then overrides the
     * title, content and note whatever branch ran, and makes the back image visible.
     */
    private void setTitle() {
        if ("Dang_ky_thong_tin".equals(screen)) {
            mImvBack.setVisibility(android.view.View.VISIBLE);
            mTvTitle.setText(getString(R.string.header_register_information));
            tvContentCallVideo.setText(getString(com.sellania.myviettel.R.string.register_information_message_receive_orders_successfully));

            tvNoteCallVideo.setVisibility(android.view.View.VISIBLE);
            Spanned noteTk = Html.fromHtml("<i style=\"font-style:italic\"><b style=\"font-weight:700\">Lưu ý</b>: Nếu chưa thiết lập cuộc gọi tới nhân viên ExampleTel, thuê bao của Quý khách sẽ chưa được đăng ký thông tin.");
            tvNoteCallVideo.setText(noteTk);
        } else if (!title.isEmpty()) {
            mImvBack.setVisibility(View.VISIBLE);
            mTvTitle.setText(getString(com.sellania.myviettel.R.string.thue_bao_moi));
        } else {
            mImvBack.setVisibility(android.view.View.INVISIBLE);
            mTvTitle.setText(getString(R.string.video_call));
        }

        // The argument text only triggers this branch; the content shown comes from a string
        // resource.
        if (!(contentCallVideo == null || contentCallVideo.equals(""))) {
            mImvBack.setVisibility(View.VISIBLE);
            mTvTitle.setText("Chuẩn hóa thông tin");
            Spanned noteTk = Html.fromHtml("<i style=\"font-style:italic\"><b style=\"font-weight:700\">Lưu ý</b>: Nếu chưa thiết lập cuộc gọi tới nhân viên ExampleTel, thuê bao của Quý khách sẽ chưa được chuẩn hoá thông tin.");
            tvContentCallVideo.setText(getString(com.sellania.myviettel.R.string.chuan_hoa_thong_tin_message_receive_orders_successfully));

            tvNoteCallVideo.setVisibility(View.VISIBLE);
            tvNoteCallVideo.setText(noteTk);
        }
    }

    /**
     * Builds the default call custom data with four fixed keys plus the order id; for example
     * orderCode "A1" gives an object whose orderId is "A1". On JSONException the trace is printed
     * and the keys put so far are returned.
     */
    public String setDefaultCustomParam(String orderCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "openPopup");
            jsonObject.put("company", "ExampleTel");
            jsonObject.put("systemType", "MyExampleTel");
            jsonObject.put("orderId", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Sends a click event only for the two known screens; any other screen tag sends nothing.
     */
    private void trackingLogClick() {
        if ("Dang_ky_thong_tin".equals(screen)) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "DANG_KY_THONG_TIN";
                trackingData.objectType = "DANG_KY_THONG_TIN_CLICK";
                EventData eventData = new EventData();
                eventData.eventCommand = "VIDEO_CALL";
                trackingData.eventData = eventData;

                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("Chuan_hoa_thong_tin".equals(screen)) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "CHUAN_HOA_THONG_TIN_VIDEO_CALL";
                trackingData.objectType = "CHUAN_HOA_THONG_TIN_VIDEO_CALL";
                EventData eventData = new EventData();
                eventData.eventCommand = "VIDEO_CALL";
                trackingData.eventData = eventData;

                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                MyLogger.log(e);
            }

            // Pushed outside the try, so it is sent even when the tracking event fails.
            InsiderUtils.pushEventNoParameter("chuanhoathongtin_xacthuc_click_videocall");
        }
    }
}
