/*
 * Shows a list of ItemAccount entries as RecyclerView rows inflated from item_account, each with
 * an account, an address and a service name. Binding hides each of the three parts when its value
 * is exactly the empty string. A tap on the row container hands the item and its current position
 * to the listener set through setOnItemClickListener. The adapter keeps the list reference it was
 * built with, so later changes to that list appear only after the adapter is notified.
 */
package com.quarefen.myviettel.login_register_v3.login.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.login_register_v3.login.model.ItemAccount;
import com.sellania.myviettel.R;

import java.util.List;

public class ListAccountAdapter extends RecyclerView.Adapter<ListAccountAdapter.AccountByPhoneViewHolder> {
    private Context context;
    private List<ItemAccount> accounts;
    private OnItemClickListener onItemClickListener;

    public ListAccountAdapter(Context context, List<ItemAccount> itemAccounts) {
        this.context = context;
        this.accounts = itemAccounts;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data exists.
        return accounts == null ? 0 : accounts.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final AccountByPhoneViewHolder holder, int position) {
        final ItemAccount itemAccount = accounts.get(position);

        // Only the empty string hides the account line; a null account is not equal to "" and
        // leaves the line visible. Visibility is set in both branches because rows are recycled,
        // and a view last bound with a hidden part must be shown again.
        if ("".equals(itemAccount.getAccount())) {
            holder.tvAccount.setVisibility(View.GONE);
        } else {
            holder.tvAccount.setVisibility(View.VISIBLE);
            holder.tvAccount.setText(itemAccount.getAccount());
        }
        // For address and service, the whole container is hidden, not just the text view, so any
        // label inside it disappears too.
        if ("".equals(itemAccount.getAddress())) {
            holder.lnAddress.setVisibility(View.GONE);
        } else {
            holder.lnAddress.setVisibility(View.VISIBLE);
            holder.tvAddress.setText(itemAccount.getAddress());
        }
        if ("".equals(itemAccount.getServiceName())) {
            holder.lnService.setVisibility(View.GONE);
        } else {
            holder.lnService.setVisibility(View.VISIBLE);
            holder.tvService.setText(itemAccount.getServiceName());
        }

        // A new click listener is set on every bind, replacing the one left from the holder's
        // previous row.
        holder.rlAccByPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time rather than captured at bind,
                // so the item matches the row's current place after insertions or removals above
                // it. With no listener set, the tap does nothing.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(accounts.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });

    }

    @NonNull
    @Override
    public AccountByPhoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_account, parent, false);
        return new AccountByPhoneViewHolder(v);
    }

    /**
     * Holds the six views of one row, looked up once when the holder is created so binding does no
     * view searching.
     */
    public class AccountByPhoneViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        TextView tvAddress;
        TextView tvService;
        LinearLayout lnService;
        RelativeLayout rlAccByPhone;
        LinearLayout lnAddress;


        public AccountByPhoneViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

        }

        /**
         * Two of the ids come from the com.sellania.vietteldiscovery R class rather than this
         * package's, so item_account must contain views with those ids.
         */
        public void bindViewsByRBKPlugin(View rootView){
            rlAccByPhone = rootView.findViewById(R.id.acc_by_phone);
            tvAccount = rootView.findViewById(R.id.tv_account);
            tvAddress = rootView.findViewById(R.id.tv_address);
            tvService = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_service);
            lnService = rootView.findViewById(R.id.ln_service) ;
            lnAddress = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ln_address);
        }

        /**
         * The Activity and Dialog overloads bind from the window's decor view; the adapter itself
         * only uses the View form.
         */
        public void bindViewsByRBKPlugin(Activity activity){
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog){
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }



    }

    public interface OnItemClickListener {
        void onItemClick(ItemAccount item, int position);
    }
}
