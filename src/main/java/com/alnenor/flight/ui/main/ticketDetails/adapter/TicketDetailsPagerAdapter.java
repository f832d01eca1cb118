/*
 * Feeds a caller-built list of fragments to a ViewPager through FragmentStatePagerAdapter, which
 * can destroy off-screen pages and keep only their saved state. The page count and the page order
 * come straight from that list, and each page title is picked by its index from string resources.
 */
package com.alnenor.flight.ui.main.ticketDetails.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.base.BaseFragment;

import java.util.List;

public class TicketDetailsPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private List<BaseFragment> fragments;

    public TicketDetailsPagerAdapter(@NonNull FragmentManager fm, Context mContext, List<BaseFragment> fragments) {
        super(fm);
        this.mContext = mContext;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the index, not the fragment at that index. Index 0 and index 1 get their
        // own titles, and every other index (2, 3, …) gets the passenger title, so the list order
        // has to match.
        switch (position) {
            case 0:
                return mContext.getString(R.string.trp_flight_title_ticket_info);
            case 1:
                return mContext.getString(R.string.trp_flight_title_ticket_price_info);
            default:
                return mContext.getString(R.string.trp_flight_order_passenger);
        }
    }
}
