/*
 * Shows flash-sale banners in an auto-scrolling, looping pager with a row of dot indicators, and
 * logs which banner is on screen. The owner first calls setDataHolder to store the banner list and
 * the block event flag, then calls onBind. onBind hides the row when there is nothing to show;
 * otherwise it builds the adapter, sets up the pager, starts auto-scroll and attaches the page
 * listener. The listener compares each selected page with the previous one to move a dot counter
 * forward or back with wraparound, then redraws the dots. It records a view log for the banner at
 * that counter whenever its id differs from the last one logged.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tmall.ultraviewpager.UltraViewPager;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettelV2.adapter.ViewPagerBannerHomeAdapter;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;
import com.sellania.myviettelV2.util.TrackerBannerUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MVFlashSaleViewHolder extends RecyclerView.ViewHolder {

    UltraViewPager MyPager;
    LinearLayout indicatorLinerLayout;

    private ImageView[] dots;
    /**
     * Pager position from the previous page selection, used to tell a forward swipe from a
     * backward one.
     */
    private int iPositionViewPager;
    /**
     * Number of real banners, taken from the adapter in onBind; it sets how many dots are drawn
     * and where the forward counter wraps.
     */
    private int dotsCount = 0;
    /**
     * Index of the selected dot, which is also the list index of the banner that gets logged.
     */
    private int countDot;

    private ViewPagerBannerHomeAdapter adapter;
    /**
     * Id of the banner last logged as viewed, so selecting the same banner again adds no new log
     * entry.
     */
    private String oldIdLog = "";
    private List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> list;
    /**
     * Dot indicators are shown only when this is "1" and there is more than one banner.
     */
    private String blockEvent;

    public MVFlashSaleViewHolder(@NonNull View itemView) {
        super(itemView);
        initLayout();
    }

    /**
     * Rebuilds every dot from scratch: it clears the container, then adds dotsCount new images,
     * with the selected drawable at currentPosition and the unselected one elsewhere. A position
     * outside 0..dotsCount-1 leaves all dots unselected, and any exception stops the redraw
     * without notice.
     */
    private void drawPageSelectionIndicators(Context context, int currentPosition) {
        try {
            if (indicatorLinerLayout != null) {
                indicatorLinerLayout.removeAllViews();
            }

            dots = new ImageView[dotsCount];
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(context);

                if (i == currentPosition) {
                    dots[i].setImageDrawable(context.getResources().getDrawable(R.drawable.indicator_circle_selected_v4));
                } else {
                    dots[i].setImageDrawable(context.getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.indicator_circle_unselected_v4));
                }

                indicatorLinerLayout.addView(dots[i]);
            }
        } catch (Exception ignored) {
        }

    }

    private void initLayout() {
        MyPager = itemView.findViewById(com.sellania.vietteldiscovery.R.id.mypager_not_login);
        indicatorLinerLayout = (LinearLayout) itemView.findViewById(R.id.myindicator_not_login);
    }

    private void setListener(Context context) {
        MyPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int pos) {
                // A page one higher than the last counts as a forward step; the counter wraps at
                // dotsCount, so with 3 banners it goes 0, 1, 2, 0.
                if ((pos - 1) == iPositionViewPager) {
                    countDot = countDot + 1;
                    if (countDot >= dotsCount) {
                        countDot = 0;
                    }
                    drawPageSelectionIndicators(context, countDot);
                }
                // A page one lower counts as a backward step, wrapping below 0 to the last real
                // index; with 3 banners, 0 becomes 2.
                if ((pos + 1) == iPositionViewPager) {
                    countDot = countDot - 1;
                    if (countDot < 0) {
                        countDot = adapter.getRealCount() - 1;
                    }
                    drawPageSelectionIndicators(context, countDot);
                }
                // When the previous page was 0, the dots are redrawn even if neither step above
                // matched.
                if (iPositionViewPager == 0 && list.size() > 1) { //chi ap dung khi vuot tu 0 --> 1 hoac nguoc lai
                    drawPageSelectionIndicators(context, countDot);
                }
                // Stored only after the comparisons above, because they need the old position.
                iPositionViewPager = pos;

                // A view is logged, with isClick false, only when the banner id at the counter
                // differs from the last one logged.
                if ((countDot >= 0 || countDot < list.size()) && list != null && !list.isEmpty() &&
                        !oldIdLog.equals(list.get(countDot).getId())) {
                    oldIdLog = list.get(countDot).getId();
                    logBanner(false, list, countDot);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Auto-scroll is applied only once the pager has an adapter: 5000 ms per page with an infinite
     * loop, after which the banner tracker logs its event.
     */
    private void autoScrollBanner() {
        if (MyPager != null && MyPager.getViewPager() != null && MyPager.getViewPager().getAdapter() != null) {
            MyPager.setAutoScroll(5000);
            MyPager.setInfiniteLoop(true);
            TrackerBannerUtil.getTrackerUtil().logEvent();
        }
    }

    public void onBind(BaseActivity activity, TabConfigModel.DisplayConfig displayConfig) {
        // Hides the row and sizes it to zero when setDataHolder supplied no banners or the display
        // config asks for zero or fewer items.
        if (list == null || list.isEmpty() || (displayConfig != null && displayConfig.getDisplay_item() <= 0)) {
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        adapter = new ViewPagerBannerHomeAdapter(activity, list);
        if (displayConfig != null) {
            adapter.setDisplayItem(displayConfig.getDisplay_item());
        }

        // The dot counter restarts at the first banner on each bind.
        countDot = 0;
        MyPager.setClipToPadding(false);
        MyPager.setMultiScreen(1f);
        MyPager.setAdapter(adapter);
        UltraViewPager ultraViewPager = MyPager;
        // Moves the pager one page past its current item, with animation.
        int position = ultraViewPager.getCurrentItem() + 1;
        ultraViewPager.viewPager.setCurrentItem(position, true);

        if (list != null && list.size() > 1 && "1".equals(blockEvent)) {
            indicatorLinerLayout.setVisibility(View.VISIBLE);
        } else {
            indicatorLinerLayout.setVisibility(View.GONE);
        }

        dotsCount = adapter.getRealCount();

        // With at least one real banner, the pager is then moved back to page 0.
        if (adapter.getRealCount() != 0) {
            UltraViewPager ultraViewPager2 = MyPager;
            ultraViewPager2.viewPager.setCurrentItem(0, true);
        }
        autoScrollBanner();
        // The listener is attached last, after the adapter, dot count and list are in place,
        // because onPageSelected reads all three.
        setListener(activity);
    }

    /**
     * With isClick false, adds a time-stamped banner_id entry to the tracker's shared banner array
     * and sets its tab name. With true, sends a click tracking event that carries the banner id as
     * the service code. A position outside the list is ignored.
     */
    private void logBanner(boolean isClick, List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> bannerList, int position) {
        if (position < 0 || position >= bannerList.size()) {
            return;
        }
        String idBanner = bannerList.get(position).getId();
        if (!isClick) {
            try {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("time", System.currentTimeMillis());
                jsonObj.put("banner_id", idBanner);
                TrackerBannerUtil.getJsonArrBanners().put(jsonObj);
                TrackerBannerUtil.setTabLogging("BANNER_ADS_SLIDE_HOME");
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        } else {
            try {
                TrackingData td = new TrackingData();
                td.eventType = "TRACK_EVENT_ADS_SLIDEHOME";
                td.objectName = "BANNER_ADS_SLIDE_HOME";
                td.objectType = "BANNER_ADS_SLIDE_HOME_CLICK";
                EventData d = new EventData();
                d.packCode = "BANNER_ADS_SLIDE_HOME_CLICK";
                d.serviceCode = idBanner;
                td.eventData = d;
                ApplicationController.getInstance().sendTrackingEvent(td);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Must be called before onBind, which reads both values.
     */
    public void setDataHolder(String blockEvent, List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> flashSaleList) {
        this.blockEvent = blockEvent;
        this.list = flashSaleList;
    }
}
