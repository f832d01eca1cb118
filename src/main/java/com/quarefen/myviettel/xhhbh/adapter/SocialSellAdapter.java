/*
 * Feeds a RecyclerView with one row per Consult in the list given to the constructor. The adapter
 * keeps that list and reads it directly, so its current size is the row count. onCreateViewHolder
 * inflates item_consult and saves the parent's context, which onBindViewHolder later needs to
 * resolve status colours. Each holder looks up its six text views once, and binding writes the
 * Consult fields into them, choosing the status message colour from the status code.
 */
package com.quarefen.myviettel.xhhbh.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.xhhbh.model.Consult;
import com.sellania.myviettel.R;

import java.util.List;

/**
 * Lists Consult records. Each text field shows its value, or is cleared when the value is null.
 */
public class SocialSellAdapter extends RecyclerView.Adapter<SocialSellAdapter.SocialSellViewHolder> {

    private List<Consult> consultList;
    /**
     * Set in onCreateViewHolder and null before it; binding always follows creation, so it is set
     * by the time the colours are resolved.
     */
    private Context mContext;

    public SocialSellAdapter(List<Consult> consultList) {
        this.consultList = consultList;
    }

    @Override
    public SocialSellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = ViewHelpers.inflate(parent, R.layout.item_consult, parent, false);
        return new SocialSellAdapter.SocialSellViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SocialSellViewHolder holder, int position) {
        Consult consult = consultList.get(position);
        // Each null field clears its text, because holders are reused; without the else branch a
        // recycled row would keep the previous consult's value.
        if (consult.getmTelephone() != null) {
            holder.mConsultTelephone.setText(consult.getmTelephone());
        } else {
            holder.mConsultTelephone.setText("");
        }
        if (consult.getmServiceCode() != null) {
            holder.mConsultServiceCode.setText(consult.getmServiceCode());
        } else {
            holder.mConsultServiceCode.setText("");
        }
        if (consult.getmPrice() != null) {
            holder.mConsultPrice.setText(consult.getmPrice());
        } else {
            holder.mConsultPrice.setText("");
        }
        if (consult.getmTime() != null) {
            holder.mConsultTime.setText(consult.getmTime());
        } else {
            holder.mConsultTime.setText("");
        }
        if (consult.getmPoint() != null) {
            holder.mConsultPoint.setText(consult.getmPoint());
        } else {
            holder.mConsultPoint.setText("");
        }
        // The colour is set only when a message exists; with a null message the text is cleared
        // but the colour stays as an earlier bind left it.
        if (consult.getmStatusMessage() != null) {
            holder.mConsultStatusMessage.setText(consult.getmStatusMessage());
            // For example, status 1 gives text_success and 2 gives text_out_of_date, while any
            // code outside 0 to 2, such as 3 or -1, falls through to text_violate.
            if (consult.getmStatus() == 0)
                holder.mConsultStatusMessage.setTextColor(ContextCompat.getColor(mContext,R.color.text_consulted));
            else if (consult.getmStatus() == 1)
                holder.mConsultStatusMessage.setTextColor(ContextCompat.getColor(mContext,com.sellania.vietteldiscovery.R.color.text_success));
            else if (consult.getmStatus() == 2)
                holder.mConsultStatusMessage.setTextColor(ContextCompat.getColor(mContext,R.color.text_out_of_date));
            else
                holder.mConsultStatusMessage.setTextColor(ContextCompat.getColor(mContext,R.color.text_violate));
        } else {
            holder.mConsultStatusMessage.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the held list on every call, so adding or removing items must be
        // followed by a notify call for the view to match.
        return consultList.size();
    }

    public class SocialSellViewHolder extends RecyclerView.ViewHolder {
        TextView mConsultTelephone;
        TextView mConsultStatusMessage;
        TextView mConsultServiceCode;
        TextView mConsultPrice;
        TextView mConsultTime;
        TextView mConsultPoint;

        /**
         * Views are looked up once, here, so onBindViewHolder only sets text and colours on fields
         * that are already filled.
         */
        public SocialSellViewHolder(View itemView) {
            super(itemView);
            SocialSellViewHolder.this.bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            mConsultTelephone = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.item_consult_telephone);
            mConsultStatusMessage = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.item_consult_status_message);
            mConsultServiceCode = (TextView) view.findViewById(R.id.item_consult_service_code);
            mConsultPrice = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.item_consult_price);
            mConsultTime = (TextView) view.findViewById(R.id.item_consult_time);
            mConsultPoint = (TextView) view.findViewById(R.id.item_consult_point);
        }

        /**
         * Only the View overload is called here; this one and the Dialog overload pass their
         * window's decor view to it.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

}
