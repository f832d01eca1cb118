/*
 * A RecyclerView adapter that lists phone numbers as radio buttons with a single selection stored
 * in numberSelected. addAll replaces the data and pre-selects the first entry. Tapping a row makes
 * that entry the selection and rebinds every row so that only the matching radio button is
 * checked. getPhoneSelected returns the choice to the caller.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class DKTTSelectPhoneNumberAdapter extends RecyclerView.Adapter<DKTTSelectPhoneNumberAdapter.ViewHolder> {
    private List<IsdnOtp> lstData = new ArrayList<>();
    /**
     * Null until addAll receives a non-empty list, and null again after clear().
     */
    private IsdnOtp numberSelected = null;

    public DKTTSelectPhoneNumberAdapter() {
    }

    public void addAll(List<IsdnOtp> list) {
        // A null or empty list leaves the current rows and selection unchanged instead of clearing
        // them.
        if (list == null || list.isEmpty()) {
            return;
        }
        lstData.clear();
        lstData.addAll(list);
        // Pre-selects the first number, so getPhoneSelected has a value even if the user never
        // taps a row.
        numberSelected = lstData.get(0);
        notifyDataSetChanged();
    }


    public void clear() {
        lstData.clear();
        numberSelected = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it bypass notifyDataSetChanged.
     */
    public List<IsdnOtp> getLstData() {
        return lstData;
    }

    public IsdnOtp getPhoneSelected() {
        return numberSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bsim_select_phone_number, parent, false);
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

        public void bindData(IsdnOtp pojo, int position) {
            if (pojo == null) {
                return;
            }
            rdPhoneNumber.setText(pojo.getIsdn());
            // The check uses IsdnOtp.equals, so two entries that are equal would both appear
            // checked.
            rdPhoneNumber.setChecked(pojo.equals(numberSelected));
            itemView.setOnClickListener(v -> selectNumber(pojo, v));
        }

        private void selectNumber(IsdnOtp data, View view) {
            numberSelected = data;
            // Rebinds every row so the previously checked radio button is cleared.
            notifyDataSetChanged();
        }

        public void bindViewsByRBKPlugin(View view) {
            rdPhoneNumber = (RadioButton) view.findViewById(R.id.rd_phone_number);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
