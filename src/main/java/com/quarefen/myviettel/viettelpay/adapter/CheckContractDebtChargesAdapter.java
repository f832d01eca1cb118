/*
 * Shows the contracts for a contact phone as a single-choice RecyclerView list, each row with a
 * radio-style image, contract id, account details and total debt. The adapter keeps one selected
 * index, and every bind draws the active icon only on the row at that index. handleItemClick, the
 * public entry for a selection, moves the index, passes the picked record to the listener and
 * redraws all rows. A flag given at construction hides the debt label and the account name.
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

public class CheckContractDebtChargesAdapter extends RecyclerView.Adapter<CheckContractDebtChargesAdapter.ViewholderCheckContract> {
    private List<ContractListByContactPhoneModel.DataEntity> dataEntityList;
    private LayoutInflater inflater;
    private Context context;
    private onClickCheckContract onClickCheckContract;
    /**
     * Fixed for the adapter's lifetime; when true, every row hides the debt label and the name.
     */
    private boolean goneTotalAndName;
    /**
     * Starts at 0, so the first row shows as selected before any tap, and the listener is not told
     * about this default.
     */
    private int positionSelected = 0;


    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show up after
     * the next notify call.
     */
    public CheckContractDebtChargesAdapter(Context mContext, List<ContractListByContactPhoneModel.DataEntity> dataEntities, boolean goneTotalAndName, CheckContractDebtChargesAdapter.onClickCheckContract onClickCheckContract) {
        this.context = mContext;
        this.dataEntityList = dataEntities;
        this.inflater = LayoutInflater.from(mContext);
        this.onClickCheckContract = onClickCheckContract;
        this.goneTotalAndName = goneTotalAndName;
    }

    @Override
    @NonNull
    public CheckContractDebtChargesAdapter.ViewholderCheckContract onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View item = inflater.inflate(R.layout.item_check_contract_debt_charges, parent, false);
        return new CheckContractDebtChargesAdapter.ViewholderCheckContract(item);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckContractDebtChargesAdapter.ViewholderCheckContract holder, int position) {
        ContractListByContactPhoneModel.DataEntity contractByContactPhone = dataEntityList.get(position);
        // Both icon states are set on each bind, so a recycled holder never keeps a previous row's
        // icon; position 0 with the default index gets the active drawable.
        Glide.with(context).load(context.getResources().getDrawable(positionSelected == position ? R.drawable.ic_radio_button_active : com.sellania.vietteldiscovery.R.drawable.ic_radio_button_default)).into(holder.checkImageView);
        holder.idContractTextVieww.setText(contractByContactPhone.getContractId());

        // Name, phone and type are written only when the account record exists; otherwise these
        // views are not touched.
        if (contractByContactPhone.getAccInfor() != null)
        {
            holder.nameTextView.setText(contractByContactPhone.getAccInfor().getAccName());
            holder.numberPhoneTextView.setText(contractByContactPhone.getContractPhone());
            holder.typeTextView.setText(contractByContactPhone.getAccInfor().getAccType());
        }

        if (contractByContactPhone.getAccInfor() != null) {
            holder.contractPhoneTextView.setText(contractByContactPhone.getAccInfor().getAccount());
        }


        // The amount is joined to the "đ" suffix by string concatenation with no grouping, e.g. a
        // debt of 150000 shows as "150000đ".
        holder.totalDebtTextVieww.setText(contractByContactPhone.getTotalDebt() + "đ");
        // Only the radio image receives a click listener in this adapter, and it holds the
        // position as it was at bind time.
        holder.checkImageView.setOnClickListener(new ClickRouter(this, position, contractByContactPhone, 20));

        // Only the label and the name are hidden; the debt amount itself stays visible.
        holder.totalDebtLabel.setVisibility(goneTotalAndName ? View.GONE : View.VISIBLE);
        holder.nameTextView.setVisibility(goneTotalAndName ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return dataEntityList == null ? 0 : dataEntityList.size();
    }

    /**
     * Takes the adapter explicitly and forwards to the private handler, so a caller that only
     * holds a reference can change the selection.
     */
    public static void handleItemClick(CheckContractDebtChargesAdapter adapter, int position, ContractListByContactPhoneModel.DataEntity item, View view) {
        adapter.onItemClicked(position, item, view);
    }

    /**
     * The index is stored before the listener runs, so the listener sees the new selection; the
     * full redraw afterwards clears the old row's active icon.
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
     * Looks up its child views once in the constructor, and binds reuse those references.
     */
    public class ViewholderCheckContract extends RecyclerView.ViewHolder {

        public ViewholderCheckContract(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        ImageView checkImageView;
        UITextViewTextCustomNew idContractTextVieww;
        UITextViewTextCustomNew totalDebtTextVieww;

        UITextViewTextCustomNew nameTextView;
        UITextViewTextCustomNew numberPhoneTextView;
        UITextViewTextCustomNew typeTextView;
        UITextViewTextCustomNew totalDebtLabel;
        UITextViewTextCustomNew contractPhoneTextView;

        public void bindViewsByRBKPlugin(View parent) {
            this.checkImageView = (ImageView) parent.findViewById(R.id.imv_check);
            this.idContractTextVieww = (UITextViewTextCustomNew) parent.findViewById(R.id.txt_id_contract);
            this.totalDebtTextVieww = (UITextViewTextCustomNew) parent.findViewById(R.id.txt_total_debt);
            this.nameTextView = (UITextViewTextCustomNew) parent.findViewById(R.id.txt_name);
            this.numberPhoneTextView = (UITextViewTextCustomNew) parent.findViewById(R.id.txt_number_phone);
            this.contractPhoneTextView = (UITextViewTextCustomNew) parent.findViewById(R.id.txt_contract_phone);
            // The type view's id comes from a different R class than the other ids, and each cast
            // assumes the inflated layout holds views of these types.
            this.typeTextView = (UITextViewTextCustomNew) parent.findViewById(com.sellania.vietteldiscovery.R.id.txt_type);
            this.totalDebtLabel = (UITextViewTextCustomNew) parent.findViewById(R.id.lb_total_debt);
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
