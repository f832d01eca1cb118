/*
 * Opens the list-account screen: when its first fragment is created, it sends a window-open
 * tracking event and then builds a ListAccountPresenter and returns that presenter's fragment as
 * the screen's content.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.util.MyLogger;

public class ListAccountActivity extends ViettelBaseActivity{

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Any failure in tracking is caught and logged, so the screen is still created and shown.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_THEM_TAI_KHOAN";
            trackingData.objectType = "THEM_TAI_KHOAN";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        }catch (Exception e){
            MyLogger.log(e);
        }

        // The fragment finishes this activity from its no-data dialog for any check value other
        // than 1, and 0 is the value passed here.
        return (ViewFragment) new ListAccountPresenter(this, false, new ListAccountPresenter.OnBackListener() {
            @Override
            public void onBack() {

            }
        }).setCheck(0).getFragment();    }
}
