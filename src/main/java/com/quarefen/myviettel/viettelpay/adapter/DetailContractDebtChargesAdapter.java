/*
 * Shows the accounts of one contract as a list, where each row has a check image, the account type
 * and number, and a spinner of that account's packages. All selection state is kept on the data
 * items, not on the rows. Tapping the check flips the item's hide-detail flag and swaps the image.
 * Picking a spinner entry stores its index on the item. Either change notifies the optional
 * listener, and the owner reads the choices back through getAccDataList. Because the state lives
 * on the items, onBindViewHolder can redraw a recycled row correctly from its item alone.
 */
package com.quarefen.myviettel.viettelpay.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class DetailContractDebtChargesAdapter extends RecyclerView.Adapter<DetailContractDebtChargesAdapter.ViewholderDetailContract> {
    private List<AccListOfContractModel.Data> accDataList;
    private Context context;
    private LayoutInflater inflater;
    private OnClickListener onClickListener;

    public DetailContractDebtChargesAdapter(Context context, List<AccListOfContractModel.Data> accDataList,
                                            OnClickListener onClickListener) {
        this.context = context;
        this.accDataList = accDataList;
        this.inflater = LayoutInflater.from(context);
        this.onClickListener = onClickListener;
    }

    /**
     * Flips the flag before loading the image, so the image shows the new state: a true
     * hide-detail flag draws the checked box and false draws the unchecked one. For example, an
     * unchecked row becomes true and checked. The listener is called after the flag changes, so it
     * reads the updated list.
     */
    public void handleCheckClick(AccListOfContractModel.Data data, ViewholderDetailContract holder, View viewParent){
        data.setHideDetail(!data.isHideDetail());
        Glide.with( context)
                .load( data.isHideDetail() ? context.getResources().getDrawable(R.drawable.ic_checkbox_checked_newui) :
                        context.getResources().getDrawable(R.drawable.ic_vt_register_v4_uncheck_special_checkbox_new_red))
                .into(holder.checkImageView);
        if (onClickListener != null) {
            onClickListener.onClickItemContract();
        }
    }

    public List<AccListOfContractModel.Data> getAccDataList() {
        return accDataList;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return accDataList == null ? 0 : accDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewholderDetailContract holder, int position) {
        // Uses the same flag-to-drawable rule as handleCheckClick, so a recycled row matches its
        // item's current state.
        AccListOfContractModel.Data item = accDataList.get(position);
        Glide.with( context)
                .load( item.isHideDetail() ? context.getResources().getDrawable(R.drawable.ic_checkbox_checked_newui) :
                        context.getResources().getDrawable(R.drawable.ic_vt_register_v4_uncheck_special_checkbox_new_red))
                .into(holder.checkImageView);
        holder.typeTextView.setText(item.getAccType());
        holder.accountTextView.setText(item.getAccount());
        // The spinner entries come from the item's package list, so the index later stored by
        // setPosition points into getPackages().
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(context, com.sellania.myviettel.R.layout.view_spinner_item, item.getPackages());
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_item_drop);
        holder.spinner.setAdapter(dataAdapter);
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so events always update the item now bound.
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                item.setPosition(position);
                if (onClickListener != null) {
                    onClickListener.onClickItemContract();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The lambda captures this bind's item and holder, so a tap changes the item shown at bind
        // time.
        holder.checkImageView.setOnClickListener(view -> handleCheckClick(item, holder, view));
    }

    @NonNull
    @Override
    public ViewholderDetailContract onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because the RecyclerView attaches the row itself.
        View view = inflater.inflate(com.sellania.myviettel.R.layout.item_detail_contract_debt_charges, parent, false);
        return new ViewholderDetailContract(view);
    }

    public interface OnClickListener {
        void onClickItemContract();
    }

    /**
     * Holds the looked-up child views so each bind avoids repeated findViewById calls. The
     * layoutSpinner reference is filled but not used in this adapter.
     */
    public class ViewholderDetailContract extends RecyclerView.ViewHolder {
        ImageView checkImageView;
        UITextViewTextCustomNew typeTextView;
        UITextViewTextCustomNew accountTextView;
        Spinner spinner;
        RelativeLayout layoutSpinner;

        public ViewholderDetailContract(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View contentView) {
            this.checkImageView = (ImageView) contentView.findViewById(com.sellania.myviettel.R.id.imv_check);
            this.typeTextView = (UITextViewTextCustomNew) contentView.findViewById(R.id.txt_type);
            this.accountTextView = (UITextViewTextCustomNew) contentView.findViewById(R.id.txt_account);
            this.spinner = (Spinner) contentView.findViewById(R.id.spinner_type);
            this.layoutSpinner = (RelativeLayout) contentView.findViewById(com.sellania.myviettel.R.id.layoutSpinner);
        }

        /**
         * The Activity and Dialog overloads look up the same ids under the window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
