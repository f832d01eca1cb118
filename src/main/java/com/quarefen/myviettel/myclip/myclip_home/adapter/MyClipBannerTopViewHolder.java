/*
 * Hosts the top banner carousel: a horizontal RecyclerView that pages one item at a time, a circle
 * indicator for the current page, and a fallback image for when there are no banners. The
 * constructor sets up the layout manager and snap helper once. bindData builds a new
 * MyClipBannerTopAdapter on each call and attaches the snap helper, adapter and indicator. On the
 * first bind that has data, it also starts a Timer that advances the list. Timer ticks read the
 * linearLayoutManager and myClipBannerTopAdapter fields, so each tick scrolls whichever adapter
 * was bound most recently.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.TabConfigModel;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator2;

public class MyClipBannerTopViewHolder extends RecyclerView.ViewHolder {

    RecyclerView rcvBanner;
    CircleIndicator2 indicator;
    ImageView imgBanner;

    private Timer timer;
    private int position = -1;
    /**
     * Milliseconds between automatic advances. It defaults to 5000 and can be replaced from the
     * display config in bindData.
     */
    private int timeDelay = 5000;
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager linearLayoutManager;
    private MyClipBannerTopAdapter myClipBannerTopAdapter;

    public MyClipBannerTopViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
        // Horizontal and not reversed, so item 0 sits at the start of the row.
        linearLayoutManager = new LinearLayoutManager(rcvBanner.getContext(), RecyclerView.HORIZONTAL, false);
        rcvBanner.setLayoutManager(linearLayoutManager);
        // Keeps the carousel out of nested scrolling with any scrolling parent.
        rcvBanner.setNestedScrollingEnabled(false);
        snapHelper = new PagerSnapHelper();
    }

    public void bindData(List<ListBannerResult.Data> bannerTop, TabConfigModel.DisplayConfig multipleItem, MyClipBannerTopAdapter.MyClipClickBanner myClipClickBanner) {
        // Only a non-empty list builds the carousel. A null or empty list shows the fallback image
        // instead.
        if (null != bannerTop && bannerTop.size() > 0) {
            imgBanner.setVisibility(View.GONE);
            myClipBannerTopAdapter = new MyClipBannerTopAdapter(itemView.getContext(), bannerTop);
            myClipBannerTopAdapter.setMyClipClickBanner(myClipClickBanner);

            if (null != multipleItem) {
                try {
                    // The config value is in whole seconds, so "3" gives 3000 ms. A null or
                    // non-numeric value throws NumberFormatException, which is caught, and the
                    // previous delay stays in place.
                    timeDelay = Integer.parseInt(multipleItem.getTime_deplay()) * 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The snap helper makes each fling settle on a single banner. The indicator uses the
            // same helper to work out which page is current.
            snapHelper.attachToRecyclerView(rcvBanner);
            rcvBanner.setAdapter(myClipBannerTopAdapter);
            if (null != snapHelper) {
                indicator.attachToRecyclerView(rcvBanner, snapHelper);
            }
            // The timer is created only once per holder. Later binds reuse it, so a timeDelay read
            // on a later bind does not change the running period. The first tick comes after 1000
            // ms, and later ticks follow every timeDelay.
            if (null == timer) {
                timer = new Timer();
                // Auto-advance the banner, wrapping back to the first item after the last one
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Views are touched only on the main thread, so the tick moves the list there.
                        rcvBanner.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (null != linearLayoutManager && null != myClipBannerTopAdapter) {
                                        // Example with 4 banners: if position 1 is fully visible,
                                        // 1 < 3, so the list scrolls to 2. At position 3 it
                                        // scrolls back to 0. If no item is fully visible, the
                                        // position is -1, which is also below the limit, so the
                                        // list scrolls to 0.
                                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() < (myClipBannerTopAdapter.getItemCount() - 1)) {
                                            linearLayoutManager.smoothScrollToPosition(rcvBanner, new RecyclerView.State(), linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                                        } else if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == (myClipBannerTopAdapter.getItemCount() - 1)) {
                                            linearLayoutManager.smoothScrollToPosition(rcvBanner, new RecyclerView.State(), 0);
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                }, 1000, timeDelay);
            }
        } else {
            // With no banners, the fallback image is shown. The RecyclerView keeps whatever
            // adapter it had before.
            imgBanner.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The constructor calls this before it uses rcvBanner, so these lookups must run first.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcvBanner = (RecyclerView) view.findViewById(R.id.rcv_banner_top);
        indicator = (CircleIndicator2) view.findViewById(R.id.indicator);
        imgBanner = (ImageView) view.findViewById(R.id.imgBanner);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
