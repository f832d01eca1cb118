/*
 * A collapsible block that lists the user's linked accounts and offers a link to the account
 * management screen. The constructor inflates the layout into this view, binds the three child
 * views, and then attaches the click listeners. The listeners must come after binding because they
 * use the bound views. setDataAccount picks one of two adapters from a flag on the loaded
 * UserModel and reapplies the saved expanded state. The title click flips that state, and
 * showHideListAccount keeps the list, the manage link and the arrow icon in step with it.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo;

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
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.adapter.AccountFixLinkedAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.adapter.AccountMobileLinkedAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.listener.AccountLinkedListener;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class BlockAccountManager extends ConstraintLayout {
    TextView tv_account_manager;
    TextView tv_list_account_title;
    /**
     * Starts collapsed and is kept across setDataAccount calls, so a data refresh does not reset
     * what the user expanded.
     */
    private boolean isShowListAccount = false;
    private AccountFixLinkedAdapter accountFixLinkedAdapter;
    private AccountMobileLinkedAdapter accountMobileLinkedAdapter;
    RecyclerView rcv_account;

    public BlockAccountManager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_block_account_manger, this);
        bindViewsByRBKPlugin(rootView);
        // initView is empty, so binding followed by initListener is the only setup that runs here.
        initView();
        initListener();
    }

    private void initListener() {

        tv_account_manager.setOnClickListener(v -> {
            // Uses the view's own context, which is the context passed to the constructor.
            Intent contactIntent = new Intent(getContext(), ManageAccountActivity.class);
            getContext().startActivity(contactIntent);
        });

        tv_list_account_title.setOnClickListener(v -> {
            // Passing the negation toggles the state: a collapsed block expands and an expanded
            // one collapses.
            showHideListAccount(!isShowListAccount);
        });
    }

    private void initView() {

    }

    /**
     * Stores the flag first, so the next toggle reads the state just applied.
     */
    private void showHideListAccount(boolean isShow) {
        isShowListAccount = isShow;
        if (isShow) {
            rcv_account.setVisibility(VISIBLE);
            tv_account_manager.setVisibility(VISIBLE);
            // Only the end (right) slot gets the arrow; the zeros leave the other three sides
            // without a drawable.
            tv_list_account_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.sellania.myviettel.R.drawable.ic_account_drop_up, 0);
        } else {
            rcv_account.setVisibility(GONE);
            tv_account_manager.setVisibility(GONE);
            tv_list_account_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.sellania.myviettel.R.drawable.ic_account_drop_down, 0);
        }
    }

    public void bindViewsByRBKPlugin(View rootView) {
        tv_account_manager = rootView.findViewById(com.sellania.myviettel.R.id.tv_account_manager);
        tv_list_account_title = rootView.findViewById(R.id.tv_list_account_title);
        rcv_account = rootView.findViewById(R.id.rcv_account);
    }

    /**
     * The money list is handed to the adapter by reference, so the adapter's reveal and hide
     * changes are seen by the caller's list.
     */
    public void setDataAccount(List<AccountLinkedResult.AccountLinked> data, List<String> lstAccountShowMoney, AccountLinkedListener accountLinkedListener) {
        // With null or empty data the title is hidden and only the manage link stays visible. The
        // RecyclerView keeps whatever visibility it last had.
        if (data == null || data.isEmpty()) {
            tv_list_account_title.setVisibility(GONE);
            tv_account_manager.setVisibility(VISIBLE);
        } else {
            // Hides everything first; the showHideListAccount call at the end then reapplies the
            // saved state. For example, a block expanded before a refresh comes back expanded.
            rcv_account.setVisibility(GONE);
            tv_account_manager.setVisibility(GONE);
            tv_list_account_title.setVisibility(VISIBLE);
            // The user model is loaded again on every call, so the adapter choice follows the
            // current stored account type.
            if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                // The null debt list makes each fixed-line row hide its debt section.
                accountFixLinkedAdapter = new AccountFixLinkedAdapter(data, lstAccountShowMoney, null, accountLinkedListener);
                rcv_account.setAdapter(accountFixLinkedAdapter);
            } else {
                accountMobileLinkedAdapter = new AccountMobileLinkedAdapter(data, lstAccountShowMoney, accountLinkedListener);
                rcv_account.setAdapter(accountMobileLinkedAdapter);
            }
            showHideListAccount(isShowListAccount);
        }
    }

    /**
     * Binds from the whole window's decor view, so the fields take the first views with these ids
     * anywhere in that window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
