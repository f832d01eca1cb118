/*
 * Renders a list of referral invitation records as rows in a RecyclerView. The list passed to the
 * constructor is held by reference and read again on every bind, and getItemCount reports zero
 * when it is null. onCreateViewHolder inflates one row layout, and its ViewHolder looks up the
 * row's views once. onBindViewHolder then fills those views from the invitation at that position,
 * choosing the icon, texts and colors from its status code.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.model.XHHReferalHistoryModel;
import com.sellania.myviettel.R;

import java.util.List;

public class ListHistoryAdapter extends RecyclerView.Adapter<ListHistoryAdapter.ViewHolder> {

    private Context context;

    /**
     * Assigned straight from the constructor argument, not copied, and may be null, in which case
     * the list shows no rows.
     */
    private List<XHHReferalHistoryModel.Invitation> referalHistorys;

    public ListHistoryAdapter(Context context, List<XHHReferalHistoryModel.Invitation> referalHistories) {
        this.context = context;
        this.referalHistorys = referalHistories;
    }

    @Override
    public int getItemCount() {
        return referalHistorys == null ? 0 : referalHistorys.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.history_social_sale_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XHHReferalHistoryModel.Invitation model = referalHistorys.get(position);
        // A null entry returns here, before any view of the holder is set.
        if (model == null)
            return;
        holder.tvInvitedPhone.setText(model.getIsdnInvited());
        String status = model.getStatus();
        // Each branch sets both texts, both text colors and the icon's visibility, so a recycled
        // holder keeps nothing from the row it showed before. The status must not be null, because
        // a switch on a null String throws NullPointerException.
        switch (status) {
            case "0":
                holder.mStatusImageView.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("Mời thành công");
                // For status "0" the reason field shows the commission value instead of a reason,
                // and both texts take the app's default color resource.
                holder.tvReason.setText(model.getCommision());
                holder.mStatusImageView.setImageResource(R.drawable.oval_check_contact);
                ScreenHelpers.setTextColorRes(context, com.jalrolix.vtads.R.color.default_color_app, holder.tvReason);
                ScreenHelpers.setTextColorRes(context, com.jalrolix.vtads.R.color.default_color_app, holder.tvStatus);
                break;
            case "1":
                holder.mStatusImageView.setVisibility(View.VISIBLE);
                holder.mStatusImageView.setImageResource(R.drawable.ic_invite_fail_xhh);
                // For status "1" the roles swap: the status line shows the model's reason, and the
                // reason field shows a zero amount followed by the currency string.
                holder.tvStatus.setText(model.getReason());
                holder.tvReason.setText("0 " + context.getString(R.string.vnd_new));
                holder.tvReason.setTextColor(Color.parseColor("#FF0048"));
                holder.tvStatus.setTextColor(Color.parseColor("#FF0048"));
                break;
            default:
                // The icon is hidden here, so it is given no new image resource.
                holder.mStatusImageView.setVisibility(View.GONE);
                holder.tvReason.setText("");
                holder.tvStatus.setText("Đang chờ");
                holder.tvReason.setTextColor(Color.parseColor("#000000"));
                holder.tvStatus.setTextColor(Color.parseColor("#000000"));

                break;
        }

        // These three fields are set for every non-null entry, whatever its status.
        holder.tvPackage.setText(model.getDataPackage());
        holder.tvPrice.setText(model.getPrice());
        holder.tvTime.setText(model.getInvitationTime());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvInvitedPhone;
        TextView tvStatus;
        TextView tvPackage;
        TextView tvPrice;
        TextView tvTime;
        TextView tvReason;

        AppCompatImageView mStatusImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Called from the constructor, so each holder resolves its views once rather than on every
         * bind. An id that is not in the inflated layout leaves its field null.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvInvitedPhone = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_invited_phone);
            tvStatus = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
            tvPackage = (TextView) view.findViewById(R.id.tv_package);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvReason = (TextView) view.findViewById(R.id.tv_reason);
            mStatusImageView = (AppCompatImageView) view.findViewById(R.id.imv_status);
        }

        /**
         * This overload and the Dialog one below bind from the decor view of a window. The adapter
         * itself only uses the View form.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
