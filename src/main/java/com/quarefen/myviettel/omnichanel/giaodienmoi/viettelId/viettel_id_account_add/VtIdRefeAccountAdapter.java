/*
 * Binds each recommended account to a row that shows its number and title. A tap on the row's
 * addition area is reported through OpenAddListener with the row position, and the fragment uses
 * that position to pick the account. The adapter holds a reference to the caller's list, not a
 * copy, so it reads whatever that list contains at bind time.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_account_add;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class VtIdRefeAccountAdapter extends RecyclerView.Adapter<VtIdRefeAccountAdapter.RefeAccountViewHolder> {

    private Context context;
    private ArrayList<VtIdAccountInfoResult.Data.ListRecommendAccount> lstAccount;
    /**
     * Supplied by the caller; each row's click is routed here.
     */
    private OpenAddListener openAddListener;

    public VtIdRefeAccountAdapter(Context context, ArrayList<VtIdAccountInfoResult.Data.ListRecommendAccount> lstAccount, OpenAddListener openAddListener) {
        this.context = context;
        this.lstAccount = lstAccount;
        this.openAddListener = openAddListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for an item.
        return lstAccount == null ? 0 : lstAccount.size();
    }

    @Override
    public RefeAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vtid_refe_account_item_v6, parent, false);
        return new RefeAccountViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RefeAccountViewHolder holder, int position) {
        VtIdAccountInfoResult.Data.ListRecommendAccount accountItem = lstAccount.get(position);
        // A null or empty account or title leaves that TextView unchanged.
        if (!TextUtils.isEmpty(accountItem.getAccount())) {
            holder.tv_account_number.setText(accountItem.getAccount());
        }
        if (!TextUtils.isEmpty(accountItem.getTitle())) {
            holder.tv_account_type.setText(accountItem.getTitle());
        }
        holder.ln_addition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this row was bound with, which the fragment uses to index
                // its own copy of the list reference.
                openAddListener.onClickItem(view, position);
            }
        });
    }


    public class RefeAccountViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout ln_addition;
        TextView tv_account_type, tv_account_number;

        public RefeAccountViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once, when the holder is created, from the row's own item view.
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The Activity and Dialog overloads resolve to their window's decor view and then run the
         * same lookup.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View viewRoot) {
            ln_addition = (RelativeLayout) viewRoot.findViewById(R.id.rl_addition);
            // This id comes from the com.sellania.vietteldiscovery R class, while the other two
            // come from com.sellania.myviettel.
            tv_account_type = (TextView) viewRoot.findViewById(com.sellania.vietteldiscovery.R.id.tv_account_type);
            tv_account_number = (TextView) viewRoot.findViewById(R.id.tv_account_number);
        }
    }

    public interface OpenAddListener {
        /**
         * pos is the adapter position of the tapped row.
         */
        void onClickItem(View view, int pos);
    }

}
