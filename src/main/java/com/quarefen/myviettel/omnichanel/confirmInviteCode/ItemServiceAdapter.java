/*
 * Displays InviteCodeService entries as rows showing only the service name, and reports a tapped
 * row's item to the CallBackListener given at construction. The adapter keeps a reference to the
 * caller's list rather than a copy, so addAll rewrites that same list. Each bind reattaches a
 * click listener carrying the row's current item, so a recycled row does not report the item it
 * showed before.
 */
package com.quarefen.myviettel.omnichanel.confirmInviteCode;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.video.adapter.ItemClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.InviteCodeServiceResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class ItemServiceAdapter extends RecyclerView.Adapter<ItemServiceAdapter.ViewHolder> {
    /**
     * May be null; clicks are then ignored by onItemClicked.
     */
    private CallBackListener<InviteCodeServiceResult.InviteCodeService> itemClickListener;
    private List<InviteCodeServiceResult.InviteCodeService> listData = new ArrayList<>();

    public ItemServiceAdapter(List<InviteCodeServiceResult.InviteCodeService> listData,
                              CallBackListener<InviteCodeServiceResult.InviteCodeService> callBack) {
        this.listData = listData;
        this.itemClickListener = callBack;
    }

    /**
     * Clears before copying, so passing the adapter's own list object ends with an empty list;
     * notifyDataSetChanged redraws every row instead of animating individual changes.
     */
    public void addAll(List<InviteCodeServiceResult.InviteCodeService> list) {
        listData.clear();
        listData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_service_invite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InviteCodeServiceResult.InviteCodeService item = listData.get(position);
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceName;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public static void handleItemClick(ViewHolder viewHolder, InviteCodeServiceResult.InviteCodeService item, View v) {
            viewHolder.onItemClicked(item, v);
        }

        private void onItemClicked(InviteCodeServiceResult.InviteCodeService item, View v) {
            if (itemClickListener != null) {
                itemClickListener.onResultListener(item);
            }
        }

        public void bindData(final InviteCodeServiceResult.InviteCodeService item) {
            // Both null and empty names set empty text, so a recycled row does not keep the
            // previous item's name.
            if (TextUtils.isEmpty(item.getName())) {
                tvServiceName.setText("");
            } else {
                tvServiceName.setText(item.getName());
            }
            itemView.setOnClickListener(new ItemClickDispatcher(2, this, item));
        }

        public void bindViewsByRBKPlugin(View containerView) {
            // Resolves the name view once per holder; if item_service_invite lacks
            // tv_service_name, tvServiceName stays null and bindData throws NullPointerException.
            tvServiceName = containerView.findViewById(com.sellania.myviettel.R.id.tv_service_name);
        }

        /**
         * The Activity and Dialog overloads search the window's decor view, so they find the id
         * anywhere in that window.
         */
        public void bindViewsByRBKPlugin(Activity activityView) {
            bindViewsByRBKPlugin(activityView.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialogView) {
            bindViewsByRBKPlugin(dialogView.getWindow().getDecorView());
        }
    }
}
