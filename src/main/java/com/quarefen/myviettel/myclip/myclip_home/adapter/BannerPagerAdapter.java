/*
 * Pager adapter for image banners that loops the same way as the game banner pager. Three or more
 * banners report 1000 pages, and each page index is taken modulo the real count. A flag set by the
 * constructor picks between the tab-home layout and the default layout, and in tab-home mode the
 * v1 banner image is preferred over the plain image URL. Tapping a banner passes its real list
 * position to the ClickBanner listener.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements LoopingPagerAdapter {

    List<ListBannerResult.Data> urlImageList;
    Context context;
    ClickBanner mInter;
    LayoutInflater layoutInflater;
    private boolean isBannerTabHome = false;

    /**
     * The three-argument form leaves isBannerTabHome false, so pages use the default layout and
     * image_url.
     */
    public BannerPagerAdapter(List<ListBannerResult.Data> urlImageList, Context context, ClickBanner inter) {
        this.urlImageList = urlImageList;
        this.context = context;
        this.mInter = inter;
    }

    public BannerPagerAdapter(List<ListBannerResult.Data> urlImageList, Context context, ClickBanner inter, boolean isBannerTabHome) {
        this.urlImageList = urlImageList;
        this.context = context;
        this.mInter = inter;
        this.isBannerTabHome = isBannerTabHome;
    }

    @Override
    public int getCount() {
        if (urlImageList == null) {
            return 0;
        }
        // With fewer than three banners there is no looping: 2 banners give 2 pages, while 4
        // banners give 1000 pages that cycle through indices 0 to 3.
        return urlImageList.size() < 3 ? urlImageList.size() : 1000;
    }

    @Override
    public int getRealCount() {
        if (urlImageList == null) {
            return 0;
        }
        return urlImageList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position0) {
        // Map the looping pager index onto the real list
        int position = getRealCount() != 0 ? position0 % getRealCount() : position0;
        // The inflater is taken from the container on every call, so inflation does not use the
        // constructor's context. Page 9 with 4 banners has already been mapped above to real index
        // 1.
        layoutInflater = LayoutInflater.from(container.getContext());
        View myImageLayout = isBannerTabHome ? layoutInflater.inflate(R.layout.myclip_banner_tab_home_item_new, container, false) : layoutInflater.inflate(com.sellania.vietteldiscovery.R.layout.myclip_banner_item_new, container, false);
        ImageView myImage = myImageLayout.findViewById(R.id.riv_banner);
        if (isBannerTabHome) {
            // Falls back to image_url when image_banner_v1 is null or empty, so a banner without
            // the v1 image still shows a picture.
            Glide.with(container.getContext()).load(StringUtils.isNullOrEmpty(urlImageList.get(position).getImage_banner_v1()) ? urlImageList.get(position).getImage_url() : urlImageList.get(position).getImage_banner_v1()).into(myImage);
        } else {
            Glide.with(container.getContext()).load(urlImageList.get(position).getImage_url()).into(myImage);
        }
        // The listener gets the real index, which the host uses to look up the banner this page
        // was built from.
        myImage.setOnClickListener(view -> handleBannerClick(position, view));
        container.addView(myImageLayout);

        return myImageLayout;
    }

    public void handleBannerClick(int position, View view) {
        mInter.onClickBanner(position);
    }

    /**
     * Implemented by the host screen; it receives real list positions, not looped page numbers.
     */
    public interface ClickBanner {
        void onClickBanner(int position);
    }
}
