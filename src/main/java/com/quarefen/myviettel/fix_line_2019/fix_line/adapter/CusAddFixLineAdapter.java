/*
 * Shows customer addresses as a radio list in which at most one row is selected. The selected row
 * gets a checked icon and opens a nested list of that address's accounts, filled by an
 * AccountFixLineAdapter. Selection is kept only as a row index, with -1 meaning none. A click
 * stores the row's position, rebinds every row, then calls RadioButtonCallBack so the host can
 * read the choice through getSubscriberBusinessModelSelected.
 */
package com.quarefen.myviettel.fix_line_2019.fix_line.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;

import java.util.List;

public class CusAddFixLineAdapter extends RecyclerView.Adapter<CusAddFixLineAdapter.CusAddFixLineViewHolder> {

    /**
     * Starts at -1, meaning nothing is chosen. Only the row click handler assigns it.
     */
    private int indexSelected = -1;
    /**
     * Reassigned on each bind, so it holds only the nested adapter created most recently, whatever
     * row that was.
     */
    private AccountFixLineAdapter mAdapter;
    private List<SubscriberBusinessResult.SubscriberBusinessModel> subscriberBusinessModels;
    private Context context;
    private RadioButtonCallBack mInter;

    public CusAddFixLineAdapter(List<SubscriberBusinessResult.SubscriberBusinessModel> subscriberBusinessModels, Context context, RadioButtonCallBack buttonCallBack) {
        this.subscriberBusinessModels = subscriberBusinessModels;
        this.context = context;
        mInter = buttonCallBack;
    }

    @Override
    public int getItemCount() {
        return subscriberBusinessModels != null ? subscriberBusinessModels.size() : 0;
    }

    /**
     * Returns null until a row has been clicked. After that it returns the model at the stored
     * index in the current list.
     */
    public SubscriberBusinessResult.SubscriberBusinessModel getSubscriberBusinessModelSelected() {
        if (indexSelected == -1) {
            return null;
        } else {
            return subscriberBusinessModels.get(indexSelected);
        }
    }

    @NonNull
    @Override
    public CusAddFixLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewHelpers.inflate(parent,R.layout.cus_add_fix_line_item, parent, false);

        return new CusAddFixLineViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull CusAddFixLineViewHolder holder, int position) {

        SubscriberBusinessResult.SubscriberBusinessModel model = subscriberBusinessModels.get(position);

        // A null entry skips all binding, so the row keeps whatever views and listener a previous
        // bind left in it.
        if (model != null) {

            holder.tvCusAdd.setText(model.getCusAdd());

            // There are three cases. The selected row gets the checked icon and a visible account
            // list. Every other row gets the unchecked icon and a hidden list, and so does every
            // row while nothing is selected. For example, with indexSelected 2, position 2 is
            // checked and expanded while position 0 stays unchecked and collapsed.
            if (indexSelected != -1) {
                if (indexSelected == holder.getAdapterPosition()) {
                    holder.rdCusAdd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_button_checked));
                    holder.rcvLstAccount.setVisibility(View.VISIBLE);
                } else {
                    holder.rdCusAdd.setImageDrawable(ContextCompat.getDrawable(context, com.sellania.vietteldiscovery.R.drawable.ic_radio_button_unchecked_v2));
                    holder.rcvLstAccount.setVisibility(View.GONE);
                }
            } else {
                holder.rdCusAdd.setImageDrawable(ContextCompat.getDrawable(context, com.sellania.vietteldiscovery.R.drawable.ic_radio_button_unchecked_v2));
                holder.rcvLstAccount.setVisibility(View.GONE);
            }

            // The nested list gets a fresh adapter on every bind, even while hidden, so it always
            // shows this position's accounts and not those of a recycled row.
            RecyclerUtils.setupVerticalRecyclerView(context, holder.rcvLstAccount);
            mAdapter = new AccountFixLineAdapter(model.getListAccount(), context);
            holder.rcvLstAccount.setAdapter(mAdapter);

            // The position is read when the click happens, not captured at bind time, so it
            // matches the row's current place. notifyDataSetChanged makes the previously selected
            // row switch back to unchecked and collapse. The callback runs last, so the host
            // already sees the new selection.
            holder.lnCusAdd.setOnClickListener(v -> {
                indexSelected = holder.getAdapterPosition();
                notifyDataSetChanged();
                mInter.chooseAcc();
            });



        }

    }

    public class CusAddFixLineViewHolder extends RecyclerView.ViewHolder {

        ImageView rdCusAdd;
        TextView tvCusAdd;
        RecyclerView rcvLstAccount;
        CardView lnCusAdd;

        public CusAddFixLineViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

        }

        public void bindViewsByRBKPlugin(View root){
            rdCusAdd = (ImageView) root.findViewById(R.id.rdCusAdd);
            tvCusAdd = (TextView) root.findViewById(R.id.tv_cus_add);
            rcvLstAccount = (RecyclerView) root.findViewById(R.id.rcv_lst_account);
            lnCusAdd = (CardView) root.findViewById(R.id.ln_cus_add);
        }
    
        public void bindViewsByRBKPlugin(Activity activity){
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
    
        public void bindViewsByRBKPlugin(Dialog dialog){
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
	}

    /**
     * Implemented by the host and called after every row click, once the selection index has been
     * updated.
     */
    public interface RadioButtonCallBack{
        void chooseAcc();
    }
}
