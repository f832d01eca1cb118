/*
 * Shows banners either as an auto-advancing ViewPager2 with a circle indicator or, when there is
 * exactly one banner, as a single image loaded with Glide. setImageBannerArrayList copies the
 * banners, rebuilds the adapter and starts a main-thread timer that moves the pager. onPauseScroll
 * and onResumeScroll stop and restart that timer along with the page callback, which keeps the
 * timer's position in step with swipes and wraps drags at either end. Clicks from the adapter and
 * from the single image are forwarded to the HomeListener given to setHomeListener.
 */
package com.jalrolix.vtecommerce.ui.home.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.adapters.bannertype.BannerAdapter;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;
import com.jalrolix.vtecommerce.ui.productdetail.views.CircleIndicatorViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerHomeAutoScrollView extends LinearLayout implements HomeListener {
	private static final String TAG = "BannerHomeAutoScrollVie";
	private ViewPager2 mAutoScollViewPager;
	private RelativeLayout relativeLayoutRatio219;
	private AppCompatImageView singleBanner;
	private CircleIndicatorViewPager2 mCircleIndicator;
	private RelativeLayout rlIndicatorBanner;
	/**
	 * These are the last two scroll states seen while the pager sat on the first or last page;
	 * together they detect a drag that ended idle.
	 */
	private int mCurrentState;
	private int mPreviousState;
	/**
	 * Starts at 0 and is set to -1 by the first onPageScrolled call, so the pager is pushed to
	 * page 0 once and never again.
	 */
	private int mPosition;
	private ViewGroup mViewGroup;
	private ArrayList<Banner> imageBannerArrayList;
	private HomeListener homeListener;
	private Handler handler = new Handler(Looper.getMainLooper());
	private BannerAdapter bannerAdapter;
	/**
	 * The runnable shows this index next and post-increments it on each tick; onPageSelected
	 * overwrites it when the page changes.
	 */
	private int currentPos = 0;

	public BannerHomeAutoScrollView(Context context) {
		super(context);
		init();
	}

	public BannerHomeAutoScrollView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BannerHomeAutoScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	private void init() {
		imageBannerArrayList = new ArrayList<>();
		mViewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.vtecom_banner_home_view, this, true);
		mAutoScollViewPager = mViewGroup.findViewById(R.id.auto_scroll_pager);
		relativeLayoutRatio219 = mViewGroup.findViewById(R.id.rl_ratio_219);
		singleBanner = mViewGroup.findViewById(R.id.single_banner);
		rlIndicatorBanner = mViewGroup.findViewById(R.id.rl_multiple_banner);
		singleBanner.setVisibility(View.GONE);
		mCircleIndicator = mViewGroup.findViewById(R.id.circle_indicator_banner);
	}

	// Advances the pager every 5 seconds, starting over after the last page.
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Before initPager the adapter is null and no wrap happens; with 3 banners the ticks
			// show pages 0, 1, 2, then currentPos reaches 3 and is reset to 0.
			if (bannerAdapter != null && currentPos == bannerAdapter.getItemCount()) {
				currentPos = 0;
			}
			mAutoScollViewPager.setCurrentItem(currentPos++);
			handler.postDelayed(this, 5000);
		}
	};

	public void setHomeListener(HomeListener homeClickListener) {
		this.homeListener = homeClickListener;
	}

	/**
	 * Builds a fresh adapter from the copied list each time banners are set; the single image's
	 * listener uses dispatcher kind 0, which calls onSingleBannerClick.
	 */
	private void initPager() {
		bannerAdapter = new BannerAdapter();
		bannerAdapter.addAll(imageBannerArrayList);
		bannerAdapter.setItemListener(this);
		singleBanner.setOnClickListener(new ViewClickDispatcher(this, 0));
		mAutoScollViewPager.setAdapter(bannerAdapter);
		// An empty list takes the else branch and shows the pager area with no pages.
		if (imageBannerArrayList.size() == 1) {
			hideMultipleBanner();
			singleBanner.setVisibility(View.VISIBLE);
			Glide.with(getContext())
					.load(imageBannerArrayList.get(0).getImage())
					.into(singleBanner);
		} else {
			showMultipleBanner();
			singleBanner.setVisibility(View.GONE);
		}
		mCircleIndicator.setViewPager(mAutoScollViewPager);
		mAutoScollViewPager.registerOnPageChangeCallback(onPageChangeCallback);
		onResumeScroll();
	}

	public void setImageBannerArrayList(List<Banner> imageBannerArrayList) {
		// Copies the caller's list so later changes to it do not alter the adapter's source.
		this.imageBannerArrayList = new ArrayList<>(imageBannerArrayList.size());
		this.imageBannerArrayList.addAll(imageBannerArrayList);
		initPager();
	}

	public void showMultipleBanner() {
		relativeLayoutRatio219.setVisibility(VISIBLE);
		rlIndicatorBanner.setVisibility(VISIBLE);
	}

	public void hideMultipleBanner() {
		relativeLayoutRatio219.setVisibility(View.GONE);
		rlIndicatorBanner.setVisibility(View.GONE);
	}

	public void onResumeScroll() {
		if (mAutoScollViewPager != null) {
			// Removing first keeps at most one pending runnable, so repeated resumes do not make
			// the pager advance faster.
			handler.removeCallbacks(runnable);
			handler.post(runnable);
			mAutoScollViewPager.registerOnPageChangeCallback(onPageChangeCallback);
		}
	}

	public void onPauseScroll() {
		if (mAutoScollViewPager != null) {
			handler.removeCallbacks(runnable);
			mAutoScollViewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
		}
	}

	private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (mPosition != -1) {
				mAutoScollViewPager.setCurrentItem(mPosition);
			}
			mPosition = -1;
		}

		@Override
		public void onPageSelected(int position) {
			// Keeps the timer in step with swipes so the next tick continues from the page the
			// user chose.
			currentPos = position;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			int position = mAutoScollViewPager.getCurrentItem();
			// A drag on the first or last page that settles back in place wraps to the opposite end.
			if (position == imageBannerArrayList.size() - 1 || position == 0) {
				// States are recorded only while on an edge page; with 3 banners, a drag on page 2
				// that settles idle there jumps to page 0.
				mPreviousState = mCurrentState;
				mCurrentState = state;
				if (mPreviousState == ViewPager2.SCROLL_STATE_DRAGGING && mCurrentState == ViewPager2.SCROLL_STATE_IDLE) {
					mAutoScollViewPager.setCurrentItem((position == 0) ? imageBannerArrayList.size() - 1 : 0);
				}
			}
		}
	};

	/**
	 * Receives clicks from the adapter and passes them on unchanged; with no listener set they are
	 * dropped.
	 */
	@Override
	public void onClickHomeItem(String type, BaseHomeModel value, int position) {
		if (homeListener != null)
			homeListener.onClickHomeItem(type, value, position);
	}

	/**
	 * Reached through ViewClickDispatcher kind 0; it reports the first banner at position 0 with
	 * an empty type string.
	 */
	public static void onSingleBannerClick(BannerHomeAutoScrollView bannerHomeAutoScrollView, View view) {
		if (bannerHomeAutoScrollView.homeListener != null)
			bannerHomeAutoScrollView.homeListener.onClickHomeItem("", bannerHomeAutoScrollView.imageBannerArrayList.get(0), 0);
	}

	@Override
	public void onClickMore(HomePage more) {

	}
}
