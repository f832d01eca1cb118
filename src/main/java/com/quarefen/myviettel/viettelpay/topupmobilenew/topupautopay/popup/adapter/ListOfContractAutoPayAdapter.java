/*
 * Lists contracts as checkable rows and tracks one selected row by its index. positionSelected
 * holds -1 when nothing is selected. A tap on a row (onContractClick) or a call to
 * setPositionSelected stores the index, passes that row's entity to the click listener, and
 * refreshes every row so only the selected one shows a checked box. getContractSelected reads the
 * entity back at the stored index.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.listener.IOnClickListener;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckAccountAutoPayResponse;
import com.sellania.myviettel.R;

import java.util.List;

public class ListOfContractAutoPayAdapter extends RecyclerView.Adapter<ListOfContractAutoPayAdapter.Holder> {
    private List<CheckAccountAutoPayResponse.DataEntity> dataEntityList;
    /**
     * Index into dataEntityList of the chosen contract, or -1 when none is chosen.
     */
    private int positionSelected = -1;
    private IOnClickListener clickListener;

    public ListOfContractAutoPayAdapter(List<CheckAccountAutoPayResponse.DataEntity> dataEntityList, IOnClickListener clickListener) {
        this.dataEntityList = dataEntityList;
        this.clickListener = clickListener;
    }

    public void clearData() {
        // Clears the list object held here, which is the one the caller supplied, and resets the
        // selection to none. With a null list nothing happens, not even a refresh.
        if (dataEntityList != null) {
            dataEntityList.clear();
            positionSelected = -1;
            notifyDataSetChanged();
        }

    }

    public CheckAccountAutoPayResponse.DataEntity getContractSelected() {
        // Returns null when nothing is chosen or the list is null or empty. For example, after
        // clearData the index is -1 and the result is null.
        if (positionSelected != -1 && dataEntityList != null && !dataEntityList.isEmpty()) {
            return dataEntityList.get(positionSelected);
        }
        return null;
    }

    @NonNull
    @Override
    public ListOfContractAutoPayAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListOfContractAutoPayAdapter.Holder(ViewHelpers.inflate(parent, R.layout.item_topup_contract1, parent, false));
    }

    @Override
    public int getItemCount() {
        return dataEntityList == null ? 0 : dataEntityList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindView(position);
    }

    /**
     * Replaces the list only. positionSelected is kept and no refresh is sent, so the caller must
     * call notifyDataSetChanged and make sure the kept index still fits the new list.
     */
    public void setDataEntityList(List<CheckAccountAutoPayResponse.DataEntity> dataEntityList) {
        this.dataEntityList = dataEntityList;
    }

    public void setPositionSelected(int position) {
        // Does nothing without a listener or for an index outside 0..size-1, so passing -1 here
        // cannot clear the choice.
        if (clickListener != null) {
            if (dataEntityList != null && position >= 0 && position < dataEntityList.size()) {
                positionSelected = position;
                clickListener.onClickObject(dataEntityList.get(position));
                notifyDataSetChanged();
            }
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        CheckBox cbSelectContract;
        TextView tv_account_name;
        TextView tv_contract_id;
        TextView tv_contract_phone;
        TextView tv_account;

        public Holder(View itemView) {
            super(itemView);
            tv_account_name = itemView.findViewById(R.id.tv_account_name);
            tv_contract_id = itemView.findViewById(R.id.tv_contract_id);
            tv_contract_phone = itemView.findViewById(R.id.tv_contract_phone);
            tv_account = itemView.findViewById(R.id.tv_account);
            cbSelectContract = itemView.findViewById(R.id.cbSelectContract);
        }


        public void onContractClick(int position, View v) {
            // Checking this box is not enough on its own; the full refresh below rebinds every row
            // so the previously checked box is cleared.
            cbSelectContract.setChecked(true);
            positionSelected = position;
            if (clickListener != null) {
                clickListener.onClickObject(dataEntityList.get(position));
            }
            notifyDataSetChanged();

        }

        private void bindView(int position) {
            tv_account_name.setText(dataEntityList.get(position).getName());
            tv_contract_id.setText(dataEntityList.get(position).getContract_no());
            tv_contract_phone.setText(dataEntityList.get(position).getPhone());
            tv_account.setText(dataEntityList.get(position).getAccount());
            // Each bind sets the box from positionSelected, so a recycled view never keeps an
            // earlier checked state.
            cbSelectContract.setChecked(positionSelected == position);

            // The click listener is set again on every bind so it captures the position this view
            // now shows.
            itemView.setOnClickListener(v -> onContractClick(position, v));
        }
    }

}
