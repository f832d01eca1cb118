/*
 * Shows promotion entries first and USSD data entries after them in one list, capped at 9 rows in
 * total. Every holder gets both full lists, the two shared listeners, the flag false and the tag
 * "goi_cuoc_combo". Binding maps each row position onto one of the two lists.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;

public class PackageComboAdapter extends RecyclerView.Adapter<PromotionDataUssdViewHolder> {
    private ArrayList<PromotionModel> listPromotion;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataUssd;
    private Activity mContext;

    private PromotionDataUssdViewHolder.MySwitchListener mySwitchListener;
    private PromotionDataUssdViewHolder.PromotionDataUssdListener mListener;

    public PackageComboAdapter(Activity context, ArrayList<PromotionModel> lp, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> pu,PromotionDataUssdViewHolder.MySwitchListener switchListener, PromotionDataUssdViewHolder.PromotionDataUssdListener listener) {
        this.mContext = context;
        this.listPromotion = lp;
        this.listDataUssd=pu;
        this.mySwitchListener=switchListener;
        this.mListener=listener;
    }

    @Override
    public int getItemCount() {

        // Neither list may be null, since both sizes are read directly. For example, 6 promotions
        // and 5 USSD entries give 11, which is cut to 9, so the last 2 USSD entries never appear.
        int sizeP = listPromotion.size();
        int sizeU = listDataUssd.size();

        // Show at most 9 packages
        if((sizeP + sizeU) > 9){
            return 9;
        } else {
            return listPromotion.size() + listDataUssd.size();
        }
    }

    @Override
    public PromotionDataUssdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,R.layout.item_data_package, parent, false);
        return new PromotionDataUssdViewHolder(mContext, view, mListener,mySwitchListener, listDataUssd,listPromotion, false, "goi_cuoc_combo");
    }

    @RequiresApi
    @Override
    public void onBindViewHolder(PromotionDataUssdViewHolder holder, int position) {
        // Positions below the promotion count index listPromotion; the rest are shifted down by
        // that count. For example, with 3 promotions, position 4 binds USSD entry 1. Every row is
        // bound with mode 2 and null as the last argument.
        if (position < listPromotion.size()) {
            holder.bindData(listPromotion, listDataUssd,listPromotion.get(position), position, 2, null);
        } else {
            holder.bindData(listPromotion, listDataUssd,listDataUssd.get(position - listPromotion.size()), position, 2, null);
        }
    }
}
