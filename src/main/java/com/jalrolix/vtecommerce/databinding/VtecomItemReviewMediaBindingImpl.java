/*
 * Implements the review media item binding. The page label shows the one-based position followed
 * by the size. Whether the media item is a video sets the visibility of the player, play button,
 * controller and progress bar, and its src is loaded into the thumbnail. Setters OR a bit into
 * mDirtyFlags under the lock and request a rebind; executeBindings takes and clears the bits and
 * updates only the views tied to them. No observable fields are tracked, so every update comes
 * from the three setters or invalidateAll.
 */
package com.jalrolix.vtecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.input.key.StringListHelpers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.ui.PlayerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils;
import com.jalrolix.vtecommerce.ui.review.models.Media;
import com.jalrolix.vtecommerce.ui.review.view.MediaControllerView;

public class VtecomItemReviewMediaBindingImpl extends VtecomItemReviewMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id map, so the seven slots hold only the views that
        // mapBindings finds.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public VtecomItemReviewMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root at 0, thumbnail at 1, player at 2, play button at 3, progress
        // bar at 4, page label at 5 and controller at 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VtecomItemReviewMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange never has a change to
        // report.
        super(bindingComponent, root, 0
            , (PlayerView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (MediaControllerView) bindings[6]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[5]
            );
        this.exoPlayer.setTag(null);
        this.imvPlayVideo.setTag(null);
        this.imvThumbnail.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaController.setTag(null);
        this.progressLoading.setTag(null);
        this.tvPage.setTag(null);
        setRootTag(root);
        // Invalidation comes last so the first pass finds every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, 0xd and 0xa, so a single pass refreshes the page
                // label, the visibility and the thumbnail.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (BR.mediaItem == variableId) {
            setMediaItem((Media) variable);
        }
        else if (BR.size == variableId) {
            setSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x1 belongs only to mask 0xd, so a new position redraws just the page label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public void setMediaItem(@Nullable Media MediaItem) {
        this.mMediaItem = MediaItem;
        synchronized(this) {
            // Bit 0x2 belongs to mask 0xa: visibility of the four video views and the thumbnail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mediaItem);
        super.requestRebind();
    }
    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x4 also belongs to mask 0xd, so size changes redraw only the page label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every callback reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets setters that run during this pass
            // mark work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemPosition = mItemPosition;
        // mediaItem
        Media mediaItem = mMediaItem;
        java.lang.String stringValueOfItemPositionPlus1SizeJavaLangString1 = null;
        // mediaItem.src
        java.lang.String mediaItemSrc = null;
        // safeUnbox(itemPosition)
        int safeUnboxItemPosition = 0;
        boolean mediaItemBoolean0 = false;
        // size
        java.lang.Integer size = mSize;
        // mediaItem.videoType ? View.VISIBLE : View.GONE
        int mediaItemVideoTypeViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfItemPositionPlus1 = null;
        // safeUnbox(itemPosition) + 1
        int safeUnboxItemPositionPlus1 = 0;

        // Mask 0xd covers position, size and full invalidation. A null position unboxes to 0, so
        // the label counts from 1; for position 2 the number handed to concat is 3. The size is
        // then appended as text, so a null size appends "null".
        if ((dirtyFlags & 0xdL) != 0) {

            safeUnboxItemPosition = ViewDataBinding.safeUnbox(itemPosition);
            safeUnboxItemPositionPlus1 = (safeUnboxItemPosition) + (1);
            stringValueOfItemPositionPlus1 = StringListHelpers.concat(safeUnboxItemPositionPlus1, "/");
            stringValueOfItemPositionPlus1SizeJavaLangString1 = (stringValueOfItemPositionPlus1 + (size));
        }

        if((dirtyFlags & 0xaL) != 0) {


                // A null media item leaves src null and videoType false, which hides the four
                // video views.
                if (mediaItem != null) {

                    // read mediaItem.src
                    mediaItemSrc = mediaItem.getSrc();
                    // read mediaItem.videoType
                    mediaItemBoolean0 = mediaItem.isVideoType();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(mediaItemBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // A video item gives VISIBLE to the player, play button, controller and progress bar;
            // any other item gives GONE to all four.
            if(mediaItemBoolean0) {
                mediaItemVideoTypeViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                mediaItemVideoTypeViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.exoPlayer.setVisibility(mediaItemVideoTypeViewVISIBLEViewGONE);
            this.imvPlayVideo.setVisibility(mediaItemVideoTypeViewVISIBLEViewGONE);
            // The thumbnail is loaded whether or not the item is a video, from the item's src, or
            // from null when there is no item.
            BindingAdapterUtils.glideLoadImageUrl(this.imvThumbnail, mediaItemSrc);
            this.mediaController.setVisibility(mediaItemVideoTypeViewVISIBLEViewGONE);
            this.progressLoading.setVisibility(mediaItemVideoTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvPage, stringValueOfItemPositionPlus1SizeJavaLangString1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): mediaItem
        flag 2 (0x4L): size
        flag 3 (0x8L): null
        flag 4 (0x10L): mediaItem.videoType ? View.VISIBLE : View.GONE
        flag 5 (0x20L): mediaItem.videoType ? View.VISIBLE : View.GONE
    flag mapping end*/
}
