/*
 * Supplies the pages and custom tab views for a paged list of gift categories. setFragments
 * installs title-and-fragment pairs plus a parallel list of icon URLs, and every lookup indexes
 * both lists by the same page position. getTabView and getSelectedTabView inflate one shared tab
 * layout, cap the title width, and load or hide the icon. setSelectedTab and setUnselectedTab
 * restyle a tab that already holds one of those views. Live pages are tracked in
 * registeredFragments between instantiateItem and destroyItem.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem.MVEVoucherAllGiftListItemFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class MVEVoucherAllGiftListPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Each pair is a page title and its fragment, and the list size is the page count.
     */
    private List<Pair<String, MVEVoucherAllGiftListItemFragment>> mFragment = new ArrayList<>();
    /**
     * Holds the icon URL for each page, read at the same index as mFragment, so it needs at least
     * as many entries as there are pages.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Holds only pages that currently exist: instantiateItem adds them by position and destroyItem
     * removes the same key.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    private Context context;
    private int ratioScreen;
    private RequestOptions requestOptions;

    public MVEVoucherAllGiftListPagerAdapter(FragmentManager fm, Context context, int ratioScreen) {
        super(fm);
        this.context = context;
        // The cap is two thirds of the passed width, computed in integer math; for example, 1080 *
        // 2 = 2160 and 2160 / 3 = 720.
        this.ratioScreen = ratioScreen * 2 / 3;
        this.requestOptions = new RequestOptions()
                .transform(new CenterInside());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the super call, so the map never keeps a fragment the pager has torn
        // down.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes it possible to reload the PagerAdapter
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public MVEVoucherAllGiftListItemFragment getItem(int position) {
        return mFragment.get(position).second;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragment.get(position).first;
    }

    public View getSelectedTabView(int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.tablayout_evoucher_custom, null);
        TextView textView = (TextView) v.findViewById(com.sellania.myviettel.R.id.txt_title);
        textView.setText(mFragment.get(position).first);
        textView.setTextColor(ContextCompat.getColor(context, com.jalrolix.vtads.R.color.default_color_app));
        // Measuring with 0 specs (unspecified) gives the title's natural width, which is then
        // compared with the cap; a title measuring 900 against a cap of 720 gets a fixed width of
        // 720.
        textView.measure(0, 0);
        if (textView.getMeasuredWidth() > ratioScreen) {
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            params.width = ratioScreen;
            textView.setLayoutParams(params);

        }

        ImageView icon = (ImageView) v.findViewById(com.sellania.myviettel.R.id.iv_icon);

        // Without an icon this view is GONE, so it takes no space; getTabView uses INVISIBLE
        // instead, which keeps the space.
        if (StringUtils.isNullOrEmpty(this.images.get(position))) {
            icon.setVisibility(View.GONE);
        } else {
            UtilsTTC.loadImage(context, this.images.get(position), requestOptions, icon);
            icon.setVisibility(View.VISIBLE);
        }


        ImageView ivTabIndicator = (ImageView) v.findViewById(com.sellania.myviettel.R.id.iv_tab_indicator);
        ivTabIndicator.setImageResource(com.sellania.myviettel.R.drawable.tab_indicator_evoucher_select);

        return v;
    }

    public View getTabView(int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.tablayout_evoucher_custom, null);
        TextView textView = (TextView) v.findViewById(com.sellania.myviettel.R.id.txt_title);
        textView.setText(mFragment.get(position).first);
        textView.measure(0, 0);
        if (textView.getMeasuredWidth() > ratioScreen) {
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            params.width = ratioScreen;
            textView.setLayoutParams(params);

        }

        ImageView icon = (ImageView) v.findViewById(com.sellania.myviettel.R.id.iv_icon);

        if (images != null && images.get(position) != null && !images.get(position).isEmpty()) {
            UtilsTTC.loadImage(context, this.images.get(position), requestOptions, icon);
        } else {
            icon.setVisibility(View.INVISIBLE);
        }

        ImageView ivTabIndicator = (ImageView) v.findViewById(com.sellania.myviettel.R.id.iv_tab_indicator);
        ivTabIndicator.setImageResource(com.sellania.myviettel.R.drawable.tab_indicator_evoucher);

        return v;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The super call may return a fragment the FragmentManager already holds rather than
        // calling getItem, so the instance recorded here is the one actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    public void setFragments(List<Pair<String, MVEVoucherAllGiftListItemFragment>> fragments, List<String> images) {
        // A null list becomes empty, giving a count of zero, while a null image list leaves the
        // previous icons in place.
        if (fragments != null) {
            this.mFragment = fragments;
        } else {
            this.mFragment = new ArrayList<>();
        }

        if (images != null) {
            this.images = images;
        }
        notifyDataSetChanged();
    }

    public void setSelectedTab(TabLayout.Tab tab) {
        // The tab must already carry a custom view from getTabView or getSelectedTabView, because
        // its title and indicator are looked up inside it.
        View v = tab.getCustomView();
        TextView title = ((TextView) v.findViewById(com.sellania.myviettel.R.id.txt_title));
        title.setTextColor(ContextCompat.getColor(context, com.jalrolix.vtads.R.color.default_color_app));
        ImageView ivTabIndicator = (ImageView) v.findViewById(com.sellania.myviettel.R.id.iv_tab_indicator);
        ivTabIndicator.setImageResource(com.sellania.myviettel.R.drawable.tab_indicator_evoucher_select);

    }

    public void setUnselectedTab(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        TextView title = ((TextView) v.findViewById(com.sellania.myviettel.R.id.txt_title));
        title.setTextColor(ContextCompat.getColor(context, com.sellania.myviettel.R.color.n_gray_text_new));
        ImageView ivTabIndicator = (ImageView) v.findViewById(com.sellania.myviettel.R.id.iv_tab_indicator);
        ivTabIndicator.setImageResource(com.sellania.myviettel.R.drawable.tab_indicator_evoucher);
    }
}
