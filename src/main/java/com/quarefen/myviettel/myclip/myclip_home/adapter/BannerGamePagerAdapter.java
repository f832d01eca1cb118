/*
 * Pager adapter for game banners that acts as an endless carousel. With three or more games it
 * reports 1000 pages and folds each page index back onto the real list with a modulo, while
 * getRealCount gives the true size for looping indicators. Each page inflates a banner layout,
 * loads the banner image and the game icon with Glide, and sets the game name. Both the image and
 * the play button report the real list position to the ClickBanner listener.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.myclip_home.model.bannergame.BannerGameResult;
import com.sellania.myviettel.R;

import java.util.List;

public class BannerGamePagerAdapter extends PagerAdapter implements LoopingPagerAdapter {

    /**
     * Backing list of games; a null list counts as empty in both getCount and getRealCount.
     */
    List<BannerGameResult.BannerGameModel> bannerGameModels;
    Context context;
    ClickBanner mInter;
    LayoutInflater layoutInflater;

    public BannerGamePagerAdapter(List<BannerGameResult.BannerGameModel> urlImageList,
                                  Context context, ClickBanner inter) {
        this.bannerGameModels = urlImageList;
        this.context = context;
        this.mInter = inter;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (bannerGameModels == null) {
            return 0;
        }
        // Fewer than three items are shown once, without looping: 2 games give 2 pages, while 5
        // games give 1000 pages that cycle through the 5.
        return bannerGameModels.size() < 3 ? bannerGameModels.size() : 1000;
    }

    @Override
    public int getRealCount() {
        if (bannerGameModels == null) {
            return 0;
        }
        return bannerGameModels.size();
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
        // By this point the page index has been mapped to the real index: with 5 games, pager page
        // 7 becomes index 2, so the image, icon, title and clicks all use item 2.
        View myImageLayout = layoutInflater.inflate(R.layout.myclip_banner_game, container, false);
        ImageView myImage = myImageLayout.findViewById(R.id.ivBannerGame);
        ImageView icGame = myImageLayout.findViewById(com.sellania.vietteldiscovery.R.id.civIconGame);
        TextView tvGameName = myImageLayout.findViewById(R.id.tvGameTitle);
        Button btnPlayGameNow = myImageLayout.findViewById(R.id.btPlayNow);
        Glide.with(context).load(bannerGameModels.get(position).getImageUrl()).into(myImage);
        Glide.with(context).load(bannerGameModels.get(position).getIcon()).into(icGame);
        tvGameName.setText(bannerGameModels.get(position).getName());
        // The listeners capture the real index, not the pager page, so the callback can index the
        // caller's list directly.
        myImage.setOnClickListener(view -> handleFirstGameClick(position, view));
        btnPlayGameNow.setOnClickListener(view -> handleSecondGameClick(position, view));
        // The inflated root is added to the container and also returned as the page key, which
        // isViewFromObject and destroyItem rely on.
        container.addView(myImageLayout);

        return myImageLayout;
    }

    void handleFirstGameClick(int position, View view) {
        mInter.onClickBannerGame(position);
    }

    void handleSecondGameClick(int position, View view) {
        mInter.onClickBannerGame(position);
    }

    /**
     * Implemented by the host to react to a game banner tap, given that banner's real list
     * position.
     */
    public interface ClickBanner {
        void onClickBannerGame(int position);
    }
}
