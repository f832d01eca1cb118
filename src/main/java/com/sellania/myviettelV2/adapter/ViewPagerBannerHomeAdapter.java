/*
 * Fills a looping home-screen banner pager with flash-sale items. Each page loads one image with
 * Glide and, on tap, posts an EventBusFlashSale on the default EventBus for another part of the
 * app to handle. The item's fields choose the image and the tap handler, and checkFeature decides
 * whether a tap carries an in-app feature id or fallback values. getCount and getRealCount share a
 * cap set through setDisplayItem, and each page's view doubles as the pager's key object.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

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

public class ViewPagerBannerHomeAdapter extends PagerAdapter implements LoopingPagerAdapterV4 {
    private List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> list;
    private Context context;
    /**
     * Caps the number of pages when positive; -1 or 0 means every item is shown.
     */
    private int mDisplayItem = -1;

    public ViewPagerBannerHomeAdapter(Context context, List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough
        // to match a view to its key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Map the looping pager position onto a real item
        position = getRealCount() == 0 ? position : position % getRealCount();
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(container, R.layout.item_flash_sale,container,false);
        ImageView imgFlashSale = view.findViewById(R.id.img_flash_sale);

        final ConfigFlashSaleResult.ConfigFlashSale.FlashSale items = list.get(position);

        // The branches are checked in order: a non-null data-event title wins over a non-null vqmm
        // title, which wins over the XHH flag, and only pages matching none of these load the
        // logo.
        if (items.getDataEvent_title() != null) {
            Glide.with(context)
                    .load(items.getDataEvent_image())
                    .into(imgFlashSale);

            imgFlashSale.setOnClickListener(v -> handleDataEventClick(items, v));

        } else if (items.getVqmm_title() != null) {
            Glide.with(context)
                    .load(items.getVqmm_image())
                    .into(imgFlashSale);

            imgFlashSale.setOnClickListener(v -> handleVqmmClick(items, v));
        } else {
            // A matching flag shows a bundled drawable instead of a remote image.
            if (GEMConstants.XHH_BAN_GOI.equals(items.getIsXhhBanGoi())) {
                Glide.with(context)
                        .load(R.drawable.ic_banner_lantoa_data)
                        .into(imgFlashSale);
                imgFlashSale.setOnClickListener(v -> handleXhhBanGoiClick(items, v));
            } else {
                // The logo load is skipped when either context or logo is null, leaving the image
                // empty while the page stays clickable.
                if (context != null) {
                    if (items.getLogoFS() != null) {
                        Glide.with(context)
                                .load(items.getLogoFS())
                                .into(imgFlashSale);
                    }
                }
                imgFlashSale.setOnClickListener(v -> handleDefaultClick(items, v));
            }
        }
        container.addView(view);
        return view;
    }

    private static void handleXhhBanGoiClick(ConfigFlashSaleResult.ConfigFlashSale.FlashSale item, View v) {
        // Posts empty values plus the flag constant and the item's browser setting; this path
        // makes no feature check.
        EventBus.getDefault().post(new EventBusFlashSale("", "", "", "", GEMConstants.XHH_BAN_GOI, item.getNewBrowser()));
    }

    void handleDataEventClick(ConfigFlashSaleResult.ConfigFlashSale.FlashSale item, View v) {
        // With a feature id, the event carries feature id, post id and browser setting; the
        // fallback differs from handleVqmmClick's only in its second argument, "2" here and "1"
        // there.
        if (checkFeature(item)) {
            EventBus.getDefault().post(new EventBusFlashSale(item.getFeatureId(), item.getPostId(), item.getNewBrowser()));
        } else {
            EventBus.getDefault().post(new EventBusFlashSale("", "2", "", "", item.getNewBrowser()));
        }

    }

    void handleVqmmClick(ConfigFlashSaleResult.ConfigFlashSale.FlashSale item, View v) {
        if (checkFeature(item)) {
            EventBus.getDefault().post(new EventBusFlashSale(item.getFeatureId(), item.getPostId(), item.getNewBrowser()));
        } else {
            EventBus.getDefault().post(new EventBusFlashSale("", "1", "", "", item.getNewBrowser()));
        }
    }

    void handleDefaultClick(ConfigFlashSaleResult.ConfigFlashSale.FlashSale item, View v) {
        // Without a feature id, the event carries the item's full link settings: id, link, auth,
        // redirect, header, orientation, store and deep links.
        if (checkFeature(item)) {
            EventBus.getDefault().post(new EventBusFlashSale(item.getFeatureId(), item.getPostId(), item.getNewBrowser()));
        } else {
            EventBus.getDefault().post(new EventBusFlashSale(
                    item.getId(),
                    item.getLink(),
                    item.getIsAuth(),
                    item.isRedirect,
                    item.getHideHeader(),
                    item.getLandscape_mode(),
                    item.getOpenAppStore(),
                    item.getAndroidDeepLink(),
                    item.getAndroidPlayStorLink(),
                    item.getNewBrowser()
            ));
        }

        // Only this handler logs a click; the other three tap paths send no tracking event.
        logBanner(true, item.getId());
    }

    /**
     * Builds a tracking event under a fixed object name, with the command set to the view or click
     * name and the service code set to the banner id. Any exception while sending is printed and
     * swallowed, so the tap still completes.
     */
    private void logBanner(boolean isClicked, String id) {
        String event = "BANNER_ADS_SLIDE_HOME_VIEW";
        if (isClicked) {
            event = "BANNER_ADS_SLIDE_HOME_CLICK";
        }
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_ADS_SLIDEHOME";
            data.objectName = "BANNER_ADS_SLIDE_HOME";
            data.objectType = event;
            EventData eventData = new EventData();
            eventData.eventCommand = event;
            eventData.serviceCode = id;
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // An item opens an app feature when its screen flag is "1" and it has a feature id
    public boolean checkFeature(ConfigFlashSaleResult.ConfigFlashSale.FlashSale model) {

        // When the screen flag is "1", a featureId of "" gives false and any other value, null
        // included, gives true, since "".equals(null) is false. For example, flag "1" with id "12"
        // returns true, while flag "0" returns false whatever the id.
        if (!("1".equals(model.getScreenAPP()))) {
            return false;
        }

        if ("1".equals(model.getScreenAPP())) {
            if (!"".equals(model.getFeatureId())) {
                return true;
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getCount() {
        // Returns the capped real count, so the pager has exactly as many positions as shown
        // items.
        return list == null ? 0 : getRealCount();
    }

    @Override
    public int getRealCount() {
        if (list == null) {
            return 0;
        }
        if (mDisplayItem > 0) {
            // With 5 items and setDisplayItem(3) the count is 3; with only 2 items it stays 2.
            return Math.min(list.size(), mDisplayItem);
        }
        return list.size();
    }

    public void setDisplayItem(int number) {
        // Read by getRealCount each time it is called, so later count queries use the new cap.
        mDisplayItem = number;
    }
}
