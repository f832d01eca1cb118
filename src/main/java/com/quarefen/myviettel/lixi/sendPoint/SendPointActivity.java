package com.quarefen.myviettel.lixi.sendPoint;

import android.content.Context;
import android.content.Intent;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.SharedPref;

/**
 * Hosts the send-points screen.
 */
public class SendPointActivity extends ViettelBaseActivity {

    public static void start(Context context) {
        Intent i = new Intent(context, SendPointActivity.class);
        context.startActivity(i);
    }

    public SharedPref getSharedPreferences() {
        return mPref;
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new SendPointPresenter(this).getFragment();
    }
}
