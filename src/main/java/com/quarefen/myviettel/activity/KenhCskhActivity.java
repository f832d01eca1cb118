/*
 * Shows the customer-care screen, whose rows open a community web page, an online chat, a
 * call-back booking screen and a free video call. onClick dispatches every row and button, using
 * the login token and the flags that onCreate reads from stored settings (isChat4G, isView) to
 * pick a path. A video call runs as a chain of calls: getConfigVideoCallVTS fetches the SDK
 * config, initConfigVideoCallVTS sets up prisaTor with it, connectVtVideoCall requests a session,
 * and callVideo finally starts the call. Each network step shows a progress dialog and dismisses
 * it when its callback runs. Rows that need a signed-in user send a guest to the login screen
 * instead.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elroro.activity.CallMeBackActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.prisator.PrisaTor;
import com.prisator.configs.LiveConfig;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.CiscoVideoCallModel;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import app.strings.ClassRegistry;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as the click listener for its rows, so all taps are handled in the single
 * onClick switch.
 */
public class KenhCskhActivity extends NBaseActivity implements View.OnClickListener {
    public static final String EVENT_TAP = null;
    public static final String MSG_CSKH = "Chăm sóc khách hàng";

    TextView tvCongDong; // Chăm sóc khách hàng >> Cộng đồng
    TextView tvChatOnline; // Chăm sóc khách hàng >> Chat với chuyên viên tư vấn
    TextView tvCskhGoiLai; // Chăm sóc khách hàng >> Hẹn gọi lại
    TextView tvVideoCallFree; // Chăm sóc khách hàng >> Gọi video miễn phí
    AppCompatImageView btnBack;
    View viewAuthor;
    TextView tvAppVersion;
    /**
     * Replaced in onCreate by the settings parsed from SharedPref, so every use first checks it
     * for null.
     */
    GetSettingV3Result settingModel = new GetSettingV3Result();
    ImageView btnRegisterBCT;

    private PrisaTor prisaTor;


    /**
     * True when the stored settings have cskh4g equal to 1; the chat row then opens the chatbot
     * instead of an external chat link.
     */
    private boolean isChat4G;
    /**
     * Set in onCreate. When true, the chat row skips chat and falls through to the community page.
     */
    private boolean isView = true;

    static {
        // Registers this class with ClassRegistry once, when the class is loaded.
        ClassRegistry.register(KenhCskhActivity.class, 38752, 38752);
    }

    /**
     * prisaTor is assigned only in initConfigVideoCallVTS, so this must run after it. A call
     * made earlier throws, and the outer catch only logs it.
     */
    private void callVideo(String isdn) {
        try {
            // Starts the call to the given number with the SDK configured in
            // initConfigVideoCallVTS.
            prisaTor.start(isdn);
            // This nested try keeps a tracking failure apart from the call, which has already
            // started by this point; the failure is only printed.
            try {// Tracking Gọi hỗ trợ dịch vụ
                TrackingData trackingData = new TrackingData();
                trackingData.objectType = "GOI_HO_TRO_DICH_VU";
                trackingData.objectName = "MAN_HINH_DICH_VU_CHAM_SOC_KH";
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }

    }

    @Override
    public void initView() {
    }

    @Override
    public void initTheme() {
    }

    private void connectViettelChat() {

        showViettelChatScreen(null);
    }

    /**
     * 1) Send request vtVideoCall <br/>
     * 2) vtVideoCall succeed: start the video call <br/>
     * 3) vtVideoCall error: show default error toast
     */
    private void connectVtVideoCall() {
        showProgressDialog(this);
        NetWorkController.vtVideoCall(new ViettelCallback<Cisco4GTokenResult>() {
            @Override
            public void onViettelFailure(Call<Cisco4GTokenResult> call) {
                // If the context is gone, the callback returns before any UI work, and the dialog
                // is not dismissed.
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dismissProgressDialog();
                Toast.showToast(getApplicationContext(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<Cisco4GTokenResult> call, Response<Cisco4GTokenResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dismissProgressDialog();
                // Get models
                if (response == null || response.body() == null || response.body().getData() == null) {
                    Toast.showToast(getApplicationContext(), R.string.error_fail_default);
                    return;
                }
                CiscoVideoCallModel callModel = response.body().getData();
                // If the session key is missing or empty, the server's own message is shown and no
                // call is started.
                if (callModel.getCiscoSessionKey() == null || callModel.getCiscoSessionKey().isEmpty()) {
                    Toast.showToast(getApplicationContext(), response.body().getMessage());
                    return;
                }
                // The returned model is only checked here; the call itself starts with the user's
                // phone number, and only if the stored settings have a video call config.
                // Otherwise the dialog closes and nothing else happens.
                if (settingModel != null && settingModel.getVideoCallConfig() != null) {
                    startCallVideo(KenhCskhActivity.this, mToken.getPhoneNumber());
                }
            }
        }, mToken.getToken());
    }

    /**
     * First step of the video-call chain. It fetches the SDK config stored under the given search
     * key and, on success, hands it to initVideoCallConfig.
     */
    private void getConfigVideoCallVTS(String search) {
        showProgressDialog(this);
        com.quarefen.myviettel.network.NetWorkController.getConfigVideoCallVTS(search, new CommonCallback<ConfigVideoCallResponse>(this) {
            @Override
            public void onError(Call<ConfigVideoCallResponse> call) {
                if (Utils.isNullContext(KenhCskhActivity.this)) {
                    return;
                }
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                if (Utils.isNullContext(KenhCskhActivity.this)) {
                    return;
                }
                dismissProgressDialog();
                // A missing body or a non-zero error code ends the chain quietly, after the dialog
                // has been dismissed.
                if (response == null || response.body() == null || response.body().getErrorCode() != 0)
                    return;
                if (0 == response.body().getErrorCode() && response.body().getData() != null) {
                    initVideoCallConfig(KenhCskhActivity.this, response.body().getData());
                }
            }
        });
    }

    /**
     * Builds the SDK's LiveConfig from the server values plus the phone number of the stored user,
     * then moves on to the session request.
     */
    private void initConfigVideoCallVTS(ConfigVideoCallVTS model) {
        LiveConfig liveConfig = new LiveConfig(
                model.getBaseUrl(),
                model.getSipProxy(),
                model.getSipDomain(),
                model.getRequestedBy(),
                model.getDomainHtml(),
                model.getChatUrl(),
                model.getCallFlow(),
                model.getVideoCallFlow(),
                model.getHashingKey(),
                UserModel.loadData(this).getPhoneNumber(),
                model.getIsUseTCP()
        );

        // The SDK must have its config set before connectVtVideoCall leads to
        // prisaTor.start.
        prisaTor = PrisaTor.instance;
        prisaTor.init(getFragmentManager(), mActivity);
        prisaTor.setLiveConfig(liveConfig);
        connectVtVideoCall();
    }

    /**
     * Static forwarder to the private callVideo, used from the anonymous callback in
     * connectVtVideoCall.
     */
    public static void startCallVideo(KenhCskhActivity kenhCskhActivity, String phoneNumber) {
        kenhCskhActivity.callVideo(phoneNumber);
    }

    /**
     * Static forwarder to the private initConfigVideoCallVTS, used from the config callback.
     */
    public static void initVideoCallConfig(KenhCskhActivity kenhCskhActivity, ConfigVideoCallVTS model) {
        kenhCskhActivity.initConfigVideoCallVTS(model);
    }

    /**
     * Needs the views bound first; any field still null here makes the call throw.
     */
    private void setListener() {
        tvCongDong.setOnClickListener(this);
        tvChatOnline.setOnClickListener(this);
        tvCskhGoiLai.setOnClickListener(this);
        tvVideoCallFree.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        viewAuthor.setOnClickListener(this);

        btnRegisterBCT.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout is set before the views are bound, and the views are bound
        // before setListener attaches to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kenh_cskh);
        bindViewsByRBKPlugin(this);
        setListener();
        // The settings are read as JSON stored under the simple name of GetSettingV3Result, with
        // an empty string as the default.
        String jsonString = new SharedPref(this).getString(GetSettingV3Result.class.getSimpleName(), "");
        settingModel = GsonUtils.getFromJson(jsonString, GetSettingV3Result.class);
        // Matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (settingModel != null && settingModel.getData() != null) {
            isChat4G = settingModel.getData().getCskh4g() == 1;
            // The call-back row is shown only for a di dong account whose settings have
            // enableCallMeBack equal to "1". If the settings or their data are missing, the row
            // keeps its layout visibility.
            boolean isDidong = UserModel.loadData(this).isDiDongAccount() && settingModel.getEnableCallMeBack().equals("1");
            tvCskhGoiLai.setVisibility(isDidong ? View.VISIBLE : View.GONE);
        }

        // With an empty token, isView is true. With a token it is false unless the stored user has
        // a non-empty token and isViettelInternal equal to 0; for example, a token with
        // isViettelInternal 1 leaves isView false, so chat is allowed.
        if (mToken.getToken().equals("")) {
            isView = true;
        } else {
            isView = false;
            if (!UserModel.loadData(this).getToken().isEmpty() && UserModel.loadData(this).getIsViettelInternal() == 0) {
                isView = true;
            }
        }

        // The version label is a fixed string and is not read from the package info.
        tvAppVersion.setText("Phiên bản: 7.34");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-out-right exit animation after the activity finishes.
        overridePendingTransition(com.sellania.myviettel.R.anim.nothing, com.sellania.myviettel.R.anim.activity_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                onBackPressed();
                break;

            case R.id.btn_register_bct: {
                // Opens the registration URI through whatever activity ApplicationController
                // currently holds; nothing happens if it has none.
                if (ApplicationController.get().getmActivity() != null && ApplicationController.get().getmActivity().getResources() != null) {
                    Uri uri = Uri.parse(ApplicationController.get().getmActivity().getResources().getString(com.sellania.myviettel.R.string.uri_dang_ki_bo_cong_thuong));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ApplicationController.get().getmActivity().startActivity(intent);
                }
            }
            break;
            case R.id.view_author:
                onBackPressed();
                break;
            case R.id.tv_call_video_free: {// Tracking
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectName = "MAN_HINH_GOI_VIDEO_MIEN_PHI";
                    trackingData.eventType = "GOI_VIDEO_MIEN_PHI";
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A guest sees a toast, and 800 ms later the login screen opens with checkDK set
                // to 1. The return stops the video-call chain from starting.
                if (mToken.getToken().equals("")) {
                    Toast.showToast(this, "Vui lòng đăng nhập để sử dụng t" +
                            "ính năng này");
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(KenhCskhActivity.this, LoginV3Activity.class);
                            intent.putExtra("checkDK", 1);
                            startActivity(intent);
                        }
                    }, 800);
                    return;
                }
                // Starts the video-call chain described at getConfigVideoCallVTS.
                getConfigVideoCallVTS("conf_videocall_vts_cskh_v2");
            }
            break;
            case R.id.tv_chat_online:
                // Only users allowed to chat get here; everyone else drops into the community case
                // below.
                if (!isView) {
                    try {// Tracking
                        TrackingData trackingData = new TrackingData();
                        trackingData.objectName = "MAN_HINH_CHAT";
                        trackingData.eventType = "CHAT";
                        trackingData.eventData = new EventData();
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isChat4G) {
                        boolean dataChange = true;
                        imgChatBotClicked(dataChange);
                    } else {
                        trackingEvent("Event Tap", MSG_CSKH, "Tap chat online với CSKH");
                        try {
                            // The default link comes from the stored url_mocha preference. If the
                            // reloaded user has a phone number, a chat link with that number as
                            // the ref parameter replaces it.
                            String url = mPref.getString("url_mocha", "");
                            // mToken is reassigned to a freshly loaded UserModel, which the other
                            // click paths then see too.
                            mToken = UserModel.loadData(this); //get referral code
                            if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getPhoneNumber())) {
                                url = "http://chat.example/app?ref=" + mToken.getPhoneNumber();
                            }
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url)));
                        } catch (Exception e) {
                            MyLogger.log(e);
                            com.sellania.myviettelV2.util.Utils.gotoAppId(this, "com.jalrolix.mocha.app");
                        }
                    }
                    // Returning here stops the chat path from falling through to the community
                    // case.
                    return;
                }
                // Without chat access, fall through to the community page
            case com.sellania.myviettel.R.id.tv_cong_dong: {
                trackingEvent("Event Tap", MSG_CSKH, "Tap cộng đồng ExampleTel");
                // Sets the screen type, then opens the community group page in the in-app web view
                // helper.
                MVUtilitiesWebView.newInstance().setScreenType("CONG_DONG_ONLINE");
                MVUtilitiesWebView.newInstance().openWebBrowser("https://community.example/groups/support/", this);
            }
            break;
            case com.sellania.myviettel.R.id.tv_cskh_goi_lai: {// Tracking
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectName = "MAN_HINH_DAT_LICH_HEN";
                    trackingData.eventType = "DAT_LICH_HEN";
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The same login gate as for video: a guest is sent to login after 800 ms instead
                // of reaching CallMeBackActivity.
                if (mToken.getToken().equals("")) {
                    Toast.showToast(this, "Vui lòng đăng nhập để sử dụng t" +
                            "ính năng này");
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(KenhCskhActivity.this, LoginV3Activity.class);
                            intent.putExtra("checkDK", 1);
                            startActivity(intent);
                        }
                    }, 800);
                    return;
                }
                startActivity(new Intent(KenhCskhActivity.this, CallMeBackActivity.class));
                break;
            }
        }
    }

    /**
     * Looks up each view by id inside the given root. It must run after setContentView, or every
     * lookup returns null.
     */
    public void bindViewsByRBKPlugin(View mainRootView) {
        tvCongDong = (TextView) mainRootView.findViewById(com.sellania.myviettel.R.id.tv_cong_dong);
        tvChatOnline = (TextView) mainRootView.findViewById(R.id.tv_chat_online);
        tvVideoCallFree = mainRootView.findViewById(R.id.tv_call_video_free);
        tvCskhGoiLai = (TextView) mainRootView.findViewById(com.sellania.myviettel.R.id.tv_cskh_goi_lai);
        btnBack = (AppCompatImageView) mainRootView.findViewById(com.sellania.myviettel.R.id.btn_back);
        viewAuthor = mainRootView.findViewById(R.id.view_author);
        tvAppVersion = mainRootView.findViewById(com.sellania.myviettel.R.id.tv_app_version_v5);
        btnRegisterBCT = mainRootView.findViewById(R.id.btn_register_bct);
    }

    /**
     * Binds against the activity's decor view, so it only works once the content view has been
     * set.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void showViettelChatScreen(String url) {
    }
}
