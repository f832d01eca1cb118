/*
 * Binds a list of service promotion models into horizontally sized cards, each showing a title, a
 * formatted price and a banner image. The list and click listener come from the constructor and
 * are read on every create, bind and click; the adapter never changes the list. Card width and
 * margins depend on whether the list holds exactly one item. A click reaches the listener only for
 * items whose type is SERVICE.
 */
package com.sellania.myviettel.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.EnumServiceUtilityPromotion;
import com.sellania.myviettel.R;
import com.sellania.myviettel.listeners.OnClickVasItemListener;
import com.sellania.myviettel.model.ServiceUtilityPromotionModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;

public class VasPackageAdapter extends RecyclerView.Adapter<VasPackageAdapter.VasPackageViewHolder> {
    private Activity context;
    private ArrayList<ServiceUtilityPromotionModel> listServiceUtilityPromotion;
    private OnClickVasItemListener onClickServiceItemListener;

    public VasPackageAdapter(Activity mContext, ArrayList<ServiceUtilityPromotionModel> list, OnClickVasItemListener onClickVasItemListener) {
        this.context = mContext;
        listServiceUtilityPromotion = list;
        onClickServiceItemListener = onClickVasItemListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view creates no rows.
        return (listServiceUtilityPromotion == null) ? 0 : listServiceUtilityPromotion.size();
    }

    @NonNull
    @Override
    public VasPackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_service_util_promotion_layout, parent, false);

        // A single item fills the width; several items each take 90% of the screen width
        int size = (1 == listServiceUtilityPromotion.size()) ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (DeviceUtils.getDeviceSize(context).x * 0.9);
        // Setting the inflated root's width here is what sizes each card.
        v.getLayoutParams().width = size;
        return new VasPackageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final VasPackageViewHolder holder, final int position) {
        // The card keeps its current width and height; only the margins change below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(holder.card_view.getLayoutParams().width, holder.card_view.getLayoutParams().height);
        if (1 == listServiceUtilityPromotion.size()) {
            // With a single card the right margin is 16dp instead of 8dp, so a full-width card
            // keeps space on both sides; several cards get 8dp between neighbours.
            params.setMargins(GlobleUtil.convertDpToPixel(8f, context), GlobleUtil.convertDpToPixel(12f, context), GlobleUtil.convertDpToPixel(16f, context), GlobleUtil.convertDpToPixel(12f, context));
        } else {
            params.setMargins(GlobleUtil.convertDpToPixel(8f, context), GlobleUtil.convertDpToPixel(12f, context), GlobleUtil.convertDpToPixel(8f, context), GlobleUtil.convertDpToPixel(12f, context));
        }

        // New params are set on every bind because recycled holders may carry params from an
        // earlier binding.
        holder.card_view.setLayoutParams(params);
        holder.card_view.requestLayout();

        // Layout changes above run even when there is nothing to bind, so an empty list still
        // leaves a sized card.
        if (listServiceUtilityPromotion.isEmpty())
            return;
        ServiceUtilityPromotionModel item = listServiceUtilityPromotion.get(position);
        if (item == null)
            return;

        // The sub-service name takes priority; the service name is used only when the sub-service
        // name is null or empty.
        if (!StringUtils.isNullOrEmpty(item.getSubServiceShow()))
            holder.title.setText(item.getSubServiceShow());
        else
            holder.title.setText(item.getServiceShow());

        // Marking the title selected lets a marquee-ellipsized TextView scroll a long title.
        holder.title.setSelected(true);

        String strCharge = item.getCharges();
        String cycle = item.getCycle();

        // A missing charge is shown as zero.
        if (StringUtils.isNullOrEmpty(strCharge)) strCharge = "0";
        try {
            // If parsing fails, the raw charge text is kept and shown unformatted, for example
            // "free" stays "free".
            strCharge = NumberUtils.formatViettel(Double.parseDouble(strCharge));
        } catch (Exception ignore) {
        }

        // With a cycle the price text takes both the amount and the cycle; without one, a format
        // with only the amount is used.
        if (!StringUtils.isNullOrEmpty(cycle)) {
            holder.txtPrice.setText(context.getString(com.sellania.vietteldiscovery.R.string.service_amount_list, strCharge, cycle));
        } else {
            holder.txtPrice.setText(context.getString(R.string.service_amount_no_cycle_list, strCharge));
        }

        if (!StringUtils.isNullOrEmpty(item.getBannerUrl())) {
            try {
                // The banner is center-cropped to fill the view, then its corners are rounded with
                // a 100-pixel radius.
                Glide.with(context).load(item.getBannerUrl()).apply(new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100)))).into(holder.img_banner);
            } catch (Exception e) {
                // A load that throws at request time falls back to the same default icon as a
                // missing URL.
                holder.img_banner.setImageResource(R.drawable.ic_default_gtgt);
            }

        } else {
            holder.img_banner.setImageResource(R.drawable.ic_default_gtgt);
        }

        holder.tvDoiGoi.setText(context.getString(com.sellania.vietteldiscovery.R.string.chi_tiet));

        // The lambda captures this binding's item and position, so a recycled holder always gets a
        // new listener for its new item.
        holder.itemView.setOnClickListener(view -> handleItemClick(item, position, view));
    }

    public void handleItemClick(@NonNull ServiceUtilityPromotionModel item, int position, View view) {
        // Items of any type other than SERVICE are ignored on click, as are all clicks when no
        // listener was given.
        if (item.getTypeServiceUtilityPromotion() == EnumServiceUtilityPromotion.SERVICE) {
            if (onClickServiceItemListener != null)
                onClickServiceItemListener.onServiceItemClick(view, listServiceUtilityPromotion.get(position));
        }
    }

    /**
     * Holds the views of one card, looked up once per inflated layout so that binding does not
     * search the view tree again.
     */
    public class VasPackageViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;
        AppCompatImageView img_banner;
        TextView tvDoiGoi;
        LinearLayout lnPrice;
        AppCompatTextView txtPrice;
        CardView card_view;

        public VasPackageViewHolder(View itemView) {
            super(itemView);
            title = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
            img_banner = (AppCompatImageView) itemView.findViewById(R.id.img_banner);
            tvDoiGoi = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_doi_goi);
            lnPrice = itemView.findViewById(R.id.lnPrice);
            txtPrice = itemView.findViewById(com.sellania.vietteldiscovery.R.id.txtPrice);
            card_view = itemView.findViewById(R.id.card_view);

            // The price row is forced visible regardless of the layout's default.
            txtPrice.setVisibility(View.VISIBLE);
        }
    }

}
