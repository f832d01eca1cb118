/*
 * RecyclerView adapter for a select-account dialog. Each row shows account, address and type text,
 * hiding any that are empty, plus a checked or unchecked checkbox image taken from the model's
 * selected flag. Row clicks only report the position to the ItemOnclick given at construction. The
 * adapter never changes selection itself, so the caller must update the models and refresh the
 * list for the checkbox to change.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.util.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class MVAccountAdapterDialogSelectAccount extends RecyclerView.Adapter<MVAccountAdapterDialogSelectAccount.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference; a null list yields zero rows.
     */
    private ArrayList<AccDataModel> mAccDataModels;
    private ItemOnclick mItemOnclick;

    public MVAccountAdapterDialogSelectAccount(Context context, ArrayList<AccDataModel> accDataModels, ItemOnclick itemOnclick) {
        this.mContext = context;
        this.mAccDataModels = accDataModels;
        this.mItemOnclick = itemOnclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_account_dialog_select_account, parent, false));
    }

    /**
     * Empty or null values hide the view with GONE, so missing fields take no space in the row.
     */
    private void setText(TextView valueTv, String value) {
        if (!StringUtils.isNullOrEmpty(value)) {
            valueTv.setText(value);
            valueTv.setVisibility(View.VISIBLE);
        } else {
            valueTv.setVisibility(View.GONE);
        }
    }

    /**
     * A null list gives 0; otherwise the size is capped, e.g. 150 accounts give 100 rows and 40
     * give 40.
     */
    @Override
    public int getItemCount() {
        if (mAccDataModels == null) {
            return 0;
        } else {
            // Show at most 100 accounts
            return mAccDataModels.size() > 100 ? 100 : mAccDataModels.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions stay below getItemCount, so only the first 100 entries are ever bound.
        AccDataModel accDataModel = mAccDataModels.get(position);

        setText(holder.tvAccount, accDataModel.getAccount());
        setText(holder.tvAddress, accDataModel.getAddress());
        setText(holder.tvType, Utils.getTypeText(mContext, accDataModel.getAccType()));
        // The image is set in both branches because recycled holders would otherwise keep the
        // previous row's state.
        if (accDataModel.isSelected()) {
            holder.ivRadioButton.setImageResource(R.drawable.ic_checkbox_rectangle_red_checked);
        } else {
            holder.ivRadioButton.setImageResource(R.drawable.ic_checkbox_rectangle_red_uncheck);
        }

        // The lambda captures the position at bind time and is replaced on each bind.
        holder.rlItemBlock.setOnClickListener((v) -> onAccountClick(position, v));
    }

    /**
     * Looks up its views once in the constructor; later binds reuse these references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAccount;
        TextView tvAddress;
        TextView tvType;
        AppCompatImageView ivRadioButton;
        RelativeLayout rlItemBlock;

        public ViewHolder(View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvAccount = (TextView) view.findViewById(R.id.tv_account);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            // This ID is resolved from com.sellania.vietteldiscovery.R, not the app's own R.
            ivRadioButton = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_radio_button);
            rlItemBlock = (RelativeLayout) view.findViewById(R.id.rl_item_block);
        }

        /**
         * Binds against the activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Binds against the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface ItemOnclick {
        void onClick(int position);
    }

    /**
     * Forwards only the position; the callback is called without a null check, so one must be
     * passed to the constructor.
     */
    public void onAccountClick(int position, View v) {
        mItemOnclick.onClick(position);
    }
}
