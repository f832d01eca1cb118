/*
 * Pages through PromotionRecent items in a ViewPager, inflating one data-bound page per item and
 * wiring its click to the selection listener. The page view itself is the key object, which
 * destroyItem removes and isViewFromObject matches by equality.
 */
package com.alnenor.flight.ui.main.promotion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alnenor.flight.data.model.api.promotion.PromotionRecent;
import com.alnenor.flight.databinding.TrpFlightItemPromotionRecentBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PromotionRecentPagerAdapter extends PagerAdapter {
    private OnItemSelectListener<PromotionRecent> onItemClickListener;
    private List<PromotionRecent> items = new ArrayList<>();

    public PromotionRecentPagerAdapter(OnItemSelectListener<PromotionRecent> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every existing page as gone after
        // notifyDataSetChanged, so all pages are rebuilt from the current list.
        return POSITION_NONE;
    }

    //invoked when a page is to be removed
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    //return the total number of pages
    @Override
    public int getCount() {
        return items.size();
    }

    //return the Object that associates the page with the container
    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TrpFlightItemPromotionRecentBinding binding = TrpFlightItemPromotionRecentBinding.inflate(LayoutInflater
                .from(container.getContext()), container, false);
        // inflate was called with attachToRoot false, so the view is added to the container
        // explicitly below.
        binding.setModel(items.get(position));
        // The item is looked up by index when the click happens, so it reports whatever item is at
        // that position in the list at that time.
        binding.getRoot().setOnClickListener(v -> onItemClickListener.onItemSelected(items.get(position)));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }


    //is the view associated with an Object created by instantiateItem()
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    public void setItems(List<PromotionRecent> items) {
        // Only swaps the list reference; the ViewPager picks up the change after
        // notifyDataSetChanged is called on this adapter.
        this.items = items;
    }
}
