/*
 * Builds a two-tab pager for account information. Position 0 shows the contract account fragment
 * and any other position shows the personal account fragment. Tab titles come from a fixed
 * two-entry array indexed by position.
 */
package com.sellania.myviettelV2.pager;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellania.myviettelV2.fragment.ContractInformationAccountFragment;
import com.sellania.myviettelV2.fragment.InformationAccountFragment;

public class InformationAccountPager extends FragmentPagerAdapter {
    private Context activity;
    private String[] tabTitles = {"Thuê bao", "Cá nhân"};

    public InformationAccountPager(FragmentManager fm,Context activity) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. FragmentPagerAdapter calls getItem only when it
        // has no fragment stored for that position yet.
        return position == 0 ?
                new ContractInformationAccountFragment() :
                new InformationAccountFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        // This count must match the length of tabTitles, because getPageTitle indexes that array
        // directly with position.
        return 2;
    }
}
