/*
 * Lists VTPay utilities as icon-and-title tiles and reports a tapped tile by its ViettelPay id.
 * onBindViewHolder fills the title, loads the icon with Glide and attaches a click handler. That
 * handler passes the bound item to onUtilityClick, which forwards only getIdViettelPay() to the
 * OnItemClickListener given to the constructor.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.vtpay.models.MVVTPayConfigResult;

import java.util.List;

public class AdapterVTPayUtility extends RecyclerView.Adapter<AdapterVTPayUtility.MyHolder> {

    private Context context;
    private List<MVVTPayConfigResult> items;
    private OnItemClickListener listener;

    public AdapterVTPayUtility(Context context, List<MVVTPayConfigResult> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Only the item's ViettelPay id reaches the listener. The listener is called without a null
     * check, so the constructor must be given one.
     */
    void onUtilityClick(MVVTPayConfigResult utilityModel, View view) {
        listener.onClickUtility(utilityModel.getIdViettelPay());

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before any data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        MVVTPayConfigResult result = items.get(position);
        holder.tvName.setText(result.getName());
        Glide.with(context).load(result.getIcon()).into(holder.ivIcon);
        // The lambda captures the item from this bind, and each rebind replaces it, so a recycled
        // tile always reports its current data.
        holder.itemView.setOnClickListener(view -> onUtilityClick(result, view));
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.n_item_feature_vtpay, parent, false));
    }

    public interface OnItemClickListener {
        void onClickUtility(String uid);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivIcon;
        TextView tvName;


        /**
         * The constructor is private, so only this adapter's onCreateViewHolder creates holders.
         */
        private MyHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Resolves the icon and title views in the inflated tile; the Activity and Dialog
         * overloads delegate here with their decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            ivIcon = view.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            tvName = view.findViewById(R.id.tv_title);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
