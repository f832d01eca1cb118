/*
 * Pager adapter that creates one ProductPreviewFragment per media item and sends their taps back
 * out. Each page gets this adapter as its listener. The adapter then replaces the null list the
 * page sends with its own full media list and forwards the tap to the listener set via
 * setMediaPreviewListener.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters.previewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.MediaPreview;
import com.jalrolix.vtecommerce.ui.productdetail.listener.MediaPreviewListener;

import java.util.ArrayList;

public class ProductPreviewPagerAdapter extends FragmentStatePagerAdapter implements MediaPreviewListener {

    private ArrayList<MediaPreview> mediaArrayList;

    public ProductPreviewPagerAdapter(@NonNull FragmentManager fm, ArrayList<MediaPreview> mediaArrayList) {
        // With this behavior only the visible page is resumed; neighbouring pages stay at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mediaArrayList = mediaArrayList;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list yields no pages.
        return mediaArrayList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ProductPreviewFragment fragment = ProductPreviewFragment.newInstance(mediaArrayList.get(position), position);
        fragment.setPreviewListener(this);
        return fragment;
    }

    private MediaPreviewListener mediaPreviewListener;

    public void setMediaPreviewListener(MediaPreviewListener mediaPreviewListener) {
        this.mediaPreviewListener = mediaPreviewListener;
    }

    @Override
    public void onClickMediaPreview(ArrayList<MediaPreview> listMedia, int position) {
        if (mediaPreviewListener != null) {
            // The received list is ignored in favour of the adapter's own list, so the listener
            // gets every media item together with the tapped index.
            mediaPreviewListener.onClickMediaPreview(mediaArrayList, position);
        }
    }
}
