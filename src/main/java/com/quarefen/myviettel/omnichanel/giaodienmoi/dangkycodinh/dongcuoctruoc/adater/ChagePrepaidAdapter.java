/*
 * Shows prepaid charge options in a RecyclerView and lets the user pick one option or none.
 * Selection lives in each ChagePrepaid's selected flag rather than in the adapter, so
 * getSelectedChagePrepaid reads it back from the items. A click clears every item whose
 * prepaidCode differs and toggles the clicked item. It then notifies the listener and redraws all
 * rows. setDataChagePrepaid swaps in the caller's list, which later clicks then change directly.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dongcuoctruoc.adater;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.ChagePrepaid;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomMediumTextView;

import java.util.ArrayList;
import java.util.List;

public class ChagePrepaidAdapter extends RecyclerView.Adapter<ChagePrepaidAdapter.PackageViewHolder> {

    private Context mContext;
    private List<ChagePrepaid> mChagePrepaids = new ArrayList<>();
    private OnChagePrepaidItemListener mListener;

    public ChagePrepaidAdapter(OnChagePrepaidItemListener onChagePrepaidItemListener, Context context) {
        mListener = onChagePrepaidItemListener;
        this.mContext = context;
    }

    @NonNull
    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(mContext).inflate(R.layout.item_charge_prepaid, parent, false);
        return new PackageViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull final PackageViewHolder holder, final int position) {

        final ChagePrepaid chagePrepaid = mChagePrepaids.get(position);

        // A null title, description or amount skips setText for that field.
        if (chagePrepaid.getTitle() != null) {
            holder.mTitle.setText(chagePrepaid.getTitle());
        }
        if (chagePrepaid.getDesc() != null) {
            holder.mDescription.setText(chagePrepaid.getDesc());
        }
        if (chagePrepaid.getAmountTotal() != null) {
            // amountTotal is a string that must parse as an int, because Integer.valueOf throws on
            // text like "abc". The number is formatted by NumberUtils.formatViettel and " đ" is
            // appended.
            holder.tvPrice.setText(NumberUtils.formatViettel(Integer.valueOf(chagePrepaid.getAmountTotal())) + " đ");
        }
        // Each branch sets the background and all three colours, so a recycled row never keeps the
        // style of its previous item.
        if (!chagePrepaid.isSelected()) {
            holder.mRootLayout.setBackgroundResource(R.drawable.brg_item_service);
            holder.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
            holder.mDescription.setTextColor(ContextCompat.getColor(mContext, R.color.color_686868));
            holder.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.default_color_app));
        } else {
            holder.mRootLayout.setBackgroundResource(R.drawable.brg_item_service_selected);
            holder.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.mDescription.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if A is selected and B is clicked, A is cleared and B becomes selected.
                // Clicking B again clears it, leaving nothing selected. Items that share B's
                // prepaidCode keep their current state.
                for (ChagePrepaid item : mChagePrepaids) {
                    if (!item.getPrepaidCode().equals(mChagePrepaids.get(position).getPrepaidCode())) {
                        item.setSelected(false);
                    }
                }
                mChagePrepaids.get(position).setSelected(!mChagePrepaids.get(position).isSelected());
                mListener.onChagePrepaidItemClicked();
                // A full refresh is needed because rows other than the clicked one may have
                // changed style.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return mChagePrepaids.size();
    }

    /**
     * Builds a new list on every call, in adapter order. It is empty when nothing is selected.
     */
    public List<ChagePrepaid> getSelectedChagePrepaid() {
        List<ChagePrepaid> listSelected = new ArrayList<>();
        for (ChagePrepaid item : mChagePrepaids) {
            if (item.isSelected()) {
                listSelected.add(item);
            }
        }
        return listSelected;
    }

    public void setDataChagePrepaid(List<ChagePrepaid> chagePrepaids) {
        // Keeps the given list itself rather than a copy, so selection changes show up in the
        // caller's list.
        this.mChagePrepaids = chagePrepaids;
        notifyDataSetChanged();
    }

    public interface OnChagePrepaidItemListener {
        void onChagePrepaidItemClicked();
    }

    /**
     * Looks up the four views once, when the holder is created. The constructor uses only the View
     * overload.
     */
    public class PackageViewHolder extends RecyclerView.ViewHolder {

        CustomMediumTextView mTitle;
        TextView mDescription;
        RelativeLayout mRootLayout;
        TextView tvPrice;

        public PackageViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Binds from the dialog window's decor view and then looks up the same IDs there.
         */
        public void bindViewsByRBKPlugin(final Dialog dialog) {
            final View bindSourceView = dialog.getWindow().getDecorView();
            this.bindViewsByRBKPlugin(bindSourceView);
        }

        /**
         * Binds from the activity window's decor view and then looks up the same IDs there.
         */
        public void bindViewsByRBKPlugin(final Activity activity) {
            final View bindSourceView = activity.getWindow().getDecorView();
            this.bindViewsByRBKPlugin(bindSourceView);
        }

        public void bindViewsByRBKPlugin(final View bindSourceView) {
            mTitle = (CustomMediumTextView) bindSourceView.findViewById(R.id.item_service_title);
            mDescription = (TextView) bindSourceView.findViewById(R.id.item_service_description);
            tvPrice = (TextView) bindSourceView.findViewById(R.id.tv_price);
            mRootLayout = (RelativeLayout) bindSourceView.findViewById(R.id.card_view);
        }
    }
}
