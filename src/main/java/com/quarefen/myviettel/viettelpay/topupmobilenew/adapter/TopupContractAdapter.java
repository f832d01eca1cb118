/*
 * Shows the contracts found for a contact phone: contract id, account, holder name, phone number
 * and service type. A checkbox and a background reflect each entry's selected flag. Taps on the
 * checkbox or the row go through TopupContractClickListener to the Holder, and both report the
 * position to the callback. The checkbox path also forces the box to stay checked.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class TopupContractAdapter extends RecyclerView.Adapter<TopupContractAdapter.Holder> {

    private List<ContractListByContactPhoneModel.DataEntity> dataEntityList;
    /**
     * Used only to get a LayoutInflater in onCreateViewHolder.
     */
    private Context                                          context;
    private IClickItemAdapterTopup clickItemAdapterTopup;

    public TopupContractAdapter(final List<ContractListByContactPhoneModel.DataEntity> dataEntityList, final Context context, IClickItemAdapterTopup clickItemAdapterTopup) {
        this.dataEntityList = dataEntityList;
        this.context = context;
        this.clickItemAdapterTopup = clickItemAdapterTopup;
    }

    @Override
    public int getItemCount() {
        return dataEntityList == null ? 0 : dataEntityList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindView(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_topup_contract, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView tv_account_name;
        TextView tv_contract_id;
        TextView tv_full_name;
        TextView tv_phone_number;
        TextView tv_service_type;
        CheckBox cbSelectContract;


        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_account_name = itemView.findViewById(R.id.tv_account_name);
            tv_contract_id = itemView.findViewById(R.id.tv_contract_id);
            tv_full_name = itemView.findViewById(R.id.tv_full_name);
            tv_phone_number = itemView.findViewById(R.id.tv_phone_number);
            tv_service_type = itemView.findViewById(R.id.tv_service_type);
            cbSelectContract = itemView.findViewById(R.id.cbSelectContract);
        }

        private void bindView(int position) {
            tv_contract_id.setText(dataEntityList.get(position).getContractId());
            // getAccInfor is read without a null check, so every entry must carry account info.
            tv_account_name.setText(dataEntityList.get(position).getAccInfor().getAccount());
            tv_full_name.setText(dataEntityList.get(position).getAccInfor().getAccName());
            tv_phone_number.setText(dataEntityList.get(position).getContractPhone());
            if (!StringUtils.isNullOrEmpty(dataEntityList.get(position).getTypeName())) {
                tv_service_type.setText(dataEntityList.get(position).getTypeName());
            }

            // The box uses an OnClickListener, not a checked-change listener, so calling
            // setChecked during bind fires no callback.
            cbSelectContract.setChecked(dataEntityList.get(position).isSelected());
            // Backgrounds are reset on each bind because recycled rows may have shown a different
            // selection.
            if (dataEntityList.get(position).isSelected()) {
                itemView.setBackgroundResource(R.drawable.brg_item_contract_selected);
            } else {
                itemView.setBackgroundResource(R.drawable.brg_item_contract_unselected);
            }

            cbSelectContract.setOnClickListener(new TopupContractClickListener(this, position, 0));
            itemView.setOnClickListener(new TopupContractClickListener(this, position, 1));
        }

        void onCheckboxClick(int position, View view) {
            // A tap on an already checked box would uncheck it on screen. Forcing it checked means
            // a tap can only select, until the owner rebinds from data.
            cbSelectContract.setChecked(true);
            clickItemAdapterTopup.itemClicked(position);
        }

        void onItemClick(int position, View view) {
            clickItemAdapterTopup.itemClicked(position);
        }
    }
}
