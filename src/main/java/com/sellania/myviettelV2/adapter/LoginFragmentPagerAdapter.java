package com.sellania.myviettelV2.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellania.myviettelV2.fragment.NFragmentPagerAccountDemoV3;
import com.sellania.myviettelV2.fragment.ThongTinCaNhanFragment;

/**
 * Supplies the two tabs of the login screen pager: position 0 shows the subscriber account
 * fragment and position 1 shows the personal info fragment. Tab titles come from a fixed array
 * indexed by position.
 */
public class LoginFragmentPagerAdapter extends FragmentPagerAdapter {

  /**
   * Must equal the length of tabTitles, since getPageTitle indexes that array directly.
   */
  final int PAGE_COUNT = 2;
  private String tabTitles[] = new String[]{"Thuê bao", "Cá nhân"};
  private Context context;

  public LoginFragmentPagerAdapter(FragmentManager fm, Context context) {
    super(fm);
    this.context = context;
  }

  @Override
  public int getCount() {
    return PAGE_COUNT;
  }

  /**
   * Builds a new fragment for each call; FragmentPagerAdapter calls this only when the fragment
   * for that position is not already held by the FragmentManager. Any position other than 1 gets
   * the account fragment.
   */
  @Override
  public Fragment getItem(int position) {
    if (position == 1) {
      return new ThongTinCaNhanFragment();
    }
    return new NFragmentPagerAccountDemoV3();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return tabTitles[position];
  }

}
