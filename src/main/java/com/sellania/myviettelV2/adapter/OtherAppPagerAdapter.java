/*
 * Shows a swipeable pager of other-app banners, one page per model in the list given to the
 * constructor. Each page is inflated from the item layout, gets its title and a Glide-loaded
 * banner image, and has a button. The button's label depends on whether the package manager can
 * give a launch intent for the app's package, and tapping it only sends a tracking event. The
 * adapter keeps no page state of its own; each page view is its own key, and every page is rebuilt
 * whenever the data set changes.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.model.ListAppResult;

import java.util.ArrayList;

public class OtherAppPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Read by position on every instantiateItem call, so the caller must keep it in step with
     * getCount and call notifyDataSetChanged after changing it.
     */
    private ArrayList<ListAppResult.AppModel> listAppBanner;

    public OtherAppPagerAdapter(Context mContext, ArrayList<ListAppResult.AppModel> listAppBanner) {
        this.mContext = mContext;
        this.listAppBanner = listAppBanner;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {


        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because the pager-side attach happens explicitly through addView
        // just before returning.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_other_app_myvietel, collection, false);
        ImageView imageView = layout.findViewById(R.id.imgBanner);
        TextView tvApp = layout.findViewById(R.id.tvApp);
        Button btInstallApp = layout.findViewById(R.id.btInstallApp);
        ListAppResult.AppModel appModel = listAppBanner.get(position);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_lixi_placeholder);
        requestOptions.error(R.drawable.ic_lixi_placeholder);
        tvApp.setText(appModel.getTitle());

        // The options built above are set as this request manager's defaults before loading the
        // banner URL into the page's image view.
        Glide.with(mContext).setDefaultRequestOptions(requestOptions).load(appModel.getBannerImg()).into(imageView);

        // No launch intent means the app is not installed yet
        PackageManager manager = mContext.getPackageManager();
        // Returns null when no installed package with this name has a launcher activity, which is
        // what picks between the two labels below.
        Intent openApp = manager.getLaunchIntentForPackage(appModel.getAndroidPackageName());
        if (openApp == null) {
            btInstallApp.setText("Cài ngay");
        } else {
            btInstallApp.setText("Mở ứng dụng");
        }

        btInstallApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking failures are caught and only printed, so a broken tracking call cannot
                // crash the click.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "THONG_TIN_UNG_DUNG";
                    trackingData.objectType = "THONG_TIN_UNG_DUNG";

                    EventData eventData = new EventData();
                    eventData.eventCommand = "MO_UNG_DUNG";
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // The pager expects instantiateItem to add the page itself; the same view is returned as
        // the key object checked in isViewFromObject.
        collection.addView(layout);

        return layout;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty rather than failing.
        return listAppBanner == null ? 0 : listAppBanner.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Works because instantiateItem returns the page view itself as its key.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager destroy and re-instantiate all pages on
        // notifyDataSetChanged, so label and install state are re-read.
        return POSITION_NONE;
    }

}
