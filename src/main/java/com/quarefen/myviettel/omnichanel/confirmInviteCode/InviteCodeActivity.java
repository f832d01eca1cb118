/*
 * Screen where the user types, scans or receives through the launch intent an invite code,
 * confirms it through InviteCodeViewModel, and opens services from a list. On start it disables
 * the confirm button and pre-fills any code extra. It then asks the view model for the service
 * list and for a code already bound to the account. The enableButton flag doubles as "code entered
 * but not yet confirmed": while it is set, leaving the screen or tapping a service first shows a
 * confirm dialog. Every state reset through confirmCodeSuccess leaves the button disabled.
 */
package com.quarefen.myviettel.omnichanel.confirmInviteCode;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.InviteCodeServiceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.taltenix.beeocr.R;

import java.util.ArrayList;

public class InviteCodeActivity extends BaseActivity<InviteCodeViewModel> {
    View ivHeader;
    TextView tvNote;
    TextView tvEnterCode;
    UIButtonCustom btnConfirm;
    RecyclerView rcvData;
    ImageView ivScanQr;
    TextView tvTitleService;

    private DialogContainerView dialogContainerView;
    private ItemServiceAdapter itemServiceAdapter;
    /**
     * Starts at construction time, so duplicateClick drops clicks made within 500 ms of the
     * activity being created.
     */
    private long timeLastClick = System.currentTimeMillis();
    /**
     * True while a code sits in the field unconfirmed. setEnableBtnConfirm is its only writer, and
     * onServiceItemClick and onBackPressed read it to decide whether to ask for confirmation
     * first.
     */
    private boolean enableButton = true;
    /**
     * Reloaded from the launch intent and again in onNewIntent. It only suppresses the
     * already-confirmed toast in onCheckCodeResult.
     */
    private boolean fromMenuLeft = false;
    private String code;

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.activity_invite_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views must be bound before initSystem and initData touch ivHeader and rcvData.
        bindViewsByRBKPlugin(this);

        initSystem();
        initData();
        // Starts disabled; only a non-empty code extra below turns the button back on.
        setEnableBtnConfirm(false);

        if (getIntent() != null) {
            fromMenuLeft = getIntent().getBooleanExtra("from_menu_left", false);
            code = getIntent().getStringExtra("code");
        }
        if (!TextUtils.isEmpty(code)) {
            tvEnterCode.setText(code);
            setEnableBtnConfirm(true);
        }
    }

    @Override
    public InviteCodeViewModel getViewModel() {
        return new ViewModelProvider(this).get(InviteCodeViewModel.class);
    }

    @Override
    public void observeViewModel() {
        // The title's visibility follows the adapter's count after adding. INVISIBLE rather than
        // GONE keeps its space when the list is empty.
        getViewModel().lstService.observe(this, inviteCodeServices -> {
            itemServiceAdapter.addAll(inviteCodeServices);
            if (itemServiceAdapter.getItemCount() > 0) {
                tvTitleService.setVisibility(View.VISIBLE);
            } else {
                tvTitleService.setVisibility(View.INVISIBLE);
            }
        });
        // Both requests answer through callbacks. The check result calls confirmCodeSuccess, which
        // disables the button even when a code came from the intent.
        getViewModel().getItemServiceInvite(this);
        getViewModel().checkServiceInvite(this, this::onCheckCodeResult);

    }

    public void onCheckCodeResult(CheckCodeServiceResult data) {
        if (data.getErrorCode() == 0) {
            // A code already bound to the account replaces whatever was typed and locks the screen
            // into the confirmed state. Callers that did not come from the left menu also get a
            // toast.
            if (data.getData() != null && !DialogWindowHelper.isInviteCodeEmpty(data)) {
                tvEnterCode.setText(data.getData().getInviteCode());
                confirmCodeSuccess(true);
                if (!fromMenuLeft) {
                    Toast.makeText(InviteCodeActivity.this, "Xác nhận không thành công do quý khách đã xác nhận cho một mã giới thiệu khác", Toast.LENGTH_LONG).show();
                }
            } else {
                // No bound code, or a non-zero error code, restores the scan icon and hides the
                // note.
                confirmCodeSuccess(false);
            }
        } else {
            confirmCodeSuccess(false);
        }
        // Tracking failures are caught and printed so they cannot break the screen. The event
        // records the text now in the field, which after a bound-code hit is the server's code.
        try {
            TrackingData trackingData = new TrackingData();

            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_XAC_NHAN_MA_GIOI_THIEU";
            trackingData.objectType = "MAN_HINH_XAC_NHAN_MA_GIOI_THIEU";

            EventData eventData = new EventData();
            eventData.account = UserModel.loadData(this).getPhoneNumber();
            eventData.eventInvite = tvEnterCode.getText().toString();
            eventData.eventTime = CommonUtils.getDate();

            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag and the button's look always change together.
     */
    private void setEnableBtnConfirm(boolean enable) {
        this.enableButton = enable;
        if (enable) {
            btnConfirm.statusActive();
        } else
            btnConfirm.statusBackgroundDisableB6B6B6();
    }

    private void initData() {
        // Starts empty; items arrive through the lstService observer.
        itemServiceAdapter = new ItemServiceAdapter(new ArrayList(), this::onServiceItemClick);
        rcvData.setAdapter(itemServiceAdapter);

    }

    public void onServiceItemClick(InviteCodeServiceResult.InviteCodeService item) {
        // With an unconfirmed code, the service opens only after the dialog. Cancel calls back
        // with false, and Agree calls back with true after a successful confirm. The lambda
        // ignores the value, so either answer opens the service, while a failed confirm or a
        // dismissed dialog opens nothing.
        if (enableButton) {
            showConfirmCode(aBoolean -> openService(item.getCode()));
        } else
            openService(item.getCode());
    }

    private void initSystem() {
        // Under the transparent status bar set just below, the header is grown by the bar height,
        // e.g. a 200 px header with a 63 px bar becomes 263 px.
        if (Common.getHeightStatusBar(this) > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivHeader.getLayoutParams();
            layoutParams.height += Common.getHeightStatusBar(this);
            ivHeader.setLayoutParams(layoutParams);
            ivHeader.requestLayout();
        }
        Common.setStatusBarHomeTransparent(this);
        Utils.setupUI(this.getWindow().getDecorView().getRootView(), this);
    }

    /**
     * Success hides the scan icon and shows the note; failure does the reverse. Both paths disable
     * the button and so clear the pending-confirmation flag.
     */
    private void confirmCodeSuccess(boolean success) {
        if (success) {
            ivScanQr.setVisibility(View.GONE);
            tvNote.setVisibility(View.VISIBLE);
        } else {
            ivScanQr.setVisibility(View.VISIBLE);
            tvNote.setVisibility(View.INVISIBLE);
        }
        setEnableBtnConfirm(false);
    }

    private void showConfirmCode(CallBackListener<Boolean> listener) {
        // The listener is reached only through handleConfirmDialogAction. Closing the dialog by
        // back or by an outside touch, which the two setters below allow, calls nothing.
        dialogContainerView = new EasyDialogBuilder(this)
                .setFourConnerDialog()
                .appendMargin(32)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText("Quý khách có muốn xác nhận mã giới thiệu?", R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoRegular(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(24)
                // 111: cancel button, 222: agree button
                .appendButton("Hủy", "Đồng ý", position -> handleConfirmDialogAction(listener, position), 111, 222, 45)
                .appendMargin(32)
                .build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * 111 is Cancel and 222 is Agree, matching appendButton, and other positions are ignored.
     * Cancel reports false at once. Agree dismisses first, then hands the listener to
     * callInviteCode, which reports true only when the server accepts the code.
     */
    public void handleConfirmDialogAction(CallBackListener<Boolean> listener, int position) {
        if (position == 111) {
            if (listener != null) {
                listener.onResultListener(false);
            }
            dialogContainerView.dismiss();
        } else if (position == 222) {
            dialogContainerView.dismiss();
            callInviteCode(listener);
        }
    }

    private void callInviteCode(CallBackListener<Boolean> listener) {
        // Sends the trimmed field text; the listener is invoked only through onInviteCodeResult on
        // success.
        getViewModel().inviteServiceCode(this, com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(tvEnterCode), aBoolean -> onInviteCodeResult(listener, aBoolean));
    }

    /**
     * aBoolean is not read; the view model only calls back with true.
     */
    public void onInviteCodeResult(CallBackListener<Boolean> listener, Boolean aBoolean) {
        Toast.makeText(this, "Xác nhận thành công", Toast.LENGTH_LONG).show();
        confirmCodeSuccess(true);
        if (listener != null) {
            listener.onResultListener(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(com.sellania.myviettel.R.anim.push_left_in, com.sellania.myviettel.R.anim.push_out_left);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike initView, code is overwritten even when the new intent carries none. The field
        // and button change only for a non-empty code.
        if (intent != null) {
            code = intent.getStringExtra("code");
            fromMenuLeft = intent.getBooleanExtra("from_menu_left", false);
        }
        if (!TextUtils.isEmpty(code)) {
            tvEnterCode.setText(code);
            setEnableBtnConfirm(true);
        }
    }

    @Override
    public void onBackPressed() {
        // A pending code asks for confirmation first. backPressedCallback ignores the answer, so
        // Cancel or a successful Agree both leave the screen, while a failed confirm or a
        // dismissed dialog stays.
        if (enableButton) {
            showConfirmCode(this::backPressedCallback);
        } else
            super.onBackPressed();
    }

    public void backPressedCallback(Boolean aBoolean) {
        // Calls the superclass directly so the override and its dialog are not re-entered.
        super.onBackPressed();
    }

    public void onClick(View v) {
        // One throttle covers all three clickable views.
        if (duplicateClick()) return;
        if (v.getId() == com.sellania.myviettel.R.id.btn_confirm) {
            try {
                TrackingData trackingData = new TrackingData();

                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "XAC_NHAN_MA_GIOI_THIEU";
                trackingData.objectType = "XAC_NHAN_MA_GIOI_THIEU";

                EventData eventData = new EventData();
                eventData.account = UserModel.loadData(this).getPhoneNumber();
                eventData.eventInvite = tvEnterCode.getText().toString();
                eventData.eventTime = CommonUtils.getDate();

                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sent without a listener, so success only updates the field state and shows the
            // toast.
            callInviteCode(null);
        } else if (v.getId() == com.sellania.myviettel.R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == com.sellania.myviettel.R.id.iv_scan_qr) {
            openQrCode();
        }
    }

    public void openQrCode() {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 125 ties this request to the check in onRequestPermissionsResult. A
            // denial does nothing further.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 125);
        } else {
            onScanQRCode();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onScanQRCode();
            }
        }
    }

    private void onScanQRCode() {
        // The scanner's answer comes back through onActivityResult under
        // IntentIntegrator.REQUEST_CODE.
        new IntentIntegrator(this).setCaptureActivity(ScanBarcodeActivity.class).initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                String content = result.getContents();
                // A cancelled scan yields null contents and changes nothing.
                if (content != null) {
                    Uri uri = Uri.parse(content);
                    // Only the code query parameter is kept. A hierarchical URI ending in
                    // ?code=AB12 fills AB12, while an opaque URI such as tel:123, or one without
                    // that parameter, empties the field. The button is enabled either way.
                    tvEnterCode.setText(uri.isHierarchical() ? uri.getQueryParameter("code") : null);
                    setEnableBtnConfirm(true);
                }
            }
        }
    }

    private void openService(String code) {
        // Matching ignores case and surrounding spaces, so " AutoPay " opens auto-pay. Unknown
        // codes do nothing.
        switch (code.trim().toLowerCase()) {
            case "autopay":
                openAutoPay();
                break;
            case "linked":
                openListPaymentLinked();
                break;
            case "viettel_plus":
                openViettelPlus();
                break;
        }
    }

    private void openViettelPlus() {
        // The account type picks which main screen, reached through its static instance, gets the
        // tab switch. If that instance is null nothing switches, but this screen still finishes.
        if (UserModel.loadData(this).isCoDinhAccount()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabViettelPlus());
                MainActivity.getInstance().closeNavigationView();
                MainActivity.getInstance().isOpenFromDrawerLayout = false;
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabViettelPlus());
                NMainActivity.getInstance().closeNavigationView();
                NMainActivity.getInstance().isOpenFromDrawerLayout = false;
            }
        }
        finish();
    }

    private void openListPaymentLinked() {
        if (UserModel.loadData(this).isCoDinhAccount()) {
            if (MainActivity.getInstance() != null) {
                // Unlike openViettelPlus, this path does not finish this screen.
                MainActivity.getInstance().deepLinkToScreen("quan_ly_tk_lien_ket", "");
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen("quan_ly_tk_lien_ket", "");
            }
        }
    }

    private void openAutoPay() {
        Intent intent = new Intent(InviteCodeActivity.this, TopupV3Activity.class);
        intent.putExtra("KEY_APP_FEATURE", "tab_autopay");
        // This screen is not finished, so back returns here.
        startActivity(intent);
    }

    public boolean duplicateClick() {
        long timeCurrent = System.currentTimeMillis();
        // Only accepted clicks move the window. With a click at 1000 ms, one at 1300 ms is dropped
        // and one at 1600 ms passes.
        if (timeCurrent - timeLastClick < 500) {
            return true;
        }
        timeLastClick = timeCurrent;
        return false;
    }

    public static void start(Activity activity, String code, boolean fromMenu) {
        // Extras use the same keys that initView and onNewIntent read.
        Intent intent = new Intent(activity, InviteCodeActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("from_menu_left", fromMenu);

        activity.startActivity(intent);
    }

    // Binds the views and click listeners of the layout
    public void bindViewsByRBKPlugin(View view) {
        ivHeader = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        tvNote = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_note);
        tvEnterCode = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_enter_code);
        btnConfirm = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_confirm);
        rcvData = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_data);
        ivScanQr = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_scan_qr);
        tvTitleService = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title_service);
        // All three listeners route into onClick and so pass through the duplicate-click check.
        view.findViewById(com.sellania.myviettel.R.id.iv_back).setOnClickListener(v -> onClick(v));
        ivScanQr.setOnClickListener(v -> onClick(v));
        btnConfirm.setOnClickListener(v -> onClick(v));
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // The overloads bind against the window's decor view, so the content layout must already
        // be set.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
