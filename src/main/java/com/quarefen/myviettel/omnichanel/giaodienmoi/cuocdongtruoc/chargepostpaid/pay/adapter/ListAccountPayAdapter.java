/*
 * Shows one text row per account with the account's name. The layout and id come from
 * com.sellania.myviettel.R.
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

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.sellania.myviettel.R;

import java.util.List;

public class ListAccountPayAdapter extends RecyclerView.Adapter<ListAccountPayAdapter.Viewholder> {

    private Context context;

    private List<GetListAccByISDNResult.Data> listAccount;

    public ListAccountPayAdapter(Context context, List<GetListAccByISDNResult.Data> listAccount) {
        this.context = context;
        this.listAccount = listAccount;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return this.listAccount == null ? 0 : this.listAccount.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ListAccountPayAdapter.Viewholder holder, int position) {
        final GetListAccByISDNResult.Data data = this.listAccount.get(position);
        // Shows getName rather than the account number that the presenter sends in its request.
        holder.mTvName.setText(data.getName());
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_textview, parent, false);
        return new Viewholder(view);
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        TextView mTvName;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }


        /* from RBK ViewsBinderPlugin */
        public void bindViewsByRBKPlugin(View __rootView) {

            // item_textview must contain tv_name, or setText in bind fails.
            mTvName = __rootView.findViewById(R.id.tv_name);

        }

        /* from RBK ViewsBinderPlugin */
        public void bindViewsByRBKPlugin(Activity __acticity) {
            // Looks up tv_name in the activity window's decor view.
            View __rootView = __acticity.getWindow().getDecorView();
            bindViewsByRBKPlugin(__rootView);
        }

        /* from RBK ViewsBinderPlugin */
        public void bindViewsByRBKPlugin(Dialog __dialog) {
            // Looks up tv_name in the dialog window's decor view.
            View __rootView = __dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(__rootView);
        }
    }
}
