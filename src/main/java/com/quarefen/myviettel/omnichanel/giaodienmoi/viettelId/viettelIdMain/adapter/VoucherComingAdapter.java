/*
 * Shows upcoming vouchers as fixed-width cards with a cover image, point cost, name, optional
 * discount label, optional partner logo and end date. Each holder is sized once, when it is
 * created, from the screen width. onBindViewHolder fills text and images from the voucher at that
 * position and attaches a click handler that passes the voucher and its position to the listener.
 * The listener comes from the constructor and can be replaced with setListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

import java.util.List;

public class VoucherComingAdapter extends RecyclerView.Adapter<VoucherComingAdapter.ViewHolder> {
    private List<MVListVouchersComing.VoucherComing> listVoucherResult;
    private OnItemClickListener listener;
    private Activity context;

    public VoucherComingAdapter(Activity context, List<MVListVouchersComing.VoucherComing> listVourcherResult, OnItemClickListener listener) {
        this.listVoucherResult = listVourcherResult;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return listVoucherResult == null ? 0 : listVoucherResult.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_voucher_deal_for_you, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onClick(MVListVouchersComing.VoucherComing item, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MVListVouchersComing.VoucherComing code = listVoucherResult.get(position);

        // Only the first image is used; a null or empty image list passes null to loadImage rather
        // than skipping the call.
        if (code.getImages() != null && code.getImages().size() > 0) {
            UtilsTTC.loadImage(holder.imvCover.getContext(), code.getImages().get(0), holder.imvCover);
        } else {
            UtilsTTC.loadImage(holder.imvCover.getContext(), null, holder.imvCover);
        }
        // There are three cases: no point value shows "--", zero shows the free label, and any
        // other value is formatted by NumberUtils and inserted into the score string resource.
        if (code.getExchangePoint() != null) {
            if (code.getExchangePoint().intValue() == 0) {
                holder.tvPoint.setText(context.getString(R.string.v4_free));
            } else {
                holder.tvPoint.setText(context.getString(R.string.score, NumberUtils.formatPriceNumber(code.getExchangePoint().intValue())));
            }
        } else {
            holder.tvPoint.setText("--");
        }
        String origin = code.getName();
        origin = origin.trim();
        holder.tvVoucherName.setText(origin);
        // The handler captures this bind's voucher and position; the listener is checked for null
        // on each click.
        holder.container.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null)
                    listener.onClick(code, position);
            }
        });

        // Visibility is set in both branches because holders are reused; without the GONE branch,
        // a row with no value could keep the label of an earlier voucher.
        if (!StringUtils.isNullOrEmpty(code.getValue())) {
            holder.tvPercent.setVisibility(View.VISIBLE);
            holder.tvPercent.setText(code.getValue());
        } else {
            holder.tvPercent.setVisibility(View.GONE);
        }
        // The partner logo follows the same reuse rule: it is hidden when the URL is null or
        // empty, and shown and loaded otherwise.
        if (StringUtils.isNullOrEmpty(code.getLogo())) {
            holder.mIvLogo.setVisibility(View.GONE);
        } else {
            holder.mIvLogo.setVisibility(View.VISIBLE);
            UtilsTTC.loadImage(context, code.getLogo(), holder.mIvLogo);
        }
        // Expects the end date in the dash-separated day-month-year pattern and shows it with
        // slashes.
        holder.tvDate.setText(TimeUtils.convertDate(code.getEndDate(), "dd-MM-yyyy", "dd/MM/yyyy"));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvPercent;
        RoundedImageView imvCover;
        TextView tvVoucherName;
        View container;
        TextView tvPoint;
        RoundedImageView mIvLogo;
        RelativeLayout rl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPercent = itemView.findViewById(R.id.tv_percent_sale);
            imvCover = itemView.findViewById(R.id.img_voucher);
            tvVoucherName = itemView.findViewById(R.id.tv_voucher_name);
            container = itemView.findViewById(R.id.container);
            tvPoint = itemView.findViewById(R.id.tv_point);
            mIvLogo = itemView.findViewById(R.id.img_logo_voucher);
            rl_item = itemView.findViewById(R.id.rl_item);

            // Sizing depends only on the screen, so it happens once per holder: on a 1080 px
            // screen the card is 1080 * 0.442 = 477 px wide, and rl_item is a 477 by 477 square.
            int item = (int) (DeviceUtils.getDeviceSize(context).x * 0.442f);
            container.getLayoutParams().width = item;
            rl_item.getLayoutParams().width = item;
            rl_item.getLayoutParams().height = item;
            // A TextView scrolls with marquee ellipsizing only while selected, so long point or
            // discount text can scroll if the layout turns marquee on.
            tvPoint.setSelected(true);
            tvPercent.setSelected(true);
        }
    }

}
