/*
 * Shows account data entries as list rows. Each AccountDataModel in the supplied list is bound
 * into an item_account_promotion row, whose holder looks up a title and two bottom TextViews. The
 * adapter keeps the caller's list by reference, so row count and content follow that list. The
 * holder's view lookup must run before onBindViewHolder writes to its fields.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.CheckDataRemain4MyViettelResult;

import java.util.List;

public class DataPromotionAdapter extends RecyclerView.Adapter<DataPromotionAdapter.DataViewHolder>{

    private Context mContext;
    /**
     * Held by reference and not copied; a null list makes getItemCount throw on size().
     */
    private List<CheckDataRemain4MyViettelResult.AccountDataModel> data;

    public DataPromotionAdapter(Context mContext, List<CheckDataRemain4MyViettelResult.AccountDataModel> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        CheckDataRemain4MyViettelResult.AccountDataModel model = data.get(position);
        // Each field is set only when it is non-null. A null field leaves that TextView with
        // whatever text it already had, either from the layout or from an earlier bind of this
        // recycled holder.
        if (model.getRemain() != null) {
            holder.mLeftText.setText(model.getRemain());
        }

        if (model.getExpireDate() != null) {
            holder.mRightText.setText(model.getExpireDate());
        }

        if (model.getAccName() != null) {
            holder.mTitle.setText(model.getAccName());
        }

    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_account_promotion, parent, false);
        return new DataViewHolder(view);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {

        TextView mLeftText;
        TextView mRightText;
        TextView mTitle;

        public DataViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Resolves the three TextViews inside the given view. The Activity and Dialog overloads
         * run the same lookup on their window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            mLeftText = (TextView) view.findViewById(R.id.dialog_account_bottom_left_txt);
            mRightText = (TextView) view.findViewById(R.id.dialog_account_bottom_right_txt);
            mTitle = (TextView) view.findViewById(R.id.dialog_account_title);
        }
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
