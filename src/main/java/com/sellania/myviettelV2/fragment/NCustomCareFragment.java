/*
 * Shows a customer-care screen of tappable rows and sends each tap to a support action: a web
 * page, a chat link, another activity or a dialog. onCreateView inflates the layout once, binds
 * the row views, then initView reads the cached settings JSON from mPref to decide which rows are
 * visible. The video-call row runs a chain of checks. Camera and microphone runtime permissions
 * come first, then the draw-over-other-apps permission, and only then the 4G care dialog, built
 * with the stored token. onRequestPermissionsResult and onActivityResult receive the answers to
 * those requests and continue the same chain.
 */
package com.sellania.myviettelV2.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.quarefen.myviettel.fragment.tracuubaohanh.TraCuuBaoHanhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NWebChatCiscoActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NCallbackMeDialogV2;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogCskh4G;
import com.sellania.myviettelV2.dialog.NGopYSpDichvuDialogV2;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import registry.ClassRegistry;

/**
 * The fragment is its own click listener, so every row shares the single onClick dispatcher, which
 * matches the clicked view against the bound fields.
 */
public class NCustomCareFragment extends BaseFragment implements View.OnClickListener {
    public static final String MSG_CSKH;
    public static final String EVENT_TAP = "Event Tap";
    private static final String MSG_XAC_NHAN = "XÁC NHẬN";
    /**
     * Request code for the overlay settings page started with startActivityForResult;
     * onRequestPermissionsResult checks it too.
     */
    private static final int REQUEST_CODE_MANAGE_OVERLAY_PERMISSION = 2305;
    /**
     * Request code for the camera and microphone runtime request; its result is routed to
     * onRequestCisoPermissions.
     */
    private static final int CISCO_PERMISSION_REQUEST_CODE = 999;
    /**
     * Root view inflated on the first onCreateView and returned again on later calls, so the row
     * fields stay bound to the same views.
     */
    View contentView;
    View layoutHeader;
    View btnBack;
    View layoutGopySpDv;
    View layoutCongDong;
    View layoutTraCuu;
    View layoutChatOnLine;
    View layoutStation4G;
    View layoutVideo4G;
    View layoutChat4G;
    View layoutCallbackMe;
    View layoutBaoLoi;
    View layoutBaoHanh;

    private void bindView() {
        // Settings are stored as a JSON string under the GetSettingV3Result key. If parsing gives
        // null or no data, refresh4GUtils is not called and the 4G rows keep the visibility the
        // layout declares.
        GetSettingV3Result dataV3Json = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (dataV3Json != null && dataV3Json.getData() != null) {
            // Only a cskh4g value of exactly 1 shows the 4G rows; any other value, such as 0 or 2,
            // shows the non-4G set.
            if (dataV3Json.getData().getCskh4g() == 1) {
                refresh4GUtils(true);
            } else {
                refresh4GUtils(false);
            }
        }
    }

    /**
     * Second step of the video-call chain, reached once camera and audio are granted. It opens the
     * 4G dialog at once if overlays are already allowed, otherwise it asks the user to open the
     * overlay settings.
     */
    private void checkOverlayPermissionAfterGrantingCameraAndAudio() {
        if (Settings.canDrawOverlays(mActivityBase)) {
            new NDialogCskh4G(mActivityBase, mToken.getToken()).show();
        } else {
            showDialogRequestOverlayPermission();
        }
    }

    private void checkServicePermissionMobile() {
        // Only fine location is checked, but both fine and coarse are requested. The answer comes
        // back under request code 123, where only the first grant result decides whether the
        // check-service screen opens.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
            return;
        }
        loadCheckServiceMobile();
    }

    /**
     * Reads this app's own targetSdkVersion from the package manager. It returns 0 when the
     * package lookup fails, which sends hasPermission to the PermissionChecker branch.
     */
    private int getTargetSDK() {
        PackageInfo packageInfo;
        int targetSdkVersion = 0;
        try {
            packageInfo = mActivityBase.getPackageManager().getPackageInfo(mActivityBase.getPackageName(), 0);
            targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            MyLogger.log(e);
        }
        return targetSdkVersion;
    }

    /**
     * Chooses the check by target SDK: at M (23) or later it uses the runtime Activity check,
     * below that PermissionChecker, which also takes app-op state into account.
     */
    private boolean hasPermission(String permission) {
        if (getTargetSDK() >= Build.VERSION_CODES.M) {
            return mActivityBase.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            return PermissionChecker.checkSelfPermission(mActivityBase, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void loadCheckServiceMobile() {
        Intent i = new Intent(getActivity(), CheckServiceActivity.class);
        startActivity(i);
    }

    /**
     * Opens the chat link, falling back to the chat app's store page
     */
    private void openMochaApp() {
        try {
            // Starts from the stored url_mocha value. A user with a non-empty phone number gets a
            // link carrying that number instead, e.g. number 0987 gives the link ending in
            // ?ref=0987.
            String mochaUrl = mPref.getString("url_mocha", "");
            // mToken is reloaded from storage before use, so the link is built from the currently
            // saved user.
            mToken = UserModel.loadData(mActivityBase);
            if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getPhoneNumber())) {
                mochaUrl = "http://chat.example/app?ref=" + mToken.getPhoneNumber();
            }
            Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mochaUrl));
            // If starting the view intent throws, for example because no app handles the URL, the
            // catch logs it and opens the store entry for the chat app package.
            mActivityBase.startActivity(launchIntent);
        } catch (Exception e) {
            MyLogger.log(e);
            Utils.gotoAppId(mActivityBase, "com.jalrolix.mocha.app");
        }
    }

    /**
     * First step of the video-call chain. It collects only the camera and audio permissions not
     * yet granted, so the system prompt asks just for those. With camera granted and audio denied,
     * for example, the request array is {RECORD_AUDIO}.
     */
    private void requestPermissionsForVideoCall() {
        ArrayList<String> listPermissionsNeeded = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(mActivityBase.getApplicationContext(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(mActivityBase.getApplicationContext(), Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // The answer returns through onRequestPermissionsResult under
            // CISCO_PERMISSION_REQUEST_CODE.
            this.requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    CISCO_PERMISSION_REQUEST_CODE);
        } else {
            // With both already granted, the runtime prompt is skipped and the flow goes straight
            // to the same overlay check as checkOverlayPermissionAfterGrantingCameraAndAudio.
            if (!Settings.canDrawOverlays(mActivityBase)) {
                showDialogRequestOverlayPermission();
            } else {
                new NDialogCskh4G(mActivityBase, mToken.getToken()).show();
            }
        }
    }

    private void setListener() {
        layoutCongDong.setOnClickListener(this);
        layoutTraCuu.setOnClickListener(this);
        layoutChatOnLine.setOnClickListener(this);
        layoutGopySpDv.setOnClickListener(this);
        layoutStation4G.setOnClickListener(this);
        layoutVideo4G.setOnClickListener(this);
        layoutChat4G.setOnClickListener(this);
        layoutCallbackMe.setOnClickListener(this);
        layoutBaoLoi.setOnClickListener(this);
        layoutBaoHanh.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    /**
     * Confirms before dialing. ACTION_DIAL only fills in the dialer, so no CALL_PHONE permission
     * is needed and the user still presses call.
     */
    private void showDialogCallTo18008119() {
        final String msg = "Bạn muốn gọi điện đến Tổng đài báo hỏng dịch vụ cố định 18000000 (miễn phí) để nhận hỗ trợ?";
        NDialogConfirm dialogConfirm = new NDialogConfirm(mActivityBase, msg, new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                try {
                    String url = "18000000";
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + url));
                    startActivity(intent);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
        dialogConfirm.setTitle(MSG_XAC_NHAN);
        dialogConfirm.show();
    }

    private void showDialogCallToCustomerCareWithPhone(final String phoneNumber, String labCall) {
        // The format resource receives the phone number first and the label second as its
        // arguments.
        String msg = String.format(getResources().getString(R.string.call_customer_care_phone), phoneNumber, labCall);
        NDialogConfirm dialogConfirm = new NDialogConfirm(mActivityBase, msg, new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                try {
                    // trim strips surrounding whitespace so the tel: URI carries only the number.
                    String url = "tel:" + phoneNumber.trim();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
        dialogConfirm.setTitle(MSG_XAC_NHAN);
        dialogConfirm.show();
    }

    private void showDialogRequestOverlayPermission() {

        NDialogConfirm dialogConfirm = new NDialogConfirm(mActivityBase,
                getString(R.string.msg_request_overlay_permission), new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                // The package: URI opens the overlay setting for this app alone, not the list of
                // all apps.
                Intent intentSetting = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + mActivityBase.getPackageName()));
                // Started from the fragment, not the activity, so the result reaches this
                // fragment's onActivityResult with the same request code.
                NCustomCareFragment.this.startActivityForResult(intentSetting, REQUEST_CODE_MANAGE_OVERLAY_PERMISSION);
            }
        });
        dialogConfirm.setTitle(MSG_XAC_NHAN);
        dialogConfirm.show();
    }

    /**
     * Ids for the video call, chat 4G and warranty rows come from the imported R, and the others
     * from com.sellania.myviettel.R, so each lookup must keep its own class.
     */
    public void bindViewsByRBKPlugin(View view) {

        // Must run before initView, because setListener and the visibility updates use these
        // fields; an id absent from the inflated layout leaves its field null.
        layoutGopySpDv = view.findViewById(com.sellania.myviettel.R.id.layoutGopySpDv);
		layoutCongDong = view.findViewById(com.sellania.myviettel.R.id.layoutCongDongViettel);
        layoutTraCuu = view.findViewById(com.sellania.myviettel.R.id.layoutTraCuu);
        layoutChatOnLine = view.findViewById(com.sellania.myviettel.R.id.layoutChatOnLine);
        layoutStation4G = view.findViewById(com.sellania.myviettel.R.id.layoutStation4G);
        layoutVideo4G = view.findViewById(R.id.layoutVideoCall4G);
        layoutCallbackMe = view.findViewById(com.sellania.myviettel.R.id.layoutCallbackMe);
        layoutChat4G = view.findViewById(R.id.layoutChat4G);
        layoutBaoLoi = view.findViewById(com.sellania.myviettel.R.id.layoutBaoLoi);
        layoutBaoHanh = view.findViewById(R.id.layoutBaoHanh);

        // initView later makes the header visible whatever the layout declares.
        layoutHeader = view.findViewById(com.sellania.myviettel.R.id.layout_header);
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btnBack);

    }

    /**
     * Order: bindView sets the 4G rows, then listeners are attached, then the report row's
     * visibility is chosen, independently of the 4G setting.
     */
    public void initView() {
        bindView();
        setListener();
        layoutHeader.setVisibility(View.VISIBLE);
        // Fixed-line accounts never see the report-fault row; other accounts see it only when the
        // settings allow it.
        boolean isCoDinhAccount = UserModel.loadData(getActivity()).isCoDinhAccount();

        if (!isCoDinhAccount) {
            GetSettingV3Result dataV3Json = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
            // Compared as a string, so "1" shows the row while null, "0" or "true" hide it.
            if (dataV3Json != null && dataV3Json.getData() != null && "1".equals(dataV3Json.getData().getAllowReportComplain()))
                layoutBaoLoi.setVisibility(View.VISIBLE);
            else
                layoutBaoLoi.setVisibility(View.GONE);
        } else {
            layoutBaoLoi.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference against the fields bound in bindViewsByRBKPlugin; a tap
        // on any other view does nothing.
        if (v == btnBack) {
            getActivity().finish();
        } else if (v == layoutBaoLoi) {
            // The report row needs location first, so it goes through the permission check instead
            // of opening the check-service screen directly.
            checkServicePermissionMobile();
        } else if (v == layoutCongDong) {
			mActivityBase.trackingEvent(EVENT_TAP, "Chăm sóc khách hàng", "Tap cộng đồng");
			String linkCongDong = "https://www.facebook.com/groups/customercare.example/";
			openWebBrowser(linkCongDong);
        } else if (v == layoutTraCuu) {
            mActivityBase.trackingEvent(EVENT_TAP, "Chăm sóc khách hàng", "Tap tra cứu câu hỏi thường gặp");
            String url = "http://telecom.example/index.php/cau-hoi-thuong-gap";
            openWebBrowser(url);
        } else if (v == layoutChatOnLine) {
            mActivityBase.trackingEvent(EVENT_TAP, "Chăm sóc khách hàng", "Tap chat online với CSKH");
            openMochaApp();
        } else if (v == layoutGopySpDv) {
            new NGopYSpDichvuDialogV2(mActivityBase).show();
        } else if (v == layoutStation4G) {
            // The station row, shown only when the 4G setting is off, just displays a notice.
            Toast.showToast(mActivityBase, "Quý khách phải sử dụng dịch vụ 4G mới dùng được chức năng này!");
        } else if (v == layoutVideo4G) {
            // Starts the chain of permissions, then overlay, then dialog.
            requestPermissionsForVideoCall();
        } else if (v == layoutChat4G) {

            Intent intent = new Intent(mActivityBase, NWebChatCiscoActivity.class);
            startActivity(intent);
        } else if (v == layoutCallbackMe) {
            new NCallbackMeDialogV2(mActivityBase).show();
        } else if (v == layoutBaoHanh) {
            startActivity(new Intent(getActivity(), TraCuuBaoHanhActivity.class));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and binding happen only on the first call; later calls return the cached view
        // without rerunning initView. mActivityBase is set before binding because initView and the
        // dialogs use it.
        if (contentView == null) {
            mActivityBase = (BaseActivity) getActivity();
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            contentView = inflater.inflate(com.sellania.myviettel.R.layout.n_acivity_customer_care, container, false);
            bindViewsByRBKPlugin(contentView);
            initView();
        }
        return contentView;
    }

    /**
     * Walks the parallel arrays by index and clears the flag when camera or audio is reported as
     * anything but granted; other permissions in the arrays are ignored.
     */
    public void onRequestCisoPermissions(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
        boolean permissionGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA)) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    permissionGranted = false;
            }
            if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    permissionGranted = false;
            }
        }
        // Success moves on to the overlay step; failure ends the chain with a notice.
        if (permissionGranted) {
            checkOverlayPermissionAfterGrantingCameraAndAudio();
        } else {
            Toast.showToast(mActivityBase, "Bạn cần cấp quyền cho ứng dụng truy cập tới Camera và Microphone để sử dụng tính năng này!");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Dispatches on request code: the video-call permissions, the overlay code, and 123 from
        // the location check; any other code goes to the base class.
        switch (requestCode) {
            case CISCO_PERMISSION_REQUEST_CODE:
                onRequestCisoPermissions(requestCode, permissions, grantResults);
                break;
            case REQUEST_CODE_MANAGE_OVERLAY_PERMISSION:
                // The overlay permission is checked again here instead of being read from
                // grantResults.
                if (Settings.canDrawOverlays(mActivityBase)) {
                    new NDialogCskh4G(mActivityBase, mToken.getToken()).show();
                } else {
                    android.widget.Toast.makeText(mActivityBase, com.sellania.myviettel.R.string.msg_request_overlay_permission_again,
                            android.widget.Toast.LENGTH_LONG);
                }
                break;
            case 123:
                // If the request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadCheckServiceMobile();
                    break;
                }
                // A denied or cancelled location request falls through to the base handling, so
                // the check-service screen does not open.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The overlay settings page reports back here, not to onRequestPermissionsResult.
        if (requestCode == REQUEST_CODE_MANAGE_OVERLAY_PERMISSION) {
            // resultCode is not read; the permission itself is checked again. When granted, the 4G
            // dialog opens with the stored token, otherwise a long toast asks again.
            if (Settings.canDrawOverlays(mActivityBase)) {
                new NDialogCskh4G(mActivityBase, mToken.getToken()).show();
            } else {
                android.widget.Toast.makeText(mActivityBase, com.sellania.myviettel.R.string.msg_request_overlay_permission_again,
                        android.widget.Toast.LENGTH_LONG).show();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void openWebBrowser(String linkWeb) {
        if (!(linkWeb.startsWith("http://") || linkWeb.startsWith("https://")))
            linkWeb = "http://" + linkWeb;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(linkWeb));
        startActivity(i);
    }

    /**
     * Switches between two complementary row sets. true shows video call and chat 4G, plus
     * callback unless the user type is "3", and hides the station and online chat rows. false does
     * the reverse and always hides callback.
     */
    public void refresh4GUtils(boolean show) {
        if (show) {
            layoutStation4G.setVisibility(View.GONE);
            layoutVideo4G.setVisibility(View.VISIBLE);
            layoutChat4G.setVisibility(View.VISIBLE);
            UserModel userModel = UserModel.loadData(getContext());
            // User type "3" hides the callback row even with 4G on.
            if (userModel.getUserType().getUserType().equals("3")) {
                layoutCallbackMe.setVisibility(View.GONE);
            } else {
                layoutCallbackMe.setVisibility(View.VISIBLE);
            }
            layoutChatOnLine.setVisibility(View.GONE);
        } else {
            layoutStation4G.setVisibility(View.VISIBLE);
            layoutVideo4G.setVisibility(View.GONE);
            layoutChat4G.setVisibility(View.GONE);
            layoutCallbackMe.setVisibility(View.GONE);
            layoutChatOnLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends feedback by e-mail, preferring Gmail when it is installed
     */
    public void sendMail() {
        String toEmail = "care@support.example";
        String ccs = "care.app@mail.example";
        String subject = "Góp ý về ứng dụng";
        String body = "";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The message/rfc822 type limits the matching apps to mail clients.
        intent.setType("message/rfc822");
        // Lists the apps that handle the mail intent to look for the com.google.android.gm
        // package. If it is found, the intent is pinned to that activity by class name; otherwise
        // it stays implicit for the chooser.
        List<ResolveInfo> infos = getActivity().getPackageManager().queryIntentActivities(intent, 0);
        String correctClassMane = null;
        for (ResolveInfo info : infos) {
            if ("com.google.android.gm".equals(info.activityInfo.packageName)) {
                correctClassMane = info.activityInfo.name;
                // Stops at the first entry of that package whose activity name is non-empty.
                if (correctClassMane != null && !correctClassMane.isEmpty()) {
                    break;
                }
            }
        }
        if (correctClassMane != null) {
            intent.setClassName("com.google.android.gm", correctClassMane);
        }
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{toEmail});
        intent.putExtra(Intent.EXTRA_CC, new String[]{ccs});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            // Wrapped in a chooser; if starting it throws, the user gets a notice and the
            // exception is logged.
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (Exception ex) {
            Toast.showToast(getContext(), "There are no email clients installed.");
            MyLogger.log(ex);
        }
    }

    static {
        // Runs once when the class loads, registering it with ClassRegistry before any instance
        // exists.
        ClassRegistry.register(NCustomCareFragment.class, 42683, 42683);
        MSG_CSKH = null;
    }

    /**
     * Binds from the activity window's decor view, so the same id lookups work when the layout is
     * an activity's content.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same decor-view lookup for a dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
