/*
 * Serves tab fragments and titles to a ViewPager from a list of (title, fragment) pairs. The whole
 * list is replaced through setFragments, which then notifies the pager of the change.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeSocialPagerAdapter  extends FragmentPagerAdapter {

    private List<Pair<String, ViewFragment>> mFragments = new ArrayList<>();

    public HomeSocialPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt fragment rather than creating one. FragmentPagerAdapter asks for it
        // only when no fragment is attached for that position yet.
        return (Fragment) mFragments.get(position).second;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).first;
    }

    public void setFragments(List<Pair<String, ViewFragment>> mFragments) {
        // A null list becomes an empty one, so getCount returns 0. A non-null list is stored by
        // reference, so later changes made by the caller show through.
        if (mFragments != null) {
            this.mFragments = mFragments;
        } else {
            this.mFragments = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
