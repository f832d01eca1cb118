/*
 * Hosts the change-SIM flow and picks its first screen. onCreateFirstFragment registers the
 * activity on the default EventBus and turns off the QR result screen. It reads one intent extra
 * to set a chat-bot origin, then sends an Insider event and a tracking event. It returns a
 * ChangeSimOptionsPresenter fragment, built with the origin when one was found and with the intent
 * extras otherwise. onDestroy undoes the EventBus registration and the QR setting, and a
 * MVEventBusPreToPosBackToHome event closes the activity.
 */
package com.quarefen.myviettel.omnichanel.changesim4g;

import android.content.Intent;
import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ChangeSimOptionsPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVEventBusPreToPosBackToHome;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.MyLogger;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeSim4GActivity extends ViettelBaseActivity {
    public static final int CHANGE_SIM_REQUEST = 999;
    /**
     * Stays null unless the intent extra matches one of two decoded values, and null selects the
     * bundle-based presenter constructor on return.
     */
    private String comeFromChatBotCheck = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; the activity does no result handling of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Registration happens here, not in onCreate, and is undone in onDestroy; without it
        // onPreToPosBackToHome would never be delivered.
        EventBus.getDefault().register(this);
        // Turned off for the life of this flow and turned back on in onDestroy.
        setShowScreenQRCodeResult(false);
        Bundle bundle = getIntent().getExtras();
        // The extra is checked against two values in turn; any other value, or no extra, leaves
        // comeFromChatBotCheck null.
        if (getIntent() != null && getIntent().getStringExtra(StringDecoder.decode(1444)) != null) {
            if (getIntent().getStringExtra(StringDecoder.decode(1444)).equals(StringDecoder.decode(1445)))
                comeFromChatBotCheck = StringDecoder.decode(1445);
            else if (getIntent().getStringExtra(StringDecoder.decode(1444)).equals(StringDecoder.decode(1446)))
                comeFromChatBotCheck = StringDecoder.decode(1446);
        }

        InsiderUtils.pushEventNoParameter(StringDecoder.decode(1447));
        // Tracking errors are printed and swallowed so a failed event cannot block creation of the
        // first fragment.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = StringDecoder.decode(1448);
            trackingData.objectName = StringDecoder.decode(1449);
            trackingData.objectType = StringDecoder.decode(1450);
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no chat-bot origin the presenter gets the intent extras bundle; otherwise it gets
        // the origin string and no bundle.
        return comeFromChatBotCheck == null ? (ViewFragment) new ChangeSimOptionsPresenter(this).getFragment(bundle) : (ViewFragment) new ChangeSimOptionsPresenter(this, comeFromChatBotCheck).getFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Wrapped so that a failure restoring the QR setting is only logged and does not break
        // teardown.
        try {
            setShowScreenQRCodeResult(true);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreToPosBackToHome(MVEventBusPreToPosBackToHome data) {
        finish();
    }
}
