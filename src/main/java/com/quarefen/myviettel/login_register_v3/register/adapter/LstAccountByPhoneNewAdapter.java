/*
 * Lists account records with checkboxes whose chosen flag is kept on each model. It supports
 * multi-select toggling by default, or single-select mode when setSingleSelection(true) is called.
 * In single-select mode a tap leaves only the tapped item chosen and reports checkCheckBox. In
 * multi-select mode a tap flips that item and reports either check or uncheck. Every tap ends with
 * a full redraw. selectFirstItem marks item 0 as chosen directly on the model, without the
 * callback.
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

import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class LstAccountByPhoneNewAdapter extends RecyclerView.Adapter<LstAccountByPhoneNewAdapter.AccountByPhoneNewViewHolder> {

    private Context context;
    private List<ListAccByPhoneResult.AccByPhoneModel> accounts;
    private ClickCheckBox mInter;
    /**
     * Defaults to multi-select. Switching modes does not change any existing flags; in
     * single-select mode the next tap clears every other item.
     */
    private boolean isSingleSelection = false;

    public LstAccountByPhoneNewAdapter(Context context, List<ListAccByPhoneResult.AccByPhoneModel> accounts, ClickCheckBox mInter) {
        this.context = context;
        this.accounts = accounts;
        this.mInter = mInter;

    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    /**
     * Only item 0 is set. Other chosen flags are left as they are and the callback is not called.
     */
    public void selectFirstItem() {
        if (accounts != null && !accounts.isEmpty()) {
            accounts.get(0).setChoose(true);
            notifyDataSetChanged();
        }
    }

    public void setSingleSelection(boolean singleSelection) {
        isSingleSelection = singleSelection;
    }

    public void updateList(List<ListAccByPhoneResult.AccByPhoneModel> newList) {
        this.accounts = newList;
        // Rows show the new list's chosen flags as they are; no selection is reset.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AccountByPhoneNewViewHolder holder, int i) {
        ListAccByPhoneResult.AccByPhoneModel model = accounts.get(i);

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

        // The flag is read again on every bind, so recycled holders show their current item's
        // state.
        holder.cbChoose.setChecked(model.isChoose());

        holder.rlAccByPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with items 0, 1 and 2, tapping 1 sets the flags to false, true, false
                // and calls checkCheckBox(1). No uncheck callback is sent for items that lost
                // their selection.
                if (isSingleSelection) {
                    // Only the tapped item stays chosen
                    for (int index = 0; index < accounts.size(); index++) {
                        accounts.get(index).setChoose(index == i);
                    }
                    mInter.checkCheckBox(i);
                    notifyDataSetChanged();
                } else {
                    // Example: if the item was chosen, it becomes unchosen and unCheckCheckBox(i)
                    // is called; otherwise checkCheckBox(i) is called.
                    boolean isChecked = model.isChoose();
                    model.setChoose(!isChecked);
                    if (isChecked) {
                        mInter.unCheckCheckBox(i);
                    } else {
                        mInter.checkCheckBox(i);
                    }
                    notifyItemChanged(i);
                }

                // Runs after either branch, so every row is rebound whichever mode is active.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public AccountByPhoneNewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching; RecyclerView adds the view to the parent itself.
        return new AccountByPhoneNewViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_account_new, viewGroup, false));
    }


    /**
     * Caches the row's child views once per holder. The Activity and Dialog overloads bind against
     * the window's decor view.
     */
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
     * Receives the position captured when the tapped row was last bound.
     */
    public interface ClickCheckBox {
        void checkCheckBox(int i);

        void unCheckCheckBox(int i);
    }

}
