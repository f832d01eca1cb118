/*
 * Shows promotion policies as a single-choice list: each row shows the title and, when present,
 * the description, and only the row at the selected position gets the highlighted background.
 * handleItemClick records a new selection, notifies any registered callback with the item and
 * redraws all rows. The first row starts selected.
 */
package com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.adapter.MultiTypeClickListener;

import java.util.ArrayList;

public class PromotionPolicyAdapter extends RecyclerView.Adapter<PromotionPolicyAdapter.PromotionPolicyHolder> {

    private Context context;
    private ArrayList<ItemPolicyPromotion>  policyPromotion;
    private CallBackListener<ItemPolicyPromotion> itemClickListener;
    /**
     * Index into policyPromotion; starting at 0 highlights the first row before any click, and the
     * value is never compared with the list size here.
     */
    private int positionSelected = 0;

    public PromotionPolicyAdapter(Context context, ArrayList<ItemPolicyPromotion>  policyPromotion) {
        this.context = context;
        this.policyPromotion = policyPromotion;
    }

    /**
     * The callback fires before the redraw; notifyDataSetChanged rebinds every row so the old
     * selection loses its highlight and the new one gains it.
     */
    private void selectItem(int position, ItemPolicyPromotion item, View view) {
        this.positionSelected = position;
        if (itemClickListener != null) {
            itemClickListener.onResultListener(item);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PromotionPolicyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_register_confirm_post_paid,
                parent, false);
        return new PromotionPolicyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull  PromotionPolicyHolder holder, int position) {
        ItemPolicyPromotion item = policyPromotion.get(position);
        holder.tvTitle.setText(item.getTitle());
        // getDesc turns null into an empty string, so a missing description hides the view instead
        // of leaving a blank line.
        if (item.getDesc().isEmpty()) {
            holder.tvDes.setVisibility(View.GONE);
        } else {
            holder.tvDes.setVisibility(View.VISIBLE);
            holder.tvDes.setText(item.getDesc());
        }

        // Both branches set a background because a recycled holder keeps whatever background it
        // had for the row it showed before.
        if (position == positionSelected) {
            holder.llView.setBackgroundResource(R.drawable.bg_conner_pack_of_data_selected);
        } else {
            holder.llView.setBackgroundResource(R.drawable.bg_conner_pack_of_data);
        }

        // Passes this adapter, the position and the item with type code 15; these are the values
        // handleItemClick takes besides the view.
        holder.llView.setOnClickListener(new MultiTypeClickListener(this, position, item, 15));
    }

    @Override
    public int getItemCount() {
        return (policyPromotion == null) ? 0 : policyPromotion.size();
    }

    /**
     * Returns null instead of throwing when the list is null or the stored position is out of
     * range, for example an empty list with position 0.
     */
    public ItemPolicyPromotion getItemSelected() {
        try {
            return policyPromotion.get(positionSelected);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public int getPositionSelected() {
        return positionSelected;
    }

    public void setItemClickListener(CallBackListener<ItemPolicyPromotion> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class PromotionPolicyHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDes;
        View llView;

        public PromotionPolicyHolder(@NonNull  View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the three row views by id in the inflated item layout.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDes = (TextView) view.findViewById(R.id.tv_des);
            llView = view.findViewById(R.id.llView);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Static entry point that lets code outside the adapter run the private selectItem.
     */
    public static void handleItemClick(PromotionPolicyAdapter adapter, int position, ItemPolicyPromotion item, View view){
        adapter.selectItem(position, item, view);
    }

}
