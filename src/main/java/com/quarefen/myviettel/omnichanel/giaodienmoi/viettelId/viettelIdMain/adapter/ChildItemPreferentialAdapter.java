/*
 * Lists vouchers as fixed-size cards in a RecyclerView. Each row shows the end date, value, name,
 * cover image and an exchange-point label. A tap on the card container is reported to an optional
 * listener with the voucher and its position. Card size is worked out in the ViewHolder from a 300
 * dp width and a fixed height factor, using the Activity passed to the first constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;

import java.util.List;
import java.util.Locale;

public class ChildItemPreferentialAdapter extends RecyclerView.Adapter<ChildItemPreferentialAdapter.ViewHolder> {
    /**
     * May be null, in which case taps are ignored; it can be set later through setListener.
     */
    private OnItemClickListener listener;
    private List<VtIdHomeResult.Voucher> vouchers;
    /**
     * The ViewHolder needs this to size each card, and only the three-argument constructor sets
     * it.
     */
    private Activity context;

    public ChildItemPreferentialAdapter(Activity context, List<VtIdHomeResult.Voucher> vouchers, OnItemClickListener listener) {
        this.vouchers = vouchers;
        this.listener = listener;
        this.context = context;
    }

    public ChildItemPreferentialAdapter(List<VtIdHomeResult.Voucher> vouchers, OnItemClickListener listener) {
        this.vouchers = vouchers;
        this.listener = listener;
    }

    public ChildItemPreferentialAdapter(List<VtIdHomeResult.Voucher> vouchers) {
        this.vouchers = vouchers;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return vouchers == null ? 0 : vouchers.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_my_preferential_v4, parent, false);
        return new ChildItemPreferentialAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ChildItemPreferentialAdapter.ViewHolder holder, int position) {
        VtIdHomeResult.Voucher voucher = vouchers.get(position);
        holder.tvDate.setText(voucher.getEndDate());

        BitmapTransformation[] transformations = new BitmapTransformation[1];
        transformations[0] =  new CenterCrop();
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<Bitmap>(transformations));
        // Center-crops the first image, so each voucher must have at least one entry in its images
        // list.
        UtilsTTC.loadImage(holder.imvCover.getContext(), voucher.getImages().get(0), options, holder.imvCover);

        String percent = String.format(Locale.getDefault(), "-%d %%", voucher.getPercent());
        // The percent-sale view shows the voucher's value text.
        holder.tvPercent.setText(voucher.getValue());
        holder.tvVoucherName.setText(voucher.getName());
        holder.imvWallet.setVisibility(View.VISIBLE);
        holder.tvPoint.setVisibility(View.VISIBLE);

        String point;
        // Label rule: null points give empty text, positive points give "N điểm" (for example 150
        // becomes "150 điểm"), and zero or negative points give "Miễn phí".
        if (voucher.getExchangePoint() == null)
            point = "";
        else {
            if (voucher.getExchangePoint() > 0)
                point = String.format(Locale.getDefault(), "%d điểm", voucher.getExchangePoint());
            else
                point = "Miễn phí";
        }

        holder.tvPoint.setText(point);

        // The listener is looked up at click time, so one set after binding still receives taps.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.onClick(voucher, position);
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onClick(VtIdHomeResult.Voucher voucher, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate, tvPercent, tvVoucherName, tvPoint;
        ImageView imvCover, imvWallet;
        View container;
        View blockText;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPercent = itemView.findViewById(R.id.tv_percent_sale);
            imvCover = itemView.findViewById(R.id.img_cover);
            tvVoucherName = itemView.findViewById(R.id.tv_voucher_name);
            tvPoint = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
            imvWallet = itemView.findViewById(com.sellania.vietteldiscovery.R.id.imv_wallet);
            container = itemView.findViewById(com.taltenix.beeocr.R.id.container);
            blockText = itemView.findViewById(R.id.block_text);

            DisplayMetrics metrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Text block and card share a 300 dp width, and the card height is width times
            // 0.5232143, truncated. For example, at density 3.0 the width is 900 px and the height
            // 470 px, truncated from 470.89.
            int width = DeviceUtils.dpToPx(context, 300);
            blockText.getLayoutParams().width = width;
            container.getLayoutParams().height = (int) (width * 0.5232143f);
            container.getLayoutParams().width = width;
        }
    }
}
