/*
 * Hosts one VIPER fragment whose presenter is handed over through a static field.
 * startActivityLeft and startActivityForResultLeft store the presenter and then launch.
 * onCreateFirstFragment later takes that presenter's fragment and gives it the bundle stored under
 * EXTRA_FRAGMENT_ARGS. Back presses post a ReloadListTicketReportEventBus event before leaving,
 * unless keyBack is nonzero.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.quarefen.myviettel.eventbus.ReloadListTicketReportEventBus;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IPresenter;

import org.greenrobot.eventbus.EventBus;

public class SubActivity extends ViettelBaseActivity {

    public static final String EXTRA_FRAGMENT_ARGS = "com.sellania.vietteldiscovery.EXTRA_FRAGMENT_ARGS";
    public static final String EXTRA_FRAGMENT_CLASS = "com.sellania.vietteldiscovery.EXTRA_FRAGMENT_CLASS";
    /**
     * Shared by every instance, so the most recently stored presenter is the one the next created
     * screen uses.
     */
    private static IPresenter<?, ?> mPresenter;
    public static int keyBack = 0;

    /**
     * Builds the left-in/left-out animation options; neither start method below applies them.
     */
    public static ActivityOptionsCompat createActivityOptions(Context mContext) {
        return ActivityOptionsCompat.makeCustomAnimation(mContext, com.sellania.myviettel.R.anim.activity_left_in, com.sellania.myviettel.R.anim.activity_left_out);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SubActivity.class);
    }

    /**
     * Class-level synchronization keeps storing the presenter and starting the activity together
     * relative to other start calls.
     */
    public synchronized static void startActivityForResultLeft(Activity context, Intent intent, int code, IPresenter<?, ?> presenter) {
        mPresenter = presenter;
        context.startActivityForResult(intent, code);
    }

    public synchronized static void startActivityLeft(Activity context, Intent intent, IPresenter<?, ?> presenter) {
        mPresenter = presenter;
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {

        // Get arguments from intent
        Bundle bundle = getIntent().getExtras();
        // Without extras no fragment is returned, even if a presenter is stored. An intent from
        // createIntent alone has no extras.
        if (bundle == null) {
            return null;
        }

        // Initialize view fragment
        ViewFragment fragment = (ViewFragment) mPresenter.getFragment();
        Bundle args = bundle.getBundle(EXTRA_FRAGMENT_ARGS);

        if (args != null) {

            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // keyBack is static. While it is nonzero, back presses do nothing: no event is posted and
        // the activity stays.
        if (keyBack == 0) {
            EventBus.getDefault().post(new ReloadListTicketReportEventBus());
            super.onBackPressed();
        }
    }
}
