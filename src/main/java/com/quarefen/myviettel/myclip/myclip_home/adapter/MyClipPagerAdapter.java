/*
 * Supplies a view pager with one fragment per entry in the given Content list, and takes each tab
 * title from the entry's name. An entry of type 2 gets a video fragment built from that entry. Any
 * other entry gets a list fragment. instantiateItem records each live fragment in the public pages
 * map and destroyItem drops it, so outside code can reach a loaded page by its position. Because
 * getItemPosition always answers POSITION_NONE, any notifyDataSetChanged rebuilds every page
 * instead of reusing the existing ones.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;

import java.util.List;

public class MyClipPagerAdapter extends FragmentStatePagerAdapter{

    private Context context;
    private List<Content> lstCategory;
    /**
     * The page each position holds while it is instantiated, for callers that load into a page.
     */
    public final SparseArray<Fragment> pages = new SparseArray<>();

    public MyClipPagerAdapter(FragmentManager fm, Context context, List<Content> lstCategory) {
        super(fm);
        this.context=context;
        this.lstCategory=lstCategory;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of an exception.
        if (lstCategory != null) {
            return lstCategory.size();
        } else {
            return 0;
        }
    }

    @Override
    public Fragment getItem(int i) {
        Content content=lstCategory.get(i);
        if (content!=null&&2==content.type){
            return MyClipVideoFragment.getInstance(content);
        }else {
            // Non-video pages receive the whole category list plus the entry's type, not just the
            // single entry.
            return MyClipHomeItemFragment.newInstance(lstCategory, content.type);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return lstCategory.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The fragment is stored only after the superclass has created or restored it, so the map
        // holds the same instance the pager attaches.
        pages.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The entry is removed before the superclass tears the fragment down, so pages does not
        // hand out a page that is being destroyed.
        pages.remove(position);
        super.destroyItem(container, position, object);
    }
}
