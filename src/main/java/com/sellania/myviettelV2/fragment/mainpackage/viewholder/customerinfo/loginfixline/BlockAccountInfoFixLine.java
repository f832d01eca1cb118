/*
 * Header block with a fix-line tab and a mobile tab that swaps which child blocks are visible: the
 * fix tab shows blockAccountManager and blockFixLineFirst, the mobile tab shows blockMobileSecond.
 * The constructor inflates the layout into this view, binds the children, selects the fix tab,
 * then wires the tab clicks and registers itself as the callback of blockFixLineFirst and
 * blockMobileSecond. As their ICallbackBlockCustomerInfo it forwards only clickNapTienThanhToan
 * and clickMoChan to the outer callback and drops the other events. setData hands one data object,
 * the show-money lists and the listeners to all three children.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginfixline;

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

import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.BlockAccountMobileTelecomAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockCustomerInfo;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.BlockAccountManager;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.listener.AccountLinkedListener;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class BlockAccountInfoFixLine extends ConstraintLayout implements ICallbackBlockCustomerInfo {

    ImageView imBackground;
    TextView tv_tab_mobile, tv_tab_fix;
    BlockAccountManager blockAccountManager;
    BlockFixLineFirst blockFixLineFirst;
    BlockMobileSecond blockMobileSecond;
    /**
     * Outer receiver set through setiCallbackBlockCustomerInfo; until it is set, forwarded events
     * are dropped.
     */
    private ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo;

    public BlockAccountInfoFixLine(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_block_account_info_fix_line, this);
        // Views must be bound before initView and initListener, which dereference these fields; in
        // any other order they would throw NullPointerException.
        bindViewsByRBKPlugin(view);
        initView();
        initListener();
    }

    // Entry points used by AccountInfoClickListener
    public static void onFixTabClick(BlockAccountInfoFixLine line, View view) {
        line.selectFixTab(view);
    }

    public static void onMobileTabClick(BlockAccountInfoFixLine line, View view) {
        line.selectMobileTab(view);
    }

    private void initListener() {
        // Both child blocks report to this view, which decides what reaches the outer callback.
        blockFixLineFirst.setiCallbackBlockCustomerInfo(this);
        blockMobileSecond.setiCallbackBlockCustomerInfo(this);
        // Identifier 0 marks the mobile tab and 1 the fix tab for AccountInfoClickListener.
        tv_tab_mobile.setOnClickListener(new AccountInfoClickListener(this, 0));
        tv_tab_fix.setOnClickListener(new AccountInfoClickListener(this, 1));
    }

    private void initView() {
        // The view starts on the fix tab.
        tabSelected(false);
    }

    private void selectMobileTab(View view) {
        tabSelected(true);
    }

    private void selectFixTab(View view) {
        tabSelected(false);
    }

    /**
     * Repaints both tabs together so exactly one is highlighted: the selected one gets
     * color_ee0033 and its selected icon, the other white and its unselected icon. The background
     * switches between its left and right variants. Re-selecting the current tab just repaints the
     * same state.
     */
    private void tabSelected(boolean isTabMobile) {
        if (isTabMobile) {
            imBackground.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_main_account_right);
            tv_tab_mobile.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_ee0033));
            tv_tab_mobile.setCompoundDrawablesWithIntrinsicBounds(com.sellania.myviettel.R.drawable.ic_main_header_mobile_selected, 0, 0, 0);
            tv_tab_fix.setTextColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
            tv_tab_fix.setCompoundDrawablesWithIntrinsicBounds(com.sellania.myviettel.R.drawable.ic_main_header_fix_un_select, 0, 0, 0);
            blockAccountManager.setVisibility(GONE);
            blockFixLineFirst.setVisibility(GONE);
            blockMobileSecond.setVisibility(VISIBLE);
        } else {
            imBackground.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_main_account_left);
            tv_tab_fix.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_ee0033));
            tv_tab_fix.setCompoundDrawablesWithIntrinsicBounds(com.sellania.myviettel.R.drawable.ic_main_header_fix_selected, 0, 0, 0);
            tv_tab_mobile.setTextColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
            tv_tab_mobile.setCompoundDrawablesWithIntrinsicBounds(com.sellania.myviettel.R.drawable.ic_main_header_mobile_unselect, 0, 0, 0);
            blockAccountManager.setVisibility(VISIBLE);
            blockFixLineFirst.setVisibility(VISIBLE);
            blockMobileSecond.setVisibility(GONE);
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());

    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Some ids come from a different R class than the layout; the constructor calls this overload
     * with the inflated root.
     */
    public void bindViewsByRBKPlugin(View view) {
        imBackground = view.findViewById(R.id.background);
        tv_tab_mobile = view.findViewById(com.sellania.myviettel.R.id.tv_tab_mobile);
        tv_tab_fix = view.findViewById(com.sellania.myviettel.R.id.tv_tab_fix);
        blockAccountManager = view.findViewById(com.sellania.myviettel.R.id.block_account_manager);
        blockFixLineFirst = view.findViewById(com.sellania.myviettel.R.id.blockFixLineFirst);
        blockMobileSecond = view.findViewById(com.sellania.myviettel.R.id.blockMobileSecond);
    }

    @Override
    public void clickNapTienThanhToan(boolean isFixAccount) {
        // Null-checked because the outer callback is optional; the flag from the child block
        // passes through unchanged.
        if (iCallbackBlockCustomerInfo != null)
            iCallbackBlockCustomerInfo.clickNapTienThanhToan(isFixAccount);
    }

    @Override
    public void clickMoChan() {
        if (iCallbackBlockCustomerInfo != null)
            iCallbackBlockCustomerInfo.clickMoChan();
    }

    /**
     * This event and the ones below are not forwarded, so calls from the child blocks end here.
     */
    @Override
    public void clickShowHideTraCuoc() {}

    @Override
    public void clickFullName() {}

    @Override
    public void showAccountLink() {}

    @Override
    public void clickNavigation() {}

    @Override
    public void clickTraCuoc() {}

    @Override
    public void clickSearch() {}

    @Override
    public void changeTypeAccount(boolean isFixLine, boolean isBtnPay) {}

    @Override
    public void showPhoneNumber(boolean isFixLine) {}

    /**
     * dataBlockCustomerTelecom must be non-null. The fix show-money list goes to
     * blockAccountManager and the mobile one to blockMobileSecond, both as references, and the
     * same accountLinkedListener is given to both of them.
     */
    public void setData(DataBlockCustomerTelecom dataBlockCustomerTelecom,
                        List<Integer> listStatusFixAccount,
                        List<String> listAccountMobileShowMoney,
                        List<String> listAccountFixShowMoney,
                        BlockAccountMobileTelecomAdapter.ActionClickBlockAccountMobile actionClickBlockAccountFix,
                        AccountLinkedListener accountLinkedListener) {
        blockAccountManager.setDataAccount(dataBlockCustomerTelecom.getLstLinkedFixLine(), listAccountFixShowMoney, accountLinkedListener);
        blockFixLineFirst.setValueFixLine(dataBlockCustomerTelecom, listStatusFixAccount, actionClickBlockAccountFix);
        blockMobileSecond.setDataFix(dataBlockCustomerTelecom, listAccountMobileShowMoney, accountLinkedListener);
    }

    public void setiCallbackBlockCustomerInfo(ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo) {
        this.iCallbackBlockCustomerInfo = iCallbackBlockCustomerInfo;
    }
}
