/*
 * Hosts the smart OTP flow as a stack of fragments added to one container, starting with the guide
 * screen and pushing the change, register or reset PIN screen when the matching open method is
 * called. Each push switches the header to a compact white style. Back navigation pops one screen,
 * restores the tall header when returning to the guide, and finishes the activity when only the
 * guide is left. State is shared with the fragments through an activity-scoped SmartOtpViewModel:
 * this class observes the skip-button and success-popup flags and writes the SMS-OTP and skip
 * flags.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen.ChangePinCodeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen.RegisterPinCodeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen.ResetPinCodeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen.SmartOtpGuideFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.viewmodel.SmartOtpViewModel;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.util.Utils;

import app.strings.ngun;

public class SmartOtpActivity extends BaseActivity<SmartOtpViewModel> {
    /**
     * Public string keys, each holding its own name as text except the three declared null.
     */
    public static final String tang_voucher = "tang_voucher";
    public static final String tra_chi_tiet_cuoc_Homephone_tra_sau = "tra_chi_tiet_cuoc_Homephone_tra_sau";
    public static final String tra_chi_tiet_cuoc_tra_sau = "tra_chi_tiet_cuoc_tra_sau";
    public static final String tra_chi_tiet_cuoc_Homephone_tra_truoc = null;
    public static final String tra_chi_tiet_cuoc_tra_truoc = "tra_chi_tiet_cuoc_tra_truoc";
    public static final String doi_voucher_mien_phi = "doi_voucher_mien_phi";
    public static final String doi_voucher_mat_phi = null;
    public static final String doi_voucher_mien_phi_va_mat_phi = null;
    public static final String chia_se_data = "chia_se_data";
    public static final String thay_doi_giay_to = "thay_doi_giay_to";
    public static final String chuan_hoa_thong_tin = "chuan_hoa_thong_tin";
    public static final String thay_doi_han_muc_su_dung = "thay_doi_han_muc_su_dung";

    /**
     * The success popup most recently built; it stays null until showPopupSuccess runs, and both
     * the popup's button lambda and handleClick dismiss this instance.
     */
    private DialogContainerView dialogContainerView;

    // native initialization for this class
    static {
        ngun.uaya(SmartOtpActivity.class, 38796, 38798);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smart_otp;
    }

    /**
     * Stay null until bindViewsByRBKPlugin runs in initView.
     */
    AppCompatImageView iv_back;
    AppCompatImageView iv_header;
    AppCompatTextView tv_title;
    AppCompatTextView tvSkip;


    /**
     * Hides the keyboard first so it does not stay over the new screen. The tag is the fragment
     * class name, so each screen class is added at most once and a repeat request is ignored. add
     * keeps earlier screens underneath, and each screen becomes one back-stack entry.
     * commitAllowingStateLoss still commits after state is saved, at the risk of the transaction
     * being lost on restore. Any exception is printed and swallowed, so the screen simply does not
     * open.
     */
    private void addFragment(Fragment fragment) {
        try {
            Utils.hideSoftKeyboard(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            String tag = fragment.getClass().getName();
            // only add the screen if it is not already present
            if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
                // Enter from the right, old screen out to the left; on pop, the reverse pair.
                transaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, com.sellania.vietteldiscovery.R.anim.pull_in_left, R.anim.push_out_right);
                transaction.add(com.taltenix.beeocr.R.id.container, fragment, tag);
                transaction.addToBackStack(tag);
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip does no navigation here; it only posts true to the shared isCallApiSmsOTP
                // flag for whichever observer reacts to it.
                getViewModel().isCallApiSmsOTP.postValue(true);

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Uses the same animation pair as a fragment pop, so closing the activity slides like
        // going back one screen.
        overridePendingTransition(com.sellania.vietteldiscovery.R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public SmartOtpViewModel getViewModel() {
        // ViewModelProvider(this) returns the same instance on every call for this activity, so
        // all callers read and write one shared model.
        return new ViewModelProvider(this).get(SmartOtpViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, because initListener uses tvSkip.
        bindViewsByRBKPlugin(this);

        setTransparentStatusBar();
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.setupUI(getWindow().getDecorView().getRootView(), this);
        // The guide becomes the first back-stack entry, the one onBackPressed never pops.
        openScreenGuide();
        initListener();
    }

    @Override
    public void observeViewModel() {
        getViewModel().isShowBtnSkipRegisterPin.observe(this, isShowSkip -> {
            if (isShowSkip) {
                tvSkip.setVisibility(View.VISIBLE);
            } else {
                tvSkip.setVisibility(View.GONE);
            }
        });

        // Only true opens the popup. LiveData replays its latest value to a new observer, so a
        // true still held by the model shows the popup again when observation restarts, for
        // example after recreation.
        getViewModel().showPopupRegisterSuccess.observe(this, isShowSuccess -> {
            if (isShowSuccess) {
                showPopupSuccess();
            }
        });
    }


    private void openScreenGuide() {
        addFragment(SmartOtpGuideFragment.getInstance());
    }

    private void setTransparentStatusBar() {
        // Content is laid out behind the status bar. The translucent flag is cleared because
        // setStatusBarColor has no effect while it is set. Replacing the visibility flags also
        // drops the light-status-bar flag that setupHeader adds.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }

    /**
     * Changes only the given bits. For example, with on false, the flags are ANDed with the
     * complement of bits, so just that bit is cleared. The attributes must be set back on the
     * window for the change to apply.
     */
    private static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Compact header for the PIN screens: a dark back arrow, the title hidden with INVISIBLE so it
     * keeps its space, a white background and a shorter height. LIGHT_STATUS_BAR turns the status
     * icons dark so they show on white.
     */
    private void setupHeader() {
        iv_back.setColorFilter(ContextCompat.getColor(SmartOtpActivity.this, R.color.color_171717), PorterDuff.Mode.SRC_IN);
        tv_title.setVisibility(View.INVISIBLE);
        iv_header.setImageResource(com.sellania.vietteldiscovery.R.drawable.bg_white);
        Resources resources = getResources();
        int height_new = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, resources.getDimension(com.intuit.sdp.R.dimen._26sdp), resources.getDisplayMetrics());
        iv_header.getLayoutParams().height = height_new;
        iv_header.requestLayout();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void showPopupSuccess() {
        EasyDialogBuilder dialogBuilder = new EasyDialogBuilder(getActivity());
        // Success popup with an image, a title and one button that dismisses it. The popup can
        // also be cancelled with back or by touching outside it.
        dialogBuilder = ActivityCallbackHub.applyMarginAndImage(dialogBuilder, 32, com.sellania.vietteldiscovery.R.drawable.ic_success, 18)
                .appendText("Kích hoạt thành công", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(14)
                .createButtonV7(getResources().getString(R.string.dong), which -> dialogContainerView.dismiss(), 111,
                        com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this))
                .appendMargin(32);
        // Assigned before show, so the button lambda, which runs later, finds this dialog.
        dialogContainerView = dialogBuilder.build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }


    /** The success popup's close button: dismisses the popup, as the button's own lambda does. */
    public static void handleClick(SmartOtpActivity activity, int which) {
        activity.dialogContainerView.dismiss();
    }

    @Override
    public void onBackPressed() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        // With one entry left, which is the guide, back finishes the activity instead of popping.
        if (backStackCount > 1) {
            getSupportFragmentManager().popBackStack();
            // popBackStack is asynchronous, so this still reads the count from before the pop. For
            // example, guide plus register reads 2; register is popped and the tall header is
            // restored for the guide. With three entries nothing is restored.
            int currentBackStackCount = getSupportFragmentManager().getBackStackEntryCount();

            if (currentBackStackCount == 2) {
                iv_back.clearColorFilter();
                tv_title.setVisibility(View.VISIBLE);
                iv_header.setImageResource(R.drawable.bg_header_new);
                Resources resources = getResources();
                int height_new = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, resources.getDimension(com.intuit.sdp.R.dimen._38sdp), resources.getDisplayMetrics());
                iv_header.getLayoutParams().height = height_new;
                iv_header.requestLayout();
                setTransparentStatusBar();
            }

            // Both flags are reset on every pop, hiding the skip button and clearing any pending
            // SMS-OTP request flag.
            getViewModel().isShowBtnSkipRegisterPin.postValue(false);
            getViewModel().isCallApiSmsOTP.postValue(false);

        } else {
            finish();
        }
    }

    /**
     * The Activity and Dialog overloads both take the window's decor view and bind through the
     * View overload.
     */
    public void bindViewsByRBKPlugin(Activity holder) {
        View view = holder.getWindow().getDecorView();
        this.bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(Dialog holder) {
        View view = holder.getWindow().getDecorView();
        this.bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(View view) {
        this.iv_back = (AppCompatImageView) view.findViewById(R.id.iv_back);
        this.tv_title = (AppCompatTextView) view.findViewById(R.id.tv_title);
        this.iv_header = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        this.tvSkip = (AppCompatTextView) view.findViewById(R.id.tv_skip);
        // The back arrow goes through onClick, so tapping it and pressing system back share one
        // path.
        this.iv_back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SmartOtpActivity.this.onClick(view);
            }
        });
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {

            onBackPressed();

        }
    }

    /**
     * setupHeader runs even when addFragment ignored a screen that was already added.
     */
    public void openChangePinScreen() {
        addFragment(ChangePinCodeFragment.getInstance());
        setupHeader();
    }

    public void openRegisterPinScreen() {
        addFragment(RegisterPinCodeFragment.getInstance());
        setupHeader();
    }

    public void openResetPinScreen() {
        addFragment(ResetPinCodeFragment.getInstance());
        setupHeader();
    }

    /**
     * Returns this for builders that take an Activity.
     */
    private Activity getActivity(){
        return this;
    }
}
