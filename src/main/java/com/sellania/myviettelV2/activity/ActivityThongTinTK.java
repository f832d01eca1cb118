/*
 * Shows the account-information screen: the avatar, name, phone, rank, points, a tab pager of
 * account details, a strip of linked-account avatars and the subscriber's status line. onCreate
 * reads call and SMS counters from the intent, binds views in initUI, wires listeners and the
 * pager in initView, fills profile data in initData, then starts two network calls: one for linked
 * accounts, and one for the subscriber status when a settings flag is on. Changing the avatar goes
 * through the camera or gallery, then a byte read, a bitmap decode, a JPEG upload and a saved
 * profile. Opening a blocked charge goes through an OTP request, an unlock dialog and a success
 * popup whose button restarts this activity. Event-bus callbacks rerun the settings check and the
 * linked-account load when new data arrives.
 */
package com.sellania.myviettelV2.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccGetDataEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount.ManageAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSettingV3;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AllDataAccModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.PhotoPickerUtils;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CircleImageView;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.adapter.LoginFragmentPagerAdapter;
import com.sellania.myviettelV2.dialog.DialogBottomUploadImage;
import com.sellania.myviettelV2.fragment.dialog.UnlockDeptDialogFragment;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfMultiSigin;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.StatusForSub;
import com.sellania.myviettelV2.model.UpdateUserProfileResponse;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.pager.InformationAccountPager;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import registry.NativeRegistry;

import retrofit2.Call;
import retrofit2.Response;

import app.security.NativeLib;

/**
 * Screen with a profile tab and a subscriber or contract tab; it also serves as the button
 * callback for the success dialog, through onClick(int).
 */
public class ActivityThongTinTK  extends NBaseActivity implements InterfaceContract.Button {

    // 1 la vao tab thong tin ca nhan, 2 la vao tab thong tin thue bao
    public static final String KEY_TAB_LAYOUT = "key_tab_layout";
    /**
     * Request code for the capture intent; onActivityResult matches it to upload the captured
     * file.
     */
    private static final int CAMERA_REQUEST = 0;
    /**
     * Request code for the gallery picker; its result goes through showGalary.
     */
    private static final int GALLERY_PICTURE = 1;
    /**
     * Button id given to the success popup's close button; onClick checks it before dismissing and
     * reloading.
     */
    private static final int ID_SUCCESS = 1;// success open charge dept
    /**
     * Tab chosen on entry, read from KEY_TAB_LAYOUT with default 1: a value of 1 opens page 0, and
     * any other value opens page 1.
     */
    int keyvale;
    private AppCompatImageView backButton;
    private CircleImageView imgAvatar;
    private AppCompatTextView tvPhoneTK;
    private TextView tvName, tvPoint, txtCircle, txtChan1Chieu;
    private ViewPager viewPager;
    private DialogBottomUploadImage dialogBottomChangeAvatar;
    /**
     * File path of the capture target when DeviceUtils.isNougat() is true; onActivityResult
     * rebuilds a FileProvider URI from it, so it must still hold the path set by openCamera.
     */
    private String mCaptureImagePath;
    /**
     * File URI of the capture target; onActivityResult uploads it only when DeviceUtils.isNougat()
     * is false.
     */
    private Uri mSelectedUri;
    private Dialog successDialog;
    private AppCompatImageView imgRankAccountInfo;
    private AppCompatTextView tv_rank_account;
    private AppCompatTextView tv_link_acc;
    private TextView tvOpenBlock;
    private AppCompatImageView ivIcCopy;
    private LinearLayout lnChanMotChieu;
    private TabLayout tabLayout;
    /**
     * Off-net call, on-net call and SMS counters taken from the intent extras, defaulting to 0;
     * they are resent to Insider whenever the first tab is selected.
     */
    private int goingoaimang;
    private int goinoimang;
    private int smsleft;
    private UserModel userModel;
    /**
     * Guard that stops a second OTP dialog from opening while one was just shown;
     * showDialogOtpOpenChargeDept clears it 500 ms after opening.
     */
    private boolean isShowPopupOtp;
    private RoundedImageView round_img_acc_first;
    private RoundedImageView round_img_acc_second;
    private RoundedImageView round_img_acc_third;
    private ConstraintLayout rl_bg_avatar;
    private AppCompatImageView ic_down_acc_manage;
    /**
     * Parsed multi-sign-in config; getLinkedAcc reads its icon flag to decide whether the
     * linked-account strip may show at all.
     */
    ConfMultiSigin confMultiSigin;
    public UpdateInfoResult.UpdateInfoOrder updateInfoOrder;
    /**
     * Linked and unlinked accounts from the last getAllLinkAccount response; each successful
     * response clears both before refilling them, so repeated loads do not pile up entries.
     */
    private ArrayList<AccDataModel> accDatas = new ArrayList<>();
    private ArrayList<AccDataModel> accDatasUnlink = new ArrayList<>();
    GetSettingV3Result settingModel;

    // loads and binds the native implementation of dispatchTouchEvent
    static {
        // The static block runs once, when the class is loaded, before any instance is created, so
        // the native registration is in place before the first touch event.
        NativeLib.init(2);
        NativeRegistry.register(ActivityThongTinTK.class, 47234, 47234);
    }

    @Override
    public void initTheme() {
    }


    /**
     * setTransparentStatusBar is called before super.onCreate. The intent extras are read before
     * setContentView, so the Insider event goes out even before the layout exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTransparentStatusBar();
        super.onCreate(savedInstanceState);
        userModel = UserModel.loadData(this);
        goinoimang = getIntent().getIntExtra("GOINOIMANG_ACCOUNT_V3", 0);
        goingoaimang = getIntent().getIntExtra("GOINGOAIMANG_ACCOUNT_V3", 0);
        smsleft = getIntent().getIntExtra("SMSLEFT_ACCOUNT_V3", 0);
        // Sends the counters to Insider once on entry. The tab listener sends the same event again
        // each time tab 0 is selected.
        pushInsiderAccountScreenNew(goinoimang, goingoaimang, smsleft);


        setContentView(R.layout.layout_thongtin_canhanh);
        keyvale = getIntent().getIntExtra(KEY_TAB_LAYOUT, 1);


        // The gamification track entry is added only for a logged-in user, meaning a non-null
        // token.
        if (userModel.getToken() != null) {
            TrackLogGami.getInstance(this).addTrackData("discover_aim", 1L);
        }

        //vao man hinh thong tin ca nhan
        try {
            // Window-open tracking is wrapped in try/catch, so a failure in the tracking SDK
            // cannot stop the screen from opening.
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_THONG_TIN_KHACH_HANG";
            trackingData.objectType = "THONG_TIN_KHACH_HANG";
            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
        }

        // Order matters: initUI fills the view fields that initView and initData dereference, and
        // the two network calls that follow write into those same views from their callbacks.
        initUI();
        initView();
        initData();

        getLinkedAcc();
        checkVisibleBtnOpenChargeDept();
    }

    /**
     * Only looks up views; listeners, adapters and data are set later in initView and initData.
     */
    private void initUI() {
        backButton = findViewById(R.id.imgBackButton);
        imgAvatar = findViewById(R.id.imgAvatar);
        tvName = findViewById(R.id.tvNameTK);
        ivIcCopy = findViewById(R.id.ivIcCopy);
        tvPhoneTK = findViewById(R.id.tvPhoneTK);

        rl_bg_avatar = findViewById(R.id.rl_bg_avatar);

        tv_link_acc = findViewById(R.id.tv_link_acc);
        round_img_acc_first = findViewById(R.id.round_img_acc_first);
        round_img_acc_second = findViewById(R.id.round_img_acc_second);
        round_img_acc_third = findViewById(R.id.round_img_acc_third);
        ic_down_acc_manage = findViewById(R.id.ic_down_acc_manage);

        imgRankAccountInfo = findViewById(R.id.img_rank_account);
        tv_rank_account = findViewById(R.id.tv_rank_account);


        tvPoint = findViewById(R.id.tvPointTK);
        lnChanMotChieu = findViewById(R.id.lnChanMotChieu);
        txtCircle = findViewById(R.id.txtCircle);
        txtChan1Chieu = findViewById(R.id.txtChan1Chieu);
        tvOpenBlock = findViewById(R.id.tv_open_block);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.sliding_tabs);

    }

    /**
     * Wires listeners, builds the clickable open-charge link, picks the pager adapter, selects the
     * starting tab, and only then attaches the tab and page listeners.
     */
    @Override
    public void initView() {
        backButton.setOnClickListener(view -> onBackClick());
        imgAvatar.setOnClickListener(view -> onAvatarClick());
        // Copy-on-long-press of the phone number and the copy icon are enabled only when userModel
        // reports a real fixed-line account; otherwise the icon is hidden and no long-press
        // listener is set.
        if (userModel.isCoDinhAccountReal()) {
            tvPhoneTK.setOnLongClickListener(view -> onPhoneLongClick());
            ivIcCopy.setVisibility(View.VISIBLE);
            ivIcCopy.setOnLongClickListener(view -> onIconLongClick());

        } else {
            ivIcCopy.setVisibility(View.GONE);
        }
        rl_bg_avatar.setOnClickListener(view -> onManageAccountClick());
        // Only the text from offset 16 to the end of R.string.text_open_charge_dept is clickable.
        // If the string is shorter than 16 characters, setSpan throws, so edits to the resource
        // must keep that prefix length.
        SpannableString ss = new SpannableString(getString(R.string.text_open_charge_dept));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                getOTP();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // No underline is drawn and the app color is used, so the link looks like colored
                // text; the LinkMovementMethod set below is what makes the span respond to taps.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.default_color_app));
            }
        };
        ss.setSpan(clickableSpan, 16, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOpenBlock.setText(ss);
        tvOpenBlock.setMovementMethod(LinkMovementMethod.getInstance());

        // thong tin ca nhan hoac thong tin thue bao
        if (getIntent().getStringExtra("account") != null || mToken.isCoDinhAccountReal()) {
            viewPager.setAdapter(new InformationAccountPager(getSupportFragmentManager(), this));
        } else {
            viewPager.setAdapter(new LoginFragmentPagerAdapter(getSupportFragmentManager(), this));
        }

        tabLayout.setupWithViewPager(viewPager);
        // Example: KEY_TAB_LAYOUT = 2 gives selectPage(1). The tab and page listeners are not
        // attached yet, so this first selection is logged only by the explicit logTabClick call
        // below.
        if (keyvale == 1) {
            selectPage(0);
        } else selectPage(1);

        logTabClick(viewPager.getCurrentItem());

        /*bắt sự kiện cho tab*/
        evenTab();
        evenViewPager();
    }

    /**
     * Decides whether the subscriber status call runs. It prefers NMainActivity's settings; it
     * falls back to MainActivity only when NMainActivity is null or has no settings yet. The call
     * runs only when the openProvisional flag is exactly "1"; otherwise the open link is hidden.
     * If neither activity has settings, nothing changes, and onCheckEnableBirthdayView reruns this
     * check later.
     */
    private void checkVisibleBtnOpenChargeDept() {
        if (NMainActivity.getInstance() != null) {
            if (NMainActivity.getInstance().getGetSettingV3Result() != null) {
                if ("1".equals(NMainActivity.getInstance().getGetSettingV3Result().getConfig_on_off_openProvisional())) {
                    callApiStatusForSub();
                } else {
                    tvOpenBlock.setVisibility(View.GONE);
                }
            } else {
                if (MainActivity.getInstance() != null) {
                    if (MainActivity.getInstance().getSettingV3Result() != null) {
                        if ("1".equals(MainActivity.getInstance().getSettingV3Result().getConfig_on_off_openProvisional())) {
                            callApiStatusForSub();
                        } else {
                            tvOpenBlock.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            if (MainActivity.getInstance() != null) {
                if (MainActivity.getInstance().getSettingV3Result() != null) {
                    if ("1".equals(MainActivity.getInstance().getSettingV3Result().getConfig_on_off_openProvisional())) {
                        callApiStatusForSub();
                    } else {
                        tvOpenBlock.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    /**
     * Sends a button-click tracking event for a tab. Position 0 sends CA_NHAN. Any other position
     * sends HOP_DONG for a real fixed-line token, or THUE_BAO otherwise.
     */
    private void logTabClick(int pos) {
        if (pos == 0) {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_THONG_TIN_KHACH_HANG";
            trackingData.objectType = "THONG_TIN_KHACH_HANG";
            EventData eventData = new EventData();
            eventData.eventCommand = "CA_NHAN";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } else {
            String eventCMD;
            if (mToken.isCoDinhAccountReal()) {
                eventCMD = "HOP_DONG";
            } else {
                eventCMD = "THUE_BAO";
            }
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_THONG_TIN_KHACH_HANG";
            trackingData.objectType = "THONG_TIN_KHACH_HANG";
            EventData eventData = new EventData();
            eventData.eventCommand = eventCMD;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        }
    }

    /**
     * Fetches the subscriber status and drives the status row and the open-charge link from it.
     */
    private void callApiStatusForSub() {
        Utils.getViettelAPI().getStatusForSub(mToken.getToken()).enqueue(new ViettelCallback<StatusForSub>() {
            @Override
            public void onViettelSuccess(Call<StatusForSub> call, Response<StatusForSub> response) {

                // The status row shows only when the body, its data and errorCode 0 are all
                // present; any other response, and any network failure, hides the row.
                if (response.body() != null && response.body().getData() != null && response.body().getErrorCode() == 0) {
                    lnChanMotChieu.setVisibility(View.VISIBLE);
                    txtChan1Chieu.setText("Tình trạng thuê bao: " + response.body().getData().getActStatusName());
                    // Status "0" is drawn in green; every other status is drawn in red with a red
                    // dot.
                    if (response.body().getData().getActStatus().equals("0")) {
                        txtChan1Chieu.setTextColor(getResources().getColor(R.color.color_58B84F));
                        txtCircle.setBackgroundResource(R.drawable.background_circle_green);
                    } else {
                        txtChan1Chieu.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_D11313));
                        txtCircle.setBackgroundResource(com.sellania.myviettel.R.drawable.background_circle);
                    }
                    // The open-charge link shows only for status "010" when the server also
                    // enables temporary debit. Both conditions are needed, and any other
                    // combination hides the link.
                    if ("010".equals(response.body().getData().getActStatus()) && response.body().getData().isEnableDebitTemporary()) {
                        tvOpenBlock.setVisibility(View.VISIBLE);
                    } else {
                        tvOpenBlock.setVisibility(View.GONE);
                    }
                } else {
                    lnChanMotChieu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onViettelFailure(Call<StatusForSub> call) {
                lnChanMotChieu.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Runs only with a connection and a non-empty token; otherwise the strip keeps its layout
     * state and nothing is requested.
     */
    private void getLinkedAcc() {
        if (NetworkUtils.isConnect(getApplicationContext()) && (userModel.getToken() != null && !userModel.getToken().isEmpty())) {
            NetWorkController.getAllLinkAccount(new ViettelCallback<AllDataAccModel>() {
                @Override
                public void onViettelSuccess(Call<AllDataAccModel> call, Response<AllDataAccModel> response) {
                    // The callback returns early when the context check reports the app context as
                    // gone, before any view is touched.
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    try {
                        // Parses the cached settings JSON, then the multi-sign-in config inside
                        // it. When the token is empty this is skipped, confMultiSigin stays as it
                        // was, and the flag check below then depends on an earlier load.
                        if (userModel != null && !StringUtils.isNullOrEmpty(userModel.getToken())) {
                            SharedPref spref = new SharedPref(getApplicationContext());
                            String pref_data_text = spref.getString("GetSettingV3Result", "");
                            settingModel = GsonUtils.getFromJson(pref_data_text, GetSettingV3Result.class);
                            confMultiSigin = GsonUtils.getFromJson(settingModel.getData().getConfMultiSigin(), ConfMultiSigin.class);
                        }
                        accDatas.clear();
                        accDatasUnlink.clear();
                        if (response.body().getData().getLinkedAcc().getListAcc() != null) {
                            accDatas.addAll(response.body().getData().getLinkedAcc().getListAcc());
                        }
                        if (response.body().getData().getUnlinkAcc().getListAcc() != null) {
                            accDatasUnlink.addAll(response.body().getData().getUnlinkAcc().getListAcc());
                        }
                        // cloneAcc collects linked accounts with statusLinker 1.
                        // cloneAccUnLinkedStatus counts statusLinker-0 accounts in both lists
                        // whose normalized number differs from the current user's. Example: linked
                        // [A:1, B:0, self:0] and unlinked [C:0] give cloneAcc [A] and a count of 2
                        // (B and C).
                        ArrayList<AccDataModel> cloneAcc = new ArrayList<>();
                        int cloneAccUnLinkedStatus = 0;
                        for (int i = 0; i < accDatas.size(); i++) {
                            if (accDatas.get(i).getStatusLinker() == 1) {
                                cloneAcc.add(accDatas.get(i));
                            }
                            if (accDatas.get(i).getStatusLinker() == 0 && !mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(accDatas.get(i).getAccount()))) {
                                cloneAccUnLinkedStatus++;
                            }
                        }
                        for (int t = 0; t < accDatasUnlink.size(); t++) {
                            if (accDatasUnlink.get(t).getStatusLinker() == 0 && !mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(accDatasUnlink.get(t).getAccount()))) {
                                cloneAccUnLinkedStatus++;
                            }
                        }
                        // Removes the current user's own number from cloneAcc, after converting
                        // each account with convertVietNamPhoneNumber, so the strip shows only
                        // other accounts.
                        for (int i = 0; i < cloneAcc.size(); i++) {
                            if (mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(cloneAcc.get(i).getAccount()))) {
                                cloneAcc.remove(i);
                            }
                        }
                        // With linked accounts present, the avatars show: 1 account shows one
                        // avatar, 2 show two, and 3 or more show the first two plus a "more" icon
                        // in the third slot.
                        if (!cloneAcc.isEmpty()) {
                            rl_bg_avatar.setVisibility(View.VISIBLE);
                            tv_link_acc.setVisibility(View.GONE);
                            round_img_acc_first.setVisibility(View.VISIBLE);
                            round_img_acc_second.setVisibility(View.VISIBLE);
                            round_img_acc_third.setVisibility(View.VISIBLE);
                            ic_down_acc_manage.setVisibility(View.VISIBLE);
                            RequestOptions options = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(com.sellania.myviettel.R.drawable.ic_avatar_default_acc_manage)
                                    .error(R.drawable.ic_avatar_default_acc_manage);
                            if (cloneAcc.size() == 1) {
                                round_img_acc_second.setVisibility(View.GONE);
                                round_img_acc_third.setVisibility(View.GONE);
                                Glide.with(ActivityThongTinTK.this).load(cloneAcc.get(0).getAvatar()).apply(options).into(round_img_acc_first);
                            } else if (cloneAcc.size() == 2) {
                                round_img_acc_third.setVisibility(View.GONE);
                                Glide.with(ActivityThongTinTK.this).load(cloneAcc.get(0).getAvatar()).apply(options).into(round_img_acc_first);
                                Glide.with(ActivityThongTinTK.this).load(cloneAcc.get(1).getAvatar()).apply(options).into(round_img_acc_second);
                            } else if (cloneAcc.size() > 2) {
                                Glide.with(ActivityThongTinTK.this).load(cloneAcc.get(0).getAvatar()).apply(options).into(round_img_acc_first);
                                Glide.with(ActivityThongTinTK.this).load(cloneAcc.get(1).getAvatar()).apply(options).into(round_img_acc_second);
                                Glide.with(ActivityThongTinTK.this).load(com.sellania.myviettel.R.drawable.ic_more_acc_info).apply(options).into(round_img_acc_third);
                            }
                        } else {
                            // With no linked accounts, a text with the count of pending unlinked
                            // accounts shows; with none of either kind, the whole strip is hidden.
                            if (cloneAccUnLinkedStatus > 0) {
                                rl_bg_avatar.setVisibility(View.VISIBLE);
                                round_img_acc_first.setVisibility(View.GONE);
                                round_img_acc_second.setVisibility(View.GONE);
                                round_img_acc_third.setVisibility(View.GONE);
                                ic_down_acc_manage.setVisibility(View.GONE);
                                tv_link_acc.setVisibility(View.VISIBLE);
                                tv_link_acc.setText(getString(com.sellania.myviettel.R.string.amount_link_acc, cloneAccUnLinkedStatus));
                            } else {
                                rl_bg_avatar.setVisibility(View.GONE);
                            }
                        }
                        // The config flag overrides everything above: unless accountInfo equals 1,
                        // the strip is hidden. Any exception in this block, from a null body part
                        // or a missing config, also hides the strip.
                        if (confMultiSigin.getIsShowIconLinker().getAccountInfo() != 1) {
                            rl_bg_avatar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        rl_bg_avatar.setVisibility(View.GONE);
                    }
                }


                @Override
                public void onViettelFailure(Call<AllDataAccModel> call) {
                    // On failure only the context check runs; the strip keeps whatever state it
                    // had before.
                    com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getApplicationContext());
                }

            }, mToken.getToken());
        }
    }


    /**
     * Opens account management and finishes this screen, so returning from there does not land
     * back here.
     */
    void onManageAccountClick() {//Quản lý danh sách tài khoản và hợp đồng
        Intent i = new Intent(this, ManageAccountActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Fills name, phone, avatar, rank icon, rank name and points from the stored UserModel. The
     * name is set only when it is non-empty, so the layout default stays otherwise.
     */
    private void initData() {
        if (!StringUtils.isNullOrEmpty(userModel.getFullName())) {
            tvName.setText(userModel.getFullName());
        }
        tvPhoneTK.setText(userModel.getPhoneNumber());
        Glide.with(this)
                .load(userModel.getAvatar())
                .error(R.drawable.ic_avatar_default_new)
                .into(imgAvatar);
        //check hang
        if (userModel.getUserInfoViettelId() != null) {

            String rankType = userModel.getUserInfoViettelId().getRankType();

            // Rank codes "1" to "5" each pick an icon; any other code leaves the layout's default
            // image.
            switch (rankType) {
                case "1":
                    imgRankAccountInfo.setImageResource(R.drawable.ic_potential_v6);

                    break;
                case "2": {
                    imgRankAccountInfo.setImageResource(com.sellania.myviettel.R.drawable.ic_favourite_v6);

                    break;
                }
                case "3": {
                    imgRankAccountInfo.setImageResource(com.sellania.myviettel.R.drawable.ic_silver_rankv6);

                    break;
                }
                case "4": {
                    imgRankAccountInfo.setImageResource(com.sellania.myviettel.R.drawable.ic_gold_v6);

                    break;
                }
                case "5": {
                    imgRankAccountInfo.setImageResource(com.sellania.myviettel.R.drawable.ic_diamondv6);

                    break;
                }
            }

        }
        if (userModel.getUserInfoViettelId() != null) {
            tv_rank_account.setText(userModel.getUserInfoViettelId().getRank_name());
        }
        // Points are formatted by NumberUtils and followed by a space and the localized "points"
        // word.
        String formattedString = NumberUtils.formatPriceNumber(userModel.getPointVtId()) + " " + getString(com.sellania.myviettel.R.string.diem);
        tvPoint.setText(formattedString);
    }

    /**
     * Both long-press handlers copy the shown phone text and return true to consume the long
     * press.
     */
    boolean onIconLongClick() {
        copyTextToClipboard(tvPhoneTK.getText().toString());
        return true;
    }

    boolean onPhoneLongClick() {
        copyTextToClipboard(tvPhoneTK.getText().toString());
        return true;
    }

    void onBackClick() {
        finish();
    }

    /**
     * Plays a 300 ms zoom about the view's center from 1.0 to 1.3 scale, then shows the
     * change-avatar sheet.
     */
    void onAvatarClick() {
        // thay doi anh dai dien
        Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(300);
        imgAvatar.startAnimation(scale);

        // The sheet is built once and reused; a reused sheet is shown again only when its isShow
        // flag is false, so a double tap does not add it twice.
        if (dialogBottomChangeAvatar == null) {
            dialogBottomChangeAvatar = new DialogBottomUploadImage(new DialogBottomUploadImage.ChangeAvatarListener() {
                @Override
                public void onChooseCamera() {
                    // Each choice starts its picker first, then dismisses the sheet.
                    openCameraWithCheckPermission();
                    dialogBottomChangeAvatar.dismiss();
                }

                @Override
                public void onChooseGallery() {
                    openGalleryWithCheckPermission();
                    dialogBottomChangeAvatar.dismiss();
                }


            }, getString(R.string.information_change_avatar));
            dialogBottomChangeAvatar.show(getSupportFragmentManager(), dialogBottomChangeAvatar.getTag());
        } else {
            if (!dialogBottomChangeAvatar.isShow) {
                dialogBottomChangeAvatar.show(getSupportFragmentManager(), dialogBottomChangeAvatar.getTag());

            }
        }

    }

    /**
     * Copies the text and shows a toast only when the clipboard service is available; any
     * exception is swallowed, so a failed copy shows nothing.
     */
    private void copyTextToClipboard(String text) {
        try {
            ClipboardManager clipboard =
                    (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setText(text);
                Toast.showToast(getApplicationContext(), "Đã sao chép");
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * On each tab selection it logs the tab, then pushes an Insider event: tab 0 resends the call
     * and SMS counters, and tab 1 sends the stored email. Since setupWithViewPager links the tabs
     * to the pager, a tab tap also fires onPageSelected, so one change can send two tracking
     * events.
     */
    private void evenTab() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                logTabClick(tab.getPosition());
                switch (tab.getPosition()) {
                    case 0:
                        pushInsiderAccountScreenNew(goinoimang, goingoaimang, smsleft);
                        break;
                    case 1:
                        HashMap<String, String> events = new HashMap<>();
                        events.put("email", UserModel.loadData(ActivityThongTinTK.this.getBaseContext()).getEmail());
                        InsiderUtils.pushEventWithMultipleParam("thong_tin_khach_hang", events);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void evenViewPager() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Hides the keyboard on every scroll callback, so a swipe between tabs never
                // carries an open keyboard over.
                Utilities.hideKeyboard(getCurrentFocus(), ActivityThongTinTK.this);
            }

            @Override
            public void onPageSelected(int pos) {
                TrackingData trackingData = new TrackingData();
                EventData eventData = new EventData();
                // Page 0 is tagged TAB_THUE_BAO and page 1 TAB_CA_NHAN. Any other index leaves
                // eventCommand unset, but the event is still sent.
                switch (pos) {
                    case 0: {

                        eventData.eventCommand = "TAB_THUE_BAO";
                        break;
                    }

                    case 1: {
                        eventData.eventCommand = "TAB_CA_NHAN";
                        break;
                    }

                }

                try {

                    trackingData.eventData = eventData;
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "THONG_TIN_TAI_KHOAN";
                    trackingData.objectType = "THONG_TIN_TAI_KHOAN";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /*Chọn tab*/
    public void selectPage(int pageIndex) {
        // Moves the tab indicator and the pager together. setCurrentItem alone would also move the
        // indicator through setupWithViewPager; setScrollPosition makes the indicator match right
        // away.
        tabLayout.setScrollPosition(pageIndex, 0f, true);
        viewPager.setCurrentItem(pageIndex);
    }

    /**
     * Hides the soft keyboard using the decor view's window token, so it works whichever view
     * holds focus.
     */
    private void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            View view = activity.getWindow().getDecorView();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    /**
     * Clears focus and hides the keyboard when an up or move event lands outside the focused
     * EditText; WebView inputs are left alone. The raw screen point is shifted into the parent's
     * coordinates. Example: left 10, screen x 110, raw x 150 gives x = 150 + 10 - 110 = 50, which
     * counts as inside when right is 50 or more. The event is then always passed to
     * super.dispatchTouchEvent.
     */
    public boolean hideKeyboardOnTouchOutside(MotionEvent ev) {

        View view = getCurrentFocus();
        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                this.hideKeyboard(this);
                view.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Helper used as the cancel action of the camera-permission dialog.
     */
    static void dismissDialog(DialogInterface di, int id) {
        di.dismiss();
    }

    /**
     * Click handler for the success popup's body; it restarts the screen the same way as the close
     * button.
     */
    void onUnlockSuccessClick(View view) {
        reloadUI();
    }

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);

    /**
     * Dismisses any progress dialog held by DialogUtils when the screen stops, so it does not stay
     * over the next screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        DialogUtils.dismissProgressDialog();
    }

    /**
     * Button callback from EasyDialogBuilder. Only ID_SUCCESS is handled: it closes the success
     * popup and reloads, and does nothing if no popup was built.
     */
    @Override
    public void onClick(int id) {
        switch (id) {
            case ID_SUCCESS: {
                if (successDialog != null) {
                    successDialog.dismiss();
                    reloadUI();
                }
                break;
            }
        }
    }

    /*Event bus*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckEnableBirthdayView(EventBusSettingV3 event) {
        checkVisibleBtnOpenChargeDept();
    }

    /**
     * Asks for camera permission with code 125 when it is missing; onRequestPermissionsResult
     * calls back in here after a grant, which then opens the camera.
     */
    public void openCameraWithCheckPermission() {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 125);
        } else {
            openCamera();
        }
    }

    /**
     * On Android 14 and later, the base class's pickImageApi34 returns the picked intent to
     * showGalary; earlier versions use the legacy picker intent.
     */
    public void openGalleryWithCheckPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            pickImageApi34(intent -> showGalary(intent));
            return;
        }
        openGallery();
    }

    /**
     * Below Nougat it creates a temp file and passes its file URI. On Nougat and later it builds a
     * timestamp path and passes a FileProvider URI for it. Both paths record the target first, so
     * onActivityResult can find the photo. An IOException from file creation is swallowed, and no
     * camera opens.
     */
    public void openCamera() {
        try {
            if (!DeviceUtils.isNougat()) {
                File photoFile = createImageFile(mActivity);
                Uri photoURI = Uri.fromFile(photoFile);
                mSelectedUri = photoURI;
                dispatchTakePictureIntent(mActivity, photoURI);
            } else {
                mCaptureImagePath = getPathTempFile(mActivity);
                mSelectedUri = Uri.fromFile(new File(mCaptureImagePath));
                dispatchTakePictureIntentWithNougat(mActivity, mCaptureImagePath);
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Read-URI permission is added so the picker's result URI can be opened for the upload.
     */
    public void openGallery() {
        Intent pickImageIntent = PhotoPickerUtils.createPickImageIntent(this);
        pickImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(pickImageIntent, GALLERY_PICTURE);
    }

    /**
     * Receives the decoded bitmap; a null bitmap means decoding failed, so an error toast shows
     * and nothing is uploaded.
     */
    void onImageCaptured(Bitmap bitmap) {
        if (bitmap != null) {
            updateUserAvatar(bitmap);
        } else {
            Toast.showToast(mActivity, R.string.image_error);
        }

    }

    /**
     * Builds a path from the current time in milliseconds. Example: 123456 gives "<pictures
     * dir>/123456.JPG". The file is not created here.
     */
    public static String getPathTempFile(Context context) {
        // You will be save path here.
        String filepath = "";

        Date date = new Date(System.currentTimeMillis());

        filepath = getAppImagePath(context) + "/" + date.getTime() + ".JPG";
        return filepath;
    }

    /**
     * Uses the app-specific external Pictures directory, which needs no storage permission.
     */
    private static String getAppImagePath(Context context) {
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        return path;
    }

    /**
     * Sends the three counters as strings under the account_screen Insider event.
     */
    private void pushInsiderAccountScreenNew(int goinoimang, int goingoaimang, int smsleft) {
        HashMap<String, String> events = new HashMap<>();
        events.put("goinoimang", Integer.toString(goinoimang));
        events.put("goingoaimang", Integer.toString(goingoaimang));
        events.put("smsleft", Integer.toString(smsleft));
        InsiderUtils.pushEventWithMultipleParam("account_screen", events);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant under code 124 retries the gallery path; a denial shows a storage-permission
        // toast.
        if (requestCode == 124) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGalleryWithCheckPermission();
            } else {
                Toast.showToast(this, getString(R.string.toast_need_storage_permission_to_upload_image));
            }
        }

        // A grant under code 125 reenters the camera check, which now passes. A denial shows a
        // dialog whose positive button opens the app's settings page.
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraWithCheckPermission();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.thong_bao))
                        .setMessage(getString(R.string.request_camera_permission))
                        .setNegativeButton(getString(R.string.huy), (dialog, which) -> dismissDialog(dialog, which))
                        .setPositiveButton(getString(R.string.settings), (dialog, which) -> {
                            PermissionUtils.goToSettings(this);
                        }).create().show();
            }
        }

    }

    /**
     * Shows progress and requests an unblock OTP. errorCode 0 opens the OTP dialog unless
     * isShowPopupOtp is already set; any other code shows the server message. A null body only
     * dismisses the progress.
     */
    private void getOTP() {
        showProgressDialog(this);
        CommonCallback<SimpleResult> callback = new CommonCallback<SimpleResult>(this) {
            @Override
            public void onSuccess(Call<SimpleResult> call, retrofit2.Response<SimpleResult> response) {
                super.onSuccess(call, response);
                progress.dismiss();

                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (!isShowPopupOtp) {
                            isShowPopupOtp = true;
                            showDialogOtpOpenChargeDept();
                        }
                    } else {
                        Toast.showToast(ActivityThongTinTK.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                progress.dismiss();
                Toast.showToast(ActivityThongTinTK.this, R.string.msg_get_otp_fail);
            }
        };
        Utils.getViettelAPI().getOtpUnblockDebitTemporary(mToken.getToken()).enqueue(callback);
    }

    /**
     * The OTP dialog gets the account string meant for OTP entry, and its unlock listener opens
     * the success popup.
     */
    private void showDialogOtpOpenChargeDept() {
        UnlockDeptDialogFragment unlockDeptDialogFragment = UnlockDeptDialogFragment
                .newInstance(getAccountInfo(true));
        unlockDeptDialogFragment.setOnUnlockDeptListener(
                () -> showUnlockDeptSuccess());
        unlockDeptDialogFragment.show(getSupportFragmentManager(), UnlockDeptDialogFragment.class.getName());
        // allow the OTP popup to be shown again shortly after this one opens
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            isShowPopupOtp = false;
        }, 500);
    }

    /**
     * Camera results go to the upload as a FileProvider URI on Nougat and later, or as the stored
     * file URI on older versions; gallery results go through showGalary. Cancelled results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CAMERA_REQUEST) {
            if (DeviceUtils.isNougat()) {
                uploadFileImage(FileProvider.getUriForFile(this, "com.sellania.vietteldiscovery.provider", new File(mCaptureImagePath)));
            } else {
                uploadFileImage(mSelectedUri);
            }
        } else if (resultCode == RESULT_OK && requestCode == GALLERY_PICTURE) {
            showGalary(data);
        }

    }

    /**
     * Uploads only when the result carries a data URI; a null intent or URI does nothing.
     */
    void showGalary(Intent data) {
        if (data != null && data.getData() != null) {
            uploadFileImage(data.getData());
        }
    }

    /**
     * Reads the whole image into memory in 1024-byte chunks, then asks CameraUtils to decode it
     * scaled to fit 840 by 840. Any failure to open or read shows the image-error toast.
     */
    private void uploadFileImage(Uri uri) {
        try {
            InputStream iStream = mActivity.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int len;
            while ((len = iStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            byte[] imageByte = byteBuffer.toByteArray();
            iStream.close();
            byteBuffer.close();
            CameraUtils.decodeBitmap(imageByte, 840, 840, bitmap -> onImageCaptured(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.showToast(mActivity, R.string.image_error);
        }
    }

    /**
     * Builds the success popup with the account text used after unlocking.
     */
    void showUnlockDeptSuccess() {
        String accountInfo = getAccountInfo(false);
        showUnlockDeptSuccessPopup(accountInfo);
    }

    /**
     * For a mobile account it returns the formatted phone number. For other accounts it returns
     * the formatted contract phone when isForOTP is true, or the raw phone number otherwise. A
     * null token, or an empty result, gives "".
     */
    private String getAccountInfo(boolean isForOTP) {
        if (mToken == null) return "";

        String accountInfo;
        if (mToken.isDiDongAccount()) {
            accountInfo = NumberUtils.formatPhoneNumber(mToken.getPhoneNumber());
        } else {
            if (isForOTP) {
                //Nếu là màn nhập OTP, thì trả về thuê bao cố định
                accountInfo = NumberUtils.formatPhoneNumber(mToken.getContractPhone());
            } else {
                accountInfo = mToken.getPhoneNumber();
            }
        }

        if (StringUtils.isNullOrEmpty(accountInfo)) return "";

        return accountInfo;
    }

    /**
     * Highlights the account number in bold app color. The span runs from the length of des_1 to
     * the full length minus the length of des_2. Example: a 30-character text with a 10-character
     * des_1 and a 5-character des_2 spans 10 to 25. The last des_3-length characters are
     * highlighted in both branches.
     */
    private void showUnlockDeptSuccessPopup(String accountInfo) {
        String decriptionContent;
        SpannableString ssDes;

        if (!StringUtils.isNullOrEmpty(accountInfo)) {
            decriptionContent = getString(R.string.msg_open_charge_dept_success_des, accountInfo);
            ssDes = new SpannableString(decriptionContent);
            ssDes.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_color_app)), getString(R.string.msg_open_charge_dept_success_des_1).length(), decriptionContent.length() - getString(R.string.msg_open_charge_dept_success_des_2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssDes.setSpan(new StyleSpan(Typeface.BOLD), getString(R.string.msg_open_charge_dept_success_des_1).length(), decriptionContent.length() - getString(R.string.msg_open_charge_dept_success_des_2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            decriptionContent = getString(R.string.msg_open_charge_dept_success_des_empty);
            ssDes = new SpannableString(decriptionContent);
        }

        ssDes.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_color_app)), decriptionContent.length() - getString(R.string.msg_open_charge_dept_success_des_3).length(), decriptionContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssDes.setSpan(new StyleSpan(Typeface.BOLD), decriptionContent.length() - getString(R.string.msg_open_charge_dept_success_des_3).length(), decriptionContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The dialog's view click and its close button (ID_SUCCESS, through onClick) both end in
        // reloadUI. The built dialog is kept in successDialog so onClick can dismiss it.
        EasyDialogBuilder easyDialogBuilder = ActivityCallbackHub.applyMarginAndImage(
                new EasyDialogBuilder(this, view -> onUnlockSuccessClick(view)),
                33, R.drawable.ic_success_invite_buy_package_new, 16);
        easyDialogBuilder.appendText(getString(R.string.msg_open_charge_dept_success), R.dimen.text_size_16sp, TypefaceNew.getTypefaceSFProTextBold(this), R.color.color_text_myvt_splash);
        easyDialogBuilder.appendMargin(16);
        easyDialogBuilder.appendText(ssDes, R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFUITextRegular(this), R.color.color_text_myvt_splash);
        easyDialogBuilder.appendMargin(24);
        easyDialogBuilder.appendButtonWithTypeFace(getString(R.string.btn_close), this, ID_SUCCESS, TypefaceNew.getTypefacePFBeauSansProBold(this));
        easyDialogBuilder.appendMargin(24);

        successDialog = easyDialogBuilder.build();
        successDialog.show();
    }


    /**
     * File.createTempFile creates the file on disk right away, adding a unique part between the
     * "JPEG_<timestamp>_" prefix and ".jpg".
     */
    public File createImageFile(Context mContext) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    /**
     * Starts the capture only when some activity can handle it and a target URI exists; otherwise
     * nothing happens and no result comes back.
     */
    public void dispatchTakePictureIntent(Activity activity, Uri photoURI) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null && photoURI != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, CAMERA_REQUEST);
        }
    }

    /**
     * Same check as the file-URI version, but wraps the path in a FileProvider URI and grants read
     * access to the camera app.
     */
    public void dispatchTakePictureIntentWithNougat(Activity activity, String photoPath) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null && photoPath != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getUriNougat(photoPath, activity));
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(takePictureIntent, CAMERA_REQUEST);
        }
    }

    /**
     * The authority is the package name plus ".provider"; the provider must be declared with that
     * authority or getUriForFile throws.
     */
    private static Uri getUriNougat(String photoPath, Activity activity) {
        File mFile = new File(photoPath);
        Uri photoURI = FileProvider.getUriForFile(
                activity.getApplicationContext(), activity.getPackageName() + ".provider",
                mFile);
        return photoURI;
    }


    /**
     * Compresses at JPEG quality 100 and sends it as the multipart field "avatar", with the token
     * as a plain-text part. Success needs errorCode 0 and a non-empty avatar URL; then the URL is
     * saved to UserModel and reloaded into the view.
     */
    private void updateUserAvatar(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] avatarBytes = stream.toByteArray();
        MultipartBody.Part avatarPart =
                MultipartBody.Part.createFormData("avatar", "avatar.jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), avatarBytes));
        com.sellania.myviettelV2.network.NetWorkController.updateUserDetail(RequestBody.create(MediaType.parse("text/plain"),
                        userModel.getToken()),
                avatarPart,
                new ViettelCallback<UpdateUserProfileResponse>() {
                    @Override
                    public void onViettelSuccess(Call<UpdateUserProfileResponse> call,
                                                 Response<UpdateUserProfileResponse> response) {
                        if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null && !StringUtils.isNullOrEmpty(response.body().getData().getAvatarImage())) {
                            Toast.showToast(mActivity, mActivity.getString(R.string.message_update_profile_success));
                            userModel.setAvatar(response.body().getData().getAvatarImage());
                            userModel.saveData(mActivity);
                            Glide.with(ActivityThongTinTK.this).load(userModel.getAvatar())
                                    .into(imgAvatar);
                        } else {
                            Toast.showToast(mActivity, mActivity.getString(R.string.message_update_profile_fail));
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<UpdateUserProfileResponse> call) {
                        Toast.showToast(mActivity, mActivity.getString(R.string.message_update_profile_fail));
                    }
                });
    }

    /**
     * Restarts the screen with its original intent and a fade, so the status and link state are
     * fetched again, then runs the survey check.
     */
    private void reloadUI() {
        Intent intent = getIntent();
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        startActivity(intent);
        SurveyUtils.checkProcessSurveyV1("mo-no-cuoc");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataMultiAcc2(MultiAccGetDataEvent.OnGetData event) {
        getLinkedAcc();
    }
}
