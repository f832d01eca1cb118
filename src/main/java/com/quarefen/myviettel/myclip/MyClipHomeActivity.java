/*
 * Hosts the MyClip home screen: its first fragment comes from a new MyClipHomePresenter, and back
 * presses go to each MyClipHomeFragment that is attached.
 */
package com.quarefen.myviettel.myclip;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomePresenter;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import java.util.List;

/**
 * Activity để mở Tab MyClip Home lên
 */
public class MyClipHomeActivity extends ViettelBaseActivity {

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling does not run here; if no
        // MyClipHomeFragment is attached, the press does nothing.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof MyClipHomeFragment)
                ((MyClipHomeFragment) f).onBackPressed();
        }
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new MyClipHomePresenter(this).getFragment();
    }

}
