/*
 * Shows the mobile accounts linked to the customer as a list that starts collapsed to two entries
 * and can be expanded, along with buttons to add or manage accounts and to pay. Callers feed it
 * through setDataFix, which reads the linked-account models and the linked mobile list from
 * DataBlockCustomerTelecom, or call setDataAccount directly. Each non-empty feed replaces
 * lstTotalAccount and builds a fresh adapter. updateItemCountRcv and setStageSeeMore share
 * lstTotalAccount, the adapter and displayMaxItem, which keeps the see-more toggle in step with
 * the list. A pay tap goes to the registered ICallbackBlockCustomerInfo with the flag true.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginfixline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount.ManageAccountActivity;
import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockCustomerInfo;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.adapter.AccountMobileLinkedAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.listener.AccountLinkedListener;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class BlockMobileSecond extends ConstraintLayout {

    TextView tv_add_account, tv_manager_account, tv_see_more, tv_pay;
    RecyclerView rcv_account;
    private AccountMobileLinkedAdapter accountMobileLinkedAdapter;
    View ctr_data;
    private ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo;
    /**
     * Full account list from the last non-empty setDataAccount call; when collapsed, the adapter
     * is given only its first two entries.
     */
    private List<AccountLinkedResult.AccountLinked> lstTotalAccount = new ArrayList<>();
    /**
     * Records whether the list was last shown expanded. setDataAccount passes it back into
     * updateItemCountRcv, so a data refresh keeps the user's expanded or collapsed choice.
     */
    private boolean displayMaxItem = false;

    /**
     * The layout is inflated into this view before bindViewsByRBKPlugin looks up its children, and
     * listeners are set only after the TextViews are bound, so this order must stay.
     */
    public BlockMobileSecond(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_block_account_mobile_second, this);
        bindViewsByRBKPlugin(view);
        resetDataDefault();
        initView();
        initListener();
    }

    private void initView() {

    }

    private void resetDataDefault() {

    }

    /**
     * Hides the add-account prompt when any linked account model exists. In setDataFix,
     * setDataAccount runs right after and sets the same view again, so its choice is the one left
     * on screen.
     */
    private void initAccountLinked(ArrayList<AccDataModel> accDataModelsLicked) {
        if(accDataModelsLicked!=null && !accDataModelsLicked.isEmpty() ){
            tv_add_account.setVisibility(GONE);
        }
        else {
            tv_add_account.setVisibility(VISIBLE);
        }
    }

    private void initListener() {
        tv_add_account.setOnClickListener(this::onAddAccountClick);
        tv_manager_account.setOnClickListener(this::onManageAccountClick);
        tv_pay.setOnClickListener(this::onPayClick);
        tv_see_more.setOnClickListener(this::onSeeMoreClick);

    }

    private void onAddAccountClick(View view) {
        Intent intent = new Intent(getContext(), ManageAccountActivity.class);
        getContext().startActivity(intent);
    }

    private void onManageAccountClick(View view) {
        Intent intent = new Intent(getContext(), ManageAccountActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Tells the outer handler that the pay tap came from this block by passing true; with no
     * callback registered, the tap does nothing.
     */
    private void onPayClick(View view) {
        if (iCallbackBlockCustomerInfo != null) {
            iCallbackBlockCustomerInfo.clickNapTienThanhToan(true);
        }
    }

    /**
     * Flips between the two states: an adapter count that differs from the total means collapsed,
     * so it asks for all items, and an equal count means expanded, so it asks for two. It needs
     * setDataAccount to have created the adapter first.
     */
    private void onSeeMoreClick(View view) {
        updateItemCountRcv(accountMobileLinkedAdapter.getItemCount() != lstTotalAccount.size());
    }

    /**
     * For two or fewer accounts nothing is cut off, so the toggle is hidden. Otherwise the drop-up
     * icon and its label mark a fully shown list, and the drop-down icon with the other label
     * marks a shortened one.
     */
    private void setStageSeeMore() {
        if (lstTotalAccount.size() <= 2) {
            tv_see_more.setVisibility(GONE);
        } else {
            tv_see_more.setVisibility(VISIBLE);
            if (accountMobileLinkedAdapter.getItemCount() == lstTotalAccount.size()) {
                tv_see_more.setText(ngun.fwxn(14797));
                tv_see_more.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_account_drop_up, 0, 0, 0);
            } else {
                tv_see_more.setText(ngun.fwxn(14798));
                tv_see_more.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_account_drop_down, 0, 0, 0);
            }
        }
    }

    /**
     * Example: with 5 accounts and showAll false, entries 0 and 1 are copied into a new list for
     * the adapter, and an adapter count of 2 then gives the drop-down state. With showAll true,
     * the shared lstTotalAccount itself is passed rather than a copy. With 2 or fewer accounts the
     * whole list is passed either way.
     */
    private void updateItemCountRcv(boolean showAll) {
        displayMaxItem = showAll;
        if (showAll || lstTotalAccount.size() <= 2) {
            accountMobileLinkedAdapter.addAdd(lstTotalAccount);
        } else {
            ArrayList<AccountLinkedResult.AccountLinked> lst = new ArrayList<>();
            for (int i = 0; i < Math.min(lstTotalAccount.size(), 2); i++) {
                lst.add(lstTotalAccount.get(i));
            }
            accountMobileLinkedAdapter.addAdd(lst);
        }
        setStageSeeMore();
    }


    public void bindViewsByRBKPlugin(View view) {
        tv_add_account = view.findViewById(R.id.tv_add_account);
        rcv_account = view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_account);
        ctr_data = view.findViewById(R.id.ctr_data);
        tv_manager_account = view.findViewById(R.id.tv_manager_account);
        tv_pay = view.findViewById(R.id.tv_pay);
        tv_see_more = view.findViewById(R.id.tv_see_more);
    }

    /**
     * Binds from an activity, or in the next overload from a dialog, by searching its window's
     * decor view for the same ids.
     */
    public void bindViewsByRBKPlugin(Activity view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }


    /**
     * For a non-empty list it hides the add prompt, shows the data area, copies the accounts into
     * lstTotalAccount, and attaches a new adapter that starts empty and is filled by
     * updateItemCountRcv using the saved displayMaxItem. Null or empty input only swaps those two
     * views and leaves the old list and adapter in place.
     */
    public void setDataAccount(List<AccountLinkedResult.AccountLinked> accountLinked, List<String> accountType, AccountLinkedListener accountLinkedListener) {
        if (accountLinked != null && !accountLinked.isEmpty()) {
            tv_add_account.setVisibility(GONE);
            ctr_data.setVisibility(VISIBLE);
            lstTotalAccount.clear();
            lstTotalAccount.addAll(accountLinked);
            accountMobileLinkedAdapter = new AccountMobileLinkedAdapter(new ArrayList<>(), accountType, accountLinkedListener);
            rcv_account.setAdapter(accountMobileLinkedAdapter);
            updateItemCountRcv(displayMaxItem);
        } else {
            tv_add_account.setVisibility(VISIBLE);
            ctr_data.setVisibility(GONE);
        }
    }

    /**
     * Returns without change for null data. Otherwise it sets the add prompt from the
     * linked-account models, then loads the linked mobile list.
     */
    public void setDataFix(DataBlockCustomerTelecom dataBlockCustomerTelecom, List<String> accountType, AccountLinkedListener accountLinkedListener) {
        if(dataBlockCustomerTelecom==null){
            return;
        }
        initAccountLinked(dataBlockCustomerTelecom.getAccDataModelsLicked());
        setDataAccount(dataBlockCustomerTelecom.getLstLinkedMobile(), accountType, accountLinkedListener);
    }

    /**
     * Handler for pay taps; it stays null until set, and onPayClick checks for null on each tap.
     */
    public void setiCallbackBlockCustomerInfo(ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo) {
        this.iCallbackBlockCustomerInfo = iCallbackBlockCustomerInfo;
    }
}
