/*
 * Shows partner vouchers in a RecyclerView by binding each GetListVoucherPartner.Data to a card
 * with its end date, cover image, name, point price, partner logo and value label. The adapter
 * keeps a reference to the list it is given: setVouchers replaces that list and addData appends to
 * it, and both rebind every row through notifyDataSetChanged. A tap on a card reaches the listener
 * registered with setListener, which gets the bound item and the position it was bound at.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter;

import android.app.Activity;
import android.support.v4.media.CommonHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVoucherPartner;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

import java.util.List;

public class ChildPreferentialVoucherPartnerAdapter extends RecyclerView.Adapter<ChildPreferentialVoucherPartnerAdapter.ViewHolder> {

    /**
     * Stored by reference and not copied, so changes made here through addData also show up in the
     * caller's list; null is allowed and counts as an empty list.
     */
    private List<GetListVoucherPartner.Data> vouchers;
    private OnItemClickListener listener;
    private Activity mActivity;

    public interface OnItemClickListener {
        void onClick(GetListVoucherPartner.Data data, int position);
    }

    public ChildPreferentialVoucherPartnerAdapter(Activity activity, List<GetListVoucherPartner.Data> vouchers) {
        this.vouchers = vouchers;
        mActivity = activity;
    }

    /**
     * Appends to the list currently held, so a non-null list must have been set first through the
     * constructor or setVouchers.
     */
    public void addData(List<GetListVoucherPartner.Data> vouchers) {
        this.vouchers.addAll(vouchers);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the RecyclerView never calls onBindViewHolder on it.
        return vouchers != null ? vouchers.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_voucher_update_ui_v6, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setVouchers(List<GetListVoucherPartner.Data> vouchers) {
        this.vouchers = vouchers;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GetListVoucherPartner.Data voucher = vouchers.get(position);
        // Rewrites the end date from day-month-year with dashes to the same order with slashes;
        // the stored value must be in the dd-MM-yyyy pattern for the conversion to match.
        holder.tvDate.setText(TimeUtils.convertDate(voucher.getEndDate(), "dd-MM-yyyy", "dd/MM/yyyy"));

        // The thumbnail comes first and the first entry of images is the fallback; getThumbnail
        // returns "" rather than null, so the emptiness test is what picks the fallback, and when
        // neither is present no image is loaded.
        if (voucher.getThumbnail() != null && !voucher.getThumbnail().isEmpty()) {
            UtilsTTC.loadImage(holder.imvCover.getContext(), voucher.getThumbnail(), holder.imvCover);
        } else if (voucher.getImages() != null && voucher.getImages().size() > 0) {
            UtilsTTC.loadImage(holder.imvCover.getContext(), voucher.getImages().get(0), holder.imvCover);
        }

        holder.tvVoucherName.setText(voucher.getName());
        holder.tvPoint.setVisibility(View.VISIBLE);

        // Three cases: a null exchangePoint shows "--", zero shows the free label, and any other
        // value is formatted as a number with the points suffix appended; the null check must come
        // before the comparison with 0, because unboxing a null Integer throws.
        if (voucher.getExchangePoint() != null) {
            if (voucher.getExchangePoint() == 0) {
                holder.tvPoint.setText("Miễn phí");
            } else {
                holder.tvPoint.setText(CommonHelpers.withSuffix(NumberUtils.formatPriceNumberLong(String.valueOf(voucher.getExchangePoint())), " điểm"));
            }
        } else {
            holder.tvPoint.setText("--");
        }

        // A new listener is set on every bind, so a recycled holder always reports the voucher and
        // position of its latest bind; the click is dropped when no listener is registered.
        holder.container.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onClick(voucher, position);
                }
            }
        });

        // The logo view is shown only when a non-empty logo URL exists and is set to GONE
        // otherwise, so a recycled row does not keep a stale logo.
        if (voucher.getLogo() != null && !voucher.getLogo().isEmpty()) {
            UtilsTTC.loadImage(mActivity, voucher.getLogo(), holder.mIvLogo);
            holder.mIvLogo.setVisibility(View.VISIBLE);
        } else {
            holder.mIvLogo.setVisibility(View.GONE);
        }

        // getValue returns "" for a missing value, so this test hides the label both when the
        // field is absent and when it is empty.
        if (!voucher.getValue().isEmpty()){
            holder.tvPercent.setVisibility(View.VISIBLE);
            holder.tvPercent.setText(voucher.getValue());
        }else {
            holder.tvPercent.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each child view once per inflated row so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvPoint, tvPercent;
        ImageView imvCover;
        TextView tvVoucherName;
        View container;
        RoundedImageView mIvLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPercent = itemView.findViewById(R.id.tv_percent_sale);
            imvCover = itemView.findViewById(R.id.img_cover);
            tvVoucherName = itemView.findViewById(R.id.tv_voucher_name);
            tvPoint = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
            container = itemView.findViewById(com.taltenix.beeocr.R.id.container);
            mIvLogo = itemView.findViewById(R.id.iv_logo);
            // Puts the point and percent TextViews in the selected state, which a TextView needs
            // for marquee scrolling when its layout enables it.
            tvPoint.setSelected(true);
            tvPercent.setSelected(true);
        }
    }
}
