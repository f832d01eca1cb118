/*
 * Feeds a ViewPager one VideoCategoryItemFragment per VideoHomeResult.Data entry, each built from
 * its entry and the shared categoryId. Page titles come from each entry's type. Pages are always
 * treated as replaced when the data changes.
 */
package com.quarefen.myviettel.myclip.video_by_category.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.video_by_category.VideoCategoryItemFragment;

import java.util.List;

public class VideoCategoryPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private List<VideoHomeResult.Data> listType;
    private String categoryId;

    public VideoCategoryPagerAdapter(FragmentManager fm, Context context, List<VideoHomeResult.Data> listType, String categoryId) {
        super(fm);
        this.context = context;
        this.listType = listType;
        this.categoryId = categoryId;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, although getItem and getPageTitle still index the list
        // directly.
        if(listType != null){
            return listType.size();
        }else{
            return 0;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only when a page has no live fragment, so a new
        // fragment is built from the entry at that moment.
        return VideoCategoryItemFragment.newInstance(listType.get(position), categoryId);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return listType.get(position).getType();    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every existing page as removed on
        // notifyDataSetChanged, so all pages are rebuilt from the current list.
        return PagerAdapter.POSITION_NONE;
    }

}
