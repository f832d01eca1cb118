/*
 * Shows login account items as a single-choice list. The selection is one index, selectedPosition,
 * held in the adapter rather than on the items. selectFirstItem and taps through
 * handleLoginAccountClick change the index and report it through checkCheckBoxLogin; a tap that
 * clears the selection reports -1. These changes rebind only the rows involved. updateList
 * replaces the data, resets the selection and redraws everything without calling the callback.
 */
package com.quarefen.myviettel.login_register_v3.register.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.login_register_v3.login.model.ItemAccount;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class LstAccountByPhoneLoginAdapter extends RecyclerView.Adapter<LstAccountByPhoneLoginAdapter.AccountByPhoneNewViewHolder> {

    private Context context;
    private List<ItemAccount> accounts;
    private ClickCheckBox mInter;
    /**
     * -1 means nothing is selected. Any other value is an index into accounts.
     */
    private int selectedPosition = -1;


    public LstAccountByPhoneLoginAdapter(Context context, List<ItemAccount> accounts, ClickCheckBox mInter) {
        this.context = context;
        this.accounts = accounts;
        this.mInter = mInter;

    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    /**
     * Example: with row 3 selected, calling this reports 0 to the callback and rebinds rows 3 and
     * 0. With a null or empty list nothing happens and the callback is not called.
     */
    public void selectFirstItem() {
        if (accounts != null && !accounts.isEmpty()) {
            int lastPosition = selectedPosition;
            selectedPosition = 0;
            if (mInter != null) {
                mInter.checkCheckBoxLogin(0);
            }
            // The old row is rebound only when there was a previous selection, so that its
            // checkbox clears.
            if (lastPosition != -1) {
                notifyItemChanged(lastPosition);
            }
            notifyItemChanged(selectedPosition);
        }
    }

    public void updateList(List<ItemAccount> newList) {
        this.accounts = newList;
        // The old index would point into the previous list, so the selection is cleared. The
        // callback is not told about this.
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AccountByPhoneNewViewHolder holder, int i) {
        ItemAccount model = accounts.get(i);

        // tvService shows the account value. tvAddress is also hidden or shown by the account
        // value, but it displays the address.
        if ("".equals(model.getAccount())) {
            holder.tvService.setVisibility(View.GONE);
        } else {
            holder.tvService.setVisibility(View.VISIBLE);
            holder.tvService.setText(model.getAccount());
        }

        if ("".equals(model.getAccount())) {
            holder.tvAddress.setVisibility(View.GONE);
        } else {
            holder.tvAddress.setVisibility(View.VISIBLE);
            holder.tvAddress.setText(model.getAddress());
        }

        // Whether the box is checked comes from comparing the position with selectedPosition.
        // jumpDrawablesToCurrentState skips the check animation, so a recycled view does not
        // animate from the previous row's state.
        holder.cbChoose.setChecked(i == selectedPosition);
        holder.cbChoose.jumpDrawablesToCurrentState();
        // The lambda captures the position i from this bind.
        holder.rlAccByPhone.setOnClickListener(view -> handleLoginAccountClick(i, view));
    }

    @NonNull
    @Override
    public AccountByPhoneNewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AccountByPhoneNewViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_account_new, viewGroup, false));
    }


    public class AccountByPhoneNewViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlAccByPhone;
        CheckBox cbChoose;
        TextView tvAddress;
        TextView tvService;


        public AccountByPhoneNewViewHolder(@NonNull View itemView) {
            super(itemView);


            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(@NonNull View viewOfThatLayout) {


            rlAccByPhone = viewOfThatLayout.findViewById(com.sellania.myviettel.R.id.acc_by_phone);
            tvAddress = viewOfThatLayout.findViewById(com.sellania.myviettel.R.id.tv_address);
            tvService = viewOfThatLayout.findViewById(R.id.tv_service);
            cbChoose = viewOfThatLayout.findViewById(R.id.cb_choose);
        }

        public void bindViewsByRBKPlugin(@NonNull Activity viewOfThatLayout) {
            bindViewsByRBKPlugin(viewOfThatLayout.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(@NonNull Dialog viewOfThatLayout) {
            bindViewsByRBKPlugin(viewOfThatLayout.getWindow().getDecorView());
        }
    }


    /**
     * Receives the newly selected index, or -1 when a tap clears the selection.
     */
    public interface ClickCheckBox {
        void checkCheckBoxLogin(int i);
    }

    public void handleLoginAccountClick(int i, View view) {
        // Tapping the selected item clears the selection, otherwise it moves here
        int lastPosition = selectedPosition;
        // Example: with row 2 selected, tapping row 2 sets the index to -1, reports -1 and rebinds
        // row 2. Tapping row 5 instead sets the index to 5, reports 5 and rebinds rows 2 and 5.
        if (lastPosition == i) {
            selectedPosition = -1;
            mInter.checkCheckBoxLogin(selectedPosition);
            notifyItemChanged(lastPosition);
        } else {
            selectedPosition = i;
            mInter.checkCheckBoxLogin(i);
            notifyItemChanged(lastPosition);
            notifyItemChanged(i);
        }
    }
}
