/*
 * Shows the contracts for a contact phone as a single-choice RecyclerView list with a radio-style
 * image, contract id and account details per row, without a debt column. One selected index drives
 * which row draws the active icon. handleItemClick moves that index, tells the listener and
 * redraws all rows. deleteData and updateDate reset the index to 0 and change the list the
 * constructor received. getSelectedItem reads the record at the index with a bounds check.
 */
package com.quarefen.myviettel.viettelpay.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.send_order.ClickRouter;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.sellania.myviettel.R;

import java.util.List;

public class CheckContractDebtChargesNewAdapter extends RecyclerView.Adapter<CheckContractDebtChargesNewAdapter.ViewholderCheckContract> {
    private List<ContractListByContactPhoneModel.DataEntity> dataEntityList;
    private LayoutInflater inflater;
    private Context context;
    private onClickCheckContract onClickCheckContract;
    private boolean goneTotalAndName;
    /**
     * Defaults to 0 and goes back to 0 on every reset, so the first row shows as selected without
     * the listener being called.
     */
    private int positionSelected = 0;


    /**
     * The given list is kept and later mutated in place by deleteData and updateDate, so the
     * caller's list changes too.
     */
    public CheckContractDebtChargesNewAdapter(Context mContext, List<ContractListByContactPhoneModel.DataEntity> dataEntities, boolean goneTotalAndName, CheckContractDebtChargesNewAdapter.onClickCheckContract onClickCheckContract) {
        this.context = mContext;
        this.dataEntityList = dataEntities;
        this.inflater = LayoutInflater.from(mContext);
        this.onClickCheckContract = onClickCheckContract;
        this.goneTotalAndName = goneTotalAndName;
    }

    @Override
    @NonNull
    public CheckContractDebtChargesNewAdapter.ViewholderCheckContract onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View item = inflater.inflate(com.sellania.vietteldiscovery.R.layout.item_check_contract_debt_charges_new, parent, false);
        return new CheckContractDebtChargesNewAdapter.ViewholderCheckContract(item);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckContractDebtChargesNewAdapter.ViewholderCheckContract holder, int position) {
        ContractListByContactPhoneModel.DataEntity contractByContactPhone = dataEntityList.get(position);
        // Both icon states are set on each bind, so a recycled holder never keeps a stale icon.
        Glide.with(context).load(context.getResources().getDrawable(positionSelected == position ? R.drawable.ic_radio_button_active : com.sellania.vietteldiscovery.R.drawable.ic_radio_button_default)).into(holder.checkImageView);
        holder.idContractTextVieww.setText(contractByContactPhone.getContractId());

        // Name, phone and type are written only when the account record exists.
        if (contractByContactPhone.getAccInfor() != null)
        {
            holder.nameTextView.setText(contractByContactPhone.getAccInfor().getAccName());
            holder.numberPhoneTextView.setText(contractByContactPhone.getContractPhone());
            holder.typeTextView.setText(contractByContactPhone.getAccInfor().getAccType());
        }

        if (contractByContactPhone.getAccInfor() != null) {
            holder.contractPhoneTextView.setText(contractByContactPhone.getAccInfor().getAccount());
        }


        // Only the radio image gets a listener here, capturing the bind-time position.
        holder.checkImageView.setOnClickListener(new ClickRouter(this, position, contractByContactPhone, 21));
        // The flag only hides the name, because this row has no debt views.
        holder.nameTextView.setVisibility(goneTotalAndName ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return dataEntityList == null ? 0 : dataEntityList.size();
    }

    public static void handleItemClick(CheckContractDebtChargesNewAdapter adapter, int position, ContractListByContactPhoneModel.DataEntity item, View view) {
        adapter.onItemClicked(position, item, view);
    }

    /**
     * The index changes before the listener runs, so getSelectedItem called from the listener
     * returns the new record.
     */
    private void onItemClicked(int position, ContractListByContactPhoneModel.DataEntity item, View v) {
        positionSelected = position;
        if (onClickCheckContract != null)
        {
            onClickCheckContract.onCLickSelectItem(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null list from the constructor, since it clears that list directly.
     */
    public void deleteData() {
        this.positionSelected = 0;
        dataEntityList.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears the held list and refills it from the argument; passing the adapter's own list
     * empties it first, so addAll then adds nothing and zero rows remain. A null argument leaves
     * an empty list.
     */
    public void updateDate(List<ContractListByContactPhoneModel.DataEntity> dataEntities) {
        this.positionSelected = 0;
        dataEntityList.clear();
        if (dataEntities != null) {
            dataEntityList.addAll(dataEntities);
        }
        notifyDataSetChanged();
    }

    public int getPositionSelected() {
        return this.positionSelected;
    }

    /**
     * Guards both a null list and an index outside the list. For example, after deleteData the
     * index is 0 but the size is 0, so the result is null; with three rows and index 2, the result
     * is the third record.
     */
    public ContractListByContactPhoneModel.DataEntity getSelectedItem() {
        if (this.dataEntityList == null) {
            return null;
        }
        if (positionSelected >= 0 && positionSelected < this.dataEntityList.size()) {
            return this.dataEntityList.get(positionSelected);
        }
        return null;
    }

    /**
     * Looks up its child views once when the holder is created.
     */
    public class ViewholderCheckContract extends RecyclerView.ViewHolder {

        public ViewholderCheckContract(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        ImageView checkImageView;
        UITextViewTextCustomNew idContractTextVieww;

        UITextViewTextCustomNew nameTextView;
        UITextViewTextCustomNew numberPhoneTextView;
        UITextViewTextCustomNew typeTextView;
        UITextViewTextCustomNew contractPhoneTextView;

        public void bindViewsByRBKPlugin(View parent) {
            this.checkImageView = (ImageView) parent.findViewById(R.id.imv_check);
            this.idContractTextVieww = (UITextViewTextCustomNew) parent.findViewById(R.id.txt_id_contract);
            this.nameTextView = (UITextViewTextCustomNew) parent.findViewById(R.id.txt_name);
            this.numberPhoneTextView = (UITextViewTextCustomNew) parent.findViewById(R.id.txt_number_phone);
            this.contractPhoneTextView = (UITextViewTextCustomNew) parent.findViewById(R.id.txt_contract_phone);
            // This id comes from a different R class than the others, and each cast assumes the
            // layout holds views of these types.
            this.typeTextView = (UITextViewTextCustomNew) parent.findViewById(com.sellania.vietteldiscovery.R.id.txt_type);
        }

        /**
         * Both overloads run the same lookup on a window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Receives the record for the row the user picked.
     */
    public interface onClickCheckContract {
        void onCLickSelectItem(ContractListByContactPhoneModel.DataEntity selectItem);
    }
}
