/*
 * Supplies the modem screen's two pages: position 0 is InfoModemFragment and 1 is
 * InfoWifiFragment, both built from the WifiInfoResult given at construction. Page titles come
 * from Decoder.decode. As a FragmentStatePagerAdapter it may destroy and recreate pages, and every
 * recreation reuses that same stored result.
 */
package com.quarefen.myviettel.modern;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarefen.myviettel.model.WifiInfoResult;

import strings.Decoder;

public class PagerAdapter extends FragmentStatePagerAdapter {

    private WifiInfoResult wifiInfo;
    private int pos;
    private Context context;
    public PagerAdapter(FragmentManager fm, Context context, WifiInfoResult wifiInfoResult) {
        super(fm);
        this.wifiInfo = wifiInfoResult;
        this.context = context;

    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return InfoModemFragment.newInstance(wifiInfo);
            case 1:
                return InfoWifiFragment.newInstance(wifiInfo);
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return Decoder.decode(7731);
            case 1:
                return Decoder.decode(7730);
            default:
                return "";
        }
    }

    @Override
    public int getCount() {
        // Fixed at two, so the pager never asks for the position that makes getItem return null.
        return 2;
    }
}
