/*
 * RecyclerView adapter that lists discount entries, each row showing the entry's description and
 * its discount amount. addAll replaces the contents of the held list in place and refreshes. The
 * amount is formatted by replaceMoney from StringTable patterns and then wrapped in further
 * StringTable text.
 */
package com.sellania.myviettel.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.model.DiscountInfoModel;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import strings.StringTable;

public class CheckDiscountTopupV2Adapter extends RecyclerView.Adapter<CheckDiscountTopupV2Adapter.ViewHolder> {
    Context mContext;
    List<DiscountInfoModel> models;


    public CheckDiscountTopupV2Adapter(Context context, List<DiscountInfoModel> models) {
        this.mContext = context;
        this.models = models;
    }

    /**
     * Formats the value with one StringTable pattern, then replaces every regex match of a second
     * table string with a third.
     */
    private String replaceMoney(double value) {
        return String.format(StringTable.get(5877), value).replaceAll(StringTable.get(5878), StringTable.get(5879));
    }
    /**
     * A null argument is ignored. Otherwise the list the constructor received is cleared and
     * refilled in place, so that list has to be non-null and mutable.
     */
    public void addAll(List<DiscountInfoModel> models) {
        if (models == null) {
            return;
        }
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return models == null ? 0 : models.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DiscountInfoModel discountInfoModel = models.get(position);

        holder.tvTitleDiscount.setText(discountInfoModel.getDesc());
        // The amount is truncated to an int before formatting, so a discount of 1500.75 is
        // formatted as 1500.
        holder.tvTotalDiscountMoney.setText(StringTable.get(5880) + replaceMoney(discountInfoModel.getDiscountAmount().intValue()) + StringTable.get(5881));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder childView = new ViewHolder(inflater.inflate(R.layout.item_check_discount_topupv2, parent, false));
        return childView;
    }

    /**
     * Looks up both text views once at creation. The overloads take an activity or a dialog and
     * search its decor view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvTitleDiscount;
        AppCompatTextView tvTotalDiscountMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvTitleDiscount = view.findViewById(R.id.tvTitleDiscount);
            tvTotalDiscountMoney = view.findViewById(com.sellania.myviettel.R.id.tvTotalDiscountMoney);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
