/*
 * Runs a two-step flow for completing a business customer's order information: a customer-info
 * form fragment, then a video-call fragment, both placed in one container. initView copies the
 * order code and order data from the launching intent into the view model and posts the first
 * step. The view model's currentStep LiveData then decides which fragment is shown, through
 * observeViewModel and setIndexState. addFragment keeps one instance per tag. Back navigation
 * looks at the visible fragment to decide whether to reset the form or close the screen.
 */
package com.quarefen.myviettel.completeInfoKHDN.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.quarefen.myviettel.completeInfoKHDN.fragment.KHDNAuthenInfoFragment;
import com.quarefen.myviettel.completeInfoKHDN.fragment.KHDNVideoCallFragment;
import com.quarefen.myviettel.completeInfoKHDN.viewmodel.CompleteInfoKHDNViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GetOrderDataResult;
import com.taltenix.beeocr.R;

import java.util.List;

import strings.StringRegistry;

public class CompleteInfoKHDNActivity extends BaseActivity<CompleteInfoKHDNViewModel> {
    private static final int REQUEST_CAMERA_PERMISSION = 0;
    /**
     * Intent extra keys written by start and read back in initView, so both sides must use these
     * same constants.
     */
    private static final String ORDER_CODE = "order_code";
    private static final String ORDER_DATA = "order_data";
    AppCompatTextView tvHeader;
    AppCompatImageView ivHeader;

    static {
        StringRegistry.register(CompleteInfoKHDNActivity.class, 28322, 28322);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.activity_complete_info_khdn;
    }

    @Override
    public CompleteInfoKHDNViewModel getViewModel() {
        return new ViewModelProvider(this).get(CompleteInfoKHDNViewModel.class);
    }

    @Override
    public void observeViewModel() {
        // Each step value posted to the view model opens its screen through setIndexState; a null
        // value is skipped.
        getViewModel().currentStep.observe(this, indexState -> {
            if (indexState == null) return;
            setIndexState(indexState);
        });

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        bindViewsByRBKPlugin(this);
        initStatusBar();
        checkCameraPermission();
        // The user model is placed in the shared view model before any step is posted, so the
        // fragments opened later can read it from there.
        getViewModel().userModel = UserModel.loadData(this);
        String orderCode = getIntent().getStringExtra(ORDER_CODE);
        GetOrderDataResult.Data orderData = (GetOrderDataResult.Data) getIntent().getSerializableExtra(ORDER_DATA);
        if (orderCode != null) {
            getViewModel().orderCode = orderCode;
        }
        if (orderData != null) {
            getViewModel().orderDataResponse = orderData;
        }
        // An order in state "waitCheckOrderInfo" skips the info form and starts at the video call
        // (step 1). No order data, or any other state, starts at step 0.
        if (orderData != null && orderData.getBpState().equals("waitCheckOrderInfo")) {
            getViewModel().currentStep.postValue(1);
        } else {
            getViewModel().currentStep.postValue(0);
        }
    }

    /**
     * -------------------- Request camera permission ---------------------
     */
    private void checkCameraPermission() {
        // If either permission is missing, both are requested together under request code 100, the
        // code that onRequestPermissionsResult switches on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                            @NonNull String[] permissions,
                            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        switch (requestCode) {
            case 100: {
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
                return;
            }
        }
    }

    /**
     * --------------- Init status bar color ----------------
     */
    private void initStatusBar() {
        this.getWindow().setStatusBarColor(Color.parseColor("#D01438"));

        View contentView = this.getWindow().getDecorView().getRootView();
        Utils.setupUI(contentView, this);
    }

    /**
     * ------------------ On click views ------------------------
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    /**
     * ----------------- Methods for change to other screens ---------------------------
     */
    private void openScreenCustomerInfo() {
        // The tag string is the key addFragment uses to find an existing instance, so reopening
        // this step reuses that instance rather than adding a second one.
        addFragment(R.id.container, KHDNAuthenInfoFragment.getInstance(), "KHDNAuthenInfoFragment");    }

    private void openScreenVideoCall(){
        addFragment(R.id.container, KHDNVideoCallFragment.getInstance(), "KHDNVideoCallFragment");    }


    /**
     * ----------- Method set step --------------------
     */

    //STEP: 0 => fill and check info cus ;  STEP: 1 => video call
    private void setIndexState(int index) {
        // Step 0 opens the customer-info form and step 1 opens the video call; any other value
        // changes nothing.
        switch (index) {
            case 0:
                openScreenCustomerInfo();
                break;
            case 1:
                openScreenVideoCall();
                break;
        }
    }

    /**
     * --------------- Method start activity ------------------
     */
    public static void start(Activity activity, String orderCode, GetOrderDataResult.Data data) {
        // The order data travels as a Serializable extra, and initView casts it back to
        // GetOrderDataResult.Data.
        Intent intent = new Intent(activity, CompleteInfoKHDNActivity.class);
        intent.putExtra(ORDER_CODE, orderCode);
        intent.putExtra(ORDER_DATA, data);
        activity.startActivity(intent);
    }


    /**
     * ------------------------- Add fragment ------------------------------
     */
    @Override
    public void addFragment(int layoutID, @NonNull Fragment fragment, @NonNull final String fragmentTag) {
        // For example, moving from step 0 to step 1 for the first time finds no fragment tagged
        // "KHDNVideoCallFragment", so it is added on top of the form. Returning to step 0 finds
        // the form by its tag, hides every visible fragment and shows the form. In that case the
        // fresh instance passed in is not used.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);

        if (currentFragment != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment1 : fragments) {
                if (fragment1 != null && fragment1.isVisible()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(fragment1);
                    // Each visible fragment is hidden in its own transaction.
                    // commitAllowingStateLoss lets the commit go ahead even after the activity
                    // state has been saved, instead of throwing.
                    transaction.commitAllowingStateLoss();
                }
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(currentFragment);
            transaction.commitAllowingStateLoss();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Only a fragment's first add creates a back-stack entry named after its tag; later
            // show/hide switches create none.
            transaction.addToBackStack(fragmentTag);
            transaction.add(layoutID, fragment, fragmentTag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Bind views plugin
     */
    public void bindViewsByRBKPlugin(View container) {
        // The header image id comes from a different R class than the back button and title. The
        // back button is routed to onClick, so it behaves like the system back key.
        this.ivHeader = (AppCompatImageView)container.findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        container.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener((View view) -> {
            this.onClick(view);
            return;
        });

        this.tvHeader = (AppCompatTextView)container.findViewById(com.sellania.myviettel.R.id.tv_header);
    }

    /**
     * Binds against the activity's decor view, which holds the whole layout inflated from
     * getLayoutId.
     */
    public void bindViewsByRBKPlugin(Activity activity){
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }



    /**
     * Same binding, applied to a dialog's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog){
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    @Override
    public void onBackPressed() {
        // An order waiting for its info check closes the screen at once.
        if(getViewModel().orderDataResponse!=null && getViewModel().orderDataResponse.getBpState().equals("waitCheckOrderInfo")){
            finish();
        }
        KHDNAuthenInfoFragment accountFragment = null;
        KHDNVideoCallFragment vidFragment;

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // A visible video-call fragment closes the screen. A visible info fragment is remembered
        // so the next check can decide between resetting it and closing.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                if(fragment instanceof  KHDNAuthenInfoFragment){
                    accountFragment = (KHDNAuthenInfoFragment) fragment;
                }else if(fragment instanceof KHDNVideoCallFragment){
                    vidFragment = (KHDNVideoCallFragment) fragment;
                    finish();
                }
            }
        }

        // While the form's customer-info section is showing, back calls resetInfoCus instead of
        // leaving the screen. Otherwise the screen closes.
        if (accountFragment != null && accountFragment.lnlInfoCustomer != null&& accountFragment.lnlInfoCustomer.getVisibility() == View.VISIBLE) {
            accountFragment.resetInfoCus();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit slide is applied after super.finish, mirroring the entry slide set in onCreate.
        overridePendingTransition(com.sellania.vietteldiscovery.R.anim.pull_in_left, com.sellania.myviettel.R.anim.push_out_right);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the entry slide for this screen right after the activity is created.
        overridePendingTransition(com.sellania.myviettel.R.anim.push_left_in, com.sellania.myviettel.R.anim.push_out_left);

    }
}
