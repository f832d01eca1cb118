/*
 * Builds one ViewPager page per banner entry, loads each banner image with Glide and reports taps
 * to the click callback by page index. The pager calls instantiateItem to add a page's view to the
 * container and destroyItem to remove it again. getItemPosition returns POSITION_NONE, so each
 * notifyDataSetChanged rebuilds every page from the current list. getRealCount returns 0 for a
 * null list, while getCount reads the list size directly.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class BannerTopupAdapter extends PagerAdapter {
    /**
     * Held by reference rather than copied, so changes the caller makes to this list show up the
     * next time the pages are rebuilt.
     */
    private final ArrayList<AdsBannerV2.Data> listBanner;
    private final IClickItemAdapterTopup iClickItemAdapterTopup;

    public BannerTopupAdapter(ArrayList<AdsBannerV2.Data> listAds, IClickItemAdapterTopup iClickItemAdapterTopup) {
        this.listBanner = listAds;
        this.iClickItemAdapterTopup = iClickItemAdapterTopup;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the View that instantiateItem returned for this page, so the cast holds.
        container.removeView((View) object);
    }

    public int getRealCount() {
        if (listBanner == null) {
            return 0;
        } else {
            return listBanner.size();
        }

    }

    @Override
    public int getCount() {
        /**
         * return number of slide realCount
         */

        return listBanner.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page key is the page view itself, so an identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent, so the root gets no layout params from the container; the view
        // is attached by the addView call below.
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner_topup, null);
        AppCompatImageView imgBanner = view.findViewById(com.sellania.vietteldiscovery.R.id.img_logo_banner);
        AdsBannerV2.Data data = listBanner.get(position);
        // A null or empty image URL skips the load, leaving the image view as inflated.
        if (!StringUtils.isNullOrEmpty(data.getImage())) {
            // CenterInside scales the image to fit inside the view, then RoundedCorners rounds its
            // corners with a 24-pixel radius.
            Glide.with(container.getContext()).load(data.getImage())
                    .transform(new CenterInside(), new RoundedCorners(24)).into(imgBanner);
        }
        // The position is captured when the page is built and passed on unchanged when the page is
        // tapped.
        view.setOnClickListener(v -> notifyBannerClicked(position, v));
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    private void notifyBannerClicked(int position, View view) {
        iClickItemAdapterTopup.itemClicked(position);

    }

}
