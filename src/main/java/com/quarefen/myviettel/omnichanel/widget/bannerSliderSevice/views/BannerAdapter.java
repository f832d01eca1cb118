/*
 * Supplies a fragment pager with one BannerFragment per ServiceModel. In looping mode it adds two
 * wrap-around pages: page 0 repeats the last model and the page after the last repeats the first.
 * When the list is empty and an empty layout is set, it shows a single EmptyViewFragment instead.
 * Each fragment created gets a listener that turns its page back into a model index and forwards
 * clicks to the BannerItemClickListener given at construction.
 */
package com.quarefen.myviettel.omnichanel.widget.bannerSliderSevice.views;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.widget.bannerSliderSevice.views.fragments.BannerFragment;
import com.quarefen.myviettel.omnichanel.widget.bannerSliderSevice.views.fragments.EmptyViewFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerAdapter extends FragmentStatePagerAdapter {
    /**
     * Services shown in the slider
     */
    private List<ServiceModel> serviceModels = new ArrayList<>();
    /**
     * When true, getCount adds two extra pages and getItem shifts each real model one page to the
     * right.
     */
    private boolean isLooping;
    /**
     * Only the most recently created fragment is kept here, since each getItem call reassigns it.
     */
    private BannerFragment bannerFragment;
    /**
     * Zero (the default) means no empty page, so an empty list yields zero pages.
     */
    @LayoutRes
    private int emptyView;
    private BannerItemClickListener bannerItemClickListener;

    public BannerAdapter(FragmentManager fm, boolean isLooping, List<ServiceModel> serviceModels, BannerItemClickListener bannerItemClickListener) {

        super(fm);
        this.isLooping = isLooping;
        this.serviceModels = serviceModels;
        this.bannerItemClickListener = bannerItemClickListener;

    }

    /**
     * When the flag is 1, the caller's list is reversed in place, so the caller also sees the new
     * order.
     */
    public BannerAdapter(FragmentManager fm, boolean isLooping, int arrangedInVietnam, List<ServiceModel> serviceModels, BannerItemClickListener bannerItemClickListener) {

        super(fm);
        this.isLooping = isLooping;
        this.serviceModels = serviceModels;
        this.bannerItemClickListener = bannerItemClickListener;
        if(arrangedInVietnam==1){
            Collections.reverse(serviceModels);
        }

    }

    @Override
    public int getCount() {

        if (serviceModels.isEmpty()){
            if (emptyView > 0) {
                return 1;
            } else {
                return 0;
            }
        } else {
            // With 3 models, looping gives 5 pages: page 0 shows model 2, pages 1 to 3 show models
            // 0 to 2, and page 4 shows model 0.
            if (isLooping) {
                return serviceModels.size() + 2;
            } else {
                return serviceModels.size();
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (serviceModels.isEmpty() && emptyView > 0) {
            return EmptyViewFragment.newInstance(emptyView);
        }
        // Model index rather than page index; it is assigned once on each path so the anonymous
        // listener can capture it.
        int currentPosition;
        if (isLooping) {
            if (position == 0) {
                currentPosition = serviceModels.size() - 1;
                bannerFragment =
                        BannerFragment.newInstance(serviceModels.get(serviceModels.size() - 1));
            } else if (position == serviceModels.size() + 1) {
                bannerFragment =
                        BannerFragment.newInstance(serviceModels.get(0));
                currentPosition = 0;
            } else {
                currentPosition = position - 1;
                bannerFragment =
                        BannerFragment.newInstance(serviceModels.get(currentPosition));
            }
        } else {
            currentPosition = position;
            bannerFragment =
                    BannerFragment.newInstance(serviceModels.get(currentPosition));
        }

        // The listener reports model indices, so a wrap-around page reports the same index as the
        // real page it repeats.
        bannerFragment.setBannerClickListener(new BannerFragment.BannerClickListener() {
            @Override
            public void onBannerClick() {
                bannerItemClickListener.onClick(currentPosition);
            }

            @Override
            public void onRegisterClick(int registerPosition) {
                bannerItemClickListener.onRegisterClick(currentPosition, registerPosition);
            }
        });
        return bannerFragment;
    }

    public void setEmptyView(@LayoutRes int emptyView) {

        this.emptyView = emptyView;

        // Without this call, the pager would keep the old page count, for example 0 instead of 1
        // for an empty list.
        notifyDataSetChanged();
    }

    /**
     * Both callbacks receive model indices; subPosition is passed through unchanged from the
     * fragment.
     */
    public interface BannerItemClickListener {
        void onClick(int position);

        void onRegisterClick(int position, int subPosition);
    }
}
