/*
 * Shows a list of advise services fetched from the network and opens a confirm dialog for the one
 * the user taps. setupUI is the single load path: it checks connectivity, shows the loading bar,
 * starts a request through a GetAdviseServiceCallback built on this activity with the session
 * token, and on the first connected run stores a preference key and schedules a tooltip. onCreate
 * and the refresh button both go through setupUI, so each refresh sends a new request. The public
 * show, hide, label and confirm methods let code that holds this activity, such as that callback,
 * update the screen.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.adapter.AdviseServiceAdapter;
import com.quarefen.myviettel.callback.GetAdviseServiceCallback;
import com.quarefen.myviettel.dialog.ConfirmSuicideDialog;
import com.quarefen.myviettel.model.AdviseService;
import com.quarefen.myviettel.model.GetAdviceServiceResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.view.NCustomProgressBar;
import com.sellania.myviettelV2.view.TooltipWindow;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class AdviceServiceActivity extends BaseActivity implements AdviseServiceAdapter.OnItemClickListener {

    /**
     * Static wrapper that runs the private setupUI on the given instance; the refresh button's
     * listener calls it.
     */
    public static void refresh(AdviceServiceActivity adviceServiceActivity) {
        adviceServiceActivity.setupUI();
    }

    ImageView mBackImg;
    ImageView mRefreshImg;
    RecyclerView mRecycleview;
    NCustomProgressBar mLoading;
    CustomTextView mTextView;

    private ConfirmSuicideDialog confirmSuicideDialog;
    /**
     * Preference key whose presence, not its stored value, marks that the tooltip was already
     * shown.
     */
    private static String mIsClick = "is first time";
    private boolean isCheck;

    /**
     * Replaced with a new callback on every setupUI call.
     */
    ViettelCallback<GetAdviceServiceResult> callback;

    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    /**
     * Must run after setContentView; otherwise findViewById returns null and setting the back
     * listener throws.
     */
    public void bindViewsByRBKPlugin(View target) {
        mBackImg = target.findViewById(com.sellania.myviettel.R.id.btnBack);
        mRecycleview = target.findViewById(com.sellania.myviettel.R.id.recycler_advise_service);
        mLoading = target.findViewById(com.sellania.myviettel.R.id.loading);
        mTextView = target.findViewById(R.id.tv_choose_packet);
        mRefreshImg = target.findViewById(com.sellania.myviettel.R.id.refresh_img);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

    }

    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_advice_service);
        // Views must be bound before setupUI, which uses mLoading and may anchor the tooltip on
        // mTextView.
        bindViewsByRBKPlugin(this);
        setupUI();
        mRefreshImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(AdviceServiceActivity.this);
            }
        });
    }

    private void setupUI() {
        // When offline it only shows a toast, so no loading bar, no request and no first-run
        // check; the tooltip waits for a connected run.
        if (!NetworkUtils.isConnect(this)) {
            Toast.makeText(this, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // The bar stays visible until hideDialog is called.
        showDialog();
        callback = new GetAdviseServiceCallback(this);
        NetWorkController.getAdviseService(callback, mToken.getToken());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isCheck = preferences.contains(mIsClick);
        if (!isCheck) {
            // commit writes synchronously, so the key exists before the tooltip is scheduled and
            // later runs skip it.
            preferences.edit().putBoolean(mIsClick, true).commit();
            showTooltip();
        }
    }

    private void showTooltip() {
        // The Handler is bound to the calling thread's looper and waits 1000 ms before showing the
        // tooltip.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the tooltip if the activity started finishing during the delay.
                if (AdviceServiceActivity.this != null && !AdviceServiceActivity.this.isFinishing()) {
                    TooltipWindow tipWindow = new TooltipWindow(AdviceServiceActivity.this);
                    tipWindow.setMessage("Click vào dịch vụ đã đăng ký để ghi nhận");
                    tipWindow.showToolTip(mTextView, 5);
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(AdviseService adviseService) {
        // Each tap builds a new dialog and keeps only the latest, which getConfirmSuicideDialog
        // returns; it stays null until the first tap.
        confirmSuicideDialog = new ConfirmSuicideDialog(this, adviseService, mToken.getToken());
        confirmSuicideDialog.show();
    }

    public void showServices(List<AdviseService> adviseServices) {
        // Each call builds a new adapter and layout manager, replacing whatever list was shown
        // before.
        AdviseServiceAdapter adapter = new AdviseServiceAdapter(this, adviseServices);
        LinearLayoutManager layoutManden = new LinearLayoutManager(this);
        mRecycleview.setLayoutManager(layoutManden);
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(mRecycleview);
        mRecycleview.setAdapter(adapter);
    }

    public void showDialog() {
        mLoading.setVisibility(View.VISIBLE);
    }

    public void hideDialog() {
        mLoading.setVisibility(View.GONE);
    }

    public ConfirmSuicideDialog getConfirmSuicideDialog() {
        return confirmSuicideDialog;
    }

    public void setLabel(String labelText) {
        mTextView.setText(labelText);
    }

    public void onConfirmSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void onConfirmError() {
        Toast.makeText(this, "Cập nhật thất bại", Toast.LENGTH_SHORT).show();
    }
}
