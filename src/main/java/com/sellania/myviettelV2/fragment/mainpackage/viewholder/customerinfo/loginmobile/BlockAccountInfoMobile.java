/*
 * Hosts a two-tab account header in which the mobile tab shows BlockMobileFirst and
 * BlockAccountManager and the fix tab shows BlockFixSecond. tabSelected swaps the background, tab
 * colors, icons and those visibilities together. The view registers itself as the
 * ICallbackBlockCustomerInfo of both child blocks and relays the pay, charge lookup and
 * show/hide-charge callbacks to the handler set by setiCallbackBlockCustomerInfo. setData hands
 * one DataBlockCustomerTelecom to all three children, each with the type lists and listeners it
 * needs.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginmobile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.BlockAccountMobileTelecomAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockCustomerInfo;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.BlockAccountManager;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.listener.AccountLinkedListener;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;

import java.util.List;

public class BlockAccountInfoMobile extends ConstraintLayout implements ICallbackBlockCustomerInfo {
    ImageView imBackground;
    TextView tv_tab_mobile, tv_tab_fix;
    BlockMobileFirst blockMobileFirst;
    BlockFixSecond blockFixSecond;
    BlockAccountManager blockAccountManager;
    private ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo;

    /**
     * Views must be bound before initView selects the mobile tab and before initListener wires the
     * children, so the mobile tab is the one shown after construction.
     */
    public BlockAccountInfoMobile(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_block_account_info_mobile_new, this);
        bindViewsByRBKPlugin(view);
        initView();
        initListener();
    }

    private void initView() {
        tabSelected(true);
    }

    private void initListener() {
        // Both child blocks report their taps to this view, which decides what to pass upward.
        blockFixSecond.setiCallbackBlockCustomerInfo(this);
        blockMobileFirst.setiCallbackBlockCustomerInfo(this);
        tv_tab_mobile.setOnClickListener(this::onMobileTabClick);
        tv_tab_fix.setOnClickListener(this::onFixTabClick);
    }

    void onMobileTabClick(View view) {
        tabSelected(true);
    }

    void onFixTabClick(View view) {
        tabSelected(false);
    }

    /**
     * The selected tab gets color_ee0033 text and its selected icon, and the other tab gets white
     * text and its unselected icon. The left background goes with mobile and the right one with
     * fix. BlockAccountManager is shown and hidden together with BlockMobileFirst.
     */
    private void tabSelected(boolean isMobileSelected) {
        if (isMobileSelected) {
            imBackground.setBackgroundResource(R.drawable.bg_main_account_left);
            tv_tab_mobile.setTextColor(getResources().getColor(R.color.color_ee0033));
            tv_tab_mobile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_main_header_mobile_selected, 0, 0, 0);
            tv_tab_fix.setTextColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
            tv_tab_fix.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_main_header_fix_un_select, 0, 0, 0);
            blockMobileFirst.setVisibility(VISIBLE);
            blockAccountManager.setVisibility(VISIBLE);
            blockFixSecond.setVisibility(GONE);
        } else {
            imBackground.setBackgroundResource(R.drawable.bg_main_account_right);
            tv_tab_fix.setTextColor(getResources().getColor(R.color.color_ee0033));
            tv_tab_fix.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_main_header_fix_selected, 0, 0, 0);
            tv_tab_mobile.setTextColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
            tv_tab_mobile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_main_header_mobile_unselect, 0, 0, 0);
            blockMobileFirst.setVisibility(GONE);
            blockAccountManager.setVisibility(GONE);
            blockFixSecond.setVisibility(VISIBLE);
        }
    }


    /**
     * Looks up the tabs, the background image and the three child blocks. Some ids come from
     * another module's R class, so they must exist in the inflated layout.
     */
    public void bindViewsByRBKPlugin(View view) {
        imBackground = view.findViewById(com.sellania.vietteldiscovery.R.id.background);
        tv_tab_mobile = view.findViewById(R.id.tv_tab_mobile);
        tv_tab_fix = view.findViewById(R.id.tv_tab_fix);
        blockMobileFirst = view.findViewById(com.sellania.vietteldiscovery.R.id.blockMobileFirst);
        blockFixSecond = view.findViewById(R.id.blockFixSecond);
        blockAccountManager = view.findViewById(R.id.block_account_manager);
    }

    /**
     * Binds from an activity, or in the next overload from a dialog, through its window's decor
     * view.
     */
    public void bindViewsByRBKPlugin(Activity view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    /**
     * Callbacks with empty bodies here are not relayed, so those events from the children stop at
     * this view.
     */
    @Override
    public void clickNavigation() {
    }

    @Override
    public void clickSearch() {
    }

    @Override
    public void changeTypeAccount(boolean isSubAccount, boolean isPostPaid) {
    }

    @Override
    public void showAccountLink() {
    }

    @Override
    public void clickFullName() {
    }

    @Override
    public void showPhoneNumber(boolean isNeedShow) {
    }

    /**
     * Passes the child's flag on unchanged; BlockFixSecond sends false. The event is dropped if no
     * outer handler is set.
     */
    @Override
    public void clickNapTienThanhToan(boolean isMobileUi) {
        if (iCallbackBlockCustomerInfo != null) {
            iCallbackBlockCustomerInfo.clickNapTienThanhToan(isMobileUi);
        }
    }

    @Override
    public void clickMoChan() {
    }

    /**
     * Relayed upward only when an outer handler exists; the same rule holds for the show/hide
     * relay below.
     */
    @Override
    public void clickTraCuoc() {
        if (iCallbackBlockCustomerInfo != null) {
            iCallbackBlockCustomerInfo.clickTraCuoc();
        }
    }

    @Override
    public void clickShowHideTraCuoc() {
        if (iCallbackBlockCustomerInfo != null) {
            iCallbackBlockCustomerInfo.clickShowHideTraCuoc();
        }
    }

    /**
     * dataBlockCustomerTelecom must not be null: BlockFixSecond checks for null itself, but here
     * its linked mobile list is read directly for blockAccountManager. typeAccPostPaid goes to the
     * account manager, while listCustomerType and typeAccAccount go to the fix block.
     */
    public void setData(DataBlockCustomerTelecom dataBlockCustomerTelecom, List<Integer> listAction, List<String> listCustomerType, List<String> typeAccAccount, List<String> typeAccPostPaid, BlockAccountMobileTelecomAdapter.ActionClickBlockAccountMobile actionClickBlockAccountMobile, AccountLinkedListener accountLinkedListener) {
        blockMobileFirst.setValueMobile(dataBlockCustomerTelecom, listAction, actionClickBlockAccountMobile);
        blockFixSecond.setDataFix(dataBlockCustomerTelecom,listCustomerType,typeAccAccount,accountLinkedListener);
        blockAccountManager.setDataAccount(dataBlockCustomerTelecom.getLstLinkedMobile(),typeAccPostPaid,accountLinkedListener);
    }

    /**
     * Outer handler that gets the relayed events; it stays null until set, and each relay checks
     * it.
     */
    public void setiCallbackBlockCustomerInfo(ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo) {
        this.iCallbackBlockCustomerInfo = iCallbackBlockCustomerInfo;
    }

}
