/*
 * RecyclerView adapter that lists vouchers by their full program name and reports a tapped row's
 * voucher to a UseVoucherListener. Rows are inflated in onCreateViewHolder, whose holder looks up
 * the name view once, and onBindViewHolder fills the text and click handler for the current
 * position.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.UseVoucherListener;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;

import java.util.List;

public class DropVoucherAdapter extends RecyclerView.Adapter<DropVoucherAdapter.DropVoucherHolder> {

    private Context mContext;
    /**
     * Held as the reference passed in, not copied; changes to it need the usual RecyclerView
     * notify calls before they show.
     */
    private List<Voucher> voucherList;
    private UseVoucherListener useVoucherListener;

    public void setUseVoucherListener(UseVoucherListener useVoucherListener) {
        this.useVoucherListener = useVoucherListener;
    }

    public DropVoucherAdapter(Context mContext, List<Voucher> voucherList) {
        this.voucherList = voucherList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public DropVoucherAdapter.DropVoucherHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_drop_list_voucher, parent, false);
        return new DropVoucherHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DropVoucherHolder holder, int position) {
        // The click listener is set again on every bind and captures this position's voucher, so a
        // recycled row never reports the item it showed before.
        Voucher voucher = voucherList.get(position);
        holder.tvName.setText(voucher.getProgramFullName());
        holder.itemView.setOnClickListener(view -> onItemClick(voucher, view));
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void onItemClick(Voucher voucher, View view) {
        if (useVoucherListener != null) {
            useVoucherListener.onUseVoucher(voucher);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return voucherList == null ? 0 : voucherList.size();
    }

    public class DropVoucherHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public DropVoucherHolder(View itemView) {
            super(itemView);

            // Looks up the name view once per holder so later binds reuse it.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View rbkRootView) {
            this.tvName = (TextView)rbkRootView.findViewById(R.id.tvName);
        }

        /**
         * Overloads that bind from an activity or dialog decor view instead of the row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
