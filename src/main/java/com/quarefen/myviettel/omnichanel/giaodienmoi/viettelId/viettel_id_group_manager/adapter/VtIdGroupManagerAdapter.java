/*
 * Shows the accounts of a group as rows in a RecyclerView, one row for each list entry, with an
 * icon and text chosen from the entry's numeric type. The adapter keeps the list it is given by
 * reference, and resetNewData empties and refills that same list before asking for a full redraw.
 * onCreateViewHolder inflates the row layout, the holder's constructor looks up its child views
 * once, and onBindViewHolder fills them for the requested position.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class VtIdGroupManagerAdapter extends RecyclerView.Adapter<VtIdGroupManagerAdapter.VtIdGroupManagerViewHolder> {

    private Context context;
    /**
     * May be null, and getItemCount then reports zero rows; resetNewData calls clear on it, so it
     * needs a non-null list.
     */
    private ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> lstAccount;

    public VtIdGroupManagerAdapter(Context context, ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> lstAccount) {
        this.context = context;
        this.lstAccount = lstAccount;
    }

    @Override
    public int getItemCount() {
        if (lstAccount == null) return 0;
        return lstAccount.size();
    }

    @NonNull
    @Override
    public VtIdGroupManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.vtid_group_manager_item, parent, false);
        return new VtIdGroupManagerViewHolder(view);
    }

    /**
     * Changes the contents in place rather than swapping the reference, so the caller's list sees
     * the new entries too; notifyDataSetChanged rebinds every visible row because no finer change
     * is reported.
     */
    public void resetNewData(ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> listAccountData) {
        this.lstAccount.clear();
        this.lstAccount.addAll(listAccountData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VtIdGroupManagerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VtIdAccountInfoResult.Data.ListAccountInGroupData data = lstAccount.get(position);
        holder.tvType.setText(data.getTitle());
        // Type 1 gets the phone icon and an account text passed through maskLastThreeDigits, and
        // types 2 and 3 get their own icons with the account shown unchanged; any other type only
        // sets the text and leaves the icon untouched.
        switch (data.getType()) {
            case 1:
                holder.ivTypeAcc.setImageResource(R.drawable.ic_phone_new_v6);
                holder.tvName.setText(StringUtils.maskLastThreeDigits(data.getAccount()));
                break;
            case 2:
                holder.ivTypeAcc.setImageResource(R.drawable.ic_internet_new_v6);
                holder.tvName.setText(data.getAccount());
                break;
            case 3:
                holder.ivTypeAcc.setImageResource(R.drawable.ic_vt_id_new_hphone_v6);
                holder.tvName.setText(data.getAccount());
                break;
            default:
                holder.tvName.setText(data.getAccount());
                break;
        }
    }

    public class VtIdGroupManagerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lnAddition;
        TextView tvType;
        TextView tvName;
        AppCompatImageView ivTypeAcc;

        public VtIdGroupManagerViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }
        /**
         * Looks up the four child views by id; the Activity and Dialog overloads run the same
         * lookups on the window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            lnAddition = (LinearLayout) view.findViewById(R.id.ln_addition);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            ivTypeAcc = (AppCompatImageView) view.findViewById(R.id.iv_type_acc);
        }
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
