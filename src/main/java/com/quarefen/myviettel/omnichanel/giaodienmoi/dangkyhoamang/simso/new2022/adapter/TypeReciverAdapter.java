/*
 * Lets the user pick one province from a list and marks the chosen row. The selection starts from
 * the constructor's provinceSelected. A tap on a province whose code differs from the current one
 * replaces it, calls the listener and rebinds every row. On bind, only the row whose code matches
 * the selection shows frmSelected. Matching uses getCode, so the selection does not need to be one
 * of the list's own objects.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class TypeReciverAdapter extends RecyclerView.Adapter<TypeReciverAdapter.ViewHolder> {

    private List<ProvinceModel> lstData;
    private CallBackListener<ProvinceModel> provincePickerListener;
    /**
     * The current pick, which may be null; getProvinceSelected returns it.
     */
    private ProvinceModel provinceSelected;

    public TypeReciverAdapter(List<ProvinceModel> lstData, ProvinceModel provinceSelected, CallBackListener<ProvinceModel> provincePickerListener) {
        this.lstData = lstData;
        this.provinceSelected = provinceSelected;
        this.provincePickerListener = provincePickerListener;
    }

    public ProvinceModel getProvinceSelected() {
        return provinceSelected;
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_bsim_type_receiver, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        FrameLayout frmSelected;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        private void notifyProvinceSelected(ProvinceModel provinceModel, View view) {
            // Tapping the province that is already selected does nothing. For example, with X
            // selected, tapping X gives no callback and no redraw; tapping Y makes Y selected,
            // sends Y to the listener and rebinds all rows.
            if (provinceSelected == null || !provinceModel.getCode().equals(provinceSelected.getCode())) {
                provinceSelected = provinceModel;
                if (provincePickerListener != null) {
                    provincePickerListener.onResultListener(provinceModel);
                }
                notifyDataSetChanged();
            }

        }

        public void bindData(ProvinceModel provinceModel) {

            // A null entry leaves the recycled view with its previous text, marker and click
            // listener.
            if (provinceModel == null) return;

            if (!TextUtils.isEmpty(provinceModel.getName())) {
                tvName.setText(provinceModel.getName());
            }

            if (provinceSelected != null && provinceModel.getCode().equals(provinceSelected.getCode())) {
                frmSelected.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the marker's space so that row widths do not shift when the
                // selection moves.
                frmSelected.setVisibility(View.INVISIBLE);
            }

            // The listener is set again on every bind so that it captures the province of the row
            // now shown.
            itemView.setOnClickListener(v -> notifyProvinceSelected(provinceModel, v));
        }

        /**
         * Looks up the name view and the selection marker by id.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name);
            frmSelected = (FrameLayout) view.findViewById(R.id.frm_selected);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
