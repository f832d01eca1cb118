/*
 * Shows one row per entry of a LinkedHashMap that pairs an AccountFixLine with its ChargePrepaid,
 * in the map's insertion order. For each position, binding copies the key set and the values into
 * lists and indexes both, so the account and its charge stay aligned. Each view holder looks up
 * its four text views once when it is created. Binding then fills them with a numbered account
 * label, the charge title, the formatted total amount and the description.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.thanhtoan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.AccountFixLine;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomMediumTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ThanhToanPrepaidAdapter extends RecyclerView.Adapter<ThanhToanPrepaidAdapter.ChargeViewHolder>{
    /**
     * Held by reference from the constructor, not copied, so the caller's later changes show up
     * only after the adapter is notified.
     */
    private LinkedHashMap<AccountFixLine, ChargePrepaid> mChargeMap;
    private Context mContext;

    public ThanhToanPrepaidAdapter(Context context, LinkedHashMap<AccountFixLine, ChargePrepaid> chargeMap) {
        mChargeMap = chargeMap;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mChargeMap.size();
    }

    @Override
    public void onBindViewHolder(ThanhToanPrepaidAdapter.ChargeViewHolder holder, int position) {
        AccountFixLine accountFixLine = new ArrayList<>(mChargeMap.keySet()).get(position);
        ChargePrepaid chargePrepaid = new ArrayList<>(mChargeMap.values()).get(position);
        // Rows are numbered from one, so position 0 is labelled as account 1, followed by the
        // account's service name.
        holder.mAccountType.setText("T\u00e0i kho\u1ea3n " + (position + 1) + "- " + accountFixLine.getServiceName());
        holder.mDurationTv.setText(chargePrepaid.getTitle());
        // The amount is formatted through the helper with a fresh StringBuilder and the given
        // suffix, and the result is written straight into the price view.
        ScreenHelpers.setFormattedNumberText(chargePrepaid.getAmountTotal(), new StringBuilder(), " \u0111", holder.mPriceTv);
        holder.mDescriptionTv.setText(chargePrepaid.getDescription());
    }

    @Override
    public ThanhToanPrepaidAdapter.ChargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_thanh_toan_prepaid, parent, false);
        return new ThanhToanPrepaidAdapter.ChargeViewHolder(view);
    }

    public class ChargeViewHolder extends RecyclerView.ViewHolder {
        CustomMediumTextView mAccountType;
        TextView mDurationTv;
        TextView mPriceTv;
        TextView mDescriptionTv;

        public ChargeViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Every id must exist in the item layout, because a missing one leaves its field null and
         * the first setText in binding then fails.
         */
        public void bindViewsByRBKPlugin(View itemView) {
            mAccountType = (CustomMediumTextView) itemView.findViewById(R.id.account_type);
            mPriceTv = (TextView) itemView.findViewById(R.id.price_tv);
            mDurationTv = (TextView) itemView.findViewById(R.id.duration_tv);
            mDescriptionTv = (TextView) itemView.findViewById(R.id.description_tv);
        }

        /**
         * These overloads take the root view from an activity or dialog window and reuse the same
         * lookups.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
