/*
 * Feeds a RecyclerView with promotion USSD items, inflating one compare-style row per item and
 * handing each row the shared check listener, the tab menu and a mode value derived from the tab
 * index. The tab index, fixed at construction, picks both the label string given to each new
 * holder and the number passed on every bind. updateData swaps the backing list and redraws every
 * row.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.TabMenuPack;

import java.util.ArrayList;

import app.strings.ngun;

public class DataUssdAdapter extends RecyclerView.Adapter<PromotionDataUssdViewHolder> {
    private Context mContext;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListItem = new ArrayList<>();
    private PromotionDataUssdViewHolder.OnCheckListener mListener;
    private TabMenuPack mMenuTab;
    private int tab;

    public DataUssdAdapter(Context context, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listItem, PromotionDataUssdViewHolder.OnCheckListener mListener, TabMenuPack mMenuTab, int tab) {
        this.mContext = context;
        this.mListItem = listItem;
        this.mListener = mListener;
        this.mMenuTab = mMenuTab;
        this.tab = tab;
    }

    @Override
    public int getItemCount() {
        return mListItem.size();
    }

    @NonNull
    @Override
    public PromotionDataUssdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = ViewHelpers.inflate(parent, R.layout.item_data_package_compare, parent, false);
        // Tab 0 gets one label string and any other tab gets the other; the false flag is the same
        // for every holder.
        PromotionDataUssdViewHolder viewHolder = new PromotionDataUssdViewHolder(mContext, listItem, mListener,false,tab == 0 ? ngun.fwxn(1202) : ngun.fwxn(1203));
        return viewHolder;
    }

    public void updateData(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listItem) {
        // Empties the list currently held before pointing at the new one; that list is the
        // caller's object from the constructor or from the last update.
        mListItem.clear();
        mListItem = listItem;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionDataUssdViewHolder holder, int position) {
        // The whole list goes along with each item; tab 2 maps to 3, tab 3 maps to 5, and every
        // other tab, such as 0 or 1, maps to 0.
        holder.bindData(null, mListItem, mListItem.get(position), position, tab == 2 ? 3 : (tab == 3 ? 5 : 0), mMenuTab);
    }
}
