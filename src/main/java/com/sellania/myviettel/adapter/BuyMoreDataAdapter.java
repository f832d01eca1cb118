/*
 * RecyclerView adapter that shows StepModel data packages, one row per package, giving its data
 * amount, formatted price and cycle. Tapping a row's register button reports the position to the
 * OnclickMuathemData callback from the constructor. Tapping the row itself goes to an optional
 * OnItemClickListener set later. notifyItemChangedData selects one position, clears all the others
 * and rebinds the rows. The list is held by reference, so the caller's changes show after a notify
 * call.
 */
package com.sellania.myviettel.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UITextViewTextCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.StepModel;
import com.sellania.myviettel.ui.CustomBoldTextView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;

public class BuyMoreDataAdapter extends RecyclerView.Adapter<BuyMoreDataAdapter.StepViewHolder> {

    /**
     * Shared with the caller, not copied. getItemCount and the bind loop read it without a null
     * check, so it has to be non-null.
     */
    List<StepModel> mList;
    OnItemClickListener onItemClickListener;
    OnclickMuathemData onclickMuathemData;
    private Context mContext;

    public BuyMoreDataAdapter(List<StepModel> mList, Context mContext, OnclickMuathemData onclickMuathemData) {
        this.mList = mList;
        this.mContext = mContext;
        this.onclickMuathemData = onclickMuathemData;
    }

    /**
     * Selects the item at position and deselects every other item. A position outside the list
     * deselects all of them.
     */
    public void notifyItemChangedData(int position) {
        controlViews(position);
    }

    @Override
    public StepViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_buy_more_data, parent, false);
        return new StepViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Fills one row from the StepModel at position. An empty data amount or price shows a dash
     * placeholder instead.
     */
    @Override
    public void onBindViewHolder(final StepViewHolder holder, final int position) {
        for (int i = 0; i < mList.size(); i++) {
        }
        if (mList == null || mList.isEmpty()) {
            return;
        }
        final StepModel item = mList.get(position);

        if (!TextUtils.isEmpty(mList.get(position).getPackageData())) {
            // Example: a package data value of 500 is shown as 500MB/.
            holder.tvData.setText(mList.get(position).getPackageData() + "MB/");
        } else {
            holder.tvData.setText("- -");
        }
        if (!TextUtils.isEmpty(mList.get(position).getPackagePrice())) {
            // The price goes through Utils.convertNumberToString and is inserted into the
            // text_description1 format string, then the đ currency sign is appended.
            holder.tvPrice.setText((String.format(mContext.getResources().getString(R.string.text_description1), Utils.convertNumberToString(mList.get(position).getPackagePrice()))).concat("\u0111"));
        } else {
            holder.tvPrice.setText("- -");
        }
        // The cycle is set as is, with no placeholder for an empty value.
        holder.tvCycle.setText(mList.get(position).getPackageCycle());

        holder.buttonDangKy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound, not the holder's current
                // adapter position.
                onclickMuathemData.OnclickMuaData(position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Fires only after setOnItemClickListener has supplied a listener.
                    onItemClickListener.onItemClick(holder.itemView, item, position, item);
                }
            }
        });

        // With exactly one package, the root row view's layout params are set to fill the parent's
        // width.
        if (mList != null && mList.size() == 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llRootDatalist.getLayoutParams();
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        }

    }

    /**
     * Calls notifyItemChanged for every index, not just the old and new selection, so each visible
     * row is rebound.
     */
    private void controlViews(int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                mList.get(i).setSelected(true);
            } else {
                mList.get(i).setSelected(false);
            }
            notifyItemChanged(i);
        }
    }

    private void sortListItemByPrice() {//tang dan
        int n = mList.size();

        for (int i = 0; i < n; ++i) {
            for (int j = n - 1; j > i; --j) {
                String itemPrice_01 = mList.get(j - 1).getPrice();
                String itemPrice_02 = mList.get(j).getPrice();
                String price_01 = androidx.compose.ui.input.key.StringListHelpers.dropLast(itemPrice_01, 1, 0);
                String price_02 = androidx.compose.ui.input.key.StringListHelpers.dropLast(itemPrice_02, 1, 0);

                NumberFormat f = new DecimalFormat("#.###");
                try {
                    Number price_01_BN = f.parse(price_01);
                    Number price_02_BN = f.parse(price_02);
                    if (price_01_BN.intValue() > price_02_BN.intValue()) {
                        // item model = data j-1
                        StepModel model = mList.get(j - 1);
                        mList.set(j - 1, mList.get(j));
                        mList.set(j, model);
                    }
                } catch (ParseException e) {
                    MyLogger.log(e);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one row's views, looked up by id once when the holder is created.
     */
    public class StepViewHolder extends RecyclerView.ViewHolder {
        CustomBoldTextView tvData;
        CustomTextView tvPrice;
        CustomTextView tvCycle;
        UITextViewTextCustom buttonDangKy;
        ImageView icPrice;
        ConstraintLayout llBuyMoreData;
        View llRootDatalist;

        public StepViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvData = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_data);
            tvPrice = view.findViewById(R.id.tv_price);
            tvCycle = view.findViewById(R.id.tv_cycle);
            buttonDangKy = view.findViewById(R.id.btnDangky);
            icPrice = view.findViewById(R.id.icon_price);
            llBuyMoreData = view.findViewById(R.id.ll_buy_more_data);
            llRootDatalist = view.findViewById(R.id.ll_root_datalist);
        }

        /**
         * These overloads resolve the same ids against an activity's or dialog's window decor
         * view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

    /**
     * Callback for the register button; it receives the bound row position.
     */
    public interface OnclickMuathemData {
        void OnclickMuaData(int position);
    }
}
