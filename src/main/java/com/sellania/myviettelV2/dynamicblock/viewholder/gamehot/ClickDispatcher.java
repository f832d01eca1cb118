/*
 * Routes clicks from many screens through one View.OnClickListener class. Each owner creates a
 * ClickDispatcher with itself, or a callback it holds, as target plus an int kind, and onClick
 * switches on kind to cast the target and call that owner's handler with the clicked view. Only
 * the constructor calls tie each kind to a target type, so a mismatched pair throws
 * ClassCastException at click time rather than when the listener is set. Kind 22 is handled
 * inline, turning the exit, close and refresh buttons of an error page into result callbacks or an
 * activity finish.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.gamehot;

import android.view.View;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.fragment.ErrorPageFragment;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIResultDataUtil;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.alnenor.flight.ui.selectAirport.FlightSelectAirportActivity;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.viettelplus.ViettelPlusHolder;
import com.sellania.myviettelV2.fragment.adapter.TypePackageAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.BlockTelecomAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDonateAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockPackageCare;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackTypeInternet;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockCustomerInfoVH;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockDeviceManagerVH;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockInternetDigitalVHNew;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageCustomerCareVH;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockUtilsPaymentVH;
import com.sellania.myviettelV2.shareverification.activity.InviteHistoryActivity;
import com.sellania.myviettelV2.util.TaskRegisterWithPhoneDialog;

import strings.StringTable;

// Shared click listener; kind selects which target's handler runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; a kind with no case, such as 4, 13 or 23, makes a click
     * do nothing.
     */
    public final int kind;
    /**
     * Handed to the selected handler after a cast to the type its case expects, and kept for as
     * long as this listener stays on the view.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order; for example new
     * ClickDispatcher(this, 0) in MVGameHotHolder routes clicks to handleItemClick.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case casts the target to its own type. Kinds 1 and 8–12 take callback
        // interfaces and 6 takes a BaseActivity, instead of the class that owns the handler.
        switch (kind) {
            // Kind 0 is the game row in this package; the holder forwards the click to the
            // listener it received in setData.
            case 0:
                MVGameHotHolder.handleItemClick((MVGameHotHolder) target, view);
                return;
            case 1:
                ViettelPlusHolder.notifyBannerHot((ClickAllBanner) target, view);
                return;
            case 2:
                ((TypePackageAdapter.Holder) target).handleClick(view);
                return;
            case 3:
                ((PackageDonateAdapter) target).handleBackTypeClick(view);
                return;
            case 5:
                ((BlockCustomerInfoVH) target).openLoginService(view);
                return;
            case 6:
                // Kind 6 passes the target as a BaseActivity to a static method, so the target for
                // this kind is an activity rather than a view holder.
                BlockCustomerInfoVH.openRegister((BaseActivity) target, view);
                return;
            case 7:
                BlockDeviceManagerVH.onManageModemClick((BlockDeviceManagerVH) target, view);
                return;
            case 8:
                BlockInternetDigitalVHNew.onShowAllClick((ICallbackTypeInternet) target, view);
                return;
            case 9:
                BlockPackageCustomerCareVH.onSeeAllPackageClick((ICallbackBlockPackageCare) target, view);
                return;
            case 10:
                BlockPackageForUVh.onAllPackageClick((BlockTelecomAdapter.OnClickAllPackageForYouListener) target, view);
                return;
            case 11:
                BlockPackageForUVh.onAllPackageCoDinhClick((MVPackageNewCoDinhAdapter.OnClickPackageCoDinh) target, view);
                return;
            // Kind 12 ignores the clicked view and only calls clickAllUtilities on the callback.
            case 12:
                ((CallbackTienIch.IClickAllUtilities) target).clickAllUtilities();
                return;
            case 14:
                InviteHistoryActivity.handleViewClick((InviteHistoryActivity) target, view);
                return;
            case 15:
                TaskRegisterWithPhoneDialog.handleViewClick((TaskRegisterWithPhoneDialog) target, view);
                return;
            case 22:
                ErrorPageFragment fragment = (ErrorPageFragment) target;
                // Looked up once before the id checks and shared by exit and close; refresh reads
                // its own entry 7174 instead.
                String code = StringTable.get(7173);
                // Exit and close behave the same way. When fragment.callback is set, it gets a result
                // built from table entry 7173; otherwise the host activity is finished.
                if (view.getId() == R.id.btn_exit) {
                    UIResultCallBack back = fragment.callback;
                    if (back != null) {
                        back.onResult(UIResultDataUtil.buildCodeJson(code));
                    } else {
                        fragment.requireActivity().finish();
                    }
                } else if (view.getId() == R.id.btn_close) {
                    UIResultCallBack back = fragment.callback;
                    if (back != null) {
                        back.onResult(UIResultDataUtil.buildCodeJson(code));
                    } else {
                        fragment.requireActivity().finish();
                    }
                } else if (view.getId() == R.id.btn_refresh && ErrorPageFragment.errorCode != 21) {
                    // Refresh acts only while the static ErrorPageFragment.errorCode differs from
                    // 21; at 21 the click is dropped, as is a click on any view id other than the
                    // three buttons.
                    UIResultCallBack back = fragment.callback;
                    if (back != null) {
                        back.onResult(UIResultDataUtil.buildCodeJson(StringTable.get(7174)));
                    } else {
                        // requireActivity throws IllegalStateException once the fragment is
                        // detached, so this branch needs a live host activity.
                        fragment.requireActivity().finish();
                    }
                }
                return;
            // Kind 24 delegates the close click to a static method on the airport selection
            // activity.
            case 24:
                FlightSelectAirportActivity.onCloseClick((FlightSelectAirportActivity) target, view);
                return;
        }
    }
}
