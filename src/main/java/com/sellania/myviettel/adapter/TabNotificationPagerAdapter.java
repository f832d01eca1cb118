/*
 * Supplies one fragment per notification tab for a ViewPager2. The fragment class is chosen from
 * the tab's type, and the shared UpdateTitleListener is passed to all but the weather fragment.
 * Item ids are the hash of type plus category code. containsItem recomputes the same hash over the
 * current tabs, so FragmentStateAdapter keeps a fragment only while a tab with that id exists.
 * Null lists, null tabs and out-of-range positions yield an empty Fragment or id -1 instead of
 * throwing.
 */
package com.sellania.myviettel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sellania.myviettel.fragment.NotificationFragment;
import com.sellania.myviettel.model.TabNotificationModel;
import com.sellania.myviettelV2.fragment.NGroupNewsFragment;
import com.sellania.myviettelV2.fragment.NPromotionNewsFragment;
import com.sellania.myviettelV2.fragment.WeatherInformationFragment;
import com.sellania.myviettelV2.interfaces.UpdateTitleListener;

import java.util.List;

import strings.decoder;

public class TabNotificationPagerAdapter extends FragmentStateAdapter {
    /**
     * The adapter reads the caller's list on every call, so edits to that list take effect after
     * the adapter is notified.
     */
    private final List<TabNotificationModel> tabs;
    private final UpdateTitleListener delegate;

    public TabNotificationPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<TabNotificationModel> tabs, UpdateTitleListener delegate) {
        super(fragmentActivity);
        this.tabs = tabs;
        this.delegate = delegate;
    }

    @Override
    public boolean containsItem(long id) {
        if (tabs == null) return false;
        for (TabNotificationModel tab : tabs) {
            if (tab == null) continue;
            // Uses the same string hash as getItemId. Concatenation turns a null part into "null",
            // so a tab with type "A" and no category code hashes "Anull". Two tabs with equal type
            // and category code share one id.
            if ((tab.getType() + tab.getCategoryCode()).hashCode() == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        if (tabs == null || position < 0 || position >= tabs.size()) {
            return new Fragment();
        }
        TabNotificationModel tab = tabs.get(position);
        // A null tab or type gives a blank fragment rather than failing on equals.
        if (tab == null || tab.getType() == null) {
            return new Fragment();
        }
        String type = tab.getType();
        if (type.equals(decoder.decode(13201))) {
            NGroupNewsFragment groupNewsFragment = new NGroupNewsFragment();
            groupNewsFragment.setDelegate(delegate);
            return groupNewsFragment;
        } else if (type.equals(decoder.decode(13200))) {
            NPromotionNewsFragment promotionFragment = new NPromotionNewsFragment();
            promotionFragment.setDelegate(delegate);
            return promotionFragment;
        } else if (type.equals(decoder.decode(13199))) {
            // The weather tab comes from WeatherInformationFragment.getInstance() and receives no
            // delegate.
            return WeatherInformationFragment.getInstance();
        } else if (type.equals(decoder.decode(13198))) {
            NotificationFragment generalFragment = new NotificationFragment();
            generalFragment.setDelegate(delegate);
            return generalFragment;
        } else if (type.equals(decoder.decode(13197))) {
            NotificationFragment groupFragment = new NotificationFragment();
            // Only this branch passes the tab's category code, so one NotificationFragment class
            // serves both the general tab and category-specific tabs.
            groupFragment.setCategoryCode(tab.getCategoryCode());
            groupFragment.setDelegate(delegate);
            return groupFragment;
        } else {
            return new Fragment();
        }
    }

    @Override
    public int getItemCount() {
        return tabs != null ? tabs.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        if (tabs == null || position < 0 || position >= tabs.size()) {
            return -1;
        }
        TabNotificationModel tab = tabs.get(position);
        if (tab == null) {
            return -1;
        }
        // The int hash widens to long, and containsItem compares against the same int value, so
        // ids match between the two methods.
        return (tab.getType() + tab.getCategoryCode()).hashCode();
    }

}
