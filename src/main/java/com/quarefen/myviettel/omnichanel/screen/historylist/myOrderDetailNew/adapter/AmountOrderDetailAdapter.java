/*
 * Shows each fee record of an order-detail result as one row with a fee name and an amount. The
 * adapter keeps the result object passed to its constructor and calls getFeeRecords() again on
 * every bind and count, so rows reflect whatever list that object holds when RecyclerView asks. A
 * fee that parses as a whole number is shown through NumberUtils.formatViettel inside the
 * text_description4 format string; any other fee text is shown as it arrives.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.adapters.MVProcessOrderAdapter;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

//Amount trên màn chi tiết đơn hàng
public class AmountOrderDetailAdapter extends RecyclerView.Adapter<AmountOrderDetailAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private MVProcessOrderAdapter.ItemClickListener mClickListener;
    /**
     * Held by reference and never copied; getFeeRecords() must return a non-null list, since
     * getItemCount and every bind read it directly.
     */
    private MVOrderDetailNewOrderResult mvOrderDetailNewOrderResult;

    // data is passed into the constructor
    public AmountOrderDetailAdapter(Context context, MVOrderDetailNewOrderResult mvOrderDetailNewOrderResult) {
        this.mInflater = LayoutInflater.from(context);
        this.mvOrderDetailNewOrderResult = mvOrderDetailNewOrderResult;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_amount_order_detail_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null name clears the text instead of skipping, so a recycled row never keeps the
        // previous record's name.
        if (mvOrderDetailNewOrderResult.getFeeRecords().get(position).getName() != null) {
            holder.tv_name.setText(mvOrderDetailNewOrderResult.getFeeRecords().get(position).getName());
        } else {
            holder.tv_name.setText("");
        }

        if (mvOrderDetailNewOrderResult.getFeeRecords().get(position).getFee() != null) {
            // The raw fee is set first, then replaced by the formatted value if parsing succeeds.
            holder.tv_amount.setText(mvOrderDetailNewOrderResult.getFeeRecords().get(position).getFee());
            try {
                // For a fee of "150000", Long.parseLong gives 150000L, formatViettel formats it,
                // and the result fills text_description4; a value like "12.5" or "abc" throws
                // NumberFormatException and falls to the catch.
                holder.tv_amount.setText(String.format(mInflater.getContext().getString(R.string.text_description4), NumberUtils.formatViettel(Long.parseLong(mvOrderDetailNewOrderResult.getFeeRecords().get(position).getFee()))));
            } catch (Exception e) {
                // Restores the unformatted fee text when parsing or formatting fails.
                holder.tv_amount.setText(mvOrderDetailNewOrderResult.getFeeRecords().get(position).getFee());
            }
        } else {
            holder.tv_amount.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // An empty fee list gives zero rows.
        return mvOrderDetailNewOrderResult.getFeeRecords().size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_name;                //Tên mã phí
        TextView tv_amount;            //Tiền

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_amount = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_amount);
        }

        @Override
        public void onClick(View view) {
            // Clicks are forwarded only when a listener has been set; the position comes from
            // getAdapterPosition at click time.
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        /**
         * Overloads for an Activity or Dialog bind against their window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(MVProcessOrderAdapter.ItemClickListener itemClickListener) {
        // Takes MVProcessOrderAdapter's listener type, not the ItemClickListener declared in this
        // class.
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
