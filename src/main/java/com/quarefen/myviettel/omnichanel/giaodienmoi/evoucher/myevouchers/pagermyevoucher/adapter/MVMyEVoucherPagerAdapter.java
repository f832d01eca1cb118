/*
 * Draws each cart voucher as a card with a logo, name, price and status block, and reports card
 * taps through AdapterItemTouchListener. The fragment creates it with a list, sets the listener
 * and attaches it. onBindViewHolder then reads each MVCartModel and uses its used code to choose
 * which labels and date rows to show. Rows are recycled, so each bind sets the visibility of the
 * price, name, date and status blocks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.pagermyevoucher.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class MVMyEVoucherPagerAdapter extends RecyclerView.Adapter<MVMyEVoucherPagerAdapter.ViewHolder> {

    private final String TAG = this.getClass().getSimpleName();
    private List<MVCartModel> mvCartModels;
    private AdapterItemTouchListener mAdapterItemTouchListener;
    private Activity mContext;


    /**
     * Static access to the listener, used by the card click handler; returns whatever
     * setItemClickListener last stored.
     */
    public static AdapterItemTouchListener getItemClickListener(MVMyEVoucherPagerAdapter adapter) {
        return adapter.mAdapterItemTouchListener;
    }

    /**
     * Keeps the given list by reference; getItemCount and onBindViewHolder read it directly.
     */
    public MVMyEVoucherPagerAdapter(Activity mContext, List<MVCartModel> mvCartModels) {
        this.mContext = mContext;
        this.mvCartModels = mvCartModels;
    }

    @Override
    public int getItemCount() {
        return mvCartModels.size();
    }

    public void setItemClickListener(AdapterItemTouchListener adapterItemClickListener) {
        this.mAdapterItemTouchListener = adapterItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflates with attachToRoot false, since the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_my_voucher_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MVCartModel mvCartModel = mvCartModels.get(position);
        //Set url cho image here
        UtilsTTC.loadImage(mContext, mvCartModel.getVoucherImages(), holder.ivLogoVoucher);

        // The price shows only when it is non-empty. A plain integer string is parsed, formatted
        // with NumberUtils and given the đ suffix. Any text Long.parseLong rejects, such as "12.5"
        // or "abc", falls back to the raw text with the same suffix.
        if (!StringUtils.isNullOrEmpty(mvCartModel.getPrice())) {
            try {
                holder.tvMoneyVoucher.setText(NumberUtils.formatPriceNumber(Long.parseLong(mvCartModel.getPrice())) + "đ");
            } catch (Exception e) {
                ScreenHelpers.setConcatenatedText(holder.tvMoneyVoucher, mvCartModel.getPrice(), "đ");
            }
            holder.tvMoneyVoucher.setVisibility(View.VISIBLE);
        } else {
            holder.tvMoneyVoucher.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmpty(mvCartModel.getVoucherName())) {
            holder.tvNameVoucher.setText(mvCartModel.getVoucherName());
            holder.tvNameVoucher.setVisibility(View.VISIBLE);
        } else {
            holder.tvNameVoucher.setVisibility(View.GONE);
        }

        // The used code picks the status block. "2" sets status_used_evoucher and hides the date
        // row. "1" sets status_not_used_yet_evoucher and shows getExpiredAt in the date row,
        // unless isIsExpired is true or the date is empty. "3" sets the same label, with
        // da_het_han in torchRed and no icon. Any other code hides both blocks.
        if ("2".equals(mvCartModel.getUsed())) {
            holder.tvStateVoucher.setText(mContext.getResources().getString(R.string.status_used_evoucher));
            holder.rlDateDuration.setVisibility(View.GONE);
            holder.stateVoucherLayout.setVisibility(View.VISIBLE);
        } else if ("1".equals(mvCartModel.getUsed())) {
            holder.tvStateVoucher.setText(mContext.getResources().getString(R.string.status_not_used_yet_evoucher));
            holder.rlDateDuration.setVisibility(View.VISIBLE);
            holder.stateVoucherLayout.setVisibility(View.VISIBLE);
            if (mvCartModel.isIsExpired() || StringUtils.isNullOrEmpty(mvCartModel.getExpiredAt())) {
                holder.rlDateDuration.setVisibility(View.GONE);
            } else {
                // Resets the icon and the waikawaGray color because a recycled holder last bound
                // to a "3" row has the icon hidden and torchRed text.
                holder.iconStateVoucherDate.setVisibility(View.VISIBLE);
                holder.tvStateVoucherDate.setTextColor(mContext.getResources().getColor(R.color.waikawaGray));
                holder.tvStateVoucherDate.setText(mvCartModel.getExpiredAt());
            }
        } else if ("3".equals(mvCartModel.getUsed())) {
            holder.rlDateDuration.setVisibility(View.VISIBLE);
            holder.tvStateVoucher.setText(mContext.getResources().getString(R.string.status_not_used_yet_evoucher));
            holder.stateVoucherLayout.setVisibility(View.VISIBLE);
            holder.iconStateVoucherDate.setVisibility(View.GONE);
            holder.tvStateVoucherDate.setTextColor(mContext.getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
            holder.tvStateVoucherDate.setText(mContext.getString(R.string.da_het_han));
        } else {
            holder.rlDateDuration.setVisibility(View.GONE);
            holder.stateVoucherLayout.setVisibility(View.GONE);
        }

        // Reads the listener at click time and uses getAdapterPosition for the row's current
        // position, while the voucher passed is the one captured at bind time.
        holder.cvGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVMyEVoucherPagerAdapter.getItemClickListener(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.pagermyevoucher.adapter.MVMyEVoucherPagerAdapter.this)
                        .onRequestSelect(holder.getAdapterPosition(), mvCartModel);
            }
        });
    }

    /**
     * Holds the card's child views, found once in the constructor so that binds need no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivLogoVoucher;
        TextView tvNameVoucher;
        TextView tvMoneyVoucher;
        TextView tvStateVoucher;
        TextView tvStateVoucherDate;
        CardView cvGroup;
        RelativeLayout rlDateDuration;
        ImageView iconStateVoucherDate;
        RelativeLayout stateVoucherLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The Activity and Dialog overloads take the window's decor view and delegate to the View
         * overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View root) {
            ivLogoVoucher = root.findViewById(com.sellania.vietteldiscovery.R.id.iv_logo_voucher);
            tvNameVoucher = root.findViewById(R.id.tv_name_voucher);
            tvMoneyVoucher = root.findViewById(com.sellania.vietteldiscovery.R.id.tv_money_voucher);
            tvStateVoucher = root.findViewById(R.id.tv_state_voucher);
            tvStateVoucherDate = root.findViewById(R.id.tv_state_voucher_date);
            cvGroup = root.findViewById(R.id.cv_group);
            rlDateDuration = root.findViewById(R.id.rl_date_duration);
            iconStateVoucherDate = root.findViewById(com.sellania.vietteldiscovery.R.id.icon_state_voucher_date);
            stateVoucherLayout = root.findViewById(com.sellania.vietteldiscovery.R.id.rl_state_voucher);
        }
    }

    /**
     * Callback for a card tap, receiving the row position and its voucher.
     */
    public interface AdapterItemTouchListener {
        void onRequestSelect(int pos, MVCartModel mvCartModel);
    }

}
