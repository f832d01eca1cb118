/*
 * Adapter for a RecyclerView list of group accounts, where each row can expand to let the user
 * type an amount of data to share from that account's remaining balance. onBindViewHolder fills a
 * row from its GroupsModel and wires three pieces of behaviour: a TextWatcher that enables the
 * submit button only for a valid amount, a tap on the row header that expands one row at a time,
 * and a submit click that hands the typed text to the ChooseAccount callback. Expansion state
 * lives in each model's choose flag. The adapter changes those flags in the caller's list itself
 * and then redraws the list.
 */
package com.quarefen.myviettel.family2019.data_share_fmc.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.sellania.myviettel.R;

import java.util.List;

public class AccountsShareDataAdapter extends RecyclerView.Adapter<AccountsShareDataAdapter.AccountsShareDataViewHolder> {
    /**
     * The caller's list, used as-is. Row taps change the choose flags of its elements, so the
     * caller sees the selection state.
     */
    private List<GetFmcGroupResult.FMCDataModel.GroupsModel> accounts;
    private Context context;
    private ChooseAccount mInter;

    /**
     * Callback to the host. onClickSubmit receives the raw text of the amount field, unparsed.
     * validate is called after every expand or collapse.
     */
    public interface ChooseAccount {
        void onClickSubmit(String data);

        void validate();
    }

    public class AccountsShareDataViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        ImageView rdChoose;
        LinearLayout lnAccount, lnDetailShare;
        RelativeLayout viewChoose;
        TextView txtValue;
        UIButtonCustom btnSubmit;
        EditText edtData;
        /**
         * The watcher currently attached to edtData, kept so a recycled holder can detach it
         * before attaching one for the new account.
         */
        TextWatcher dataWatcher;

        public AccountsShareDataViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvAccount = (TextView) view.findViewById(R.id.tv_account);
            rdChoose = (ImageView) view.findViewById(R.id.rdChoose);
            lnAccount = (LinearLayout) view.findViewById(R.id.ln_account);
            viewChoose = (RelativeLayout) view.findViewById(R.id.view_choose);
            lnDetailShare = (LinearLayout) view.findViewById(R.id.ln_detail_share);
            txtValue = (TextView) view.findViewById(R.id.txtValue);
            edtData = (EditText) view.findViewById(R.id.edt_data);
            btnSubmit = (UIButtonCustom) view.findViewById(R.id.btn_submit);
        }

        /**
         * The Activity and Dialog overloads bind from the window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public AccountsShareDataAdapter(Context context, List<GetFmcGroupResult.FMCDataModel.GroupsModel> accounts, ChooseAccount aInter) {
        this.context = context;
        this.accounts = accounts;
        this.mInter = aInter;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return accounts == null ? 0 : accounts.size();
    }

    @NonNull
    @Override
    public AccountsShareDataViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = ViewHelpers.inflate(viewGroup, R.layout.fmc_data_share_content_item, viewGroup, false);
        return new AccountsShareDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsShareDataViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GetFmcGroupResult.FMCDataModel.GroupsModel account = accounts.get(position);
        if (account != null) {
            // An empty or "0" remaining amount shows "0 <unit>", disables the input and submit
            // button, and dims the detail area to half opacity.
            if (account.getDataRemain().equals("") || account.getDataRemain().equals("0")) {
                holder.txtValue.setText("0 " + account.getDataUnit());
                holder.btnSubmit.setEnabled(false);
                holder.edtData.setEnabled(false);

                holder.lnDetailShare.setAlpha(0.5f);
            } else {
                holder.txtValue.setText(account.getDataRemain() + " " + account.getDataUnit());
                holder.btnSubmit.setEnabled(true);
                holder.edtData.setEnabled(true);
                holder.lnDetailShare.setAlpha(1f);
            }
            // Holders are recycled, so the watcher from an earlier bind must be removed. Otherwise
            // watchers for old accounts would pile up and each would judge the input against its
            // own balance.
            if (holder.dataWatcher != null) {
                holder.edtData.removeTextChangedListener(holder.dataWatcher);
            }
            holder.edtData.addTextChangedListener(holder.dataWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Submit turns active only when the field is non-empty and its integer value
                    // does not exceed the remaining amount. For example, with a remaining amount
                    // of "500", typing 200 activates it and typing 600 disables it.
                    if (ActivityCallbackHub.getTextLength(holder.edtData) > 0 && Integer.parseInt(holder.edtData.getText().toString()) <= Integer.parseInt(account.getDataRemain())) {
                        holder.btnSubmit.statusActive();
                    } else {
                        holder.btnSubmit.statusDisable();
                    }
                }
            });
            holder.tvAccount.setText(account.getAccount());
            // The choose flag sets the arrow icon and decides whether the detail area is shown or
            // collapsed.
            if (account.isChoose()) {
                holder.rdChoose.setImageResource(R.drawable.ic_arrow_down_red);
                holder.lnDetailShare.setVisibility(View.VISIBLE);
            } else {
                holder.rdChoose.setImageResource(R.drawable.ic_arrow_next);
                holder.lnDetailShare.setVisibility(View.GONE);
            }
            holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInter.onClickSubmit(holder.edtData.getText().toString());
                }
            });
        }
        holder.viewChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an expanded row collapses it. Tapping a collapsed row expands it and
                // clears the flag on every other row, so at most one row is expanded.
                if (account.isChoose()) {
                    account.setChoose(false);
                } else {
                    for (int i = 0; i < accounts.size(); i++) {
                        if (i == position) {
                            accounts.get(i).setChoose(true);
                        } else {
                            accounts.get(i).setChoose(false);
                        }
                    }
                }
                // Rebinding every row shows the new flags and re-creates the listeners with fresh
                // positions. The host is then told to re-validate.
                notifyDataSetChanged();
                mInter.validate();
            }
        });
    }
}
