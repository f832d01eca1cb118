/*
 * Lists draft orders as cards showing a service-type title, package name, price and description.
 * Taps on a card or on its remove icon go to an ItemOnclick as the row position. The adapter reads
 * the ArrayList it was given and does not change it, so removing an order is left to the listener,
 * followed by a notify call on the adapter. Each ViewHolder finds its views once, and
 * onBindViewHolder fills them through UtilsTTC helpers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVDraftOrderESignatureModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class MVDraftOrderESignatureAdapter extends RecyclerView.Adapter<MVDraftOrderESignatureAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MVDraftOrderESignatureModel> listOrders;

    private ItemOnclick itemOnclick;


    public MVDraftOrderESignatureAdapter(Context context, ArrayList<MVDraftOrderESignatureModel> listOrders, ItemOnclick itemOnclick) {
        this.context = context;
        this.listOrders = listOrders;
        this.itemOnclick = itemOnclick;

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listOrders == null ? 0 : listOrders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MVDraftOrderESignatureModel item = listOrders.get(position);
        // A null entry leaves the recycled holder's texts and listeners as they were from its last
        // bind.
        if (item != null) {
            String title = "";
            // The type is upper-cased before matching, so "internet" and "Internet" both give the
            // internet title. "TELEVISION" gives the television title, and any other value falls
            // to the combo title.
            switch (item.getServiceType().toUpperCase()) {
                case "INTERNET":
                    title = context.getResources().getString(R.string.title_internet_draft_order_esignature);
                    break;
                case "TELEVISION":
                    title = context.getResources().getString(R.string.title_television_draft_order_esignature);
                    break;
                default:
                    title = context.getResources().getString(R.string.title_combo_draft_order_esignature);
                    break;
            }
            UtilsTTC.setText(holder.titleTextView, title, true);
            UtilsTTC.setText(holder.packageNameTextView, item.getPackageName(), true);
            UtilsTTC.setPrice(holder.priceTextView, item.getPrice(), "đ");
            UtilsTTC.setText(holder.cdtDescriptionTextView, item.getCdtDescription(), true);

            //Click Item
            holder.itemLayout.setOnClickListener(v -> onItemClick(position, v));

            //Click remove
            holder.removeImageView.setOnClickListener(v -> onRemoveClick(position, v));
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_draft_order_esignature, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The View argument is not used. itemOnclick is called directly, so the adapter needs a
     * non-null listener for clicks.
     */
    void onItemClick(int pos, View v) {
        itemOnclick.onClick(pos);
    }

    void onRemoveClick(int pos, View v) {
        itemOnclick.onRemove(pos);
    }

    /**
     * pos is the adapter position, which is also the index into the list passed to the
     * constructor.
     */
    public interface ItemOnclick {
        void onClick(int pos);

        void onRemove(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView titleTextView;
        TextView priceTextView;
        TextView packageNameTextView;
        TextView cdtDescriptionTextView;
        ImageView removeImageView;
        LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * itemLayout, the ll_item layout, receives card clicks, while removeImageView receives
         * remove clicks.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.titleTextView = view.findViewById(R.id.tv_title);
            this.priceTextView = view.findViewById(R.id.tv_price);
            this.packageNameTextView = view.findViewById(R.id.tv_package_name);
            this.cdtDescriptionTextView = view.findViewById(R.id.tv_cdt_description);
            this.removeImageView = view.findViewById(R.id.iv_remove);
            this.itemLayout = view.findViewById(R.id.ll_item);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }
}
