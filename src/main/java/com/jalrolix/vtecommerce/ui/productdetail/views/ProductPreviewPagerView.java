package com.jalrolix.vtecommerce.ui.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.vtecommerce.ui.productdetail.adapters.previewpager.ProductPreviewPagerAdapter;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.MediaPreview;
import com.jalrolix.vtecommerce.ui.productdetail.listener.MediaPreviewListener;

import java.util.ArrayList;

/**
 * The product's images and videos, one per page. Taps on a page reach the listener with the whole
 * media list and the page index.
 */
public class ProductPreviewPagerView extends FrameLayout {

    private ViewPager viewPager;
    private MediaPreviewListener mediaPreviewListener;

    public ProductPreviewPagerView(Context context) {
        super(context);
        init();
    }

    public ProductPreviewPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductPreviewPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        viewPager = new ViewPager(getContext());
        // Fragment pages are attached to the pager through its id.
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMediaPreviewListener(MediaPreviewListener mediaPreviewListener) {
        this.mediaPreviewListener = mediaPreviewListener;
    }

    public void setMediaArrayList(ArrayList<MediaPreview> mediaArrayList) {
        ProductPreviewPagerAdapter adapter = new ProductPreviewPagerAdapter(
                ((FragmentActivity) getContext()).getSupportFragmentManager(), mediaArrayList);
        adapter.setMediaPreviewListener(mediaPreviewListener);
        viewPager.setAdapter(adapter);
    }
}
