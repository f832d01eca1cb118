/*
 * Shows promotion packages for the voice and SMS tab by reusing PromotionDataUssdViewHolder for
 * every row. The adapter stores only the activity, the list and two listeners, and passes them
 * into each holder, which does the actual binding. Unless the points mode is set by the second
 * constructor, at most nine rows are shown.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;

import java.util.ArrayList;

public class PackageSMSAdapter extends RecyclerView.Adapter<PromotionDataUssdViewHolder> {
    private Activity context;
    private PromotionDataUssdViewHolder.MySwitchListener mySwitchListener;
    private PromotionDataUssdViewHolder.PromotionDataUssdListener mListener;
    private ArrayList<PromotionModel> listItem;
    /**
     * False unless the five-argument constructor sets it; when true it lifts the nine-row cap, and
     * it is also passed to each holder.
     */
    private boolean mIsViettelPoint = false;


    public PackageSMSAdapter(Activity context, ArrayList<PromotionModel> listItem,
                             PromotionDataUssdViewHolder.MySwitchListener mySwitchListener,
                             PromotionDataUssdViewHolder.PromotionDataUssdListener mListener) {
        this.context = context;
        this.listItem = listItem;
        this.mySwitchListener = mySwitchListener;
        this.mListener = mListener;
    }

    public PackageSMSAdapter(Activity context, ArrayList<PromotionModel> listItem,
                             boolean isViettelPoint,
                             PromotionDataUssdViewHolder.MySwitchListener mySwitchListener,
                             PromotionDataUssdViewHolder.PromotionDataUssdListener mListener) {
        this.context = context;
        this.listItem = listItem;
        this.mySwitchListener = mySwitchListener;
        this.mListener = mListener;
        this.mIsViettelPoint = isViettelPoint;
    }

    @Override
    public int getItemCount() {
        // Example: a list of 12 shows 9 rows unless the flag is set, then all 12; listItem must
        // not be null.
        if (listItem.size() > 9 && !mIsViettelPoint) {
            return 9;
        }
        return listItem.size();
    }

    @Override
    public PromotionDataUssdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //item_data_package

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_package, parent, false);
        boolean typeHorizontal = true;
        // Fixed screen code handed to the holder, together with the horizontal flag, for this tab.
        String screenCode = "goi_cuoc_thoai_sms";
        return new PromotionDataUssdViewHolder(context, view, mIsViettelPoint, mListener, mySwitchListener, null, listItem, typeHorizontal, screenCode);
    }

    @RequiresApi
    @Override
    public void onBindViewHolder(PromotionDataUssdViewHolder holder, int position) {
        // Passes the full list as well as this row's item and position; the remaining arguments
        // are the same for every row.
        holder.bindData(listItem, null, listItem.get(position), position, 1, null);
    }
}
