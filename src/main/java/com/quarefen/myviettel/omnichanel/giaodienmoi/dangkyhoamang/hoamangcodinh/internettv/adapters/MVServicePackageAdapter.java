/*
 * Shows groups of service packages as rows, each with a group name and a horizontal inner list
 * driven by MVServicePackageItemAdapter. A tap in an inner list comes back from that adapter as
 * the inner index. It is forwarded to OnClickListener together with the outer row position, so the
 * listener gets both coordinates. Each bind builds a new inner adapter and layout manager for the
 * row's RecyclerView and stores the adapter on the holder.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.sellania.myviettel.R;

import java.util.List;

public class MVServicePackageAdapter extends RecyclerView.Adapter<MVServicePackageAdapter.ViewHolder> {

    private Context context;
    private List<MVDataItem> dataItemList;
    /**
     * Package-private and called without a null check, so it must be set for inner taps to be
     * reported.
     */
    OnClickListener onClickListener;

    public MVServicePackageAdapter(Context context, List<MVDataItem> dataItemList, OnClickListener onClickListener) {
        this.context = context;
        this.dataItemList = dataItemList;
        this.onClickListener = onClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero groups.
        return dataItemList == null ? 0 : dataItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MVDataItem item = dataItemList.get(position);
        holder.nameTextView.setText(item.getName());


        // The inner callback pairs the outer position captured here with the inner index. For
        // example, tapping the third package of the second group calls onClickInter(1, 2).
        holder.servicePackageItemAdapter = new MVServicePackageItemAdapter(context, item.getList(), new MVServicePackageItemAdapter.ServicePackageItemOnclick() {
            @Override
            public void onClick(int posCha) {
                onClickListener.onClickInter(position, posCha);
            }
        });
        // Setting the layout manager, animator and adapter on each bind replaces whatever a
        // recycled holder kept from another group. The horizontal orientation makes the inner list
        // scroll sideways.
        holder.listRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.listRecyclerView.setItemAnimator(new DefaultItemAnimator());
        holder.listRecyclerView.setAdapter(holder.servicePackageItemAdapter);
        holder.servicePackageItemAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_service_package_dangkymoi_codinh, parent, false);
        return new ViewHolder(v);
    }

    public interface OnClickListener {
        void onClickInter(int posCha, int posCon);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView nameTextView;
        RecyclerView listRecyclerView;
        /**
         * Holds the inner adapter from the latest bind, and is replaced each time the holder is
         * bound.
         */
        MVServicePackageItemAdapter servicePackageItemAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.nameTextView = view.findViewById(R.id.tv_name);
            this.listRecyclerView = view.findViewById(R.id.rv_list);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }

}
