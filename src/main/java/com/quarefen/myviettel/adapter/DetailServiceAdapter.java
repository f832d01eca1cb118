/*
 * A FragmentPagerAdapter that reports zero pages and yields no fragments, so a pager bound to it
 * stays empty.
 */
package com.quarefen.myviettel.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class DetailServiceAdapter extends FragmentPagerAdapter {

    private Context mContext;

    public DetailServiceAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for any position; with getCount at 0 the pager has no position to ask for.
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
