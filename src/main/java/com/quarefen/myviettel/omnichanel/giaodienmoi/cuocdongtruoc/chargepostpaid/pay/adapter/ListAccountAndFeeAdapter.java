/*
 * Shows one row per debit, with its account and its charge formatted through
 * NumberUtils.formatViettel.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ListAccountAndFeeAdapter extends RecyclerView.Adapter<ListAccountAndFeeAdapter.Viewholder> {

    private Context context;

    private List<GetListCDTByAccResult.Debit> debits;

    public ListAccountAndFeeAdapter(Context context, List<GetListCDTByAccResult.Debit> debits){
        this.context =  context;
        this.debits = debits;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return this.debits == null ? 0 : this.debits.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ListAccountAndFeeAdapter.Viewholder holder, int position) {
        final GetListCDTByAccResult.Debit data = this.debits.get(position);
        holder.mTvName.setText(data.getAccount());
        // The charge string is parsed as a Long, so "150000" becomes 150000 before formatting. If
        // parsing throws, the exception is swallowed and the fee view keeps its text. On a
        // recycled holder, that is the fee of the row it last showed.
        try {
            holder.mTvFee.setText(NumberUtils.formatViettel(Long.valueOf(data.getCharge())));
        } catch (Exception ex) {}
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params, but not attached, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_chi_tiet_no_cuoc, parent, false);
        return new Viewholder(view);
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        TextView mTvName;

        TextView mTvFee;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }


        /* from RBK ViewsBinderPlugin */
        public void bindViewsByRBKPlugin(View __rootView) {

            // This id comes from com.sellania.myviettel.R, while the layout and tv_fee come from the
            // app's R. Both ids must exist in item_chi_tiet_no_cuoc, or setText in bind fails on a
            // null view.
            mTvName = __rootView.findViewById(com.sellania.myviettel.R.id.tv_name);

            mTvFee = __rootView.findViewById(R.id.tv_fee);

        }

        /* from RBK ViewsBinderPlugin */
        public void bindViewsByRBKPlugin(Activity __acticity) {
            // Looks up the same ids in the activity window's decor view.
            View __rootView = __acticity.getWindow().getDecorView();
            bindViewsByRBKPlugin(__rootView);
        }

        /* from RBK ViewsBinderPlugin */
        public void bindViewsByRBKPlugin(Dialog __dialog) {
            // Looks up the same ids in the dialog window's decor view.
            View __rootView = __dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(__rootView);
        }
    }
}
