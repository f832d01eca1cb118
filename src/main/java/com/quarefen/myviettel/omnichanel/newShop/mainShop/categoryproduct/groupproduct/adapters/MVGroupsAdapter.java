/*
 * Lists product groups in a RecyclerView, each row holding a title, an all link and a nested
 * two-column grid of the group's products. Each bind builds a fresh MVProductsAdapter and grid
 * layout for that row. A tap in the grid gives a product position, which is passed on to
 * IOnGroupListener together with the group position. Rows whose group has no products have their
 * inner adapter cleared.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductGroupModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class MVGroupsAdapter extends RecyclerView.Adapter<MVGroupsAdapter.ViewHolder> {

    /**
     * Column count of each nested product grid.
     */
    private static final int NUM_OF_COLUMN_PRODUCT = 2;

    private Context mContext;
    private ArrayList<MVProductGroupModel> mListGroups;
    private IOnGroupListener mListener;

    public MVGroupsAdapter(Context context, ArrayList<MVProductGroupModel> listGroups, IOnGroupListener listener) {
        mContext = context;
        mListGroups = listGroups;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // Shows every group with no cap; the list must be non-null.
        return mListGroups.size();
    }

    @NonNull
    @Override
    public MVGroupsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewHelpers.inflate(parent, R.layout.item_group_product, parent, false);
        return new MVGroupsAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MVGroupsAdapter.ViewHolder holder, final int indexGroup) {
        final MVProductGroupModel group = mListGroups.get(indexGroup);

        if (!StringUtils.isNullOrEmpty(group.getName())) {
            holder.titleTextView.setText(group.getName());
            holder.titleTextView.setVisibility(View.VISIBLE);
        } else {
            holder.titleTextView.setVisibility(View.GONE);
        }

        // The all link reports only the group position captured at bind time.
        holder.allTextView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onAllClicked(indexGroup);
                }
            }
        });

        if (group.getInfo() != null && group.getInfo().size() > 0) {
            // The products go into a new list copied from the group's info, so the inner adapter
            // does not hold the group's own collection.
            ArrayList<MVProductInfoModel> listProducts = new ArrayList<>(group.getInfo());
            // An inner tap gives a product position within this group, and both positions reach
            // the listener; the third product of the second group arrives as onItemClicked(1, 2).
            MVProductsAdapter productsAdapter = new MVProductsAdapter(mContext, listProducts, new IOnProductsListener() {
                @Override
                public void onItemClicked(int indexProducts) {
                    if (mListener != null) {
                        mListener.onItemClicked(indexGroup, indexProducts);
                    }
                }
            });
            // A new layout manager and adapter are set on every bind, because the recycled inner
            // RecyclerView may still show another group's grid.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, NUM_OF_COLUMN_PRODUCT);
            holder.productsRecyclerView.setLayoutManager(layoutManager);
            ScreenHelpers.setDefaultItemAnimator(holder.productsRecyclerView);
            holder.productsRecyclerView.setAdapter(productsAdapter);
        } else {
            // Clearing the adapter stops a recycled row from showing the products of the group it
            // was last bound to.
            holder.productsRecyclerView.setAdapter(null);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView allTextView;
        RecyclerView productsRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The title and product list ids come from a different R class than the all link; all
         * three are looked up under the given root.
         */
        public void bindViewsByRBKPlugin(View itemView) {
            titleTextView = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_title);
            allTextView = (TextView) itemView.findViewById(R.id.tv_all);
            productsRecyclerView = (RecyclerView) itemView.findViewById(com.sellania.myviettel.R.id.rv_products);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Callbacks for the group rows: onAllClicked carries a group position, and onItemClicked
     * carries a group position and a product position within that group.
     */
    public interface IOnGroupListener {

        void onAllClicked(int indexGroup);

        void onItemClicked(int indexGroup, int indexProducts);

    }
}
