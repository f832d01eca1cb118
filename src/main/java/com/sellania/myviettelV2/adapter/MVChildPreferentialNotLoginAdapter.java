/*
 * Renders voucher banners from VtIdHomeResult as item_voucher_update_ui cards. Each card shows an
 * end date, a cover image, an optional discount value, a name, a point cost and an optional
 * partner logo. onBindViewHolder reads each Banner and shows or hides the optional parts depending
 * on whether their strings are empty. Taps on the card container go to the OnItemClickListener
 * given in the constructor or later replaced through setListener, and all images load through
 * UtilsTTC.loadImage.
 */
package com.sellania.myviettelV2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.List;

public class MVChildPreferentialNotLoginAdapter extends RecyclerView.Adapter<MVChildPreferentialNotLoginAdapter.ViewHolder> {
    private List<VtIdHomeResult.Banner> vouchers;
    private Activity mActivity;

    private MVChildPreferentialNotLoginAdapter.OnItemClickListener listener;

    public MVChildPreferentialNotLoginAdapter(Activity mActivity, List<VtIdHomeResult.Banner> vouchers, MVChildPreferentialNotLoginAdapter.OnItemClickListener listener) {

        this.mActivity = mActivity;
        this.vouchers = vouchers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The voucher list must be non-null before the RecyclerView asks for a count, because
        // size() is called without a check.
        return vouchers.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_voucher_update_ui, parent, false);
        return new ViewHolder(v);

    }

    public void setListener(MVChildPreferentialNotLoginAdapter.OnItemClickListener listener) {
        // The listener field is read at click time, so a replacement set here also takes effect
        // for rows that are already bound.
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final VtIdHomeResult.Banner banner = vouchers.get(position);

        holder.dataTextView.setText(banner.getEndDate());

        // A non-empty thumbnail is preferred. Otherwise the first element of getImages() is cast
        // to String and used as the URL. If there is neither, no load call is made for this row.
        if (banner.getThumbnail() != null && !banner.getThumbnail().isEmpty()) {
            UtilsTTC.loadImage(holder.coverImageView.getContext(), banner.getThumbnail(),
                    holder.coverImageView);
        } else if (banner.getImages() != null && banner.getImages().size()>0) {
            String url = (String) banner.getImages().get(0);
            UtilsTTC.loadImage(holder.coverImageView.getContext(), url,
                    holder.coverImageView);
        }

        // getValue() must be non-null here. An empty value hides the discount container with GONE
        // so it takes no space, and a non-empty one is shown as-is in percentTextView.
        if (!banner.getValue().isEmpty()) {
            holder.mFlContainPercent.setVisibility(View.VISIBLE);
            holder.percentTextView.setText(banner.getValue());
        } else {
            holder.mFlContainPercent.setVisibility(View.GONE);
        }

        holder.voucherNameTextView.setText(banner.getName());

        // The point label is made visible again on every bind, so whatever state a recycled holder
        // was in, the label shows.
        holder.pointTextView.setVisibility(View.VISIBLE);


        // exchangePoint = 0 la free;
        if (banner.getExchangePoint() != null) {
            // getExchangePoint is a boxed value, because it is compared with null above, so == 0
            // unboxes it safely here. A nonzero value such as 1500 goes to formatPriceNumberLong
            // as the string "1500", and " điểm" is appended. A null value shows "--".
            if (banner.getExchangePoint() == 0) {
                holder.pointTextView.setText(mActivity.getResources().getString(R.string.gh_free));
            } else {
                String pointStr = NumberUtils.formatPriceNumberLong(String.valueOf(banner.getExchangePoint())) + " điểm";
                holder.pointTextView.setText(pointStr);
            }
        } else {
            holder.pointTextView.setText("--");
        }

        // The click passes the banner and the position captured when this row was bound, and is
        // skipped when no listener is set.
        holder.container.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onClick(banner, position);
                }
            }
        });

        // getPartnerLogo() must be non-null here. The logo loads with the activity as its context,
        // while the cover image above uses the image view's own context.
        if (!banner.getPartnerLogo().isEmpty()) {
            holder.mCvContainLogo.setVisibility(View.VISIBLE);
            UtilsTTC.loadImage(mActivity, banner.getPartnerLogo(), holder.logoImageView);
        } else {
            holder.mCvContainLogo.setVisibility(View.GONE);
        }
    }

    // The ViewHolder class holds the view for each item in the list
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Every view reference is looked up once in the constructor, so onBindViewHolder only sets
         * content and visibility on views it already holds.
         */
        TextView dataTextView;
        TextView percentTextView;
        ImageView coverImageView;
        TextView pointTextView;
        TextView voucherNameTextView;
        View container;
        View mCvContainLogo;
        RoundedImageView logoImageView;
        View layoutContent;
        View mFlContainPercent;

        public ViewHolder(View itemView) {
            super(itemView);

            dataTextView = itemView.findViewById(R.id.tv_date);
            percentTextView = itemView.findViewById(R.id.tv_percent_sale);
            coverImageView = itemView.findViewById(R.id.img_cover);
            voucherNameTextView = itemView.findViewById(R.id.tv_voucher_name);
            pointTextView = itemView.findViewById(R.id.tv_point);
            container = itemView.findViewById(R.id.container);
            layoutContent = itemView.findViewById(R.id.layout_content);
            mCvContainLogo = itemView.findViewById(R.id.cv_contain_logo);
            logoImageView = itemView.findViewById(R.id.iv_logo);
            mFlContainPercent = itemView.findViewById(R.id.fl_contain_percent_sale);
        }
    }

    public interface OnItemClickListener {
        void onClick(VtIdHomeResult.Banner banner, int position);
    }
}
