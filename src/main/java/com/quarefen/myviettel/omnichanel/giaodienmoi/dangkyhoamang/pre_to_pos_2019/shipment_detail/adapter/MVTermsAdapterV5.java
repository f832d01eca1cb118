/*
 * Lists MVTermModel terms in a RecyclerView using the item_term_v5 row, each with the term content
 * and a check box set from the model's click flag. Tapping either the text or the check box calls
 * OnClickCheck with the model's stored flag and the row position, through anonymous listeners
 * created on each bind. The models are left unchanged here, so the caller updates the data and
 * notifies the adapter to refresh a row.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.sellania.myviettel.R;

import java.util.List;

public class MVTermsAdapterV5 extends RecyclerView.Adapter<MVTermsAdapterV5.ViewHolder> {
    private List<MVTermModel> listData;
    private Context context;
    private OnClickCheck onClickCheck;

    public MVTermsAdapterV5(Context context, List<MVTermModel> listData, OnClickCheck onClickCheck) {
        this.listData = listData;
        this.context = context;
        this.onClickCheck = onClickCheck;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (listData != null) {
            return listData.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MVTermsAdapterV5.ViewHolder holder, final int i) {
        // Final so the anonymous listeners below can capture it along with i.
        final MVTermModel data = listData.get(i);
        holder.mTxtTerm.setText(data.getContent());
        // Rebinding resets the box to the model flag, undoing any toggle from a tap that the
        // caller has not stored.
        holder.mCbTerm.setChecked(data.isClickTerms());

        holder.mTxtTerm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the flag as stored; an unaccepted term at position 2 gives (false,
                        // 2).
                        onClickCheck.onClickCheck(data.isClickTerms(), i);
                    }
                });

        holder.mCbTerm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same report as a text tap, so the text and the box act as one control.
                        onClickCheck.onClickCheck(
                                data.isClickTerms(),
                                i);
                    }
                });
    }

    @NonNull
    @Override
    public MVTermsAdapterV5.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_term_v5, viewGroup, false);
        return new MVTermsAdapterV5.ViewHolder(v);
    }

    public interface OnClickCheck {
        void onClickCheck(boolean kind, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbTerm;
        TextView mTxtTerm;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Finds the check box and the text by id; runs once per holder from the constructor.
         */
        public void bindViewsByRBKPlugin(final View view) {
            mCbTerm =
                    view.findViewById(
                            R.id.cb_description_term);
            mTxtTerm =
                    view.findViewById(
                            R.id.txt_description_term);
        }

        public void bindViewsByRBKPlugin(final Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(final Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
