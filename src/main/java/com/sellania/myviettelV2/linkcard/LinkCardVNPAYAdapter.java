/*
 * RecyclerView adapter for linked VNPay cards under one parent row. Each row shows the bank code
 * and card number, an expiry message when the card status is "0", and a remove icon. A remove
 * click reaches the RemoveCardVNPay callback with the parent position, the row index and the card.
 * The holder reads positionParent and the callback when the click happens, so the setters can be
 * called after binding.
 */
package com.sellania.myviettelV2.linkcard;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.DispatchClickListener;
import com.sellania.myviettelV2.linkcard.callback.RemoveCardVNPay;
import com.sellania.myviettelV2.model.VnpayCardModel;

import java.util.List;

public class LinkCardVNPAYAdapter extends RecyclerView.Adapter<LinkCardVNPAYAdapter.LinkCarVnpayHolder> {
    List<VnpayCardModel> listVnpay;
    /**
     * Stays 0 until setPositionParent is called, so an unset adapter reports parent 0.
     */
    private int positionParent;
    private RemoveCardVNPay removeCardVNPay;

    public LinkCardVNPAYAdapter(List<VnpayCardModel> listVnpay) {
        this.listVnpay = listVnpay;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never calls get on a null list.
        return listVnpay == null ? 0 : listVnpay.size();
    }

    @NonNull
    @Override
    public LinkCarVnpayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinkCarVnpayHolder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(
                parent, R.layout.item_linked_vnpay, parent, false
        ));
    }

    public void setPositionParent(int positionParent) {
        this.positionParent = positionParent;
    }

    public void setRemoveCardVNPay(RemoveCardVNPay removeCardVNPay) {
        this.removeCardVNPay = removeCardVNPay;
    }

    @Override
    public void onBindViewHolder(@NonNull LinkCarVnpayHolder holder, int position) {
        holder.bindData(position, listVnpay.get(position));
    }

    public class LinkCarVnpayHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imgRemove;
        TextView name;
        TextView tvExpired;

        public LinkCarVnpayHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Static bridge that takes the holder explicitly and delegates to the private handler.
         */
        public static void onRemoveClicked(LinkCarVnpayHolder linkCarVnpayHolder, int i, View view) {
            linkCarVnpayHolder.handleRemoveClick(i, view);
        }

        private void handleRemoveClick(int position, View view) {
            // A missing callback makes the click a no-op. The card is looked up again at click
            // time with the index captured at bind, so the list must not shrink without rebinding.
            if (removeCardVNPay != null)
                removeCardVNPay.OnRemoveCardVNPay(positionParent, position, listVnpay.get(position));
        }

        public void bindData(int index, VnpayCardModel vnpayCardModel) {
            name.setText(vnpayCardModel.getBank_code() + " " + vnpayCardModel.getCardNumber());
            // Captures the bound index for the remove action.
            imgRemove.setOnClickListener(new DispatchClickListener(this, index, 5));
            // The status must be non-null, because equals is called on it; only the exact text "0"
            // shows the message.
            if (vnpayCardModel.getStatusCard().equals("0")) {
                tvExpired.setVisibility(View.VISIBLE);
                tvExpired.setText(vnpayCardModel.getMessageCard());
            } else
                tvExpired.setVisibility(View.GONE);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.name = view.findViewById(R.id.name);
            this.tvExpired = view.findViewById(com.alnenor.flight.R.id.tvExpired);
            this.imgRemove = view.findViewById(R.id.imgRemove);
        }

        /**
         * These overloads look up the same ids in the decor view of an activity or dialog window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
