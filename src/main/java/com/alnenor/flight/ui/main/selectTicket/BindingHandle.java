/*
 * Exposes two data-binding attributes for the ticket list screen: one passes a boolean to a filter
 * card's show method, the other turns a RecyclerView's scroll deltas into direction events for a
 * listener.
 */
package com.alnenor.flight.ui.main.selectTicket;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.view.cardview.FilterContainerViewCard;

public class BindingHandle {

	public enum ScrollType {
		SCROLL_UP,
		SCROLL_DOWN,
		SCROLL_LEFT,
		SCROLL_RIGHT
	}
	
	public interface OnRecycleViewScrollListener {
		void onScroll(ScrollType scollType);
	}

	@BindingAdapter("onHandleAnimateShow")
	public static void onHandleAnimateShow(FilterContainerViewCard view, boolean show) {
		view.show(show);
	}

    /**
     * A null listener returns early without touching the view, so any scroll listener set earlier
     * stays in place.
     */
    @BindingAdapter("onHandleScrollListener")
    public static void onHandleScrollListener(RecyclerView rv, OnRecycleViewScrollListener onRecycleViewScrollListener) {
        if (onRecycleViewScrollListener == null) {
            return;
        }

        // setOnScrollListener keeps a single listener slot, so each binding replaces the listener
        // set by the previous one instead of adding another.
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // One callback can report two directions, horizontal first and then vertical; a zero
            // delta on an axis reports nothing for it. With dx=0 and dy=12, only SCROLL_DOWN is
            // sent.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Horizontal scrolling.
                if (dx > 0) {
                    // Scroll right
                    onRecycleViewScrollListener.onScroll(ScrollType.SCROLL_RIGHT);
                } else if (dx < 0) {
                    // Scroll left
                    onRecycleViewScrollListener.onScroll(ScrollType.SCROLL_LEFT);
                }

                // Vertical scrolling.
                if (dy > 0) {
                    // Scroll down
                    onRecycleViewScrollListener.onScroll(ScrollType.SCROLL_DOWN);
                } else if (dy < 0) {
                    // Scroll up
                    onRecycleViewScrollListener.onScroll(ScrollType.SCROLL_UP);
                }
            }
        });
    }
}
