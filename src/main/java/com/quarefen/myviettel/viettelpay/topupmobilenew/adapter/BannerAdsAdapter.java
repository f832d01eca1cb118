/*
 * Shows a list of ad banners as image rows and reports which row was tapped. Each ViewHolder loads
 * its banner image with Glide and attaches a MultiActionClickListener that carries the holder and
 * the row position. onBannerClicked then passes only that position on to the
 * IClickItemAdapterTopup callback.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnoren.adapters.MultiActionClickListener;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class BannerAdsAdapter extends RecyclerView.Adapter<BannerAdsAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, and a null list shows zero rows. The owner must notify the
     * adapter after changing the list.
     */
    private ArrayList<AdsBannerV2.Data> listBanner;
    /**
     * Receives only the row index, so the caller must look the banner up in its own copy of the
     * list.
     */
    private IClickItemAdapterTopup iClickItemAdapterTopup;

    public BannerAdsAdapter(ArrayList<AdsBannerV2.Data> listBanner, IClickItemAdapterTopup iClickItemAdapterTopup) {
        this.listBanner = listBanner;
        this.iClickItemAdapterTopup = iClickItemAdapterTopup;
    }

    @Override
    public int getItemCount() {
        return listBanner == null ? 0 : listBanner.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(listBanner.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_banner_topup_v2, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView banner;

        public ViewHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.itemBanner);
        }

        // Entry point used by the shared click listener
        public static void onBannerClicked(ViewHolder holder, int position, View v) {
            holder.clickBanner(position, v);
        }

        public void onBind(AdsBannerV2.Data item, int posittion) {
            // Glide is called only when the image string is non-null and non-empty.
            if (!StringUtils.isNullOrEmpty(item.getImage())) {
                Glide.with(itemView.getContext()).load(item.getImage()).into(banner);
            }
            // A new listener is made on every bind, so the position it carries is the index at
            // bind time.
            banner.setOnClickListener(new MultiActionClickListener(this, posittion, 21));
        }

        /**
         * The View argument is not used; only the position reaches the callback.
         */
        private void clickBanner(int position, View v) {
            iClickItemAdapterTopup.itemClicked(position);
        }
    }
}
