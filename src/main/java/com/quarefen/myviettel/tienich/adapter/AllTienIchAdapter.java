/*
 * Builds a vertical list of utility groups: one row per entry in groupFeatures, each showing the
 * group's name above a four-column grid. Each grid gets a fresh TienIchApdater filled from mData
 * with the items that share the group's id and whose code is not "header". The setters only store
 * callbacks on this adapter. binding() passes them into each nested adapter when a row is bound,
 * so a setter called after binding reaches the visible rows only after the next rebind. The
 * LogInsider callback is the exception, because it is read at click time. setArrayList_util swaps
 * the item pool, but the row list stays the one given to the constructor.
 */
package com.quarefen.myviettel.tienich.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.fragment.vtpay.ICloseBottomSheet;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class AllTienIchAdapter extends RecyclerView.Adapter<AllTienIchAdapter.AllTienIchHolder> {

    private Context context;
    private ICloseBottomSheet iCloseBottomSheet;
    private TienIchApdater.OnClickAddFavouriteAdapterListener addFavouriteClick;
    private TienIchApdater.IOnclickUntil iOnclickUntil;
    private BaseActivity mActivity;
    private TienIchApdater.IMcaCallback iMcaCallback;
    private EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider;
    private TienIchApdater.CallApiOpenWebView callApiOpenWebView;
    /**
     * Pool of features from every group. It is not split up front: each row filters it again in
     * binding(), so replacing it changes every row's content.
     */
    private ArrayList<GetKeywordHotResult.Feature> mData;
    /**
     * Defines how many rows there are and in what order. Only a row's name and id group are read
     * from each entry.
     */
    private List<GetKeywordHotResult.Feature> groupFeatures;
    public AllTienIchAdapter(Context context, BaseActivity mActivity,ArrayList<GetKeywordHotResult.Feature> mData, List<GetKeywordHotResult.Feature> groupFeatures) {
        this.context = context;
        this.mActivity = mActivity;
        this.mData = mData;
        this.groupFeatures = groupFeatures;
    }

    @NonNull
    @Override
    public AllTienIchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_tien_ich, parent, false);
        return new AllTienIchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllTienIchHolder holder, int position) {
        holder.binding(position);
    }

    @Override
    public int getItemCount() {
        // A null group list is shown as an empty list instead of throwing.
        if (groupFeatures==null){
            return 0;
        }
        return groupFeatures.size();
    }

    public void setCloseBottomSheet(ICloseBottomSheet iCloseBottomSheet) {
        this.iCloseBottomSheet = iCloseBottomSheet;
    }
    public void setAddFavouriteClick(TienIchApdater.OnClickAddFavouriteAdapterListener addFavouriteClick) {
        this.addFavouriteClick = addFavouriteClick;
    }
    public void setiOnclickUntil(TienIchApdater.IOnclickUntil iOnclickUntil) {
        this.iOnclickUntil = iOnclickUntil;
    }

    /**
     * Replaces the pool that each row filters. notifyDataSetChanged makes every visible row
     * rebind, so each rebuilds its nested adapter from the new pool.
     */
    public void setArrayList_util(ArrayList<GetKeywordHotResult.Feature> arrayList_util) {
        this.mData = arrayList_util;
        notifyDataSetChanged();
    }

    public void setiMcaCallback(TienIchApdater.IMcaCallback iMcaCallback) {
        this.iMcaCallback = iMcaCallback;
    }

    public void setCallbackToLogInsider(EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider) {
        this.callBackToLogInsider = callBackToLogInsider;
    }
    public void setCallApiOpenWebView(TienIchApdater.CallApiOpenWebView mCallApiOpenWebView) {
        this.callApiOpenWebView = mCallApiOpenWebView;
    }

    public class AllTienIchHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView rcvTienIch;
        TienIchApdater tienIchApdater;

        public AllTienIchHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(com.sellania.myviettel.R.id.txt_title_tien_ich);
            rcvTienIch = itemView.findViewById(com.sellania.myviettel.R.id.list_utils);
            // Four items per line inside a row. Nested scrolling is turned off so the outer list
            // does the scrolling instead of each inner grid.
            rcvTienIch.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            rcvTienIch.setNestedScrollingEnabled(false);
            rcvTienIch.setHasFixedSize(true);
        }

        public void binding(int position) {
            // Example: if the group's id is "5" and mData holds items with ids 5, 5 and 7, plus a
            // "header" item with id 5, the row gets the two non-header items with id 5.
            GetKeywordHotResult.Feature itemGroup = groupFeatures.get(position);
            ArrayList<GetKeywordHotResult.Feature> itemList =  new ArrayList<>();
            for (GetKeywordHotResult.Feature item: mData){
                if (!item.getCode().equals("header") && item.getIdGroup().equals(itemGroup.getIdGroup())){
                    itemList.add(item);
                }
            }
            tvTitle.setText(itemGroup.getName());
            // A new nested adapter is created on every bind, using whatever callbacks are set
            // right now. The LogInsider wrapper looks up the outer field when tapped, so it works
            // even if set later, and does nothing while that field is null.
            tienIchApdater = new TienIchApdater(itemList,itemView.getContext(), 1, iOnclickUntil,mActivity,iMcaCallback, callApiOpenWebView, new EcommerceHomeActivity.callBackToLogInsider() {
                @Override
                public void onClick(String MSISDN) {
                    if (AllTienIchAdapter.this.callBackToLogInsider != null){
                        AllTienIchAdapter.this.callBackToLogInsider.onClick(MSISDN);
                    }
                }
            });
            // The favourite listener and the close callback are passed as they are now. Changing
            // them later does not affect an adapter that is already bound.
            tienIchApdater.setOnClickAddFavouriteAdapterListener(addFavouriteClick);
            tienIchApdater.setCallBackClose(iCloseBottomSheet);
            rcvTienIch.setAdapter(tienIchApdater);
        }
    }

}
