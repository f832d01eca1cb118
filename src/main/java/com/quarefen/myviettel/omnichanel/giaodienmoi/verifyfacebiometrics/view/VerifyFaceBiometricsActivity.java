/*
 * Hosts the face biometrics verification flow as a stack of fragments inside one activity.
 * initView reads the CheckBiometricFaceData passed under CHECK_BIOMETRIC_FACE_DATA and posts it to
 * the view model. observeViewModel answers a non-null value by adding the upload information
 * fragment. Each fragment is added under a tag equal to its class name. Back navigation pops the
 * stack until one entry remains, then finishes with a reverse slide.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.viewmodel.VerifyFaceBiometricsViewModel;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

public class VerifyFaceBiometricsActivity extends BaseActivity<VerifyFaceBiometricsViewModel> {
    public static final String CHECK_BIOMETRIC_FACE_DATA = "check_biometric_face_data";

    @Override
    public VerifyFaceBiometricsViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance on every call, so
        // the value posted in initView and the observer in observeViewModel share one LiveData.
        return new ViewModelProvider(this).get(VerifyFaceBiometricsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_face_biometrics;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindViewsByRBKPlugin(this);
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.setupUI(getWindow().getDecorView().getRootView(), this);
        setTransparentStatusBar();

        // The value stays null when there is no intent or no extra. The observer ignores null, so
        // then no screen is opened.
        CheckBiometricFaceData data = null;
        Intent intent = getIntent();
        if (intent != null) {
            data = (CheckBiometricFaceData) intent.getSerializableExtra(CHECK_BIOMETRIC_FACE_DATA);
        }

        // postValue queues the value for the main thread, and LiveData hands the latest value to
        // the observer once it is registered and the activity is started.
        getViewModel().checkBiometricFaceData.postValue(data);
    }

    @Override
    public void observeViewModel() {
        getViewModel().checkBiometricFaceData.observe(this, data -> {
            if (data != null) {
                openUploadInformationScreen();
            }
        });
    }

    private void addFragment(Fragment fragment) {
        try {
            Utils.hideSoftKeyboard(VerifyFaceBiometricsActivity.this);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = getSupportFragmentManager();
            // If a fragment of the same class is already present, nothing is added, so repeated
            // opens of one screen never stack duplicates.
            Fragment fragmentPopped = manager.findFragmentByTag(backStateName);
            if (fragmentPopped == null) {
                // The four animations are, in order, enter, exit, pop-enter and pop-exit.
                fragmentTransaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left,
                        com.sellania.vietteldiscovery.R.anim.pull_in_left, R.anim.push_out_right);
                fragmentTransaction.add(com.taltenix.beeocr.R.id.container, fragment, backStateName);

                fragmentTransaction.addToBackStack(backStateName);

                // This commits even after the state has been saved, at the cost of the transaction
                // possibly being lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void setTransparentStatusBar() {
        // Lets content draw behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The translucent flag must be cleared, or the transparent color set next would not take
        // effect.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears the given bits in the window flags, then reapplies the attributes. For
     * example, on=false with FLAG_TRANSLUCENT_STATUS performs flags &= ~bits.
     */
    private void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void openUploadInformationScreen() {
        addFragment(UploadInformationFragment.getInstance());
    }

    public void openVerifyInformationScreen() {
        addFragment(VerifyInformationFragment.getInstance());
    }

    /** The header's back arrow: the same as the system back. */
    public static void handleBackClick(VerifyFaceBiometricsActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The threshold is greater than 1, so the first fragment is never popped. With only the
        // upload screen on the stack (count 1), back finishes the activity instead of leaving an
        // empty container.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the slide-out applies to this activity's exit.
        overridePendingTransition(com.sellania.vietteldiscovery.R.anim.pull_in_left, R.anim.push_out_right);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Bind view or set onClickListener for dialog view
     *
     * @param dialog dialog need to be binded
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Bind view or set onClickListener for parent view
     *
     * @param parentView parent view need to be binded
     */
    public void bindViewsByRBKPlugin(View parentView) {
        // The view tree must contain R.id.iv_back, otherwise findViewById yields null and this
        // call throws.
        parentView.findViewById(R.id.iv_back)
                .setOnClickListener(view -> onBackPressed());
    }
}
