/*
 * Runs a shorter version of the purchase completion flow on the same view model and layout as
 * BuySimCompleteActivity. The incoming order data is deep-copied into originalData before it is
 * posted to the view model. That keeps an untouched snapshot beside the live value the steps may
 * change. The observer opens either the video call or the new order screen, and later steps are
 * added through openScreen methods that keep at most one instance per fragment class. Back pops
 * one step at a time, and permission results are passed on to the fragment on top of the
 * container.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ObjectDispatchListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsContractCompleteNewFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsPaymentCompleteNewFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsPaymentCompleteNewStep2Fragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsUploadImageCompleteNewFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsVideoCallNewFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class BuySimCompleteNewActivity extends BaseActivity<BuySimCompleteViewModel> {
    private static final String DATA_BUY_SIM = "data_buy_sim";
    private static final String DATA_CONFIRM_CODE = "data_confirm_code";
    private static final String DATA_ORDER_CODE = "data_order_code";
    private static final String DATA_SECRET_CODE = "data_secret_code";
    ImageView iv_info;
    Activity mActivity;
    /**
     * Snapshot of the order data as received, kept apart from the LiveData value so later in-place
     * edits to the live order do not reach it.
     */
    public BSimCheckOrderResult.Data originalData;
    AppCompatTextView tvTitle;
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Adds a step keyed by its class name; an existing fragment with that tag makes the call a
     * no-op, and commitAllowingStateLoss avoids an exception after state is saved. Failures are
     * only printed.
     */
    private void addFragment(Fragment fragment) {
        try {
            Utils.hideSoftKeyboard(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            String name = fragment.getClass().getName();
            if (getSupportFragmentManager().findFragmentByTag(name) == null) {
                transaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, com.sellania.vietteldiscovery.R.anim.pull_in_left, R.anim.push_out_right);
                transaction.add(com.taltenix.beeocr.R.id.container, fragment, name);
                transaction.addToBackStack(name);
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies an object by a Java serialization round trip through a byte array, so every object it
     * reaches must be Serializable. Any exception is printed and null is returned, and a null
     * input also comes back as null.
     */
    public static <T extends Serializable> T deepCopy(T t) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(t);
            objectOutputStream.flush();
            return (T) (Serializable) new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray())).readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs on each order data emission while no user identity data is stored. bpState
     * "waitCheckOrderInfo" opens the video call, and any other state, including null, opens the
     * new order screen.
     */
    private void handleOrderDataImpl(BSimCheckOrderResult.Data data) {
        if (data != null && getViewModel().userIdentityData.getValue() == null) {
            if ("waitCheckOrderInfo".equals(data.getBpState())) {
                openScreenVideoCall();
            } else {
                openScreenNewOrder();
            }
        }
    }

    /**
     * The flag is ignored; the flow always closes when the video call reports done.
     */
    private void onVideoCallDoneImpl(Boolean bool) {
        finish();
    }

    /**
     * Static entry points that let listener objects reach the private handlers.
     */
    public static void handleOrderData(BuySimCompleteNewActivity buySimCompleteNewActivity, BSimCheckOrderResult.Data data) {
        buySimCompleteNewActivity.handleOrderDataImpl(data);
    }

    public static void onVideoCallDone(BuySimCompleteNewActivity buySimCompleteNewActivity, Boolean bool) {
        buySimCompleteNewActivity.onVideoCallDoneImpl(bool);
    }

    /**
     * str is the order code, str2 the confirm code and str3 the secret code, stored under the same
     * key constants that initView reads.
     */
    public static void start(Context context, String str, String str2, BSimCheckOrderResult.Data data, String str3) {
        Intent intent = new Intent(context, BuySimCompleteNewActivity.class);
        intent.putExtra(DATA_BUY_SIM, data);
        intent.putExtra(DATA_ORDER_CODE, str);
        intent.putExtra(DATA_CONFIRM_CODE, str2);
        intent.putExtra(DATA_SECRET_CODE, str3);
        context.startActivity(intent);
    }

    public void bindViewsByRBKPlugin(View view) {
        this.iv_info = (ImageView) view.findViewById(R.id.iv_info);
        this.tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BuySimCompleteNewActivity.this.onClick(view);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.sellania.vietteldiscovery.R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void initView(Bundle bundle) {
        bindViewsByRBKPlugin(this);
        View headerView = (ImageView) findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        if (headerView != null) {
            if (Common.getHeightStatusBar(this) > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) headerView.getLayoutParams();
                layoutParams.setMargins(0, Common.getHeightStatusBar(this), 0, 0);
                headerView.setLayoutParams(layoutParams);
            }
            Common.setStatusBarHomeTransparent(this);
        }
        this.mActivity = this;
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.setupUI(getWindow().getDecorView().getRootView(), this);
        BSimCheckOrderResult.Data data = (BSimCheckOrderResult.Data) getIntent().getSerializableExtra(DATA_BUY_SIM);
        // The copy is made before posting, so it matches the intent data before any step changes
        // it; if serialization fails, originalData ends up null.
        this.originalData = new BSimCheckOrderResult.Data();
        this.originalData = deepCopy(data);
        // postValue is delivered later on the main thread, and that delivery is what opens the
        // first screen through observeViewModel.
        getViewModel().bSimCheckOrderResult.postValue(data);
        getViewModel().orderCode = getIntent().getStringExtra(DATA_ORDER_CODE);
        getViewModel().confirmCode = getIntent().getStringExtra(DATA_CONFIRM_CODE);
        getViewModel().secretCode = getIntent().getStringExtra(DATA_SECRET_CODE);
        // The title is fixed for this flow rather than chosen from the SIM type.
        this.tvTitle.setText("Tr\u1ea3 tr\u01b0\u1edbc t\u1eeb xa");
    }

    @Override
    public void observeViewModel() {
        getViewModel().bSimCheckOrderResult.observe(this, data -> handleOrderData(this, data));
    }

    @Override
    public void onBackPressed() {
        Fragment fragment;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        int size = fragments.size() - 1;
        while (true) {
            if (size < 0) {
                fragment = null;
                break;
            }
            fragment = fragments.get(size);
            if (!(fragment instanceof RxPermissionsFragment)) {
                break;
            }
            size--;
        }
        // Pops one step while more than one is stacked; with one entry or none left it finishes
        // the activity instead of showing an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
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

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        Fragment fragment = getSupportFragmentManager().findFragmentById(com.taltenix.beeocr.R.id.container);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(i, strArr, iArr);
        }
    }

    public void openScreenContract() {
        this.iv_info.setVisibility(View.GONE);
        addFragment(BsContractCompleteNewFragment.getInstance());
    }

    public void openScreenNewOrder() {
        this.iv_info.setVisibility(View.GONE);
        addFragment(BsPaymentCompleteNewFragment.getInstance());
    }

    public void openScreenPayment() {
        this.iv_info.setVisibility(View.GONE);
        addFragment(BsPaymentCompleteNewStep2Fragment.getInstance());
    }

    public void openScreenUploadImage() {
        this.iv_info.setVisibility(View.GONE);
        addFragment(BsUploadImageCompleteNewFragment.getInstance());
    }

    public void openScreenVideoCall() {
        this.iv_info.setVisibility(View.GONE);
        // The video call step reports back through a dispatch listener built around this activity.
        addFragment(BsVideoCallNewFragment.getInstance(new ObjectDispatchListener(this, 22)));
    }

    @Override
    public BuySimCompleteViewModel getViewModel() {
        // ViewModelProvider gives back the same instance for this activity each time, so all steps
        // share one order state.
        return (BuySimCompleteViewModel) new ViewModelProvider(this).get(BuySimCompleteViewModel.class);
    }

    /**
     * Binds against the window's decor view so all views in the content can be found.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_sim_complete;
    }
}
