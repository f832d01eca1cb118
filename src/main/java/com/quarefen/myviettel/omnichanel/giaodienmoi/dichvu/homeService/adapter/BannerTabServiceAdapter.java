/*
 * Feeds a view pager with one BannerFragment per ServiceModel, all created up front in the
 * constructor in model order. getItem returns those same instances. Each time it does, it attaches
 * a listener that forwards banner and register clicks to the BannerItemClickListener along with
 * the page position. An empty model list with a positive empty-view layout gives a single
 * placeholder page.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter;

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

public class BannerTabServiceAdapter extends FragmentStatePagerAdapter {

    /**
     * Layout resource for the placeholder page; getCount and getItem consult it only when the
     * model list is empty, and only a value above zero counts.
     */
    @LayoutRes
    private int emptyView;
    private List<ServiceModel> serviceModels = new ArrayList<>();
    private BannerItemClickListener bannerItemClickListener;
    private List<BannerFragment> bannerFragments;

    public BannerTabServiceAdapter(FragmentManager fm, List<ServiceModel> serviceModels, BannerItemClickListener bannerItemClickListener) {
        super(fm);
        this.serviceModels = serviceModels;
        this.bannerItemClickListener = bannerItemClickListener;
        bannerFragments = new ArrayList<>();
        //Khoi tao cac banner fragment ngay khi khoi tao tab adapter
        for (ServiceModel model : serviceModels) {
            bannerFragments.add(BannerFragment.newInstance(model));
        }
    }

    /**
     * The emptyView argument here only selects the order: when it equals 1, the passed list is
     * reversed in place before the fragments are built, so the caller's list, the stored models
     * and the pages all share the reversed order.
     */
    public BannerTabServiceAdapter(FragmentManager fm, int emptyView, List<ServiceModel> serviceModels, BannerItemClickListener bannerItemClickListener) {
        super(fm);
        this.serviceModels = serviceModels;
        this.bannerItemClickListener = bannerItemClickListener;
        if (emptyView == 1)
            Collections.reverse(serviceModels);
        bannerFragments = new ArrayList<>();
        for (ServiceModel model : serviceModels) {
            bannerFragments.add(BannerFragment.newInstance(model));
        }
    }

    @Override
    public int getCount() {
        // With no models the pager shows one placeholder page if emptyView is positive, otherwise
        // none; three models give three pages.
        if (serviceModels.isEmpty()) {
            if (emptyView > 0)
                return 1;
            return 0;
        }
        return serviceModels.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (serviceModels.isEmpty()) {
            if (emptyView > 0)
                return EmptyViewFragment.newInstance(emptyView);
        }
        // The listener is attached on every getItem call and captures this position, so a banner
        // click on page 2 calls onClick(2) and a register click on sub item 1 calls
        // onRegisterClick(2, 1).
        bannerFragments.get(position).setBannerClickListener(new BannerFragment.BannerClickListener() {
            @Override
            public void onBannerClick() {
                bannerItemClickListener.onClick(position);
            }

            @Override
            public void onRegisterClick(int subPosition) {
                bannerItemClickListener.onRegisterClick(position, subPosition);
            }
        });
        return bannerFragments.get(position);
    }



    public interface BannerItemClickListener {
        void onClick(int position);

        void onRegisterClick(int position, int subPosition);
    }


}
