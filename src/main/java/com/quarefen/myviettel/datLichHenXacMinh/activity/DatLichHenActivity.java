/*
 * Runs setup, history and detail screens as fragments added to R.id.container under one header
 * bar. initView binds the views, stores any ConfirmAppointment extra in the view model and
 * registers the back stack listener, then adds one first fragment. Each fragment's tag is also its
 * back stack name. After each back stack change BackStackListener calls updateHeader, which shows
 * that name as the title and toggles the history button. Back pops one entry at a time and
 * finishes the activity from the last one.
 */
package com.quarefen.myviettel.datLichHenXacMinh.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.quarefen.myviettel.datLichHenXacMinh.fragment.FragmentHistory;
import com.quarefen.myviettel.datLichHenXacMinh.fragment.FragmentOrderDetail;
import com.quarefen.myviettel.datLichHenXacMinh.fragment.FragmentSetupOrder;
import com.quarefen.myviettel.datLichHenXacMinh.viewmodel.DatLichViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;
import com.taltenix.beeocr.R;

import app.strings.ngun;

public class DatLichHenActivity extends BaseActivity<DatLichViewModel> {
    private static final String TITLE_HISTORY = null;
    private static final String TITLE_SET_UP_ORDER = "Đặt lịch hẹn";
    private static final String TITLE_ORDER_DETAIL = "Thông tin lịch hẹn";
    private static final String DATA_OPEN_HISTORY = "data_open_history";
    private static final String DATA_ACCOUNT = "data_account";
    private static final String DATA_OPEN_DETAIL = "data_open_detail";

    AppCompatTextView tvHeader;
    AppCompatImageView ivHeader,btnHistory;

    static {
        ngun.uaya(DatLichHenActivity.class, 17257, 17257);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.activity_dat_lich_hen;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views must be bound before the listener and first fragment are added, because the back
        // stack change that follows calls updateHeader, which uses tvHeader and btnHistory without
        // null checks.
        bindViewsByRBKPlugin(this);
        initStatusBar();
        ConfirmAppointmentResult.ConfirmAppointment confirmAppointment = (ConfirmAppointmentResult.ConfirmAppointment) getIntent().getSerializableExtra(ngun.fwxn(669));
        if (confirmAppointment != null){
            getViewModel().setConfirmAppointment(confirmAppointment);
        }
        // Registered before the first add so that commit's back stack change already sets the
        // header title.
        initListener();
        boolean isOpenHistory = getIntent().getBooleanExtra(ngun.fwxn(670),false);
        HistoryAppointmentResult.HistoryAppointment historyAppointment = (HistoryAppointmentResult.HistoryAppointment) getIntent().getSerializableExtra(ngun.fwxn(671));
        // The history flag takes precedence: the flag set together with a HistoryAppointment opens
        // history only, a detail object alone opens detail, and neither opens setup.
        if (isOpenHistory){
            openScreenHistory();
        }else if (historyAppointment != null) {
            openScreenDetail(historyAppointment);
        } else {
            openScreenSetupOrder();
        }
    }

    private void initListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this, 0));
    }

    private void initStatusBar() {
        getWindow().setStatusBarColor(Color.parseColor(ngun.fwxn(660)));
        Utils.setupUI(getWindow().getDecorView().getRootView(), this);
    }

    @Override
    public DatLichViewModel getViewModel() {
        // A new provider is created on each call, but get returns the instance cached in this
        // activity's ViewModelStore, so all callers share one DatLichViewModel.
        return new ViewModelProvider(this).get(DatLichViewModel.class);
    }

    @Override
    public void observeViewModel() {
    }

    /**
     * Static bridge that lets BackStackListener, which stores only a BaseActivity, reach the
     * private updateHeader after casting.
     */
    public static void refreshHeader(DatLichHenActivity activity) {
        activity.updateHeader();
    }

    // Shows the top back stack entry's name as the header and hides the history button on some screens.
    private void updateHeader() {
        // Index count − 1 is the top entry; onBackPressed never pops the last entry, which keeps
        // the count at one or more once the first fragment is committed.
        FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt((getSupportFragmentManager().getBackStackEntryCount() - 1));
        String nameFragment = backStackEntry.getName();
        // Two back stack names hide the history button; any other name, null included, shows it,
        // since equals with a null argument returns false.
        if (ngun.fwxn(661).equals(nameFragment) || ngun.fwxn(662).equals(nameFragment)) {
            btnHistory.setVisibility(View.GONE);
        } else {
            btnHistory.setVisibility(View.VISIBLE);
        }
        tvHeader.setText(backStackEntry.getName());
    }

    @Override
    public void onBackPressed() {
        // At two or more entries pop one; at one, finish instead, so the container is never left
        // empty while the activity stays open.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    private void openScreenSetupOrder() {
        addFragment(R.id.container, FragmentSetupOrder.getInstance(), ngun.fwxn(663));
    }

    public void openScreenHistory() {
        addFragment(R.id.container, FragmentHistory.getInstance(), ngun.fwxn(673));
    }

    public void openScreenDetail(HistoryAppointmentResult.HistoryAppointment detail) {
        addFragment(R.id.container, FragmentOrderDetail.getInstance(detail), ngun.fwxn(672));
    }

    /**
     * Shared by the back and history listeners set in bindViewsByRBKPlugin; clicks from any other
     * id are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.sellania.myviettel.R.id.btn_history) {
            // Opening history while a history fragment already exists does nothing, because
            // addFragment skips tags already present.
            openScreenHistory();
        }
    }

    public static void start(Activity activity, ConfirmAppointmentResult.ConfirmAppointment confirmAppointment) {
        Intent intent = new Intent(activity, DatLichHenActivity.class);
        intent.putExtra(ngun.fwxn(664), confirmAppointment);
        activity.startActivity(intent);
    }

    public static void startOpenHistory(Activity activity, ConfirmAppointmentResult.ConfirmAppointment confirmAppointment) {
        Intent intent = new Intent(activity, DatLichHenActivity.class);
        intent.putExtra(ngun.fwxn(667), true);
        intent.putExtra(ngun.fwxn(668), confirmAppointment);
        activity.startActivity(intent);
    }

    public static void startOpenDetail(Activity activity, HistoryAppointmentResult.HistoryAppointment historyAppointment, ConfirmAppointmentResult.ConfirmAppointment confirmAppointment) {
        Intent intent = new Intent(activity, DatLichHenActivity.class);
        intent.putExtra(ngun.fwxn(665), historyAppointment);
        intent.putExtra(ngun.fwxn(666), confirmAppointment);
        activity.startActivity(intent);
    }

    @Override
    public void addFragment(int containerViewId, @NonNull Fragment fragment, @NonNull String tag) {
        // The tag lookup keeps one fragment per tag: if one with this tag exists, nothing is added
        // and the existing fragment is not moved to the top.
        Fragment existedFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (existedFragment == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack(tag);
            // Animations apply to operations added after this call, so the add below slides in and
            // popping it plays the reverse pair.
            fragmentTransaction.setCustomAnimations(com.sellania.myviettel.R.anim.push_left_in, com.sellania.myviettel.R.anim.push_out_left, com.sellania.vietteldiscovery.R.anim.pull_in_left, com.sellania.myviettel.R.anim.push_out_right);
            fragmentTransaction.add(containerViewId, fragment, tag);
            // commitAllowingStateLoss does not throw when called after state is saved; such an add
            // can be lost if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(com.sellania.myviettel.R.anim.push_left_in, com.sellania.myviettel.R.anim.push_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition uses these animations instead of the
        // default.
        overridePendingTransition(com.sellania.vietteldiscovery.R.anim.pull_in_left, com.sellania.myviettel.R.anim.push_out_right);
    }

    public void bindViewsByRBKPlugin(View view) {
        ivHeader = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        tvHeader = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_header);
        btnHistory = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.btn_history);
        // The layout must contain btn_back and btn_history, since listeners are set on them
        // without null checks; both forward to onClick, which branches on the view id.
        View btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 DatLichHenActivity.this.onClick(v);
            }
        });
        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 DatLichHenActivity.this.onClick(v);
            }
        });
    }

    /**
     * initView passes this, which resolves to this overload, so lookups run against the window's
     * decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
