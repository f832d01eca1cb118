/*
 * Pager adapter for banner images that loops. With two or more banners it reports 1000 pages and
 * maps each page to a real banner by modulo, so swiping wraps around. getRealCount exposes the
 * true banner count through the looping interface. Each page is inflated fresh, loads the banner's
 * logo with Glide, and is removed from the container when the pager destroys it.
 */
package com.quarefen.myviettel.tienich.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.obtevo.tech.CustomClickListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.LoopingPagerAdapterV4;
import com.quarefen.myviettel.tienich.models.BannerOfExtension;
import com.sellania.myviettel.R;

import java.util.List;

public class UtilityListAdapter extends PagerAdapter implements LoopingPagerAdapterV4 {
    private Context context;
    private List<BannerOfExtension> list;
    String token;
    private onClickImage mClickImage;

    public UtilityListAdapter(Context context, List<BannerOfExtension> list, onClickImage callApiMerchant) {
        this.context = context;
        this.list = list;
        this.token = token;
        this.mClickImage = callApiMerchant;
    }

    @Override
    public int getCount() {
        // Example: 0 banners gives 0 pages and 1 banner gives 1 page, so neither loops; 3 banners
        // give 1000 pages, which cycle through the three.
        return list == null ? 0 : list.size() < 2 ? list.size() : 1000;
    }

    @Override
    public int getRealCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so comparing identities
        // is enough here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Example: with 3 banners, page 7 shows banner 7 % 3 = 1. The zero check avoids a modulo
        // by zero.
        int p = getRealCount() == 0 ? position : position % getRealCount();
        View view = ViewHelpers.inflate(container, R.layout.item_flash_sale, container, false);
        ImageView imgFlashSale = (ImageView) view.findViewById(R.id.img_flash_sale);
        BannerOfExtension model = list.get(p);

        Glide.with(context)
                .load(model.getLogoFS())
                .into(imgFlashSale);
        // The tap is handled by a CustomClickListener created with the code 7.
        imgFlashSale.setOnClickListener(new CustomClickListener(7));

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added, since that view is the key object.
        container.removeView((View) object);
    }

    public interface onClickImage{
        void onClickImage();
    }

    private static void handleImageClick(View view) {
    }
    public static void onItemClick(View view){
        handleImageClick(view);
    }
}
