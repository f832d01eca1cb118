/*
 * Turns taps in the fragment's customer info block into tracking events and screen launches. Most
 * handlers first send a tracking event through the application controller. Each send is wrapped in
 * try/catch, so a tracking failure only prints a stack trace and the navigation that follows still
 * runs. Screens are started either from the activity, with request code 19, or from the fragment,
 * with request code 723, which decides where their results are delivered. Some handlers delegate
 * straight to fragment methods, and two have empty bodies.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.NDetailAccountActivity;
import com.sellania.myviettelV2.activity.NDetailAccountPrePayActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockCustomerInfo;
import com.sellania.myviettelV2.insider.InsiderUtils;

class BlockCustomerInfoCallback implements ICallbackBlockCustomerInfo {
    final FragmentPackage fragment;

    public BlockCustomerInfoCallback(FragmentPackage fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clickTraCuoc() {
        // With no base activity nothing happens, not even tracking.
        if (fragment.mActivityBase != null) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "TRANG_CHU_DI_DONG";
                trackingData.objectType = "TRANG_CHU_DI_DONG";
                EventData eventData = new EventData();
                eventData.eventCommand = "TRA_CUOC";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // "POST_PAID" opens the account detail screen at position 1, and any other service
            // type opens the prepaid detail screen. getServiceType() must not return null, because
            // equals is called on it.
            if (fragment.mToken.getServiceType().equals("POST_PAID")) {
                Intent intent = new Intent(fragment.getActivity(), NDetailAccountActivity.class);
                intent.putExtra("pos", 1);
                fragment.mActivityBase.startActivity(intent);
            } else {
                Intent intent = new Intent(fragment.getActivity(), NDetailAccountPrePayActivity.class);
                fragment.mActivityBase.startActivity(intent);
            }
        }
    }

    /**
     * The handlers for showing the phone number and showing the account link have empty bodies, so
     * these events have no effect through this callback.
     */
    @Override
    public void showPhoneNumber(boolean isShow) {

    }

    @Override
    public void showAccountLink() {

    }

    @Override
    public void clickShowHideTraCuoc() {
        // The fee lookup itself is done by the fragment.
        FragmentPackage.callGetTotalFee(fragment);
    }

    @Override
    public void clickFullName() {
        // The extra "value" 1 is always sent. The "account" extra is added only when the user type
        // is exactly "F"; for any other type the screen opens without it.
        Intent intent = new Intent(fragment.getContext(), ActivityThongTinTK.class);
        intent.putExtra("value", 1);
        fragment.mActivityBase.trackingScreen("Thông tin khách hàng");
        if ("F".equals(fragment.mToken.getUserType().getUserType())) {
            intent.putExtra("account", "TK_CO_DINH");
        }
        // Because this is started from the activity and not the fragment, result code 19 goes to
        // the activity's onActivityResult.
        fragment.getActivity().startActivityForResult(intent, 19);
    }

    @Override
    public void clickNavigation() {
        FragmentActivity activity = fragment.getActivity();
        // Only the two main activity types can open the drawer. Any other host, or a null activity
        // (instanceof is false for null), is ignored.
        if (activity instanceof NMainActivity) {
            ((NMainActivity) activity).openNavigationView();
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).openNavigationView();
        }
    }

    @Override
    public void clickNapTienThanhToan(boolean isMobile) {
        // The tracking event is sent even when the fragment is detached; only the screen launch
        // below needs an activity.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "TRANG_CHU_DI_DONG";
            trackingData.objectType = "TRANG_CHU_DI_DONG";
            EventData eventData = new EventData();
            eventData.eventCommand = "NAP_TIEN";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), TopupV3Activity.class);
            // isMobile picks the top-up tab: true opens "tab_di_dong" and false opens
            // "tab_co_dinh".
            intent.putExtra("KEY_APP_FEATURE", isMobile ? "tab_di_dong" : "tab_co_dinh");
            fragment.getActivity().startActivity(intent);
        }
    }

    @Override
    public void clickMoChan() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            // Unlike the other click events here, this one is recorded under the fixed-line home
            // object and type.
            trackingData.objectName = "TRANG_CHU_CO_DINH";
            trackingData.objectType = "TRANG_CHU_CO_DINH";
            EventData eventData = new EventData();
            eventData.eventCommand = "KHOI_PHUC_DV";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The OTP for unblocking is requested only through the interceptor's proceed callback,
        // as a first request (not a resend).
        FeatureUpdateNavigationInterceptor.check(fragment.mActivityBase, "khoi_phuc_dich_vu_co_dinh", null, () -> {
            requestOtpUnlock();
        }, null);
    }

    @Override
    public void changeTypeAccount(boolean isMobile, boolean isOpen) {
        // The fragment handles the tab switch, and isMobile and isOpen are passed through
        // unchanged.
        fragment.eventClickTabMobileOrCodinh(isMobile, isOpen);
    }

    @Override
    public void clickSearch() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_SEARCH_DI_DONG";
            trackingData.objectType = "SEARCH_DI_DONG";
            // A window-open event carries an empty EventData with no command, unlike the
            // button-click events.
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Besides the tracking event, a parameterless "search_start" event goes to InsiderUtils.
        InsiderUtils.pushEventNoParameter("search_start");
        Intent intent = new Intent(fragment.getActivity(), SearchHomeActivity.class);
        // Because this is started from the fragment, request code 723 returns to the fragment's
        // own onActivityResult.
        fragment.startActivityForResult(intent, 723);
    }

    private void requestOtpUnlock() {
        FragmentPackage.requestOtpUnlockSubscriber(fragment, false);
    }
}
