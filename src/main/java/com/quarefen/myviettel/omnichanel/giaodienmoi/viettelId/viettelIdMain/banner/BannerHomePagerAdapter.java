/*
 * Supplies banner pages to a ViewPager: each page inflates one layout, loads the image of one
 * BlockHotData entry into it and sends taps on that image to the ClickBanner callback. getCount
 * and getRealCount return the same value, which is the list size capped by mDisplayItem when that
 * cap is positive. instantiateItem still wraps positions by the real count, so callers that pass
 * positions past the end reach an existing item. setUrlImageList swaps the list and notifies the
 * pager. setDisplayItem does not notify, so a new cap is only seen on the next count query.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.LoopingPagerAdapterV4;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class BannerHomePagerAdapter extends PagerAdapter implements LoopingPagerAdapterV4 {
    List<BlockHotData> urlImageList;
    Context context;
    LayoutInflater layoutInflater;
    ClickBanner mInter;
    /**
     * Upper bound on the pages shown; -1, or any value of 0 or less, means no cap.
     */
    private int mDisplayItem = -1;

    public interface ClickBanner {
        void onClickBanner(BlockHotData banner);
    }

    public BannerHomePagerAdapter(List<BlockHotData> urlImageList, Context context, ClickBanner mInter) {
        this.urlImageList = urlImageList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.mInter = mInter;
    }

    @Override
    public int getRealCount() {
        if (urlImageList == null) {
            return 0;
        } else {
            int length = urlImageList.size();

            // With 8 items and mDisplayItem 5 this returns 5; with mDisplayItem -1 it returns 8.
            return mDisplayItem > 0 ? Math.min(length, mDisplayItem) : length;
        }
    }

    @Override
    public int getCount() {
        if (urlImageList == null) {
            return 0;
        } else {
            int length = urlImageList.size();

            // Matches getRealCount, so the pager gets no extra pages for looping from this method.
            return mDisplayItem > 0 ? Math.min(length, mDisplayItem) : length;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page object is the inflated view itself, as returned by instantiateItem, so an
        // equality check is enough.
        return view.equals(o);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int realPosition = position;
        if (getRealCount() != 0) {
            // With 5 real items, position 7 becomes index 2. The guard skips the modulo when the
            // count is 0, which would otherwise divide by zero.
            realPosition = position % getRealCount();
        }
        View view = layoutInflater.inflate(R.layout.item_viettel_home_new, container, false);
        ImageView ivBanner = view.findViewById(R.id.riv_banner);
        // Any exception here is printed and swallowed, so the page is still added even without an
        // image. This includes a null list or an index past the end when the count is 0.
        try {
            UtilsTTC.loadImage(context, urlImageList.get(realPosition).getImage(), ivBanner);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The wrapped index is captured, so a click reports the same item whose image was drawn.
        final int clickedPosition = realPosition;
        ivBanner.setOnClickListener(v -> dispatchBannerClick(clickedPosition, v));
        container.addView(view);

        return view;
    }

    public void setDisplayItem(int displayItem) {
        mDisplayItem = displayItem;
    }

    public void setUrlImageList(List<BlockHotData> list) {
        this.urlImageList = list;
        // Makes the pager query getCount again and rebuild its pages for the new list.
        notifyDataSetChanged();
    }

    /**
     * Save any appropriate state from the PagerAdapter. This may be a Parcelable, or
     * <code>null</code> if nothing needs to be saved.
     *
     * @return Saved state for this PagerAdapter
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    public void dispatchBannerClick(int position, View v) {
        // Looks up the item at click time, so it reads the list current at that moment; mInter
        // must be set or this throws.
        mInter.onClickBanner(urlImageList.get(position));
    }
}
