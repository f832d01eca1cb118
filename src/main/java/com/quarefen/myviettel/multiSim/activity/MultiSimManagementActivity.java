/*
 * Runs a screen for managing multi-SIM sub-SIMs. It stacks fragments in one container and keeps
 * the header in step with the top back stack entry, and it shows dialogs for cancelling a sub-SIM
 * and for the result of a payment check. initView binds the header views, registers the back stack
 * listener and may start a payment check when the intent carries a code. It then asks the view
 * model for config and intro data and adds the management fragment. The cancel flow runs confirm
 * dialog, then cancelSubSim, then onCancelSubSimResult, then a success or fail popup, and the fail
 * popup's retry runs cancelSubSim again. Dialog handlers dismiss whatever dialogContainerView or
 * paymentDialog holds when they run.
 */
package com.quarefen.myviettel.multiSim.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.multiSim.fragment.MultiSimInformationFragment;
import com.quarefen.myviettel.multiSim.fragment.MultiSimManagementFragment;
import com.quarefen.myviettel.multiSim.viewmodel.MultiSimManagementViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.taltenix.beeocr.R;

import java.util.List;

public class MultiSimManagementActivity extends BaseActivity<MultiSimManagementViewModel> {

    /**
     * These titles are both fragment tags and back stack entry names, so handleBackStackChanged
     * shows them as header text and addFragment uses them for duplicate lookup; changing one
     * changes both.
     */
    private static final String TITLE_MANAGEMENT = "Quản lý MultiSIM";
    private static final String TITLE_INFORMATION = "Thông tin MultiSIM";
    /**
     * Intent extra key written by start and read back in initView.
     */
    private static final String CHECK_RESULT_PAYMENT_CODE = "check_result_payment_code";


    AppCompatImageView ivHeader,btnIntroService;
    AppCompatTextView tvHeader;
    /**
     * Shared by the confirm, cancel-fail and cancel-success dialogs; each show overwrites it, so
     * button handlers dismiss the most recently built one.
     */
    private DialogContainerView dialogContainerView;
    private DialogContainerView paymentDialog;


    private void cancelSubSim() {
        // Requires subSimSelected to hold a value; getValue() returning null would throw a
        // NullPointerException here.
        getViewModel().multiSimCancel(this, getViewModel().subSimSelected.getValue().getSerial(), this::onCancelSubSimResult);
    }

    private void initListener() {
        // The listener runs after every back stack change, including pops from the back button, so
        // the header and the intro button follow the top entry.
        getSupportFragmentManager().addOnBackStackChangedListener(this::handleBackStackChanged);
    }

    private void initStatusBar() {
        getWindow().setStatusBarColor(Color.parseColor("#D01438"));
        Utils.setupUI(getWindow().getDecorView().getRootView(), this);
    }

    public void onCancelSubSimResult(SimpleResult simpleResult) {
        // Only errorCode 0 counts as success; any other code shows the fail popup with the server
        // message.
        if (simpleResult.getErrorCode() == 0) {
            trackingLog("MAN_HINH_HUY_MULTI_SIM_THANH_CONG");
            showPopupCancelSuccess(simpleResult.getMessage());

        } else {
            showPopupCancelFail(simpleResult.getMessage());
        }
    }

    // Updates the header for the top back stack entry, closes the screen when the stack is empty
    public void handleBackStackChanged() {
        // Example: stack [management, information] gives n=2, the top name is TITLE_INFORMATION,
        // the intro button hides and the header shows that title. One pop gives n=1, the
        // management title and a visible button; another gives n=0 and the activity finishes.
        int n = getSupportFragmentManager().getBackStackEntryCount();
        if (n > 0) {
            String title = getSupportFragmentManager().getBackStackEntryAt(n - 1).getName();
            if (TITLE_INFORMATION.equals(title)) {
                btnIntroService.setVisibility(View.GONE);
            } else {
                btnIntroService.setVisibility(View.VISIBLE);
            }
            tvHeader.setText(title);
        } else {
            finish();
        }
    }

    public void onPaymentResultLoaded(CheckResultPaymentModel resultPaymentModel) {
        // Same convention as the cancel result: 0 is success, anything else is shown as a failure.
        if (resultPaymentModel.getErrorCode() == 0) {
            showResultSuccess(resultPaymentModel.getMessage());
        } else {
            showResultFail(resultPaymentModel.getMessage());
        }
    }

    /**
     * n is the id given to appendButton in showPopupCancelFail: 0 for the close button, 1 for
     * retry; other ids do nothing.
     */
    public void onCancelFailButtonClicked(int n) {
        if (n == 1) {
            dialogContainerView.dismiss();
            cancelSubSim();
        } else if (n == 0) {
            dialogContainerView.dismiss();
        }
    }

    /**
     * Intentionally empty dismiss listener; the button handlers already do all the work.
     */
    public static void onCancelFailDismissed(DialogInterface dialogInterface) {
    }

    /**
     * Same id mapping for the confirm dialog: 1 confirms and starts the cancel request after
     * dismissing, 0 only dismisses.
     */
    void onCancelSubSimConfirmed(int n) {
        if (n == 1) {
            dialogContainerView.dismiss();
            cancelSubSim();
        } else if (n == 0) {
            dialogContainerView.dismiss();
        }
    }

    public static void onCancelSubSimDismissed(DialogInterface dialogInterface) {
    }

    /**
     * Only dismisses; the follow-up work runs in onCancelSuccessDismissed, so it also runs when
     * the dialog is cancelled by back or touch outside.
     */
    void onCancelSuccessButtonClicked(int n) {
        dialogContainerView.dismiss();
    }

    private void onCancelSuccessDismissed(DialogInterface dialogInterface) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // getFragments is in add order here, so the last element is the top fragment; if it is the
        // information screen, the activity steps back to management.
        if (fragments.size() > 0 && fragments.get(fragments.size() - 1) instanceof MultiSimInformationFragment) {
            onBackPressed();
        }
        // postValue delivers true asynchronously on the main thread, so observers see it after
        // this dismiss callback returns.
        getViewModel().isSearchSim.postValue(true);
    }

    /**
     * All four payment dialog handlers just dismiss, whichever button or close icon is used.
     */
    public void onFailButtonClicked(int n) {
        paymentDialog.dismiss();
    }

    public void onFailCloseClicked(View view) {
        paymentDialog.dismiss();
    }

    public void onSuccessButtonClicked(int n) {
        paymentDialog.dismiss();
    }

    public void onSuccessCloseClicked(View view) {
        paymentDialog.dismiss();
    }

    private void openScreenIntro() {
        // Passes whatever multiSimIntroduce has stored so far; this depends on the request started
        // in initView.
        ServiceIntroductionActivity.start(this, getViewModel().multiSimIntroduceResult.getData());
    }

    private void openScreenManagement() {
        // Because addFragment skips existing tags, repeated calls never stack a second management
        // fragment.
        addFragment(R.id.container, MultiSimManagementFragment.getInstance(), TITLE_MANAGEMENT);
    }


    private void showPopupCancelFail(String string) {
        // Buttons are close (id 0) and retry (id 1), handled by onCancelFailButtonClicked.
        dialogContainerView = new EasyDialogBuilder(this)
                .appendMargin(32)
                .appendImage(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                .appendMargin(18)
                .appendText("Không thành công", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.sellania.myviettel.R.color.color_282828)
                .appendMargin(16)
                .appendText(string, R.dimen.text_size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), com.sellania.myviettel.R.color.color_282828)
                .appendMargin(18)
                .appendButton(getString(com.sellania.myviettel.R.string.dong), getString(com.sellania.myviettel.R.string.thu_lai), this::onCancelFailButtonClicked, 0, 1)
                .appendMargin(32)
                .build();
        dialogContainerView.setOnDismissListener(MultiSimManagementActivity::onCancelFailDismissed);
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    private void showPopupCancelSuccess(String string) {
        dialogContainerView = new EasyDialogBuilder(this)
                .appendMargin(32)
                .appendImage(com.sellania.vietteldiscovery.R.drawable.ic_success)
                .appendMargin(18)
                .appendText("Thành công", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(this), com.sellania.myviettel.R.color.color_282828)
                .appendMargin(16)
                .appendText(string, R.dimen.text_size_16sp, TypefaceNew.getTypefaceRobotoRegular(this), com.sellania.myviettel.R.color.color_282828).appendMargin(18)
                .createButtonV7(getResources().getString(com.sellania.myviettel.R.string.dong), this::onCancelSuccessButtonClicked, 111, R.dimen.text_size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this))
                .appendMargin(32).build();
        dialogContainerView.setOnDismissListener(this::onCancelSuccessDismissed);
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    private void showResultFail(String string) {
         // Starts with a zero margin and an empty text row, then the hub helper adds the margin,
         // image, margin block; its returned builder is used for the rest of the chain.
         EasyDialogBuilder builder = new EasyDialogBuilder(this)
                .appendMargin(0)
                .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(this), com.sellania.myviettel.R.color.color_B5B4B4);
         builder = ActivityCallbackHub.applyMarginAndImage(builder, 14, com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new, 14);
        paymentDialog = builder.appendText(getString(com.sellania.myviettel.R.string.thong_bao_new), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(string, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(this), com.sellania.myviettel.R.color.color_727272)
                .appendMargin(18)
                .appendButton(getResources().getString(com.sellania.myviettel.R.string.dong), this::onFailButtonClicked, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(this)).setOnClickListenerCloseButton(this::onFailCloseClicked)
                .appendMargin(20).build();
        if (!paymentDialog.isShowing()) {
            paymentDialog.setCancelable(true);
            paymentDialog.setCanceledOnTouchOutside(true);
            paymentDialog.show();
        }
    }

    private void showResultSuccess(String string) {
        // The success event is logged before the dialog is built, so it is sent even if building
        // fails.
        trackingLog("MAN_HINH_DANG_KY_MULTI_SIM_THANH_CONG");
        EasyDialogBuilder builder = new EasyDialogBuilder(this)
                .appendMargin(0)
                .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(this), com.sellania.myviettel.R.color.color_B5B4B4);
        builder = ActivityCallbackHub.applyMarginAndImage(builder, 16, com.sellania.myviettel.R.drawable.ic_success_bao_ban, 14);
        paymentDialog = builder.appendText(getString(com.sellania.myviettel.R.string.transaction_success), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(string, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), com.sellania.myviettel.R.color.color_575E63)
                .appendMargin(20)
                .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(this), com.sellania.myviettel.R.color.color_727272)
                .appendMargin(18)
                .appendButton(getResources().getString(com.sellania.myviettel.R.string.ket_thuc), this::onSuccessButtonClicked, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(this)).setOnClickListenerCloseButton(this::onSuccessCloseClicked)
                .appendMargin(32).build();


        if (!paymentDialog.isShowing()) {
            paymentDialog.setCancelable(true);
            paymentDialog.setCanceledOnTouchOutside(true);
            paymentDialog.show();
        }
    }


    public static void start(Activity mActivity, String checkResultPaymentCode) {
        Intent intent = new Intent(mActivity, MultiSimManagementActivity.class);
        // The extra is added only when the code is non-empty, so initView sees null and skips the
        // payment check otherwise.
        if (!StringUtils.isNullOrEmpty(checkResultPaymentCode)) {
            intent.putExtra(CHECK_RESULT_PAYMENT_CODE, checkResultPaymentCode);
        }
        mActivity.startActivity(intent);
    }

    private void trackingLog(String eventName) {
        try {
            TrackingData trackingData = new TrackingData();
            // Object name and type both take the event name; the account is the stored user's
            // phone number and the time comes from CommonUtils.getDate.
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = eventName;
            trackingData.objectType = eventName;
            EventData eventData = new EventData();
            eventData.account = (UserModel.loadData(this).getPhoneNumber());
            eventData.eventTime = (CommonUtils.getDate());
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addFragment(int viewId, @NonNull Fragment fragment, @NonNull String tag) {

        // If a fragment with this tag already exists, the call does nothing and does not bring
        // that fragment back to the top.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (currentFragment == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The back stack name equals the tag, and handleBackStackChanged reads this name as
            // the header title.
            fragmentTransaction.addToBackStack(tag);
            // Arguments are enter, exit, pop-enter and pop-exit animations.
            fragmentTransaction.setCustomAnimations(com.sellania.myviettel.R.anim.push_left_in, com.sellania.myviettel.R.anim.push_out_left, com.sellania.vietteldiscovery.R.anim.pull_in_left, com.sellania.myviettel.R.anim.push_out_right);
            fragmentTransaction.add(viewId, fragment, tag);
            // commitAllowingStateLoss lets the add run even after state is saved, but the
            // transaction may be lost if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void bindViewsByRBKPlugin(View root) {
        ivHeader = root.findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        tvHeader = root.findViewById(com.sellania.myviettel.R.id.tv_header);
        btnIntroService = root.findViewById(com.sellania.myviettel.R.id.btn_intro_service);
        // Both header buttons route to onClick, which picks the action by view id.
        root.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiSimManagementActivity.this.onClick(view);
            }
        });

        btnIntroService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiSimManagementActivity.this.onClick(view);
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        // Plays the closing slide; onCreate plays the matching opening one.
        overridePendingTransition(com.sellania.vietteldiscovery.R.anim.pull_in_left, com.sellania.myviettel.R.anim.push_out_right);
    }

    @Override
    public void initView(Bundle bundle) {
        // Views must be bound before the back stack listener can fire, because
        // handleBackStackChanged uses tvHeader and btnIntroService.
        bindViewsByRBKPlugin(this);
        initStatusBar();
        initListener();
        String transactionCode = getIntent().getStringExtra(CHECK_RESULT_PAYMENT_CODE);
        if (!StringUtils.isNullOrEmpty(transactionCode)) {
            // The payment check needs both a non-empty code and
            // ApplicationController.type_screen_payment equal to "multi_sim"; equals is called on
            // the field, so a null field would throw.
            if (ApplicationController.type_screen_payment.equals("multi_sim")) {
                getViewModel().callCheckResultPayment(this, transactionCode, this::onPaymentResultLoaded);
            }
        }
        getViewModel().getConfigMultiSim(this);
        getViewModel().multiSimIntroduce(this);
        // Added last, after the listener is registered, so its commit triggers
        // handleBackStackChanged and sets the first header.
        openScreenManagement();
    }

    @Override
    public void observeViewModel() {

    }

    public void onClick(View view) {
        // Ids other than back and intro are ignored.
        int n = view.getId();
        if (n == com.sellania.myviettel.R.id.btn_back) {
            onBackPressed();
        } else if (n == com.sellania.myviettel.R.id.btn_intro_service) {
            openScreenIntro();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(com.sellania.myviettel.R.anim.push_left_in, com.sellania.myviettel.R.anim.push_out_left);
    }

    public void openScreenInformation() {
        addFragment(R.id.container, MultiSimInformationFragment.getInstance(), TITLE_INFORMATION);
    }

    public void showPopupCancelSubSim() {
        String string = "";
        // A missing config leaves an empty prefix, so the message starts with a space before the
        // serial.
        string = getViewModel().configMultiSim != null ? getViewModel().configMultiSim.getConfirmCancelSim() : "";
        String string2 = getViewModel().subSimSelected.getValue().getMaskedSerial2();
        SpannableString spannableString = new SpannableString(string + " " + string2 + "?");
        // Bold the masked serial that follows the confirmation text
        StyleSpan styleSpan = new StyleSpan(1);
        // Example: prefix length 10 gives text "prefix serial?", and the span covers from 11 to 11
        // + serial length, which excludes the space and the trailing "?". Flag 17 is
        // SPAN_INCLUSIVE_EXCLUSIVE.
        int n = string.length() + 1;
        int n2 = string.length() + 1;
        spannableString.setSpan(styleSpan, n, string2.length() + n2, 17);

        dialogContainerView = new EasyDialogBuilder(this)
                .appendMargin(32)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.sellania.myviettel.R.color.color_282828)
                .appendMargin(16)
                .appendText(spannableString, R.dimen.text_size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), com.sellania.myviettel.R.color.color_282828)
                .appendMargin(18)
                .appendButton(getString(com.sellania.myviettel.R.string.dong), getString(com.sellania.myviettel.R.string.xac_nhan), this::onCancelSubSimConfirmed, 0, 1)
                .appendMargin(32)
                .build();
        dialogContainerView.setOnDismissListener(MultiSimManagementActivity::onCancelSubSimDismissed);
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    @Override
    public MultiSimManagementViewModel getViewModel() {
        // ViewModelProvider returns the same activity-scoped instance on every call, so each
        // getViewModel() call shares the same LiveData and fields.
        return new ViewModelProvider(this).get(MultiSimManagementViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.activity_multi_sim_management;
    }

    public void bindViewsByRBKPlugin(Activity root) {
        // Binds against the window's decor view so findViewById reaches the whole activity layout.
        bindViewsByRBKPlugin(root.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        // Same binding for a dialog's window; it expects the same header ids in the dialog's
        // layout.
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
