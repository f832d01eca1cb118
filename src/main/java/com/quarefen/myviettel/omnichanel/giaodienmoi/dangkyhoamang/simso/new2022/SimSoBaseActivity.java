/*
 * Base screen for the SIM purchase flow. It gives each subclass a BuySimViewModel scoped to the
 * activity, a shared launcher for activity results and a transparent status bar. Slide animations
 * run on open and close. onCreate sets the window up first. initView then calls the
 * bindViewsByRBKPlugin hook with the decor view, sets up the UI helper over the root view and
 * applies the status bar again. Subclasses override getLayoutId, the View hook and
 * observeViewModel, and call super on each.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.sellania.vietteldiscovery.R;

public class SimSoBaseActivity extends BaseActivity<BuySimViewModel> {

    /**
     * As a field initializer it exists before onCreate runs; ServiceGtgtDetailActivity.start
     * launches through it, handing a callback for each call.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    public int getLayoutId() {
        // Subclasses return their real layout, as ServiceGtgtDetailActivity does.
        return 0;
    }

    @Override
    public BuySimViewModel getViewModel() {
        // A ViewModelProvider scoped to this activity returns the same BuySimViewModel instance on
        // each call for the activity's lifetime.
        return new ViewModelProvider(this).get(BuySimViewModel.class);
    }

    @Override
    public void observeViewModel() {

    }

    /**
     * Lays content out behind the status bar, clears the translucent flag so the color set next
     * takes effect, and makes the bar fully transparent.
     */
    private void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(0x00000000);
    }


    /**
     * Empty hook that subclasses override to find their views; the Activity and Dialog overloads
     * below reach it through their decor views.
     */
    public void bindViewsByRBKPlugin(View container) {
    }


    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including subclass calls such as clickBack, so each close plays
        // the same exit animation.
        overridePendingTransition(R.anim.pull_in_left, com.sellania.myviettel.R.anim.push_out_right);
    }

    @Override
    public void initView(Bundle container) {
        // Views must be bound before Utils.setupUI walks the root view, and the status bar is
        // applied again here after onCreate.
        bindViewsByRBKPlugin(this);
        Utils.setupUI(getWindow().getDecorView().getRootView(), this);
        setTransparentStatusBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        overridePendingTransition(com.sellania.myviettel.R.anim.push_left_in, com.sellania.myviettel.R.anim.push_out_left);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Sets or clears bits in the window flags and writes them back. For example, flags 0b0110 with
     * bits 0b0100 and on false become 0b0010; with on true, 0b0010 becomes 0b0110.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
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
     * The dialog must already have a window, since its decor view is read right away.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
