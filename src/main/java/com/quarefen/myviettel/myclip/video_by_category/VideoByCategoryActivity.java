/*
 * Activity that hosts the video-by-category screen created by VideoByCategoryPresenter and
 * forwards back presses to its VideoByCategoryFragment. It also defines the type codes NEW,
 * MOSTTRENDING and MOSTVIEW as public constants.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import java.util.List;

public class VideoByCategoryActivity extends ViettelBaseActivity {

    public static final String TYPE_NEW = "NEW";

    public static final String TYPE_MOST_TRENDING = "MOSTTRENDING";

    public static final String TYPE_MOST_VIEW = "MOSTVIEW";

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new VideoByCategoryPresenter(this).getFragment();
    }

    /**
     * The superclass is not called, so back behaviour depends wholly on any attached
     * VideoByCategoryFragment; with none attached, the press does nothing.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> arrFragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : arrFragments) {
            if (fragment instanceof VideoByCategoryFragment) {
                ((VideoByCategoryFragment) fragment).onBackPressed();
            }
        }
    }
}
