/*
 * Runs the customer support screen: onCreate inflates the layout, binds the views, attaches click
 * listeners, loads cached settings and registers on EventBus, and onClick then routes each tap to
 * another activity, an in-app web view, the system browser or a login popup. The terms-of-use and
 * privacy links are set up from JSON kept in preferences. Depending on a flag, a tap either
 * fetches a token and appends it to the configured link, or asks the API for a pair of open and
 * close URLs. A chatbot overlay and the support layout swap visibility through hideChatbot,
 * onBackPressed and the token-invalid callback. onDestroy must undo the EventBus registration made
 * in onCreate.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelnoren.fragments.MessagesFragment;
import com.pelnoren.window_manager.MVChatBotService;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.fragment.tracuubaohanh.TraCuuBaoHanhActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.eventbus.MVCreateComplaintSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.CheckInfoNd49Activity;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.confirmPolicy13.ConfirmPolicy13Model;
import com.sellania.myviettelV2.model.termPrivacy.TermPrivacyModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the single click listener for every view wired in setListener, and as the chat
 * fragment's listener so it can react to an expired chat token.
 */
public class CustomerSupportActivity extends NBaseActivity implements View.OnClickListener, MessagesFragment.OnMessageInteractorListener {

    /**
     * Passed as the event name to trackingEvent when the frequently-asked-questions row is tapped.
     */
    public static final String EVENT_TAP = "Event Tap";
    public static final String MSG_CSKH = "Chăm sóc khách hàng";
    /**
     * Request code passed to startActivityForResult for the login screen and matched again in
     * onActivityResult, so both places must use this constant.
     */
    public static final int INT_SEARCH_HISTORY_NOT_RECEIVE_ADS = 101; // Mục lịch sử không nhận khuyến mại
    /**
     * Set to the running activity in onCreate through setActivity; getInstance reads it and
     * onClick uses it to apply the transition animation.
     */
    private static volatile CustomerSupportActivity mActivity;

    AppCompatImageView btn_back, closeImageView;
    TextView txtPolicy, custom_tra_cuu_bao_hanh, custom_tra_cuu_cau_hoi, ViettelStore, tvAppVersion, txtTermOfUse, tvTraCuuPin, tvTraCuuND49, searchHistoryNotReceiveAdsLinear, tvKenhCSKH;
    View viewAuthor, viewCSHKLinnerLayout, viewChatbotLinnerLayout;
    /**
     * Starts as an empty object and is replaced in onCreate by the settings parsed from
     * preferences; the ND49 click branch checks it for null before reading its flag.
     */
    GetSettingV3Result settingModel = new GetSettingV3Result();
    ImageView btnRegisterBCT;
    /**
     * Assigned only by openPopupConfirmLogin, and dismissed by startLoginForSearchHistory, so that
     * method expects the popup to have been built first.
     */
    private DialogContainerView memberDialog;

    /**
     * Returns the instance stored by setActivity; if nothing has been stored yet it constructs one
     * with new and keeps it, and that object has not gone through onCreate.
     */
    public static CustomerSupportActivity getInstance() {
        if (mActivity == null) {
            mActivity = new CustomerSupportActivity();
        }
        return mActivity;
    }

    /**
     * Sends the user token to the confirm-policy endpoint; error code 0 means success and passes
     * the open URL, close URL and isClose flag to WebviewDieuKhoanViettel.getEncryptedToken with
     * this activity as context.
     */
    private void getUrl13Policy() {
        Call<ConfirmPolicy13Model> call = Utils.getViettelAPI().getConfirmPolicy13(mToken.getToken());
        call.enqueue(new ViettelCallback<ConfirmPolicy13Model>() {
            @Override
            public void onViettelSuccess(Call<ConfirmPolicy13Model> call, Response<ConfirmPolicy13Model> response) {
                if(response.body().getErrorCode() == 0){
                    String closeUrl ;
                    String openUrl ;
                    openUrl = response.body().getData().getOpenUrl();
                    closeUrl = response.body().getData().getCloseUrl();
                    WebviewDieuKhoanViettel.getEncryptedToken(CustomerSupportActivity.this, mToken.getToken(), openUrl, closeUrl, response.body().getData().getIsClose());
                }else {
                    Toast.showToast(CustomerSupportActivity.this,response.body().getMessage());
                }

            }

            // A network failure is ignored, so the tap simply has no visible effect.
            @Override
            public void onViettelFailure(Call<ConfirmPolicy13Model> call) {

            }
        });

    }

    /**
     * Fetches a token, then opens the given link with that token appended by plain string
     * concatenation: a link "L" and token data "T" give the URL "LT", so the link must already end
     * where the token belongs.
     */
    private void goToWebViewNd13(String linkNd13) {
        NetWorkController.getDieuKhoanToken(mToken.getToken(), new Callback<MVAuthAppDataResponse>() {
            @Override
            public void onResponse(Call<MVAuthAppDataResponse> call, Response<MVAuthAppDataResponse> response) {
                MVAuthAppDataResponse mvAuthAppDataResponse = response.body();
                // Only an HTTP success with a non-null body goes on; any exception while reading
                // the nested data is swallowed, and network failures do nothing.
                if (response.isSuccessful() && mvAuthAppDataResponse != null) {
                    try {
                        String url = linkNd13 + mvAuthAppDataResponse.getData().getData();
                        // Goes through the static helper, which calls gotoTermPrivacy on this
                        // instance.
                        openTermPrivacy(CustomerSupportActivity.this, url);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<MVAuthAppDataResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Sets the screen type to "TERM_OF_USE" before opening the URL in the utility web view.
     */
    private void gotoTermPrivacy(String url) {
        MVUtilitiesWebView.newInstance().setScreenType("TERM_OF_USE");
        MVUtilitiesWebView.newInstance().openWebBrowser(url, this);
    }

    /**
     * Shows the support layout again and removes the fragment tagged "ChatBot" if one exists; the
     * commit still runs when nothing was removed.
     */
    private void hideChatbot() {
        viewChatbotLinnerLayout.setVisibility(View.GONE);
        viewCSHKLinnerLayout.setVisibility(View.VISIBLE);
        try {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction trans = manager.beginTransaction();
            Fragment frag = manager.findFragmentByTag("ChatBot");
            if (frag != null) {
                trans.remove(frag);
            }
            trans.commit();
        } catch (Exception e) {
        }
    }
    //nghi dinh 49


    public static void openCheckInfoNd49(CustomerSupportActivity customerSupportActivity, View v) {
        // This and the other static helpers just forward to the matching private method of the
        // given activity instance.
        customerSupportActivity.startCheckInfoNd49(v);
    }

    public static void openLoginForSearchHistory(CustomerSupportActivity customerSupportActivity, int requestCode) {
        customerSupportActivity.startLoginForSearchHistory(requestCode);
    }

    public static void requestUrl13Policy(CustomerSupportActivity customerSupportActivity) {
        customerSupportActivity.getUrl13Policy();
    }

    /**
     * The view argument is not used; the ND49 check screen is opened without extras.
     */
    private void startCheckInfoNd49(View view) {
        Intent intent = new Intent(this, CheckInfoNd49Activity.class);
        startActivity(intent);
    }

    //login hay chua de xem lich su nhan khuyen mai
    private void startLoginForSearchHistory(int requestCode) {
        // Opens login with checkDK set to 1 and forwards this activity's pending_notification and
        // pending_uri extras, so a pending deep link survives the login detour.
        Intent intentVTTW = new Intent(this, LoginV3Activity.class);
        intentVTTW.putExtra("checkDK", 1);
        intentVTTW.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
        intentVTTW.putExtra("pending_uri", getIntent().getStringExtra("pending_uri"));

        // The deep-link key names the same screen that onActivityResult opens once login returns
        // RESULT_OK.
        intentVTTW.putExtra("key_deep_link", "SEARCH_HISTORY_NOT_RECEIVE_ADS");
        startActivityForResult(intentVTTW, INT_SEARCH_HISTORY_NOT_RECEIVE_ADS);
        // Closes the login popup after login has been launched.
        memberDialog.dismiss();
    }

    public static void openWebViewNd13(CustomerSupportActivity customerSupportActivity, String linkND13) {
        customerSupportActivity.goToWebViewNd13(linkND13);
    }

    public static void openTermPrivacy(CustomerSupportActivity customerSupportActivity, String url) {
        customerSupportActivity.gotoTermPrivacy(url);
    }

    private void openPopupConfirmLogin() {
        // Builds a dialog stacked from top to bottom as margin, bold title, margin, regular
        // message, margin, one active login button and bottom margin; the button's action belongs
        // to MultiCallbackListener created with this activity and 4.
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(this)
                .appendMargin(20)
                .appendText(getString(R.string.login),
                        R.dimen.size_16sp,
                        TypefaceNew.getTypefaceSFProTextBold(this),
                        com.melmeno.hybrid.R.color.black)
                .appendMargin(20)
                .appendText(getString(com.sellania.myviettel.R.string.q_k_vui_long_login_dich_vu),
                        R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(this),
                        com.melmeno.hybrid.R.color.black)
                .appendMargin(24)
                .appendButton(getString(R.string.login),
                        ViewFactory.ButtonStatus.Active,
                        new MultiCallbackListener(this, 4), 1)
                .appendMargin(30);

        // Kept in the field so startLoginForSearchHistory can dismiss it later.
        memberDialog = easyDialogBuilder.build();
        memberDialog.show();
    }


    /**
     * Stores the activity used by getInstance and by onClick's transition animation.
     */
    private static void setActivity(CustomerSupportActivity mActivity) {
        CustomerSupportActivity.mActivity = mActivity;
    }

    @Override
    public void initTheme() {
    }

    @Override
    public void initView() {
    }

    /**
     * Routes each bound view to onClick, so bindViewsByRBKPlugin must run first or these calls
     * throw NullPointerException. The terms and policy views get their own listeners in
     * showRuleAndPrivacy instead.
     */
    private void setListener() {

        custom_tra_cuu_cau_hoi.setOnClickListener(this);
        custom_tra_cuu_bao_hanh.setOnClickListener(this);
        searchHistoryNotReceiveAdsLinear.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        closeImageView.setOnClickListener(this);
        viewAuthor.setOnClickListener(this);
        ViettelStore.setOnClickListener(this);
        tvTraCuuPin.setOnClickListener(this);
        tvTraCuuND49.setOnClickListener(this);
        tvKenhCSKH.setOnClickListener(this);
        btnRegisterBCT.setOnClickListener(this);

    }

    private void showRuleAndPrivacy() {
        // With no cached JSON the method returns early: both views keep their layout defaults and
        // get no click listeners.
        String termPrivacy = mPref.getString(GEMConstants.KEY_TERM_PRIVACY, "");
        if (!TextUtils.isEmpty(termPrivacy)) {
            TermPrivacyModel termPrivacyModel = (TermPrivacyModel) ScreenHelpers.fromJson(TermPrivacyModel.class, termPrivacy);
            // The flag string is parsed as an integer; 1 shows the row with the server text, any
            // other number hides it.
            if (Integer.parseInt(termPrivacyModel.getTermOfUseMenu().getEnableTermOfUseMenu()) == 1) {
                txtTermOfUse.setVisibility(View.VISIBLE);
                txtTermOfUse.setText(termPrivacyModel.getTermOfUseMenu().getContentTermOfUseMenu());
            } else {
                txtTermOfUse.setVisibility(View.GONE);
            }
            if (Integer.parseInt(termPrivacyModel.getPrivacyPolicy().getEnablePrivacyPolicy()) == 1) {
                txtPolicy.setVisibility(View.VISIBLE);
                txtPolicy.setText(termPrivacyModel.getPrivacyPolicy().getContentPrivacyPolicy());
            } else {
                txtPolicy.setVisibility(View.GONE);
            }
            // Each tap is tracked first; a tracking failure is caught and printed so the
            // navigation below still happens.
            txtTermOfUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        //region log tracking
                        TrackingData insiderObj = new TrackingData();
                        insiderObj.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        insiderObj.objectName = "DIEU_KHOAN_SU_DUNG";
                        insiderObj.objectType = "DIEU_KHOAN_SU_DUNG";
                        EventData eventObj = new EventData();
                        eventObj.eventCommand = "DIEU_KHOAN_SU_DUNG";
                        insiderObj.eventData = eventObj;
                        ApplicationController.getInstance().sendTrackingEvent(insiderObj);
                        //endregion
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An ND13 flag of 0 opens the configured link with a token appended; any other
                    // value requests the open and close URLs from the API.
                    if (Integer.parseInt(termPrivacyModel.getTermOfUseMenu().getIsND13TermOfUseMenu()) == 0) {
                        CustomerSupportActivity.openWebViewNd13(CustomerSupportActivity.this, termPrivacyModel.getTermOfUseMenu().getLinkTermOfUseMenu());
                    } else {
                        requestUrl13Policy(CustomerSupportActivity.this);
                    }
                }
            });
            // Follows the same steps as the terms-of-use handler, but reads the privacy-policy
            // flags and link and sends its own tracking names.
            txtPolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        //region log tracking
                        TrackingData insiderObj = new TrackingData();
                        insiderObj.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        insiderObj.objectName = "CHINH_SACH_BAO_VE_DU_LIEU";
                        insiderObj.objectType = "CHINH_SACH_BAO_VE_DU_LIEU";
                        EventData eventObj = new EventData();
                        eventObj.eventCommand = "CHINH_SACH_BAO_VE_DU_LIEU_CA_NHAN";
                        insiderObj.eventData = eventObj;
                        ApplicationController.getInstance().sendTrackingEvent(insiderObj);
                        //endregion
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (Integer.parseInt(termPrivacyModel.getPrivacyPolicy().getIsND13PrivacyPolicy()) == 0) {
                        CustomerSupportActivity.openWebViewNd13(CustomerSupportActivity.this, termPrivacyModel.getPrivacyPolicy().getLinkPrivacyPolicy());
                    } else {
                        requestUrl13Policy(CustomerSupportActivity.this);
                    }
                }
            });
        }
    }

    /**
     * Looks up each field by id inside the given root, mixing ids from two R classes; an id
     * missing from the layout leaves its field null.
     */
    public void bindViewsByRBKPlugin(View parent) {

        txtPolicy = parent.findViewById(R.id.txt_policy);
        txtTermOfUse = parent.findViewById(com.sellania.myviettel.R.id.txt_term_of_use);
        custom_tra_cuu_cau_hoi = parent.findViewById(com.sellania.myviettel.R.id.custom_tra_cuu_cau_hoi);
        ViettelStore = parent.findViewById(com.sellania.myviettel.R.id.tv_viettel_store);
        tvAppVersion = parent.findViewById(com.sellania.myviettel.R.id.tv_app_version_v5);
        tvTraCuuPin = parent.findViewById(com.sellania.myviettel.R.id.custom_tra_cuu_pin_puk);
        tvKenhCSKH = parent.findViewById(com.sellania.myviettel.R.id.tv_kenh_cskh);
        tvTraCuuND49 = parent.findViewById(com.sellania.myviettel.R.id.custom_nghi_dinh_49);
        custom_tra_cuu_bao_hanh = parent.findViewById(com.sellania.myviettel.R.id.custom_tra_cuu_bao_hanh);
        searchHistoryNotReceiveAdsLinear = parent.findViewById(com.sellania.myviettel.R.id.custom_search_history_not_receive_ads);
        viewAuthor = parent.findViewById(R.id.view_author);
        btn_back = parent.findViewById(com.sellania.myviettel.R.id.btn_back);
        btnRegisterBCT = parent.findViewById(R.id.btn_register_bct);
        viewCSHKLinnerLayout = parent.findViewById(com.sellania.myviettel.R.id.viewCSKH);
        viewChatbotLinnerLayout = parent.findViewById(com.sellania.myviettel.R.id.rl_main_float);
        closeImageView = parent.findViewById(R.id.iv_close);

    }


    public void openWebBrowser(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    /**
     * Returns the fragment's own manager, not this activity's support fragment manager.
     */
    @Nullable
    public FragmentManager getFragmentManager(Fragment fragment) {
        return fragment.getFragmentManager();
    }

    /**
     * Binds from the window's decor view, so it finds views only after setContentView has run.
     */
    public void bindViewsByRBKPlugin(Activity parent) {
        bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog parent) {
        bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login started for the search-history row matters: the
        // main activity is told to open that screen and this one finishes, so back does not return
        // here.
        if ((requestCode == INT_SEARCH_HISTORY_NOT_RECEIVE_ADS) && resultCode == Activity.RESULT_OK) {
            NMainActivity.getInstance().deepLinkToScreen("SEARCH_HISTORY_NOT_RECEIVE_ADS", "");
            finish();
        }
    }

    /**
     * The chat reports an expired token: the cached chat login is dropped (as on the chatbot
     * screen) and the overlay closes, so the next open logs in again.
     */
    @Override
    public void onTokenInvalid() {
        MVChatBotService.mChatBotSocketToken = "";
        MVChatBotService.mChatBotSocketUrl = "";
        MVChatBotService.mDataLoginChatBot = null;
        hideChatbot();
    }

    /**
     * While the chat overlay is visible, back only hides it and shows the support layout; unlike
     * hideChatbot it does not remove the chat fragment.
     */
    @Override
    public void onBackPressed() {
        if (viewChatbotLinnerLayout.getVisibility() == View.VISIBLE) {
            viewChatbotLinnerLayout.setVisibility(View.GONE);
            viewCSHKLinnerLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
            //animation
            overridePendingTransition(com.sellania.myviettel.R.anim.nothing, com.sellania.myviettel.R.anim.activity_right_out);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                onBackPressed();
                break;
            // Tapping the author view acts like the back button.
            case R.id.view_author:
                onBackPressed();
                break;
            case com.sellania.myviettel.R.id.tv_kenh_cskh:
                Intent intentKenhCskh = new Intent(this, KenhCskhActivity.class);
                startActivity(intentKenhCskh);
                // Uses the static reference, which onCreate set to this activity.
                mActivity.overridePendingTransition(com.sellania.myviettel.R.anim.activity_left_in, com.sellania.myviettel.R.anim.activity_left_out);
                break;
            case com.sellania.myviettel.R.id.custom_tra_cuu_cau_hoi:
                trackingEvent(EVENT_TAP, MSG_CSKH, "Tap tra cứu câu hỏi thường gặp");
                // The screen type is set before the FAQ page is opened.
                MVUtilitiesWebView.newInstance().setScreenType("CAU_HOI_THUONG_GAP");
                MVUtilitiesWebView.newInstance().openWebBrowser("https://carrier.example/ho-tro/cau-hoi-thuong-gap", this);
                break;

            case com.sellania.myviettel.R.id.tv_viettel_store:
                //log tracking
                try {
                    // The shop screen opens whether or not the tracking event could be sent.
                    TrackingData insiderData = new TrackingData();
                    insiderData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    insiderData.objectName = "MAN_HINH_CUA_HANG_VIETTEL";
                    insiderData.objectType = "CUA_HANG_VIETTEL";
                    insiderData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(insiderData);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                Intent intentVTTW = new Intent(CustomerSupportActivity.this, ActivityShopV3.class);
                startActivity(intentVTTW);
                break;
            case com.sellania.myviettel.R.id.custom_tra_cuu_pin_puk:
                Intent intentTracuuPin = new Intent(CustomerSupportActivity.this, GemTraCuuPinActivity.class);
                startActivity(intentTracuuPin);
                break;
            case com.sellania.myviettel.R.id.custom_tra_cuu_bao_hanh:
                Intent intentBaoHanh = new Intent(CustomerSupportActivity.this, TraCuuBaoHanhActivity.class);
                startActivity(intentBaoHanh);
                break;
            case R.id.btn_register_bct:
                // Reads the registration URI and starts the browser through the activity held by
                // ApplicationController; when that activity or its resources are null the tap does
                // nothing.
                if (ApplicationController.get().getmActivity() != null
                        && ApplicationController.get().getmActivity().getResources() != null) {
                    Uri uri = Uri.parse(ApplicationController.get().getmActivity().getResources().getString(com.sellania.myviettel.R.string.uri_dang_ki_bo_cong_thuong));
                    Intent intentBCT = new Intent(Intent.ACTION_VIEW, uri);
                    ApplicationController.get().getmActivity().startActivity(intentBCT);
                }
                break;
            case com.sellania.myviettel.R.id.custom_nghi_dinh_49:
                // When the ND49 setting equals "1", ignoring case, the first tap only replaces
                // this view's listener with SupportClickListener(this, 0); later taps go to that
                // listener instead of onClick.
                if (tvTraCuuND49 != null && settingModel != null && "1".equalsIgnoreCase(settingModel.getConfig_nd_49())) {
                    tvTraCuuND49.setOnClickListener(new SupportClickListener(this, 0));
                }
                break;
            case com.sellania.myviettel.R.id.custom_search_history_not_receive_ads:
                // Logged-in users go straight to the auth-data request of the notification dialog
                // fragment; everyone else gets the login popup first.
                if (UserModel.isLogin(this)) {
                    NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(CustomerSupportActivity.this);
                    normalNotificationDialogFragment.callAuthAppData();
                } else {
                    openPopupConfirmLogin();
                }
                break;
            case R.id.iv_close:
                hideChatbot();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_hotrokhachhang);
        InsiderUtils.pushEventNoParameter("support_screen");
        // Binding must come before setListener and showRuleAndPrivacy, since both use the bound
        // fields.
        bindViewsByRBKPlugin(this);
        setListener();
        setActivity(this);
        // Parses the settings cached under "GetSettingV3Result"; the ND49 branch in onClick
        // depends on the result.
        settingModel = GsonUtils.getFromJson(new SharedPref(this).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        // Registers for the complaint-success event; onDestroy undoes it so no event reaches a
        // destroyed activity.
        EventBus.getDefault().register(this);

        /*
         * hien thi noi dung cau hinh
         *  */
        showRuleAndPrivacy();

        //region setText tvAppVersion
        tvAppVersion.setText("Phiên bản: 7.34");
        //endregion
    }

    /**
     * Delivered on the main thread; any non-null event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateComplaintSuccess(MVCreateComplaintSuccess createComplaintSuccess) {
        if (createComplaintSuccess != null) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus after the base class has been destroyed, pairing with the
        // registration in onCreate.
        EventBus.getDefault().unregister(this);
        // The receiver is unregistered only when one exists.
        if(chatBotReceiver != null) {
            unregisterReceiver(chatBotReceiver);
        }
    }
}
