/*
 * Pager adapter for a banner carousel. For each page it inflates one of three layouts, loads the
 * banner image, and turns a tap into either an EventBus flash-sale event or a ClickBanner
 * callback. The page count is the banner list size, capped by a display limit when one above zero
 * is set. instantiateItem folds the requested position modulo that count, so any position the
 * pager asks for maps onto a real banner. The layout flags are read at inflation time, so they
 * must be set before pages are created. saveState returns null, so no page state survives a save.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.eventbus.EventBusFlashSale;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerHomePagerAdapterV4 extends PagerAdapter implements LoopingPagerAdapterV4 {
    List<VtIdHomeResult.Banner> urlImageList;
    Context context;
    LayoutInflater layoutInflater;
    ClickBanner mInter;
    /**
     * Layout selectors: when both flags are true, the home-tab layout wins over the Viettel one.
     */
    private boolean isFromHomeTab = false;
    /**
     * Upper bound on banners shown. The default -1, and also 0, mean no limit; only values above
     * zero cap the count.
     */
    private int mDisplayItem = -1;
    private boolean isFromViettel = false;

    public BannerHomePagerAdapterV4(List<VtIdHomeResult.Banner> urlImageList, Context context, ClickBanner mInter) {
        this.urlImageList = urlImageList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.mInter = mInter;
    }

    /**
     * Returns true only when screenAPP is "1" and featureId is not the empty string. Inside the
     * branch the screenAPP test is already settled, so the result rests on featureId alone. A null
     * featureId also gives true, since "".equals(null) is false. With screenAPP "0" the result is
     * false whatever featureId holds.
     */
    public boolean checkFeature(VtIdHomeResult.Banner.FlashSale data) {
        if ("1".equals(data.getScreenAPP())) {
            return !"1".equals(data.getScreenAPP()) || !"".equals(data.getFeatureId());
        } else {
            return false;
        }
    }

    @Override
    public int getRealCount() {
        if (urlImageList == null) {
            return 0;
        }
        // Example: 8 banners with a limit of 5 gives 5, and with -1 gives 8. A null list gives 0
        // before the limit is looked at.
        int displayItem = mDisplayItem;
        int realSize = urlImageList.size();
        if (displayItem > 0) {
            realSize = Math.min(realSize, displayItem);
        }
        return realSize;
    }

    /**
     * Computes the same value as getRealCount, so pages past the cap are never reported to the
     * pager.
     */
    @Override
    public int getCount() {
        if (urlImageList == null) {
            return 0;
        }
        int displayItem = mDisplayItem;
        int realSize = urlImageList.size();
        if (displayItem > 0) {
            realSize = Math.min(realSize, displayItem);
        }
        return realSize;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The guard avoids a modulo by zero. With 5 real items, position 12 maps to 2.
        if (getRealCount() != 0) {
            position = position % getRealCount();
        }

        // The default layout is inflated first and then replaced when a flag selects another one.
        View view = layoutInflater.inflate(R.layout.myclip_banner_item_new, container, false);

        if (isFromHomeTab)
            view = layoutInflater.inflate(com.sellania.myviettel.R.layout.myclip_banner_item_home_new, container, false);
        else if (isFromViettel)
            view = layoutInflater.inflate(com.sellania.myviettel.R.layout.item_viettel_home_new, container, false);

        // Every chosen layout needs an ImageView with id riv_banner, or the click setup below
        // fails.
        ImageView image = (ImageView) view.findViewById(com.sellania.myviettel.R.id.riv_banner);
        try {
            // The flash-sale logo wins over the first general image, and a banner with neither
            // stays without an image. Any exception here, such as a null logo string, is caught
            // and printed so one bad banner does not stop page creation.
            if (urlImageList.get(position).getBannerFlashSale() != null && !urlImageList.get(position).getBannerFlashSale().getLogoFS().isEmpty()) {
                UtilsTTC.loadImage(context, urlImageList.get(position).getBannerFlashSale().getLogoFS(), image);
            } else if (urlImageList.get(position).getImages() != null && urlImageList.get(position).getImages().size() > 0)
                UtilsTTC.loadImage(context, urlImageList.get(position).getImages().get(0), image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Effectively final copy of the folded position, for use in the click listener.
        int finalPosition = position;
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Flash-sale banners are posted to EventBus subscribers; all other banners go
                    // to mInter with the banner itself.
                    if (urlImageList.get(finalPosition).getBannerFlashSale() != null) {
                        try {
                            UserModel userModel = UserModel.loadData(context);
                            // For an account whose isDiDongAccount is true and which passes
                            // checkFeature, the event carries featureId, postId and newBrowser.
                            // Otherwise it carries the link-style fields: id, link, auth,
                            // redirect, header, orientation and store or deep-link targets.
                            if (userModel.isDiDongAccount()) {
                                if (checkFeature(urlImageList.get(finalPosition).getBannerFlashSale())) {
                                    EventBus.getDefault().post(new EventBusFlashSale(urlImageList.get(finalPosition).getBannerFlashSale().getFeatureId(), urlImageList.get(finalPosition).getBannerFlashSale().getPostId(), urlImageList.get(finalPosition).getBannerFlashSale().getNewBrowser()));
                                } else {
                                    EventBus.getDefault().post(new EventBusFlashSale(urlImageList.get(finalPosition).getBannerFlashSale().getId(), urlImageList.get(finalPosition).getBannerFlashSale().getLink(), urlImageList.get(finalPosition).getBannerFlashSale().getIsAuth(), urlImageList.get(finalPosition).getBannerFlashSale().isRedirect, urlImageList.get(finalPosition).getBannerFlashSale().getHideHeader(),
                                            urlImageList.get(finalPosition).getBannerFlashSale().getLandscape_mode(),
                                            urlImageList.get(finalPosition).getBannerFlashSale().getOpenAppStore(),
                                            urlImageList.get(finalPosition).getBannerFlashSale().getAndroidDeepLink(),
                                            urlImageList.get(finalPosition).getBannerFlashSale().getAndroidPlayStorLink(),
                                            urlImageList.get(finalPosition).getBannerFlashSale().getNewBrowser()));
                                }
                            } else {
                                // Other accounts always get the link-style event, whatever
                                // checkFeature would return.
                                EventBus.getDefault().post(new EventBusFlashSale(urlImageList.get(finalPosition).getBannerFlashSale().getId(), urlImageList.get(finalPosition).getBannerFlashSale().getLink(), urlImageList.get(finalPosition).getBannerFlashSale().getIsAuth(), urlImageList.get(finalPosition).getBannerFlashSale().isRedirect, urlImageList.get(finalPosition).getBannerFlashSale().getHideHeader(),
                                        urlImageList.get(finalPosition).getBannerFlashSale().getLandscape_mode(),
                                        urlImageList.get(finalPosition).getBannerFlashSale().getOpenAppStore(),
                                        urlImageList.get(finalPosition).getBannerFlashSale().getAndroidDeepLink(),
                                        urlImageList.get(finalPosition).getBannerFlashSale().getAndroidPlayStorLink(),
                                        urlImageList.get(finalPosition).getBannerFlashSale().getNewBrowser()));
                            }
                        } catch (Exception e) {
                            // A failure while loading the user model or building the event is
                            // printed, and the tap does nothing.
                            e.printStackTrace();
                        }
                    } else
                        mInter.onClickBanner(urlImageList.get(finalPosition));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The view is added to the container here and returned as the page key, which
        // isViewFromObject matches by equality and destroyItem removes.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public interface ClickBanner {
        void onClickBanner(VtIdHomeResult.Banner banner);
    }

    /**
     * Takes effect at the next count query; call notifyDataSetChanged afterwards so the pager
     * picks up the new count.
     */
    public void setDisplayItem(int displayItem) {
        this.mDisplayItem = displayItem;
    }

    /**
     * Read in instantiateItem, so only pages created after this call use the new layout.
     */
    public void setFromHomeTab(boolean fromHomeTab) {
        this.isFromHomeTab = fromHomeTab;
    }

    public void setFromViettel(boolean fromViettel) {
        this.isFromViettel = fromViettel;
    }

}
