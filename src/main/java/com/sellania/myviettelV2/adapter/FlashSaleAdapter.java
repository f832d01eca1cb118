/*
 * Supplies flash-sale banner pages to a ViewPager and reports its real size through
 * LoopingPagerAdapterV4 so the pager can loop. instantiateItem maps the pager position onto the
 * list, inflates a page and loads the banner image with Glide. It then attaches a click handler
 * that posts an EventBusFlashSale on the default EventBus, whose contents depend on which fields
 * the item has and on checkFeature. setFromHomeTab and setDisplayItem only change fields, so they
 * affect pages created and counts read after the call.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.LoopingPagerAdapterV4;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.eventbus.EventBusFlashSale;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FlashSaleAdapter extends PagerAdapter implements LoopingPagerAdapterV4 {
    private Context context;
    private List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> list;
    String token;
    int newBrowser = 0;
    private boolean isFromHomeTab = false;
    /**
     * Cap on the number of pages. Zero or a negative value, such as the default -1, means no cap.
     */
    private int mDisplayItem = -1;

    public FlashSaleAdapter(Context context, List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> list, String token) {
        this.context = context;
        this.list = list;
        this.token = token;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            // Example: with 8 items and mDisplayItem 5 the count is 5, and with mDisplayItem -1 it
            // is 8.
            int itemNum = mDisplayItem;
            int realNum = list.size();
            if (itemNum > 0) {
                return Math.min(realNum, itemNum);
            }
            return realNum;
        }
    }

    @Override
    public int getRealCount() {
        if (list == null) {
            return 0;
        } else {
            // Returns the same capped value as getCount, so the wrapping in instantiateItem stays
            // below the cap.
            int itemNum = mDisplayItem;
            int realNum = list.size();
            if (itemNum > 0) {
                return Math.min(realNum, itemNum);
            }
            return realNum;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is the inflated view itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {

        // wrap the position so the pager can loop
        final int size = getRealCount();
        if (size != 0) {
            // Example: with 5 pages, pager position 7 maps to item 7 % 5 = 2.
            position = position % size;
        }

        // The default layout is inflated first and replaced by the home layout when isFromHomeTab
        // is set.
        View view = ViewHelpers.inflate(container, R.layout.item_flash_sale, container, false);
        if (isFromHomeTab)
            view = ViewHelpers.inflate(container, R.layout.item_flash_sale_home, container, false);
        ImageView imageView = view.findViewById(R.id.img_flash_sale);
        final ConfigFlashSaleResult.ConfigFlashSale.FlashSale item = list.get(position);
        // The branches are tested in order. An item with a data-event title takes this branch even
        // if getVqmm_title is also set.
        if (item.getDataEvent_title() != null) {
            Glide.with(context).load(item.getDataEvent_image()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A feature target posts the feature id, post id and browser flag. Otherwise
                    // an event with "2" as its second argument is posted.
                    if (checkFeature(item)) {
                        EventBus.getDefault().post(new EventBusFlashSale(item.getFeatureId(), item.getPostId(), item.getNewBrowser()));
                    } else {
                        EventBus.getDefault().post(new EventBusFlashSale("", "2", "", "", item.getNewBrowser()));
                    }
                }
            });
        } else if (item.getVqmm_title() != null) {
            Glide.with(context).load(item.getVqmm_image()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkFeature(item)) {
                        EventBus.getDefault().post(new EventBusFlashSale(item.getFeatureId(), item.getPostId(), item.getNewBrowser()));
                    } else {
                        EventBus.getDefault().post(new EventBusFlashSale("", "1", "", "", item.getNewBrowser()));
                    }
                }
            });
        } else if (GEMConstants.XHH_BAN_GOI.equals(item.getIsXhhBanGoi())) {
            Glide.with(context).load(R.drawable.ic_banner_lantoa_data).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EventBusFlashSale("", "", "", "", GEMConstants.XHH_BAN_GOI, item.getNewBrowser()));
                }
            });
        } else {
            // The logo loads only when both a context and a logo URL are present. The click
            // handler is attached either way.
            if (context != null) {
                if (item.getLogoFS() != null) {
                    Glide.with(context).load(item.getLogoFS()).into(imageView);
                }
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkFeature(item)) {
                        EventBus.getDefault().post(new EventBusFlashSale(item.getFeatureId(), item.getPostId(), item.getNewBrowser()));
                    } else {
                        // Non-feature items pass along the item's link, auth, header, orientation,
                        // app-store and deep-link settings.
                        EventBus.getDefault().post(new EventBusFlashSale(item.getId(), item.getLink(), item.getIsAuth(), item.isRedirect, item.getHideHeader(), item.getLandscape_mode(),
                                item.getOpenAppStore(), item.getAndroidDeepLink(), item.getAndroidPlayStorLink(), item.getNewBrowser()));
                    }
                    // Only this fallback branch records a click in tracking, with the item id as
                    // the service code.
                    logBanner(true, item.getId());
                }
            });

        }

        // The page is added to the container before it is returned, matching the removeView call
        // in destroyItem.
        container.addView(view);
        return view;
    }

    /**
     * Returns true only when getScreenAPP equals "1" and getFeatureId is anything other than the
     * empty string. For example, ("1", "42") gives true, while ("1", "") and ("0", "42") give
     * false.
     */
    public boolean checkFeature(ConfigFlashSaleResult.ConfigFlashSale.FlashSale item) {
        boolean isFeature = false;
        if ("1".equals(item.getScreenAPP())) {
            if (!"1".equals(item.getScreenAPP()) || !"".equals(item.getFeatureId()))
                isFeature = true;
        }
        return isFeature;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Builds a tracking record that uses the CLICK event name and object type when isClick is true
     * and the VIEW pair otherwise, with the banner id as the service code.
     */
    private void logBanner(boolean isClick, String banner) {
        String eventName = "";
        String objectType = "";
        if (!isClick) {
            eventName = "BANNER_ADS_SLIDE_HOME_VIEW";
            objectType = "BANNER_ADS_SLIDE_HOME_VIEW";

        } else {
            eventName = "BANNER_ADS_SLIDE_HOME_CLICK";
            objectType = "BANNER_ADS_SLIDE_HOME_CLICK";

        }
        // An exception while building or sending the record is printed and swallowed, so a
        // tracking failure does not interrupt the click handler that called it.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_ADS_SLIDEHOME";
            trackingData.objectName = "BANNER_ADS_SLIDE_HOME";
            trackingData.objectType = objectType;
            EventData eventData = new EventData();
            eventData.eventCommand = eventName;
            eventData.serviceCode = banner;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void setFromHomeTab(boolean fromHomeTab) {
        isFromHomeTab = fromHomeTab;
    }

    public void setDisplayItem(int displayItem) {
        this.mDisplayItem = displayItem;
    }
}
