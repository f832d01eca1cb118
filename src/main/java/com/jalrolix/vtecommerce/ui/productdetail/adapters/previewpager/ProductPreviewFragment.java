/*
 * Pager page that shows one product media item. newInstance packs the media and its index into
 * arguments, and initView reads them back, loads the image with Glide and shows a play overlay for
 * videos. Tapping the image reports the page index to the listener set through setPreviewListener.
 * The list argument is sent as null, for the pager adapter to fill in. Media and index travel in
 * arguments so that they are restored if the fragment is recreated.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters.previewpager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.MediaPreview;
import com.jalrolix.vtecommerce.ui.productdetail.listener.MediaPreviewListener;

public class ProductPreviewFragment extends BaseFragment {

    private ImageView imgPreview;
    private ImageView imgPlay;
    private MediaPreview media;
    private MediaPreviewListener previewListener;
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_item_pager_media_product_preview;
    }

    @Override
    public BaseViewModel getViewModel() {
        // No view model backs this page, so observeViewModel has nothing to observe.
        return null;
    }

    @Override
    public void observeViewModel() {

    }

    public static ProductPreviewFragment newInstance(MediaPreview mediaPreview, int position) {
        Bundle args = new Bundle();
        // MediaPreview must be Serializable to be stored in the bundle.
        args.putSerializable("_media", mediaPreview);
        args.putInt("_position", position);

        ProductPreviewFragment fragment = new ProductPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            media = (MediaPreview) getArguments().getSerializable("_media");
            position = getArguments().getInt("_position");
        }

        // Without media, no views are looked up and no click handler is attached, so the page
        // stays blank and cannot be tapped.
        if (media != null) {
            imgPreview = view.findViewById(R.id.img_preview_media);
            imgPlay = view.findViewById(R.id.img_play_media);

            // requireActivity ties the Glide request to the host activity and throws if the
            // fragment is not attached.
            Glide.with(requireActivity()).load(media.getUri()).into(imgPreview);

            if (media.isVideo()) {
                imgPlay.setVisibility(View.VISIBLE);
            } else {
                imgPlay.setVisibility(View.GONE);
            }

            imgPreview.setOnClickListener(v -> onPreviewClicked(v));
        }
    }

    public static void handlePreviewClick(ProductPreviewFragment fragment, View view) {
        fragment.onPreviewClicked(view);
    }

    private void onPreviewClicked(View view) {
        if (previewListener != null) {
            // Only the index is meaningful here; the null list depends on the receiver supplying
            // the list, as ProductPreviewPagerAdapter does.
            previewListener.onClickMediaPreview(null, position);
        }
    }

    public void setPreviewListener(MediaPreviewListener previewListener) {
        this.previewListener = previewListener;
    }
}
