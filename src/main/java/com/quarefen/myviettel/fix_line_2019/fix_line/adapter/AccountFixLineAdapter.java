/*
 * Shows one row per account, filling each row's only text field with the model's account string.
 * Each row is inflated from the account item layout, and its holder looks up the TextView once, at
 * construction. Binding then only sets the text.
 */
package com.quarefen.myviettel.fix_line_2019.fix_line.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.fix_line_2019.model.AccountModel;
import com.sellania.myviettel.R;

import java.util.List;

public class AccountFixLineAdapter extends RecyclerView.Adapter<AccountFixLineAdapter.AccountFixLineViewHolder> {

    /**
     * Kept as the caller's list reference. Rows appear or change only when the caller notifies the
     * adapter.
     */
    private List<AccountModel> accounts;
    private Context context;

    public AccountFixLineAdapter(List<AccountModel> accounts, Context context) {
        this.accounts = accounts;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return accounts != null ? accounts.size() : 0;
    }

    @NonNull
    @Override
    public AccountFixLineAdapter.AccountFixLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewHelpers.inflate(parent,R.layout.account_fix_line_item, parent, false);

        return new AccountFixLineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountFixLineAdapter.AccountFixLineViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, so the index is
        // always within the list.
        AccountModel acc = accounts.get(position);
        holder.tvAccount.setText(acc.getAccount());
    }

    public class AccountFixLineViewHolder extends RecyclerView.ViewHolder {

        TextView tvAccount;

        public AccountFixLineViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup runs once per holder, so rebinding a recycled row does no further
            // findViewById calls.
            bindViewsByRBKPlugin(itemView);

        }

        public void bindViewsByRBKPlugin(View root){
            tvAccount = (TextView) root.findViewById(R.id.tv_account);
        }
    
        /**
         * Activity and Dialog overloads take their window's decor view and reuse the View-based
         * lookup.
         */
        public void bindViewsByRBKPlugin(Activity activity){
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
    
        public void bindViewsByRBKPlugin(Dialog dialog){
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
	}
}
