/*
 * Shows a list of phone numbers as radio-button rows and keeps one shared selection for the whole
 * adapter. addAll replaces the rows and preselects the first entry. clear empties both the rows
 * and the selection. Tapping a row stores that entry as the selection and rebinds every row, so
 * each row's checked state follows the selection. Callers read the choice through
 * getPhoneSelected, which is null until non-empty data has been added.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class BSSelectPhoneNumberAdapter extends RecyclerView.Adapter<BSSelectPhoneNumberAdapter.ViewHolder> {
    private List<ScanApiV6Result.IsdnOtp> lstData = new ArrayList<>();

    /**
     * Shared by every ViewHolder: bindData compares each row's entry against it, and performClick
     * overwrites it.
     */
    private ScanApiV6Result.IsdnOtp numberSelected = null;

    public BSSelectPhoneNumberAdapter() {
    }

    public void addAll(List<ScanApiV6Result.IsdnOtp> datas) {
        // Null or empty input returns early, so the previous rows and selection stay as they were
        // instead of being cleared.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        lstData.clear();
        lstData.addAll(datas);
        // Defaulting to the first entry means getPhoneSelected returns a value even if the user
        // never taps a row.
        numberSelected = lstData.get(0);

        notifyDataSetChanged();
    }

    public void clear() {
        this.lstData.clear();
        numberSelected = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    public List<ScanApiV6Result.IsdnOtp> getLstData() {
        return lstData;
    }

    public ScanApiV6Result.IsdnOtp getPhoneSelected() {
        return numberSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bsim_select_phone_number, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RadioButton rdPhoneNumber;

        public ViewHolder(View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
        }

        private void performClick(ScanApiV6Result.IsdnOtp data, View view) {
            // A full rebind is needed rather than a single-item update, because the row that was
            // checked before must also be redrawn unchecked.
            numberSelected = data;
            notifyDataSetChanged();
        }

        public void bindData(ScanApiV6Result.IsdnOtp data, int pos) {
            if (data == null) {
                return;
            }

            rdPhoneNumber.setText(data.getIsdn());
            // The checked state is recomputed on every bind with equals against the stored
            // selection, so a recycled holder does not keep a check left over from its previous
            // position.
            rdPhoneNumber.setChecked(data.equals(numberSelected));

            itemView.setOnClickListener(view -> performClick(data, view));
        }
        
    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    
    public void bindViewsByRBKPlugin(View parentView) {
        rdPhoneNumber = (RadioButton) parentView.findViewById(R.id.rd_phone_number);
    }}
}
