/*
 * Supplies the tabs of a detail screen's view pager, taking tab names from a list. Each page is an
 * EpisodeFragment or a RelatedFragment, chosen from the position and the tab count. getItem keeps
 * a reference to the fragment of each kind it most recently created, and the getters return those
 * references. setPrimaryItem has the DetailViewPager measure the newly shown page's view so the
 * pager can size itself to it.
 */
package com.jalrolix.sdktv360.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalrolix.sdktv360.fragment.EpisodeFragment;
import com.jalrolix.sdktv360.fragment.RelatedFragment;
import com.jalrolix.sdktv360.view.DetailViewPager;

import java.util.ArrayList;
import java.util.List;

public class FilmFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private EpisodeFragment mEpisodeFragment;
    private RelatedFragment mRelatedFragment;
    private List<String> mTabNameList;
    private Context mContext;

    /**
     * Position last measured; -1 means none yet, so the first primary item that has a view gets
     * measured.
     */
    private int mCurrentPosition = -1;

    /**
     * Starts with an empty tab list that nothing here adds to, so getCount returns 0 for pagers
     * built this way.
     */
    public FilmFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        mTabNameList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list change getCount
     * and the titles.
     */
    public FilmFragmentPagerAdapter(@NonNull FragmentManager fm, List<String> tabNameList) {
        super(fm);
        mTabNameList = tabNameList;
    }

    @Override
    public int getCount() {
        return mTabNameList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With one tab, position 0 is Related; with more tabs, 0 is Episode, 1 is Related and any
        // higher position is another Episode. Each call builds a new fragment and replaces the
        // stored reference.
        switch (position) {
            case 0:
                if (mTabNameList.size() == 1) {
                    return mRelatedFragment = new RelatedFragment();
                }

                mEpisodeFragment = new EpisodeFragment();
                return mEpisodeFragment;

            case 1:
                mRelatedFragment = new RelatedFragment();
                return mRelatedFragment;


            default:
                mEpisodeFragment = new EpisodeFragment();
                return mEpisodeFragment;

        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // toUpperCase uses the default locale.
        return mTabNameList.get(position).toUpperCase();
    }

    public EpisodeFragment getmEpisodeFragment() {
        return mEpisodeFragment;
    }

    public RelatedFragment getmRelatedFragment() {
        return mRelatedFragment;
    }

    public void setmEpisodeFragment(EpisodeFragment mEpisodeFragment) {
        this.mEpisodeFragment = mEpisodeFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // Measures only when the shown page changes, not on every call.
        if (position != mCurrentPosition) {
            Fragment currentFragment = (Fragment) object;

            // The container is cast, so this adapter works only inside a DetailViewPager.
            DetailViewPager pager = (DetailViewPager) container;
            // Returning before mCurrentPosition is updated lets a page whose view does not exist
            // yet be measured on a later call.
            if (currentFragment == null || currentFragment.getView() == null) return;
            mCurrentPosition = position;
            pager.measureCurrentView(currentFragment.getView());
        }
    }
}
