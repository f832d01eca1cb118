/*
 * View holder that fills an ad container with a Google banner for one tab. bind builds a new
 * AdView, loads a request and reports two outcomes through a listener: a load failure goes to the
 * caller's RemoveAdmodListener and a click goes to app-wide tracking. The bindViewsByRBKPlugin
 * overloads all resolve the container from a root view. getAdSize computes an adaptive banner size
 * from the window width and stands apart from bind, which always uses LARGE_BANNER.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gemvietnam.utils.DeviceUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.dynamicblock.callback.RemoveAdmodListener;
import com.sellania.vietteldiscovery.R;

public class AdGoogleHolder extends RecyclerView.ViewHolder {
    LinearLayout adsGoogle;

    public AdGoogleHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    public void bind(String tab, String admodId, RemoveAdmodListener listener) {

        // A fresh AdView is built on every bind, so the container is cleared just below to keep
        // recycled rows from stacking old banners.
        AdView mAdView = new AdView(adsGoogle.getContext());
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(admodId);
        LinearLayout.LayoutParams paramsLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Adds 14dp of space above and below the banner, converted to pixels for the current
        // screen density.
        paramsLayout.setMargins(0, DeviceUtils.dpToPx(adsGoogle.getContext(), 14), 0, DeviceUtils.dpToPx(adsGoogle.getContext(), 14));
        adsGoogle.removeAllViews();
        adsGoogle.addView(mAdView, paramsLayout);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On a failed load the listener asks the owner to remove this ad row, so no empty
                // slot stays in the list; a null listener means the failure is ignored.
                super.onAdFailedToLoad(loadAdError);
                if (listener != null) {
                    listener.onRemove();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Tracking runs inside try so that an error while sending the event is only
                // printed and does not escape the ad SDK callback.
                try {
                    TrackingData trackData = new TrackingData();
                    trackData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackData.objectName = "GOOGLE_ADMOB";
                    trackData.objectType = "GOOGLE_ADMOB";
                    EventData eventDataNew = new EventData();
                    // The tab passed to bind is recorded as the event command, so clicks can be
                    // told apart by tab.
                    eventDataNew.eventCommand = tab;
                    trackData.eventData = eventDataNew;
                    ApplicationController.getInstance().sendTrackingEvent(trackData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void bindViewsByRBKPlugin(Dialog source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }


    /**
     * Every overload ends here; the layout must contain R.id.adsGoogle or bind will fail on a null
     * container.
     */
    public void bindViewsByRBKPlugin(View source) {
        adsGoogle = source.findViewById(R.id.adsGoogle);
    }

    /**
     * Turns the window width into dp for an adaptive banner. For example, 1080 px at density 3.0
     * gives 360 dp. On Android R and later the current window bounds are used, which reflects
     * split-screen size; older versions use the display width.
     */
    public AdSize getAdSize(Context mContext) {
        try {
            // Determine the screen width to use for the ad width.
            DisplayMetrics outMetrics = mContext.getResources().getDisplayMetrics();

            float widthPixels = outMetrics.widthPixels;
            float dpWidth;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                dpWidth = windowManager.getCurrentWindowMetrics().getBounds().width() / outMetrics.density;
            } else {
                dpWidth = widthPixels / outMetrics.density;
            }

            // Create an adaptive ad size.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, (int) dpWidth);
        } catch (Exception e) {
            // Any failure, such as a missing window service, falls back to the fixed LARGE_BANNER
            // size.
            return AdSize.LARGE_BANNER;
        }
    }
}
