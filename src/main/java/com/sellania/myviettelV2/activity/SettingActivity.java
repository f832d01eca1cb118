/*
 * Builds the general settings screen as a list of typed rows, plus a back control, an author view
 * and a registration button. In onCreate, the stored "SMART_CONFIG" JSON decides enableSmartOtp
 * before initView runs, because initData reads that flag when it builds the rows. Tapping a row
 * goes to onItemClick, which matches the row's type string. Most branches first send a tracking
 * event and then start the matching activity. Toolbar taps are handled in onClick.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.activity.LinkSocialNetworkActivity;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.SetupFingerPrintNoLoginActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.SmartOtpActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.ChangePasswordActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.TienIchAdapterV5;
import com.sellania.myviettelV2.domain.DebugModeActivity;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.TichIchItemV5;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class SettingActivity extends NBaseActivity implements View.OnClickListener {

    private final String title = "Cài đặt chung";
    public static final String REPASS = "re_pass";
    /**
     * This constant is null. The touch-ID row is created and matched by the literal "touch_id"
     * instead.
     */
    public static final String TOUCHID = null;
    public static final String SMART_OTP = "smart_otp";
    /**
     * This constant is null. The login-history row uses the literal "login_history" instead.
     */
    public static final String LOGIN_HISTORY = null;
    /**
     * The debug row's type key is this display text, and onItemClick matches it by string
     * equality.
     */
    public static final String DEBUG = "Gỡ rối ứng dụng";
    public static final String LINK_SOCIAL_NETWORK = "link_social_network";
    private List<TichIchItemV5> list;
    private RecyclerView recyclerView;
    private TienIchAdapterV5 tienIchAdapter;
    AppCompatImageView btnBack;
    View viewAuthor;
    TextView tvApp;
    ImageView btnRegisterBCT;
    /**
     * This is set only in onCreate, from the stored config. It stays false when no config is
     * saved.
     */
    private boolean enableSmartOtp = false;

    static {
        // Registers this class with ngun at class load
        ngun.uaya(SettingActivity.class, 34589, 34590);
    }

    /**
     * Produces between 3 and 6 rows in a fixed order. The password, login-history and debug rows
     * are always added. Touch ID needs a non-empty token and a non-zero internal flag. Smart OTP
     * needs enableSmartOtp and a non-fixed-line account. The social-link row needs the stored flag
     * to equal exactly "1".
     */
    private List<TichIchItemV5> initData() {
        final List<TichIchItemV5> list = new ArrayList<>();
        if (!UserModel.loadData(this).getToken().isEmpty() && UserModel.loadData(this).getIsViettelInternal() != 0) {
            list.add(new TichIchItemV5("touch_id", getResources().getString(R.string.cai_dat_touch_id)));
        }
        if (enableSmartOtp && !UserModel.loadData(this).isCoDinhAccountReal()) {
            list.add(new TichIchItemV5(SMART_OTP, "Thiết lập Smart OTP"));
        }
        list.add(new TichIchItemV5(REPASS, getResources().getString(R.string.doi_mat_khau)));
        list.add(new TichIchItemV5("login_history", getResources().getString(R.string.login_history)));
        if(KeyRefreshUtils.getEnableLoginSocial(SharedPref.getInstance(this)).equals("1")) {
            list.add(new TichIchItemV5(LINK_SOCIAL_NETWORK, getResources().getString(R.string.link_social_network)));
        }
        list.add(new TichIchItemV5(DEBUG, getResources().getString(com.sellania.vietteldiscovery.R.string.debug)));
        return list;
    }

    /**
     * Dispatches on the row's type string. A type with no matching case does nothing.
     */
    void onItemClick(TichIchItemV5 tichIchItem) {
        switch (tichIchItem.getType()){
            case REPASS:
                trackingScreen("Đổi mật khẩu");
                startActivity(new Intent(SettingActivity.this, ChangePasswordActivity.class));
                break;
            case "touch_id":
                // Tracking sits inside try/catch so a failure to send the event cannot stop the
                // navigation that follows.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "CAI_DAT_FACEID_VAN_TAY";
                    trackingData.objectType = "CAI_DAT_FACEID_VAN_TAY";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "CAI_DAT_FACEID_VAN_TAY";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With no saved phone number, the fingerprint setup screen is not opened, although
                // the tracking event has already been sent.
                if (StringUtils.isNullOrEmpty(UserModel.loadData(getBaseContext()).getPhoneNumber())) {
                    return;
                }

                Intent intentTouchId = new Intent(SettingActivity.this, SetupFingerPrintNoLoginActivity.class);
                // The setup screen receives the phone number under this extra key.
                intentTouchId.putExtra("PHONE_NUMBER_SETTING_FINGER_PRINT", UserModel.loadData(getBaseContext()).getPhoneNumber());
                startActivity(intentTouchId);
                break;
            case SMART_OTP:
                startActivity(new Intent(this, SmartOtpActivity.class));
                break;
            case "login_history":
                // The login-history branch sends a window-open event with an empty EventData, then
                // records the screen before opening it.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_LICH_SU_DANG_NHAP";
                    trackingData.objectType = "LICH_SU_DANG_NHAP";
                    EventData eventData = new EventData();
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                trackingScreen("Lịch sử đăng nhập");
                Intent intent = new Intent(SettingActivity.this, LoginHistoryActivity.class);
                startActivity(intent);
                break;
            case LINK_SOCIAL_NETWORK:
                // Here the screen is recorded before the button-click event, which is the reverse
                // of the order in the login-history branch.
                trackingScreen(getResources().getString(R.string.link_social_network));
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "CAI_DAT_UNG_DUNG";
                    trackingData.objectType = "LOGIN_SOCIAL";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "LIEN_KET_MANG_XA_HOI";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(this, LinkSocialNetworkActivity.class));
                break;
            case DEBUG:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DEBUG_MODE";
                    trackingData.objectType = "DEBUG_MODE";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "DEBUG_MODE";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                startActivity(new Intent(this, DebugModeActivity.class));
                break;

        }

    }

    private void setListenner() {
        btnBack.setOnClickListener(this);
        viewAuthor.setOnClickListener(this);
        btnRegisterBCT.setOnClickListener(this);
    }
    /**
     * Looks up the four views from the given root. This must run before setListenner and before
     * tvApp is set, because both use these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        viewAuthor = view.findViewById(com.sellania.vietteldiscovery.R.id.view_author);
        tvApp = view.findViewById(R.id.tv_app_version_v5);
        btnRegisterBCT = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_register_bct);
    }

    @Override
    public void initView() {
        // initData runs here, so enableSmartOtp must already be decided when initView is called.
        recyclerView = findViewById(com.sellania.vietteldiscovery.R.id.rcvSetting);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = initData();
        tienIchAdapter = new TienIchAdapterV5(this, list);
        recyclerView.setAdapter(tienIchAdapter);
        // Row taps are routed to onItemClick through a method reference.
        tienIchAdapter.setTienIchListener(this::onItemClick);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is overridden after super.onBackPressed has already started finishing
        // the activity.
        overridePendingTransition(R.anim.nothing, R.anim.activity_right_out);
    }

    @Override
    public void onClick(View v) {
        // Clicks from the three views wired in setListenner are told apart by view id.
        switch (v.getId()) {

            case com.sellania.vietteldiscovery.R.id.btn_register_bct:
                // Reads the URI string and starts the view intent through the activity held by
                // ApplicationController, not through this one. If that activity or its resources
                // are null, the click does nothing.
                if (ApplicationController.get().getmActivity() != null && ApplicationController.get().getmActivity().getResources() != null) {
                Uri uri = Uri.parse(ApplicationController.get().getmActivity().getResources().getString(R.string.uri_dang_ki_bo_cong_thuong));
                Intent intentBCT = new Intent(Intent.ACTION_VIEW, uri);
                ApplicationController.get().getmActivity().startActivity(intentBCT);
                }

                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            // Tapping the author view leaves the screen in the same way as the back button.
            case com.sellania.vietteldiscovery.R.id.view_author:
                onBackPressed();
                break;
        }
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_setting);
        bindViewsByRBKPlugin(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default means no config has been stored, and in that case the JSON is not
        // parsed.
        String smartOtpConfig = sharedPreferences.getString("SMART_CONFIG", "");
        if (!TextUtils.isEmpty(smartOtpConfig)) {
            ConfigSmartOtpResponse.Data data = GsonUtils.getFromJson(smartOtpConfig, ConfigSmartOtpResponse.Data.class);
            // Smart OTP is enabled only when both the server config status and TOTP.isEnableSOtp
            // are true.
            enableSmartOtp = data.isConfigStatus() && TOTP.isEnableSOtp(this);
        }
        // The order matters: the flag is set before initView builds the rows, and the views are
        // bound before the listeners and the version text use them.
        initView();
        setListenner();
        tvApp.setText("Phiên bản: 7.34");
    }

    /**
     * Binds views by using the activity's decor view as the root.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Does the same for a dialog, using its window's decor view as the root.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
