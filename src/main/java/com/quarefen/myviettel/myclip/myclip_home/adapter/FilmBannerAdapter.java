package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;

/**
 * The flash-sale film banner of the media home: one page per film, looping like BannerPagerAdapter.
 * A tap opens the film's detail.
 */
public class FilmBannerAdapter extends PagerAdapter implements LoopingPagerAdapter {

    List<BlockHotData> films;
    Activity activity;
    Actions mActions;

    public FilmBannerAdapter(List<BlockHotData> films, Activity activity, Actions actions, String type) {
        this.films = films;
        this.activity = activity;
        this.mActions = actions;
    }

    @Override
    public int getCount() {
        if (films == null) {
            return 0;
        }
        // Three or more films loop over 1000 pages; fewer are shown as they are.
        return films.size() < 3 ? films.size() : 1000;
    }

    @Override
    public int getRealCount() {
        if (films == null) {
            return 0;
        }
        return films.size();
    }

    /**
     * The film index a pager position shows.
     */
    public int getRealPosition(int position) {
        return getRealCount() != 0 ? position % getRealCount() : position;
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
        int position = getRealPosition(position0);
        View layout = LayoutInflater.from(container.getContext()).inflate(com.sellania.vietteldiscovery.R.layout.myclip_banner_item_new, container, false);
        ImageView image = layout.findViewById(R.id.riv_banner);
        BlockHotData film = films.get(position);
        Glide.with(container.getContext()).load(film.getCoverImage() != null && !film.getCoverImage().isEmpty() ? film.getCoverImage() : film.getImage()).into(image);
        image.setOnClickListener(view -> openFilm(film));
        container.addView(layout);
        return layout;
    }

    private void openFilm(BlockHotData film) {
        PhimContentModel contentModel = new PhimContentModel();
        contentModel.id = film.getId();
        EventBusManager.getInstance().post(new EventPhimDetail(contentModel));
    }

    public interface Actions {
        void loadCallBackWebView(String url);
    }
}
