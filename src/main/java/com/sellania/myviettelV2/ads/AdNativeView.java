/*
 * Wraps a Google Mobile Ads AdView as a Flutter PlatformView so that Dart code can embed a banner.
 * The constructor picks the ad unit id, sets a large banner size, starts loading and installs a
 * listener. That listener reports clicks to the app's tracking, and when loading fails it invokes
 * hideBannerAdMod over the MethodChannel.
 */
package com.sellania.myviettelV2.ads;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

class AdNativeView implements PlatformView {
    private AdView mAdView;


    /**
     * Converts the window width from pixels to density-independent pixels and requests an anchored
     * adaptive banner of that width for the current orientation. For example, 1080 px at density
     * 2.625 gives 411 dp after truncation.
     */
    public AdSize getAdSize(Context context) {
        try {
            // Determine the screen width to use for the ad width.
            DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
            float widthPixels = outMetrics.widthPixels;
            // From API level 30 the current window's bounds supply the width instead of the
            // display metrics, while density still comes from the display metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                widthPixels = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getCurrentWindowMetrics().getBounds().width();
            }
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        }catch (Exception e){
            // Any failure while measuring falls back to the fixed large banner size.
            return AdSize.LARGE_BANNER;
        }
    }

    public AdNativeView(@NonNull Context context, int id, String adsUnitId,  MethodChannel callBack, @Nullable Map<String, Object> params) {

        String paramsUnitId;
        // A null params map or a non-String id throws here and falls back to the factory's unit
        // id. A missing key gives null, which the isNullOrEmpty check below also replaces with
        // that id.
        try {
            paramsUnitId = (String) params.get("id");
        }catch (Exception ex){
            paramsUnitId = adsUnitId;
        }
        mAdView = new AdView(context);
         mAdView.setAdSize(AdSize.LARGE_BANNER);

        mAdView.setAdUnitId(!StringUtils.isNullOrEmpty(paramsUnitId) ? paramsUnitId : adsUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Tracking errors are printed and swallowed so they never propagate out of the ad
                // SDK's callback.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "GOOGLE_ADMOB";
                    trackingData.objectType = "GOOGLE_ADMOB";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TAB_VIETTEL_SHOP";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The channel is null if the factory was never given one, and then a load failure
                // is not reported.
                if (callBack != null) {
                    callBack.invokeMethod("hideBannerAdMod", null);
                }
            }

        });
    }

    @NonNull
    @Override
    public View getView() {
        // Flutter gets the same AdView instance on every call.
        return mAdView;
    }

    @Override
    public void dispose() {
    }
}
