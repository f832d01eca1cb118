/*
 * Shows review media in a looping ViewPager2 and hands the media list back as the result when the
 * screen is closed. initView reads the source screen name, the media list and a start position
 * from the intent, then builds the pager. The page callback jumps to the start page on the first
 * scroll, wraps between the first and last pages, reapplies the mute flag for each selected page,
 * and tracks each page once. onCloseClick resets video progress on every item except the current
 * video before returning the list.
 */
package com.jalrolix.vtecommerce.ui.review.view_media;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.review.TrackingReviewUtils;
import com.jalrolix.vtecommerce.ui.review.adapter.ViewMediaBindingAdapter;
import com.jalrolix.vtecommerce.ui.review.models.Media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ViewMediaActivity extends BaseActivity {
    private ViewPager2 mViewPager;
    /**
     * Previous and current ViewPager2 scroll states, updated only while an end page is shown.
     */
    private int mPreviousState;
    private int mCurrentState;
    /**
     * Pending start page taken from the intent; the first onPageScrolled uses it and then sets it
     * to -1.
     */
    private int mPosition;
    private ArrayList<Media> mListMedia = new ArrayList<>();
    private ViewMediaBindingAdapter viewMediaBindingAdapter;
    private ViewMediaViewModel viewMediaViewModel;
    public static String MAIN_SCREEN = "MAIN_SCREEN";
    /**
     * Positions already tracked; keys and values are both the position, so it works as a set.
     */
    private Map<Integer, Integer> map = new HashMap<>();
    private String mainScreen = "";

    /**
     * Intent extra keys; SOURCE retention means the annotation is not kept in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BUNDLE_KEY {
        String POSITION = "position";
        String LIST_MEDIA = "list_media";
        String LIST_MEDIA_NEW = "list_media_new";

    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.view_pager_slide_media);
        // The adapter receives the same mListMedia instance and the shared view model, so progress
        // it writes into Media items is what onCloseClick returns.
        viewMediaBindingAdapter = new ViewMediaBindingAdapter(mListMedia, this, viewMediaViewModel, this);
        mViewPager.setAdapter(viewMediaBindingAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {

                int currentItem = mViewPager.getCurrentItem();
                // Wrapping is only considered on the first or last page; on middle pages the
                // stored states are left as they were.
                if (currentItem == mListMedia.size() - 1 || currentItem == 0) {
                    //handle view pager loop
                    mPreviousState = mCurrentState;
                    mCurrentState = state;
                    // 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE, so a drag that
                    // settles without leaving an end page wraps around; with 5 items, a drag past
                    // index 4 jumps to 0, and one before index 0 jumps to 4.
                    if (mPreviousState == 1 && mCurrentState == 0) {
                        mViewPager.setCurrentItem(currentItem == 0 ? mListMedia.size() - 1 : 0);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moving to the start page here, after the pager has laid out and begun scrolling,
                // and then clearing mPosition to -1, keeps later scrolls from being pulled back to
                // it.
                if (mPosition != -1) mViewPager.setCurrentItem(mPosition);
                mPosition = -1;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //handle mute for viewpager
                viewMediaBindingAdapter.setCurrentPagedSelected(position);
                // Setting the current mute value again makes LiveData notify its observers, so the
                // newly selected page picks up the flag.
                viewMediaViewModel.setIsMute(viewMediaViewModel.getIsMute().getValue());
                //handle tracking
                if (!map.containsKey(position)) {
                    map.put(position, position);
                    TrackingReviewUtils.sendTrackingMedia(ViewMediaActivity.this, mListMedia, position, mainScreen);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_activity_view_media;
    }

    @Override
    public void initView(Bundle bundle) {
        viewMediaViewModel = new ViewModelProvider(this).get(ViewMediaViewModel.class);
        if (getIntent() != null) {
            try {
                mainScreen = getIntent().getStringExtra(MAIN_SCREEN);
                // If the list extra is missing, addAll(null) throws and the catch block runs, so
                // mPosition stays 0 and the pager gets no adapter.
                mListMedia.addAll((Collection<Media>) getIntent().getSerializableExtra(BUNDLE_KEY.LIST_MEDIA));
                mPosition = getIntent().getIntExtra(BUNDLE_KEY.POSITION, 0);
                initViewPager();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        findViewById(R.id.image_close).setOnClickListener(this::onCloseClick);
    }

    public void onCloseClick(View view) {
        for (int i = 0; i < mListMedia.size(); i++) {
            // Only the current item keeps its progress, and only if it is a video; every other
            // item is reset to 0.
            if (i != mViewPager.getCurrentItem() || !mListMedia.get(i).isVideoType())
                mListMedia.get(i).setVideoCurrent(0L);
        }
        Intent intent = new Intent();
        // The result carries the same list instance under LIST_MEDIA_NEW.
        intent.putExtra(BUNDLE_KEY.LIST_MEDIA_NEW, mListMedia);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public BaseViewModel getViewModel() {
        // No base view model; the screen uses ViewMediaViewModel from initView instead.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the adapter is missing when the intent extras could not be read
        if (viewMediaBindingAdapter != null) {
            viewMediaBindingAdapter.release();
        }
    }
}
