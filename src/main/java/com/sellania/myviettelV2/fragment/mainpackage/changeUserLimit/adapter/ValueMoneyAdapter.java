/*
 * Shows a list of selectable money amounts and tracks one selection in currentPosition. A tap
 * stores the item's position and passes its value to the ValueMonneyListener, if one is set. It
 * then redraws every item, so only the chosen one gets the click background and colour.
 * setBackGroundDefault clears the selection on the next bind, and each item's text view is given
 * the width passed to the constructor.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.listener.ValueMonneyListener;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.ValueMoney;

import java.util.List;

public class ValueMoneyAdapter extends RecyclerView.Adapter<ValueMoneyAdapter.ViewHolder> {
    private List<ValueMoney> valueMonies;
    private Context mContext;
    private ValueMonneyListener clickValueMonney;
    private boolean clickValueTwo = false;
    private boolean setBackGroundDefault = false;
    /**
     * -1 never equals a position, so no item is highlighted until the first tap.
     */
    private int currentPosition = -1;
    int clickAgain = 0;


    /**
     * Applied as the layout width of each item's text view, so it is in pixels, as LayoutParams
     * widths are.
     */
    private int itemWidth;

    public ValueMoneyAdapter(Context mContext, List<ValueMoney> valueMonies, int itemWidth) {
        this.mContext = mContext;
        this.valueMonies = valueMonies;
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_value_money_change_use_limit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // For example, 50000.0 is formatted as "50.000" and then placed into current_money_d.
        double valueMonney = valueMonies.get(position).getValueMoney();
        ViewGroup.LayoutParams layoutParams = holder.txtMoney.getLayoutParams();
        layoutParams.width = itemWidth;
        holder.txtMoney.setText(mContext.getString(R.string.current_money_d, Utils.converNumberToFormatMoney(valueMonney)));
        // The first bind after setBackGroundDefault resets currentPosition to -1 and clears the
        // flag. That bind and every later one then take the unselected branch until the next tap.
        if (setBackGroundDefault) {
            holder.rlMonney.setBackground(mContext.getResources().getDrawable(R.drawable.bg_edt_chagne_use_limit));
            ScreenHelpers.setTextColorRes(mContext, R.color.tab_no_focus_v3_new, holder.txtMoney);
            currentPosition = -1;
            setBackGroundDefault = false;
        }
        if (currentPosition == position) {
            holder.rlMonney.setBackground(mContext.getResources().getDrawable(R.drawable.bg_edt_chagne_use_limit_click));
            ScreenHelpers.setTextColorRes(mContext, R.color.color_ee0033, holder.txtMoney);
        } else {
            holder.rlMonney.setBackground(mContext.getResources().getDrawable(R.drawable.bg_edt_chagne_use_limit));
            ScreenHelpers.setTextColorRes(mContext, R.color.tab_no_focus_v3_new, holder.txtMoney);
        }

        // The lambda keeps this bind's position. notifyDataSetChanged after each tap rebinds all
        // visible rows with new listeners, so the highlight moves from the old item to the new
        // one.
        holder.rlMonney.setOnClickListener(v -> {
            currentPosition = position;
            if (clickValueMonney != null)
                clickValueMonney.clickValueMonney(valueMonney);
            notifyDataSetChanged();
        });

    }

    /**
     * Only sets the flag and redraws. The reset itself runs inside onBindViewHolder, so it takes
     * effect only when a row is bound.
     */
    public void setBackGroundDefault() {
        this.setBackGroundDefault = true;
        notifyDataSetChanged();
    }

    public void setValueMonneyListener(ValueMonneyListener clickValueMonney) {
        this.clickValueMonney = clickValueMonney;
    }

    @Override
    public int getItemCount() {
        return valueMonies.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlMonney;
        TextView txtMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.rlMonney = view.findViewById(R.id.rl_monney);
            this.txtMoney = view.findViewById(R.id.txt_monney);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
