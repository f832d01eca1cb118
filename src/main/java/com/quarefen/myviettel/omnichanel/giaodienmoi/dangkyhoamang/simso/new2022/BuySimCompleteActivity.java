/*
 * Runs the last steps of a SIM purchase order, showing each step as a fragment stacked in one
 * container. The order data comes in the launching intent and is posted to the shared view model.
 * The observer then picks the first screen from the order's state and SIM type. Later steps are
 * opened when fragments and listeners call the public openScreen methods or the static wrappers. A
 * back stack listener and the back handling both find the topmost fragment, skipping permission
 * helper fragments, to decide whether the info icon shows and what back does.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.strings.ngun;

import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsContractCompleteFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsInformationGuardianFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsPaymentCompleteFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsSelectPhoneNumberFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsUploadImageCompleteFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsVideoCallFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.GuardianInfo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.util.Utils;

import java.util.List;

public class BuySimCompleteActivity extends BaseActivity<BuySimCompleteViewModel> {
    private static final String DATA_BUY_SIM = null;
    private static final String DATA_CONFIRM_CODE = null;
    private static final String DATA_ORDER_CODE = "data_order_code";
    private static final String DATA_SECRET_CODE = null;
    /**
     * Sim type codes; handleOrderDataImpl compares getTypeSim() against the same numbers as 243
     * and 244 to pick the number selection route.
     */
    public static final int SIM_DU_LICH_ESIM = 2;
    public static final int SIM_DU_LICH_TRA_SAU = 244;
    public static final int SIM_DU_LICH_TRA_TRUOC = 243;
    public static final int SIM_DU_LICH_VAT_LY = 1;
    ImageView iv_info;
    Activity mActivity;
    AppCompatTextView tvTitle;
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    static {
        ngun.uaya(BuySimCompleteActivity.class, 25591, 25593);
    }

    /**
     * Adds the fragment over the current one and records it on the back stack under its class
     * name, so each step class can be on the stack at most once.
     */
    private void addFragment(Fragment fragment) {
        try {
            Utils.hideSoftKeyboard(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            String name = fragment.getClass().getName();
            // A fragment already registered under this class name makes the call a silent no-op,
            // so calling an openScreen method twice does not stack a duplicate screen.
            if (getSupportFragmentManager().findFragmentByTag(name) == null) {
                // Arguments are enter, exit, pop enter and pop exit, so back navigation slides the
                // other way from forward navigation.
                transaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, com.sellania.vietteldiscovery.R.anim.pull_in_left, R.anim.push_out_right);
                transaction.add(com.taltenix.beeocr.R.id.container, fragment, name);
                transaction.addToBackStack(name);
                // Allowing state loss means a commit after the activity saved its state does not
                // throw, but the step may not be restored if the process is recreated.
                transaction.commitAllowingStateLoss();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a listener that runs after every back stack change and sets the info icon for
     * whichever step is now on top.
     */
    private void checkStackFragmentChange() {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            Fragment fragment;
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Find the topmost fragment, skipping permission helper fragments.
            int i = fragments.size() - 1;
            // getFragments lists fragments in the order they were added, so walking from the end
            // finds the newest; RxPermissionsFragment entries are skipped, and an empty list gives
            // null.
            while (true) {
                if (i < 0) {
                    fragment = null;
                    break;
                }
                fragment = fragments.get(i);
                if (!(fragment instanceof RxPermissionsFragment)) {
                    break;
                }
                i--;
            }
            if (fragment instanceof BsUploadImageCompleteFragment) {
                BSimCheckOrderResult.Data value = getViewModel().bSimCheckOrderResult.getValue();
                // Without order data or with the NFC flag not equal to 1, this returns without
                // touching the icon, so it keeps whatever visibility it already had.
                if (value == null || value.getIsIntroduceNFC() != 1) {
                    return;
                }
                iv_info.setVisibility(View.VISIBLE);
                // The lambda keeps the order data read at this back stack change, not a later
                // value.
                iv_info.setOnClickListener((v) -> {
                    // An empty or null link makes the tap do nothing.
                    if (!TextUtils.isEmpty(value.getLinkIntroduceNFC())) {
                        Intent intent = new Intent(mActivity, WebViewNew.class);
                        intent.putExtra("TITLE", "Video h\u01b0\u1edbng d\u1eabn \u0111\u1ecdc chip tr\u00ean CCCD");
                        intent.putExtra("LINK", value.getLinkIntroduceNFC());
                        startActivity(intent);
                    }
                });
                return;
            }
            // Every screen other than upload-image hides the icon.
            iv_info.setVisibility(View.GONE);
        }
        });
    }

    /**
     * Chooses the first screen each time the order data LiveData emits, but only while no user
     * identity data is stored. Example: bpState "waitCheckOrderInfo" opens the video call whatever
     * the SIM type. Otherwise type 1 opens upload image. Type 243 with needCompleteProfile null
     * opens number selection with isSimTravel true. Type 243 with needCompleteProfile false opens
     * upload image.
     */
    private void handleOrderDataImpl(BSimCheckOrderResult.Data data) {
        if (data != null && getViewModel().userIdentityData.getValue() == null) {
            if ("waitCheckOrderInfo".equals(data.getBpState())) {
                openScreenVideoCall();
            } else if (!(data.getTypeSim() == 243 || data.getTypeSim() == 244) || (data.getNeedCompleteProfile() != null && !data.getNeedCompleteProfile().booleanValue())) {
                getViewModel().isSimTravel = false;
                openScreenUploadImage();
            } else {
                getViewModel().isSimTravel = true;
                tvTitle.setText("Mua sim online");
                openScreenSelectPhoneNumber();
            }
        }
    }

    /**
     * The flag is ignored; any completion of the video call closes the whole flow.
     */
    private void onVideoCallDoneImpl(Boolean bool) {
        finish();
    }

    /**
     * Copies the guardian form fields into the order's guardian model and then moves on to
     * payment.
     */
    private void saveGuardianInfoImpl(GuardianInfo guardianInfo) {
        BSimCheckOrderResult.CustomerGuardian customerGuardian = new BSimCheckOrderResult.CustomerGuardian();
        customerGuardian.setName(guardianInfo.getGuardianName());
        customerGuardian.setGuardianTelMobile(guardianInfo.getGuardianTelMobile());
        customerGuardian.setGuardianRelation(guardianInfo.getGuardianRelationCode());
        customerGuardian.setIdNo(guardianInfo.getGuardianIdNo());
        customerGuardian.setIdIssueDate(guardianInfo.getGuardianIdIssueDate());
        customerGuardian.setIdIssuePlace(guardianInfo.getGuardianIdIssuePlace());
        BSimCheckOrderResult.Address address = new BSimCheckOrderResult.Address();
        address.setAddress(guardianInfo.getGuardianAddress());
        // The single guardian address string fills both the address and full address fields.
        address.setFullAddress(guardianInfo.getGuardianAddress());
        customerGuardian.setAddress(address);
        BSimCheckOrderResult.Data value = getViewModel().bSimCheckOrderResult.getValue();
        // The current LiveData value is changed in place rather than posted again, so observers
        // are not re-run. With no order data the guardian is dropped and payment does not open.
        if (value != null) {
            value.setCustomerGuardian(customerGuardian);
            openScreenPayment();
        }
    }

    /**
     * str is the order code, str2 the confirm code and str3 the secret code. The extra keys must
     * match the literal keys read in initView.
     */
    public static void start(Context context, String str, String str2, BSimCheckOrderResult.Data data, String str3) {
        Intent intent = new Intent(context, BuySimCompleteActivity.class);
        intent.putExtra("data_buy_sim", data);
        intent.putExtra("data_order_code", str);
        intent.putExtra("data_confirm_code", str2);
        intent.putExtra("data_secret_code", str3);
        context.startActivity(intent);
    }

    /**
     * Finds the info icon and title and routes the back arrow to onClick, which calls
     * onBackPressed.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.iv_info = view.findViewById(R.id.iv_info);
        this.tvTitle = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BuySimCompleteActivity.this.onClick(view);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Uses the same pair as the pop animations in addFragment, so leaving the activity slides
        // the same way as going back a step.
        overridePendingTransition(com.sellania.vietteldiscovery.R.anim.pull_in_left, R.anim.push_out_right);
    }

    /**
     * Lays out the header, registers the back stack listener, and copies the intent extras into
     * the view model.
     */
    @Override
    public void initView(Bundle bundle) {
        bindViewsByRBKPlugin(this);
        View headerView = (ImageView) findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        if (headerView != null) {
            // Pushes the header down by the status bar height so it sits below the transparent
            // status bar.
            if (Common.getHeightStatusBar(this) > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) headerView.getLayoutParams();
                layoutParams.setMargins(0, Common.getHeightStatusBar(this), 0, 0);
                headerView.setLayoutParams(layoutParams);
            }
            Common.setStatusBarHomeTransparent(this);
        }
        this.mActivity = this;
        checkStackFragmentChange();
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.setupUI(getWindow().getDecorView().getRootView(), this);
        BSimCheckOrderResult.Data data = (BSimCheckOrderResult.Data) getIntent().getSerializableExtra("data_buy_sim");
        // postValue delivers later on the main thread, so the first screen opens only once the
        // observer from observeViewModel receives the value while the activity is active.
        getViewModel().bSimCheckOrderResult.postValue(data);
        getViewModel().orderCode = getIntent().getStringExtra("data_order_code");
        getViewModel().confirmCode = getIntent().getStringExtra("data_confirm_code");
        getViewModel().secretCode = getIntent().getStringExtra("data_secret_code");
    }

    @Override
    public void observeViewModel() {
        // Each emission, including the one posted by initView, goes through handleOrderDataImpl.
        getViewModel().bSimCheckOrderResult.observe(this, data -> handleOrderData(this, data));
    }

    /**
     * Back first undoes the upload step's inner state. Then it pops one screen. When one entry or
     * none is left, it finishes instead of showing an empty container.
     */
    @Override
    public void onBackPressed() {
        Fragment l_fragment = null;
        List<Fragment> list_fragment = getSupportFragmentManager().getFragments();
        int index_list = list_fragment.size() - 1;
        while (true) {
            if (index_list< 0) {
                l_fragment = null;
                break;
            }
            l_fragment = list_fragment.get(index_list);
            if (!(l_fragment instanceof RxPermissionsFragment)) {
                break;
            }
            index_list--;
        }
        // On the upload screen with the uploaded-document flag TRUE, back only resets the flag to
        // FALSE and leaves the fragment on the stack.
        if ((l_fragment instanceof BsUploadImageCompleteFragment) && Boolean.TRUE.equals(getViewModel().isUploadedDocumentStep.getValue())) {
            getViewModel().isUploadedDocumentStep.postValue(Boolean.FALSE);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    public void openScreenContract() {
        iv_info.setVisibility(View.GONE);
        addFragment(BsContractCompleteFragment.getInstance());
    }

    public void openScreenInformationGuardian(String str) {
        iv_info.setVisibility(View.GONE);
        BSimCheckOrderResult.Data value = getViewModel().bSimCheckOrderResult.getValue();
        // With no order data, the guardian screen gets an empty trace id, type 0 and an empty SIM
        // number.
        addFragment(BsInformationGuardianFragment.newInstance(str, value != null ? value.getTraceId() : "", value != null ? value.getTypeSim() : 0, value != null ? value.getSimNumber() : "").setOnGuardianInfoSavedListener(new BuySimCompleteListener(this)));
    }

    public void openScreenPayment() {
        iv_info.setVisibility(View.GONE);
        addFragment(BsPaymentCompleteFragment.getInstance());
    }

    private void openScreenSelectPhoneNumber() {
        iv_info.setVisibility(View.GONE);
        addFragment(BsSelectPhoneNumberFragment.getInstance());
    }

    public void openScreenUploadImage() {
        // Shows the icon here already. The back stack listener later sets its tap action, or keeps
        // it as is when the NFC flag is off.
        iv_info.setVisibility(View.VISIBLE);
        addFragment(BsUploadImageCompleteFragment.getInstance());
    }

    public void openScreenVideoCall() {
        iv_info.setVisibility(View.GONE);
        addFragment(BsVideoCallFragment.getInstance(new BuySimCompleteListener(this)));
    }

    @Override
    public BuySimCompleteViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so all
        // methods and fragments share one view model state.
        return (BuySimCompleteViewModel) new ViewModelProvider(this).get(BuySimCompleteViewModel.class);
    }

    /**
     * Binds against the window's decor view, so findViewById searches the whole content.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override // com.jalrolix.vtecommerce.base.view.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_buy_sim_complete;
    }

    /**
     * Static entry points that let listener objects reach the private handlers.
     */
    public static void handleOrderData(BuySimCompleteActivity activity, BSimCheckOrderResult.Data data) {
        activity.handleOrderDataImpl(data);
    }

    public static void onVideoCallDone(BuySimCompleteActivity activity, Boolean bool) {
        activity.onVideoCallDoneImpl(bool);
    }

    public static void saveGuardianInfo(BuySimCompleteActivity activity, GuardianInfo guardianInfo) {
        activity.saveGuardianInfoImpl(guardianInfo);
    }
}
