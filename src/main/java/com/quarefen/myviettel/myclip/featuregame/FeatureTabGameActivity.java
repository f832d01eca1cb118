/*
 * Hosts the main feature game fragment and closes itself with a result when game events arrive
 * over the event bus. It listens only between onStart and onStop. An EventGame24 may show its
 * message as a toast and ends the screen as cancelled. An EventGameHeader sends back the chosen
 * Content as JSON under the CONTENT extra with RESULT_OK.
 */
package com.quarefen.myviettel.myclip.featuregame;

import android.content.Intent;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.MainFeatureTabGamePresenter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventGame24;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventGameHeader;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.Toast;

import app.strings.ngun;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeatureTabGameActivity extends ViettelBaseActivity {

    public static final String APP_CONFIG = null;
    public static final int CODE = 756;
    public static final String POSITION = "POSITION";
    public static final String TOTAL = "TOTAL";
    public static final String CONTENT = "CONTENT";
    public static final String FEATURE_TABGAME = "FEATURE_TABGAME";
    public static final int DEFAULT_POSITION = -7610;
    public static final String HEADER = null;
    public static final String LIST_GAME_HOT = null;
    public static final String POSITIONFEATURE = null;

    // Native initialisation of this class's constants
    static {
        ngun.uaya(FeatureTabGameActivity.class, 39246, 39249);
    }


    /**
     * MAIN thread mode delivers on the UI thread, where the toast and finish run. A null event or
     * blank message skips only the toast; the activity still finishes as cancelled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventGame24 event){
        if (event != null && !StringUtility.isBlankString(event.message)){
            Toast.showToast(this, event.message);
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new MainFeatureTabGamePresenter(this).getFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This subscriber is registered only while the activity is started, and unregistering
        // happens before super.onStop.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        EventBusManager.getInstance().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventGameHeader event) {
        if (event == null) {
            return;
        }

        Content content = event.content;
        Intent intent = new Intent();
        // ParseModel turns the Content into a JSON string so the caller can read it back from the
        // result intent.
        intent.putExtra(FeatureTabGameActivity.CONTENT, ParseModel.toJson(content));
        setResult(RESULT_OK, intent);
        finish();
    }
}
