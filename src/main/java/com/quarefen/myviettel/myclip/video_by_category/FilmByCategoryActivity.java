/*
 * Activity that hosts the FilmByCategory screen built by FilmByCategoryPresenter, after first
 * reading a header string from its launch intent. It forwards back presses to that fragment. While
 * it is started it listens on the shared event bus and closes itself when an EventFinish arrives
 * whose message equals FINISH.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import androidx.fragment.app.Fragment;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventFinish;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilmByCategoryActivity extends ViettelBaseActivity {
    public static final String TITLE = "TITLE";

    public static final String COLLECTION_ID = "COLLECTION_ID";

    public static final String HEADER = "HEADER";

    /**
     * Overwritten in onCreateFirstFragment from the launch intent, and null there if the intent
     * lacks that extra.
     */
    public String header = "";

    /**
     * An EventFinish message must equal this value for the activity to close.
     */
    public static String FINISH;

    // Hands this class to the protection runtime, which sets up its static values.
    static {
        ngun.uaya(FilmByCategoryActivity.class, 17514, 17514);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // The header is read before the presenter is built, so it is already set when the fragment
        // is created.
        if (getIntent() != null) {
            header = getIntent().getStringExtra(ngun.fwxn(822));
        }
        // The presenter creates its own view and interactor, and its fragment becomes the
        // activity's first screen.
        return (ViewFragment) new FilmByCategoryPresenter(this).getFragment();
    }

    /**
     * The superclass is not called, so back handling is left to each attached FilmByCategory
     * fragment; with none attached, the press does nothing.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> arrFragments = getSupportFragmentManager().getFragments();
        for ( Fragment fragment : arrFragments ) {
            if ( fragment instanceof FilmByCategory) {
                ((FilmByCategory) fragment).onBackPressed();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so finish events posted while the activity
        // is stopped do not reach it.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventFinish eventFinish) {
        if (eventFinish.message.equals(FINISH)) {
            finish();
        }
    }
}
