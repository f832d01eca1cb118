/*
 * Shows one card per subscription of a debt-by-contract result. Each card has the number, six
 * amounts formatted and followed by đ, a service title and icon, and a detail block that can be
 * collapsed. Bind fills a card from a SubInfo and wires its header and arrow to showTvFeeDetail.
 * showTvFeeDetail flips one adapter-wide flag and shows or hides the tapped card's detail block.
 * Because that flag is shared, whether a tap expands or collapses depends on the last tap on any
 * card, not on the card tapped.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.DetailDebitContractResult;

import java.util.List;

public class SubscriptionFeeDetailsAdapter extends RecyclerView.Adapter<SubscriptionFeeDetailsAdapter.ViewHolder> {
    public Context context;
    private List<DetailDebitContractResult.DebitByContractModel.SubInfo> lstService;
    /**
     * One flag for all rows. True means the last toggle hid a detail block; false means it showed
     * one, or nothing has been tapped yet.
     */
    private boolean isShowTvFeeDetail = false;

    public SubscriptionFeeDetailsAdapter(Context context, List<DetailDebitContractResult.DebitByContractModel.SubInfo> lstService) {
        this.context = context;
        this.lstService = lstService;
    }

    @Override
    public int getItemCount() {
        // The list is used as given with no null check, so it must be non-null before the
        // RecyclerView asks for a count.
        return lstService.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_subscripttion_fee_details, parent, false);
        SubscriptionFeeDetailsAdapter.ViewHolder viewHolder = new SubscriptionFeeDetailsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailDebitContractResult.DebitByContractModel.SubInfo sub = lstService.get(position);
        // A present number gets a trailing space; a null or empty one shows as empty text.
        holder.isdn.setText(StringUtils.isNullOrEmpty(sub.getIsdn()) ? "" : sub.getIsdn() + " ");
        // This and the next five amounts follow one pattern: the value goes through
        // NumberUtils.formatViettel and gets " đ" appended. "--đ" is used only when
        // StringUtils.isNullOrEmpty says the value's String.valueOf text is null or empty.
        holder.totCharge.setText(StringUtils.isNullOrEmpty(String.valueOf(sub.getTotCharge())) ? "--đ" : NumberUtils.formatViettel(sub.getTotCharge()) + " đ");
        holder.promotion.setText(StringUtils.isNullOrEmpty(String.valueOf(sub.getPromotion())) ? "--đ" : NumberUtils.formatViettel(sub.getPromotion()) + " đ");
        holder.payment.setText(StringUtils.isNullOrEmpty(String.valueOf(sub.getPayment())) ? "--đ" : NumberUtils.formatViettel(sub.getPayment()) + " đ");
        holder.prepaidAmount.setText(StringUtils.isNullOrEmpty(String.valueOf(sub.getPrepaidAmount())) ? "--đ" : NumberUtils.formatViettel(sub.getPrepaidAmount()) + " đ");
        holder.adjustment.setText(StringUtils.isNullOrEmpty(String.valueOf(sub.getAdjustment())) ? "--đ" : NumberUtils.formatViettel(sub.getAdjustment()) + " đ");
        holder.debt.setText(StringUtils.isNullOrEmpty(String.valueOf(sub.getDebt())) ? "--đ" : NumberUtils.formatViettel(sub.getDebt()) + " đ");

        // The service name is set first so that the two ids below can overwrite it.
        holder.telecomServiceName.setText(StringUtils.isNullOrEmpty(sub.getTelecomServiceName()) ? "" : sub.getTelecomServiceName());

        // Ids 28 and 35 replace the server name with a fixed Internet or TV title and set a
        // matching icon. Any other id keeps telecomServiceName and whatever icon the row already
        // shows.
        if (sub.getTelecomServiceId() == 28) {
            holder.icon_service.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_internet_viettel);
            holder.telecomServiceName.setText("Chi tiết cước Internet");
        } else if (sub.getTelecomServiceId() == 35) {
            holder.telecomServiceName.setText("Chi tiết cước truyền hình");
            holder.icon_service.setImageResource(R.drawable.ic_viettel_tv);
        }


        // The header and the arrow both pass the negation of the shared flag. Starting from false,
        // the first tap calls showTvFeeDetail(true) and collapses; the next calls it with false
        // and expands.
        holder.rl_internet_fee_detail.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTvFeeDetail(!isShowTvFeeDetail, holder);
                    }
                }
        );

        holder.img_internet_fee_detail.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTvFeeDetail(!isShowTvFeeDetail, holder);
                    }
                }
        );
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView isdn;
        TextView totCharge;
        TextView promotion;
        TextView payment;
        TextView prepaidAmount;
        TextView adjustment;
        TextView debt;
        ImageView icon_service;
        TextView telecomServiceName;
        RelativeLayout rl_internet_fee_detail;
        ImageView img_internet_fee_detail;
        LinearLayout ll_child_internet_fee_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up each child view once per holder. The ids come from two resource classes, and
         * any id missing from item_subscripttion_fee_details leaves its field null.
         */
        public void bindViewsByRBKPlugin(View itemView) {

            isdn = (TextView) itemView.findViewById(R.id.isdn);
            totCharge = (TextView) itemView.findViewById(R.id.totCharge);
            promotion = (TextView) itemView.findViewById(R.id.promotion);
            payment = (TextView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.payment);
            prepaidAmount = (TextView) itemView.findViewById(R.id.prepaidAmount);
            adjustment = (TextView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.adjustment);
            debt = (TextView) itemView.findViewById(R.id.debt);

            icon_service = (ImageView) itemView.findViewById(R.id.icon_service);
            telecomServiceName = (TextView) itemView.findViewById(R.id.telecomServiceName);
            rl_internet_fee_detail = (RelativeLayout) itemView.findViewById(com.sellania.vietteldiscovery.R.id.rl_internet_fee_detail);
            img_internet_fee_detail = (ImageView) itemView.findViewById(R.id.img_internet_fee_detail);
            ll_child_internet_fee_detail = (LinearLayout) itemView.findViewById(R.id.ll_child_internet_fee_detail);
        }

        /**
         * Binds from an activity's window decor view instead of a row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Binds from a dialog's window decor view instead of a row view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Stores isShow in the shared flag first, then applies it to this holder only. false sets the
     * up icon and makes the detail block VISIBLE; true sets the down icon and uses GONE, which
     * removes the block from layout. Other rows keep their own visibility until they are tapped.
     */
    private void showTvFeeDetail(boolean isShow, ViewHolder holder) {
        this.isShowTvFeeDetail = isShow;
        if (!isShow) {
            holder.img_internet_fee_detail.setImageResource(R.drawable.ic_up_check_fee);
            holder.ll_child_internet_fee_detail.setVisibility(View.VISIBLE);
        } else {
            holder.img_internet_fee_detail.setImageResource(R.drawable.ic_down_check_fee);
            holder.ll_child_internet_fee_detail.setVisibility(View.GONE);

        }
    }
}
