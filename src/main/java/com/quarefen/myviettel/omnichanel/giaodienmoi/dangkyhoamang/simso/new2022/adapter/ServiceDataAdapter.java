/*
 * Shows service packages in a RecyclerView and tracks which of them the user has picked. addAll
 * appends rows and redraws the list, and the expandData flag fixed in the constructor picks the
 * row layout and whether rows are interactive. In expanded mode, tapping a row adds or removes its
 * package in lstSelected, sends the whole selected list to the ResultListener and redraws every
 * row so the borders match the selection. The detail button reports the package and whether it is
 * currently selected, without changing the selection. Selection checks use List.contains and
 * remove, so they rely on ServicePackage equality.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceDataAdapter extends RecyclerView.Adapter<ServiceDataAdapter.ViewHolder> {

    /**
     * Rows in display order. getLstData hands out this same list, so outside changes to it show
     * only after a notify call.
     */
    private List<ServicePackage> lstData = new ArrayList<>();
    /**
     * Shared by every holder: membership decides the red or white border on bind and the flag sent
     * with detail clicks.
     */
    private List<ServicePackage> lstSelected = new ArrayList<>();
    private ResultListener resultListener;
    /**
     * Set once in the constructor. When false, rows use the compact layout and get no description,
     * border or click handling.
     */
    private boolean expandData;

    public ServiceDataAdapter(boolean expandData, ResultListener resultListener) {
        this.resultListener = resultListener;
        this.expandData = expandData;
    }

    /**
     * Appends rather than replaces; call clean first to replace the contents. A null list is
     * ignored, while an empty list still triggers a full redraw.
     */
    public void addAll(List<ServicePackage> lst) {
        if (lst != null) {
            lstData.addAll(lst);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    public List<ServicePackage> getLstData() {
        return lstData;
    }

    public List<ServicePackage> getLstSelected() {
        return lstSelected;
    }

    /**
     * Copies into the existing list, so a list obtained earlier from getLstSelected stays the live
     * one. It does not notify, so borders change only when rows are next bound, and a null
     * argument makes addAll throw.
     */
    public void setLstSelected(List<ServicePackage> lstSelectedData) {
        lstSelected.clear();
        lstSelected.addAll(lstSelectedData);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Expanded mode inflates item_bsim_service_data; compact mode inflates
        // item_bsim_service_data_2.
        View view = LayoutInflater.from(parent.getContext()).inflate(expandData ? R.layout.item_bsim_service_data : R.layout.item_bsim_service_data_2, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are nullable because a view id missing from the inflated layout leaves its
         * field null; bindData checks only imgItemMimax and tvPrice.
         */
        @Nullable
        TextView mTitle;

        @Nullable
        TextView mDescription;

        @Nullable
        TextView mButton;

        @Nullable
        View mRootLayout;

        @Nullable
        TextView tvPrice;

        @Nullable
        ImageView imgItemMimax;


        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * For example, with [A] selected, tapping B gives [A, B] and tapping A again gives [B].
         * The listener receives the live list, not a copy. The full redraw is needed because each
         * border is read from lstSelected during bind.
         */
        void toggleSelection(ServicePackage sp, View view) {
            if (lstSelected.contains(sp)) {
                lstSelected.remove(sp);
            } else {
                lstSelected.add(sp);
            }
            if (resultListener != null) {
                resultListener.clickSelectListener(lstSelected);
            }
            notifyDataSetChanged();
        }

        /**
         * Only reports; the selection is left as it is.
         */
        void notifyDetail(ServicePackage sp, View view) {
            if (resultListener != null) {
                resultListener.clickDetailListener(sp, lstSelected.contains(sp));
            }
        }


        public void bindData(ServicePackage sp, int position) {

            // The same icon is shown while the image loads and if loading fails.
            if (imgItemMimax != null)
                Glide.with(itemView.getContext())
                        .load(sp.getServiceImage())
                        .placeholder(com.sellania.vietteldiscovery.R.drawable.ic_bsim_gtgt)
                        .error(com.sellania.vietteldiscovery.R.drawable.ic_bsim_gtgt)
                        .into(imgItemMimax);

            // A null name leaves whatever title the recycled view showed last.
            if (sp.getServiceName() != null) {
                mTitle.setText(sp.getServiceName());
            }

            // The price must parse as an int, or Integer.valueOf throws NumberFormatException. An
            // empty or null price clears the price view.
            if (!TextUtils.isEmpty(sp.getServicePrice())) {
                String servicePrice = NumberUtils.formatViettel(Integer.valueOf(sp.getServicePrice()));
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvPrice, servicePrice, "đ");
            } else if (tvPrice != null) {
                tvPrice.setText("");
            }


            // In compact mode nothing below runs, so those rows have no click handling.
            if (expandData) {
                if (sp.getShortDescription() != null) {
                    mDescription.setText(sp.getShortDescription());
                } else {
                    mDescription.setText("");
                }

                if (!lstSelected.contains(sp)) {
                    mRootLayout.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_border_white_radius_6dp);
                } else {
                    mRootLayout.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_border_red_radius_6dp);
                }

                // Listeners are set again on every bind so that each one captures the package of
                // the row now shown.
                itemView.setOnClickListener(v -> toggleSelection(sp, v));

                mButton.setOnClickListener(v -> notifyDetail(sp, v));
            }


        }

        /**
         * Looks up the row's views by id.
         */
        public void bindViewsByRBKPlugin(View view) {
            imgItemMimax = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.imgItemMimax);
            mTitle = (TextView) view.findViewById(R.id.tv_title);
            mDescription = (TextView) view.findViewById(R.id.tvDescription);
            mButton = (TextView) view.findViewById(R.id.item_service_chi_tiet);
            mRootLayout = view.findViewById(R.id.card_view);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        }

        /**
         * Runs the same lookup over the activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Runs the same lookup over the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface ResultListener {
        void clickDetailListener(ServicePackage sp, boolean isSelected);

        void clickSelectListener(List<ServicePackage> lstSelected);
    }

    /**
     * Empties the rows without notifying and without touching lstSelected, so a following addAll
     * is what refreshes the list.
     */
    public void clean() {
        lstData.clear();
    }
}
