/*
 * Screen where a phone number is entered to start an e-SIM change without signing in. initView
 * binds the views, wires phone validation and asks the view model for config, whose description
 * text returns through ESimCallbackAdapter type 1. Continue sends the number to
 * omniCheckChangeSimESimV2, and the result comes back through adapter type 0 to
 * handleCheckChangeResult, which picks a dialog or opens MVChangeEsimActivity by error code.
 * Dialog buttons report back through onClick(int), and a successful result from the change screen
 * is passed on to this screen's caller. memberDialog and dataModel are the state shared between
 * these paths.
 */
package com.quarefen.myviettel.esimWithoutLogin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.esimWithoutLogin.custom.CustomEditTextListener;
import com.quarefen.myviettel.esimWithoutLogin.custom.CustomEditTextNew;
import com.quarefen.myviettel.esimWithoutLogin.viewmodel.ESimWithoutLoginViewModel;
import com.quarefen.myviettel.omnichanel.dialog.DialogGiayToHetHan;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.model.CheckChangeEsimV2Result;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.activity.NMainActivity;

import app.strings.ngun;

import app.security.NativeLib;

/**
 * Implements InterfaceContract.Button so the activity itself is passed to its EasyDialogBuilderNew
 * dialogs as the button listener, receiving the codes in onClick(int).
 */
public class ESimWithoutLoginActivity extends BaseActivity<ESimWithoutLoginViewModel> implements InterfaceContract.Button {
    static {
        NativeLib.ebafffecbbeffcafdffbedecdc(12);
    }

    /**
     * Links the startActivityForResult call in gotoChangeESim to the check in onActivityResult.
     */
    private static final int REQUEST_CODE = 777;

    /**
     * The one tracked notification dialog; both showDialog overloads dismiss it before replacing
     * it, so at most one of them stays open.
     */
    private DialogContainerViewNew memberDialog;
    /**
     * Last check result's data, replaced by an empty model when the response has none; null until
     * the first result arrives, and read again by onClick case 4.
     */
    private OrderDetailModel dataModel;
    AppCompatImageView ivHeader;
    AppCompatTextView tvHeader;
    CustomEditTextNew edtPhone;

    /**
     * Packs the check result and the entered number into extras for the change screen.
     */
    private void gotoChangeESim(OrderDetailModel dataModel) {
        Intent intent = new Intent(this, MVChangeEsimActivity.class);
        intent.putExtra(ngun.fwxn(2047), true);
        // Only a value of exactly 1 becomes true; 0 or any other number is sent as false.
        boolean checkTxll = dataModel.getCheckTxll() == 1;
        intent.putExtra(ngun.fwxn(2048), checkTxll);
        intent.putExtra(ngun.fwxn(2049), dataModel.getTxllQuantity());
        intent.putExtra(ngun.fwxn(2050), dataModel.getMessageCheckTxll());
        String textChange = edtPhone.getText();
        intent.putExtra(ngun.fwxn(2051), textChange);
        intent.putExtra(ngun.fwxn(2052), dataModel);
        intent.putExtra(ngun.fwxn(2053), dataModel.isNeedCheckCust());
        // Started for a result so onActivityResult can forward success to this screen's caller.
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Every text change revalidates the number, keeping the Continue button state in step with the
     * input.
     */
    private void initListener() {
        edtPhone.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onTextChange(String text) {
                validatePhone();
            }
        });
        // Type 2 matters only for focus events here; the adapter routes them to
        // onPhoneFocusChanged.
        edtPhone.setOnTextFocusChangeListener(new ESimCallbackAdapter(this, 2));
    }

    private void initStatusBar() {
        getWindow().setStatusBarColor(Color.parseColor(ngun.fwxn(2054)));
        Utils.setupUI(getWindow().getDecorView().getRootView(), ESimWithoutLoginActivity.this);
    }

    // Implemented in native code.
    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);

    /**
     * Gaining focus validates at once; losing focus with an empty field clears both error and note
     * so an untouched field shows no message, while non-empty text keeps what validatePhone last
     * showed.
     */
    void onPhoneFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            validatePhone();
        } else {
            if (edtPhone.getText().isEmpty()) {
                edtPhone.hideError();
                edtPhone.hideNote();
            }
        }
    }

    void setDescription(String description) {
        tvDesc.setText(description);
    }

    @Override
    public void observeViewModel() {

    }

    /**
     * Chooses the next step from the response error code, checking the codes in order; a code
     * matching none of them falls through to the config check at the end.
     */
    void handleCheckChangeResult(CheckChangeEsimV2Result checkChangeEsimV2Result) {
        // Substituting an empty model keeps dataModel non-null for showPopupExistOrder and
        // gotoChangeESim.
        dataModel = checkChangeEsimV2Result.getData() != null ? checkChangeEsimV2Result.getData() : new OrderDetailModel();
        if (checkChangeEsimV2Result.getErrorCode().equals(ngun.fwxn(2055))) {
            showPopupExistOrder(checkChangeEsimV2Result.getMessage(), dataModel.getOrderCode());
        } else if (checkChangeEsimV2Result.getErrorCode().equals(ngun.fwxn(2056))) {
            gotoChangeESim(dataModel);
        } else if (checkChangeEsimV2Result.getErrorCode().equals(ngun.fwxn(2057)) ||
                checkChangeEsimV2Result.getErrorCode().equals(ngun.fwxn(2058))) {
            // For these two codes an isUpdate of 1 shows the close-only popup (button code 0); any
            // other value shows the failure dialog, whose button code 3 also deep-links through
            // NMainActivity with the entered number.
            if (checkChangeEsimV2Result.getIsUpdate() == 1) {
                showPopupUpdate(checkChangeEsimV2Result.getMessage());
            } else {
                showMessageFail(checkChangeEsimV2Result.getMessage());
            }
        } else if (checkChangeEsimV2Result.getErrorCode().equals(ngun.fwxn(2059))) {
            showPopupUpdate(checkChangeEsimV2Result.getMessage());
        }  else if (checkChangeEsimV2Result.getErrorCode().equals(ngun.fwxn(2060))) {
            showDialogConfirmNiceNumber(checkChangeEsimV2Result.getMessage());
        } else if (checkChangeEsimV2Result.getErrorCode().equals(ngun.fwxn(2061)) ||
                checkChangeEsimV2Result.getErrorCode().equals(ngun.fwxn(2062))) {
            // Close button code 0 only dismisses; the second button code 3 dismisses and
            // deep-links, as in onClick(int).
            showDialog(checkChangeEsimV2Result.getMessage(), 0, getString(R.string.dong), 3, getString(R.string.dong_y), 26);
        } else if (checkChangeEsimV2Result.getErrorCode().equals(ngun.fwxn(2063))) {
            // Not cancellable, so the dialog closes only through its submit button.
            new UIDialogImageCustomEdit.Builder(this)
                    .isCancellable(false)
                    .setMessageTitle(ngun.fwxn(2064))
                    .setTextSizeTitleMessage(20f)
                    .setMessage(checkChangeEsimV2Result.getMessage())
                    .setContentButtonSubmit(getResources().getString(R.string.dong))
                    .setButtonSubmisListerner(dialog -> dismissSubmitPopup(dialog))
                    .build();
        } else {
            // Unmatched codes go straight to the change screen when online change is enabled
            // (value 1) in the view model's config; otherwise a dialog with button codes 0 and 3
            // is shown.
            if (getViewModel().getConfigESimResponse().getChange_esim_online_enable() == 1) {
                gotoChangeESim(dataModel);
            } else {
                String message = ngun.fwxn(2065);
                showDialog(checkChangeEsimV2Result.getMessage(), 0, getString(R.string.dong), 3, message, 24);
            }
        }
    }

    /**
     * Walks the whole view tree from the given root and gives every non-EditText view, containers
     * included, a touch listener that hides the keyboard and drops focus from the current EditText
     * and the phone field.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupUI(View view, Activity activity) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(activity);
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus instanceof EditText) {
                    currentFocus.clearFocus();
                }
                if (edtPhone != null) {
                    edtPhone.clearFocus();
                }
                // Returning false leaves the touch unconsumed, so click listeners such as Back and
                // Continue still fire after the keyboard is hidden.
                return false;
            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Recursion reaches nested children; EditText views get no listener, so touching a
            // text field keeps its focus.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView, activity);
            }
        }
    }

    /**
     * Two-button dialog: type is the code of the close button and dismissButtonType the code of
     * the second button, both delivered to onClick(int); paddingBottomBtn is the gap above the
     * buttons.
     */
    private void
    showDialog(String message, int type, String textClose, int dismissButtonType, String textButton, int paddingBottomBtn) {
        // Dismissing first keeps an older dialog from staying on screen once memberDialog points
        // to the new one.
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
        memberDialog = new EasyDialogBuilderNew(this)
                .appendMargin(32)
                .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(this),
                        com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(16)
                .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(this),
                        com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(paddingBottomBtn)
                .appendButton(textClose, textButton, this, type, dismissButtonType,
                        14, false, TypefaceNew.getTypefaceFSPFBeauSansProBold(this))
                .appendMargin(22)
                .build();
        // Unlike the single-button overload, this dialog can be closed by Back or an outside tap
        // without any button code reaching onClick(int).
        memberDialog.setCancelable(true);
        memberDialog.setCanceledOnTouchOutside(true);
        memberDialog.show();
    }

    /**
     * Second button code 5 dismisses and deep-links with the entered number, the same handling
     * onClick(int) gives code 3.
     */
    private void showDialogConfirmNiceNumber(String message) {
        showDialog(message, 0, getString(R.string.dong), 5, getString(R.string.dong_y), 24);
    }

    /**
     * Shows its dialog on the activity held by ApplicationController rather than on this one;
     * submitting calls openThayDoiGiayTo through a NormalNotificationDialogFragment, and
     * dismissing does nothing.
     */
    private void showDialogExpireDate() {
        new DialogGiayToHetHan(ApplicationController.get().getmActivity(),
                getString(R.string.thong_bao),
                getString(R.string.notifi_expired_document_v6),
                new DialogGiayToHetHan.EnterBackListener() {
                    @Override
                    public void onSubmit() {
                        new NormalNotificationDialogFragment(ESimWithoutLoginActivity.this)
                                .openThayDoiGiayTo();
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).show();
    }

    /**
     * Single-button dialog with code 3, so closing it also deep-links through NMainActivity.
     */
    private void showMessageFail(String message) {
        showDialog(message, ngun.fwxn(2066), 3, 24);
    }

    /**
     * Non-cancellable popup for an already existing order; an empty stored user token gives a
     * close-only dialog, otherwise a detail button is added beside it.
     */
    private void showPopupExistOrder(String message, String orderCode) {
        UserModel getUserModels = UserModel.loadData(this);
        if (getUserModels.getToken().isEmpty()) {
            new UIDialogImageCustomEdit.Builder(this)
                    .isCancellable(false).setMessageTitle(ngun.fwxn(2067))
                    .setTextSizeTitleMessage(20f)
                    .setMessage(message)
                    .setContentButtonSubmit(getResources().getString(R.string.dong))
                    .setButtonSubmisListerner(dialog -> dismissOrderPopup(dialog))
                    .build();
        } else {
            // The detail button carries orderCode into onExistOrderDetailClick, which dismisses
            // and opens the order's details.
            new UIDialogImageCustomEdit.Builder(this)
                    .isCancellable(false)
                    .setMessageTitle(ngun.fwxn(2067))
                    .setTextSizeTitleMessage(20f)
                    .setMessage(message)
                    .setContentButtonSubmit(getResources().getString(com.sellania.vietteldiscovery.R.string.chi_tiet))
                    .setButtonSubmisListerner(dialog -> ESimWithoutLoginActivity.this.onExistOrderDetailClick(orderCode, dialog))
                    .setContentButtonDismis(getResources().getString(R.string.dong))
                    .setButtonDismisListener(dialog -> dismissPopupDialog(dialog))
                    .setOrientationButton(LinearLayout.HORIZONTAL)
                    .build();
        }
    }

    /**
     * Single-button dialog with code 0, which in onClick(int) only dismisses.
     */
    private void showPopupUpdate(String message) {
        showDialog(message, getString(R.string.dong), 0, 24);
    }

    /**
     * Starts the screen, then sends a screen-view tracking event with screen and event time both
     * set from CommonUtils.getDate().
     */
    public static void start(Activity activity) {
        String currentScreen = ngun.fwxn(2068);
        Intent intent = new Intent(activity, ESimWithoutLoginActivity.class);
        activity.startActivity(intent);
        // Tracking runs after startActivity and any exception is only printed, so a tracking
        // failure cannot stop the navigation.
        try {
            TrackingData knowledgeScreenViewTrackingData = new TrackingData();
            knowledgeScreenViewTrackingData.eventType = ngun.fwxn(2069);
            knowledgeScreenViewTrackingData.objectName = currentScreen;
            knowledgeScreenViewTrackingData.objectType = currentScreen;
            EventData eventData2 = new EventData();
            eventData2.screenTime = CommonUtils.getDate();
            eventData2.eventTime = CommonUtils.getDate();
            knowledgeScreenViewTrackingData.eventData = eventData2;
            ApplicationController.getInstance().sendTrackingEvent(knowledgeScreenViewTrackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trims the input and keeps Continue disabled unless the number has at least 9 characters; an
     * empty field shows a note instead of an error.
     */
    private void validatePhone() {
        final String phone = edtPhone.getText().toString().trim();
        // Disabling first means only the final branch can leave the button active, so each call
        // resets its state.
        btnContinue.statusDisable();
        if (phone.isEmpty()) {
            edtPhone.showNote(ngun.fwxn(2070));
        } else if (phone.length() < 9) {
            edtPhone.showError(ngun.fwxn(2071));
        } else {
            btnContinue.statusActive();
            edtPhone.hideError();
        }
    }

    static void dismissOrderPopup(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Dismisses before opening the order details, passing empty strings for the last two
     * arguments.
     */
    public void onExistOrderDetailClick(String orderCode, Dialog dialog) {
        dialog.dismiss();
        DialogUtils.findDetailTaskSingle(this, orderCode, "", "");
    }

    static void dismissPopupDialog(Dialog dialog) {
        dialog.dismiss();
    }

    static void dismissSubmitPopup(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_esim_without_login;
    }

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so state kept
     * in the view model, such as the config response read in handleCheckChangeResult, is shared
     * between calls.
     */
    @Override
    public ESimWithoutLoginViewModel getViewModel() {
        return new ViewModelProvider(this).get(ESimWithoutLoginViewModel.class);
    }

    UIButtonCustom btnContinue;
    AppCompatTextView tvDesc;

    /**
     * Views are bound before initListener runs, since the listeners and validatePhone use edtPhone
     * and btnContinue.
     */
    @Override
    public void initView(Bundle view) {
        bindViewsByRBKPlugin(this);
        initStatusBar();
        initListener();
        // The config result comes back through adapter type 1 as a String and is shown by
        // setDescription.
        getViewModel().getConfigESim(this, new ESimCallbackAdapter(this, 1));
    }

    /**
     * On ACTION_DOWN only, a touch outside the focused EditText's on-screen bounds clears focus
     * and hides the keyboard.
     */
    public boolean dispatchOutsideTouch(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Raw screen coordinates match the global rect: with a field at
                // (0,200)-(1080,320), a tap at (500,900) is outside and clears focus, while a tap
                // at (500,250) is inside and keeps it.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    if (edtPhone != null) {
                        edtPhone.clearFocus();
                    }
                    com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(this);
                }
            }
        }
        // The event always continues to normal dispatch, whether or not focus was cleared.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Forwards success from the change screen to this screen's caller and finishes, so both
     * screens close together.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled result or a false extra leaves this screen
        // open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK
        && data.getBooleanExtra(ngun.fwxn(2078), false)) {
            Intent intent = new Intent();
            intent.putExtra(ngun.fwxn(2078), true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Resource IDs may not be compile-time constants in library modules, hence the lint
     * suppression on the switch.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            // Sends the current number; the result goes through adapter type 0 to
            // handleCheckChangeResult.
            case com.sellania.vietteldiscovery.R.id.btn_continue:
                getViewModel().omniCheckChangeSimESimV2(this, edtPhone.getText(), new ESimCallbackAdapter(this, 0));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_out_left);
        setupUI(getWindow().getDecorView().getRootView(), ESimWithoutLoginActivity.this);
    }

    /**
     * Receives the button codes given to the dialog builders in showDialog; codes with no case are
     * ignored.
     */
    @Override
    public void onClick(int type) {
        switch (type) {
            // Codes 5 and 3 behave the same, and the deep link happens only when the NMainActivity
            // instance exists; the dialog is dismissed either way.
            case 5:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen(ngun.fwxn(2079), "", edtPhone.getText());
                }
                break;
            // Opens the change screen with dataModel before dismissing, so the dialog stays up
            // until the new screen starts.
            case 4:
                gotoChangeESim(dataModel);
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                break;
            case 3:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen(ngun.fwxn(2079), "", edtPhone.getText());
                }
                break;
            case 0:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Looks the views up under the given root and sends Back and Continue clicks to onClick(View),
     * where the ID picks the action.
     */
    public void bindViewsByRBKPlugin(View view) {
        ivHeader = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        tvHeader = view.findViewById(R.id.tv_header);
        edtPhone = view.findViewById(R.id.edt_phone);
        tvDesc = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_desc);
        btnContinue = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ESimWithoutLoginActivity.this.onClick((view));
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ESimWithoutLoginActivity.this.onClick((view));
            }
        });
    }

    /**
     * These overloads bind from the window's decor view; initView passes the activity, which
     * selects the Activity overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Single-button dialog whose button reports type to onClick(int); it does not set cancel
     * behaviour, unlike the two-button overload.
     */
    private void showDialog(String message, String textClose, int type, int paddingBottomBtn) {
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
        memberDialog = new EasyDialogBuilderNew(this)
                .appendMargin(26)
                .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.size_16sp,
                        TypefaceNew.getTypefaceSFProTextBold(this),
                        com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(26)
                .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(this),
                        com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(paddingBottomBtn)
                .appendButton(textClose, this, type)
                .appendMargin(25)
                .build();
        memberDialog.show();
    }

    /**
     * Starts DkHoaMangActivity as a plain start, not for a result, with an int 0 and two true
     * flags.
     */
    public void changeEsimHomeOrStore() {
        Intent intent = new Intent(this, DkHoaMangActivity.class);
        intent.putExtra(ngun.fwxn(2072), 0);
        intent.putExtra(ngun.fwxn(2073), true);
        intent.putExtra(ngun.fwxn(2074), true);
        this.startActivity(intent);
    }

    /**
     * Same launch pattern as changeEsimHomeOrStore, but under different extra keys.
     */
    public void changeEsimNiceNumberInStore() {
        Intent intent = new Intent(this, DkHoaMangActivity.class);
        intent.putExtra(ngun.fwxn(2075), 0);
        intent.putExtra(ngun.fwxn(2076), true);
        intent.putExtra(ngun.fwxn(2077), true);
        this.startActivity(intent);
    }
}
