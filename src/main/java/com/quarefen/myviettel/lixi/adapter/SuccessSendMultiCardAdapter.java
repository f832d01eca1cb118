/*
 * Lists the phone numbers a card was sent to, either alone or with a per-number success or failure
 * status. onlyPhoneNumberDisplay is fixed in the constructor and decides three things together:
 * which layout onCreateViewHolder inflates, whether ViewHolder looks up the status views, and
 * whether onBindViewHolder fills them. Failed entries also show their error message below the
 * status.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.lixi.model.StatusSendCardModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class SuccessSendMultiCardAdapter extends RecyclerView.Adapter<SuccessSendMultiCardAdapter.ViewHolder> {

    List<StatusSendCardModel> statusSendCardModelList;
    private Context mContext;
    /**
     * In phone-only mode tv_status and tv_message_err are never looked up and stay null, which is
     * why binding skips them under the same flag.
     */
    private boolean onlyPhoneNumberDisplay = false;

    public SuccessSendMultiCardAdapter(Context mContext, List<StatusSendCardModel> statusSendCardModelList, boolean onlyPhoneNumberDisplay) {
        this.mContext = mContext;
        this.statusSendCardModelList = statusSendCardModelList;
        this.onlyPhoneNumberDisplay = onlyPhoneNumberDisplay;
    }

    @Override
    public int getItemCount() {
        return statusSendCardModelList == null ? 0 : statusSendCardModelList.size();
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The phone number is set in both modes; everything else depends on the display flag.
        StatusSendCardModel model = statusSendCardModelList.get(position);
        holder.tv_sdt.setText(model.getSdt());
        if (!onlyPhoneNumberDisplay) {
            holder.tv_status.setText(model.getStatusMessage());
            if (model.isSuccess()) {
                // Success uses green text with the success icon and hides the error line, so a
                // recycled failure row does not keep its message.
                holder.tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_58b84f));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_send_card_success);
                // Relative start drawable, so the icon sits on the leading side in both
                // left-to-right and right-to-left layouts.
                holder.tv_status.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);

                holder.tv_message_err.setVisibility(View.GONE);
            } else {
                holder.tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_ee0033));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_send_card_fail);
                holder.tv_status.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);

                holder.tv_message_err.setVisibility(View.VISIBLE);
                // Null or empty messages become an empty string, so the error line stays visible
                // but blank.
                holder.tv_message_err.setText(StringUtils.isNullOrEmpty(model.getMessage()) ? "" : model.getMessage());
            }

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        // Each mode has its own layout, and ViewHolder assumes the matching views exist in it.
        if (onlyPhoneNumberDisplay) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.success_all_send_multi_card, parent, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(com.sellania.vietteldiscovery.R.layout.mix_status_send_multi_card, parent, false);
        }

        return new ViewHolder(itemView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sdt;
        TextView tv_status;
        TextView tv_message_err;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_sdt = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_sdt);
            if (!onlyPhoneNumberDisplay) {
                tv_status = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
                // tv_message is resolved from a different R class than the other two ids.
                tv_message_err = itemView.findViewById(R.id.tv_message);
            }

        }
    }
}
