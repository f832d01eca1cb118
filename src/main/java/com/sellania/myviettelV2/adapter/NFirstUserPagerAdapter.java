/*
 * Supplies the three fixed pages of the first-use intro pager, each an NFragmentPagerUser2 built
 * once in the constructor. Each page gets a frame image, a title, a description and an uppercase
 * caption. isTablet chooses between the tablet and phone frame drawables from the screen-size
 * bucket. getCount and getItem only read back the prebuilt list, so the page order is the order of
 * the add calls.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.NFragmentPagerUser2;

import java.util.ArrayList;

public class NFirstUserPagerAdapter extends FragmentPagerAdapter {
    Context context;
    ArrayList<Fragment> listFragment;

    public NFirstUserPagerAdapter(Context context, FragmentManager childFragmentManager) {
        super(childFragmentManager);

        this.context = context;

        // The fragments are created and filled with data here and handed out unchanged by getItem,
        // so the same instances are returned for positions 0 to 2.
        listFragment = new ArrayList<>();
        NFragmentPagerUser2 f = new NFragmentPagerUser2();
        // The first page's title comes from the vietteldiscovery R class and its description from
        // the imported R. Its tablet image is frame_tab_new rather than frame1_new.
        if(isTablet(context))f.setData(R.drawable.frame_tab_new,
                context.getString(com.sellania.vietteldiscovery.R.string.title_intro_one), context.getString(R.string.des_intro_one),"MỘT CHẠM");
        else f.setData(R.drawable.frame1_new,
                context.getString(com.sellania.vietteldiscovery.R.string.title_intro_one), context.getString(R.string.des_intro_one),"MỘT CHẠM");
        listFragment.add(f);

        NFragmentPagerUser2 ff = new NFragmentPagerUser2();
        if(isTablet(context))ff.setData(R.drawable.frame2_tab_new, context.getString(R.string.title_intro_two),
                context.getString(R.string.des_intro_two),"NHANH CHÓNG");
        else ff.setData(R.drawable.frame2_new, context.getString(R.string.title_intro_two),
                context.getString(R.string.des_intro_two),"NHANH CHÓNG");
        listFragment.add(ff);

        NFragmentPagerUser2 fff = new NFragmentPagerUser2();
        if(isTablet(context))fff.setData(com.sellania.vietteldiscovery.R.drawable.frame3_tab_new, context.getString(R.string.title_intro_three),
                context.getString(R.string.des_intro_three),"PHONG PHÚ");
        else fff.setData(R.drawable.frame3_new, context.getString(R.string.title_intro_three),
                context.getString(R.string.des_intro_three),"PHONG PHÚ");
        listFragment.add(fff);
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Any position outside 0 to 2 throws IndexOutOfBoundsException from the list.
        return listFragment.get(position);
    }

    /**
     * Masks screenLayout with SCREENLAYOUT_SIZE_MASK and compares the result with the size
     * constants. LARGE and XLARGE return true, while SMALL, NORMAL and UNDEFINED return false.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
}
