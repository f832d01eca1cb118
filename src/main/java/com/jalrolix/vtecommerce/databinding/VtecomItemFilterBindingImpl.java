/*
 * Binds a FilterItem to one filter entry: the name goes into textNameFilter, and the selection
 * state picks the background drawable and shows or hides an indicator image. setItem sets bit 0x1
 * and requests a rebind. executeBindings snapshots and clears the bits under the lock, then
 * updates the views when the item changed or a full refresh (0x4) is pending. setListener only
 * stores the listener and schedules nothing.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

public class VtecomItemFilterBindingImpl extends VtecomItemFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the click-animation frame is registered by id, placed in slot 3 of the 4 mapped
        // slots.
        sViewsWithIds.put(R.id.fr_click_animation, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView indicatorImage;
    // DirtyFlags
    private long mDirtyFlags = -1L;

    public VtecomItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VtecomItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes frClickAnimation and slot 1 becomes textNameFilter in
        // VtecomItemFilterBinding. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicatorImage = (android.widget.ImageView) bindings[2];
        this.indicatorImage.setTag(null);
        this.textNameFilter.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a new item and 0x4 a full refresh. Plain assignment discards any
                // other pending bits.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false and leave all state unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.adapter.OnFilterItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit, sends no notification and requests no rebind, so storing a listener never
     * triggers executeBindings.
     */
    @Override
    public void setListener(@Nullable com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.adapter.OnFilterItemClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem item = mItem;
        // Mask 0x5 selects a new item (0x1) or a full refresh (0x4).
        long itemDirtyFlags = dirtyFlags & 0x5L;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable itemSelectedTextNameFilterAndroidDrawableDrawableTextNameFilterAndroidDrawableDrawable = null;
        // Starts as VISIBLE (0) and switches to GONE only when the item is unselected, so a null
        // item also hides the indicator.
        int itemSelectedIndicatorImageVisibility = 0;

        if (itemDirtyFlags != 0) {
                boolean itemSelected;
                if (item != null) {
                    // read mItem.name
                    itemName = item.getName();
                    // read mItem.selected
                    itemSelected = item.isSelect();
                }
                else {
                    itemSelected = false;
                }

                if (itemDirtyFlags != 0) {
                    if (itemSelected) {
                            // Records the selection outcome as bits in the local dirtyFlags.
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                // A selected item gets vtecom_bg_item_filter_selected. Any other item, including a
                // null one, gets vtecom_bg_filter_unselected, resolved through textNameFilter's
                // context.
                itemSelectedTextNameFilterAndroidDrawableDrawableTextNameFilterAndroidDrawableDrawable = AppCompatResources.getDrawable(textNameFilter.getContext(), (itemSelected) ? R.drawable.vtecom_bg_item_filter_selected: R.drawable.vtecom_bg_filter_unselected);
                if (!itemSelected) {
                    itemSelectedIndicatorImageVisibility = android.view.View.GONE;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {
            this.indicatorImage.setVisibility(itemSelectedIndicatorImageVisibility);
            this.textNameFilter.setBackground(itemSelectedTextNameFilterAndroidDrawableDrawableTextNameFilterAndroidDrawableDrawable);
            // For a null item, itemName stays null and is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNameFilter, itemName);
        }
    }
}
