/*
 * Shows a children-category row's image and name, and turns a click on the inner LinearLayout into
 * a call to the HomeCategoryListener with the current item and position. Each setter stores its
 * value, sets its own dirty bit (item 0x1, position 0x2, listener 0x4), notifies property
 * observers and requests a rebind; invalidateAll sets 0x8. executeBindings snapshots and clears
 * the bits, refreshes image and text on 0x1 or 0x8, and attaches the click listener only on 0x8.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;

public class VtecomItemChildrenCategoryHomeBindingImpl extends VtecomItemChildrenCategoryHomeBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills the four slots from the views' binding tags, which
        // the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = -1L;

    public VtecomItemChildrenCategoryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VtecomItemChildrenCategoryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the image and slot 3 the name text; slots 0 and 1 are the two layouts kept
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgChildrenCategory.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvChildrenCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it passes both masks in executeBindings, so the
                // next pass redraws image and text and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childrenCategoryItem == variableId) {
            setChildrenCategoryItem((com.jalrolix.vtecommerce.ui.listallcategory.models.ChildrenCategory) variable);
        }
        else if (BR.itemChildrenCategoryPosition == variableId) {
            setItemChildrenCategoryPosition((java.lang.Integer) variable);
        }
        else if (BR.onClickChildrenCategoryListener == variableId) {
            setOnClickChildrenCategoryListener((com.jalrolix.vtecommerce.ui.listallcategory.adapters.HomeCategoryListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChildrenCategoryItem(@Nullable com.jalrolix.vtecommerce.ui.listallcategory.models.ChildrenCategory ChildrenCategoryItem) {
        this.mChildrenCategoryItem = ChildrenCategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change, and requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.childrenCategoryItem);
        super.requestRebind();
    }
    @Override
    public void setItemChildrenCategoryPosition(@Nullable java.lang.Integer ItemChildrenCategoryPosition) {
        this.mItemChildrenCategoryPosition = ItemChildrenCategoryPosition;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a position change alone redraws
            // nothing; the click handler reads the new value directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemChildrenCategoryPosition);
        super.requestRebind();
    }
    @Override
    public void setOnClickChildrenCategoryListener(@Nullable com.jalrolix.vtecommerce.ui.listallcategory.adapters.HomeCategoryListener OnClickChildrenCategoryListener) {
        this.mOnClickChildrenCategoryListener = OnClickChildrenCategoryListener;
        synchronized(this) {
            // As with the position, 0x4 matches no mask, and clicks read this field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickChildrenCategoryListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during binding sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childrenCategoryItemImage = null;
        com.jalrolix.vtecommerce.ui.listallcategory.models.ChildrenCategory childrenCategoryItem = mChildrenCategoryItem;
        java.lang.String childrenCategoryItemName = null;

        // 0x9 is the item bit 0x1 plus the full-refresh bit 0x8. Example: after the first pass,
        // setting a new item leaves flags 0x1, and 0x1 & 0x9 = 1 reloads image and name; setting
        // only the position leaves 0x2, and 0x2 & 0x9 = 0 skips both.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item both strings stay null and are passed on as null to the image
                // loader and setText.
                if (childrenCategoryItem != null) {
                    // read childrenCategoryItem.image
                    childrenCategoryItemImage = childrenCategoryItem.getImage();
                    // read childrenCategoryItem.name
                    childrenCategoryItemName = childrenCategoryItem.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.glideLoadImageCategoryUrl(this.imgChildrenCategory, childrenCategoryItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildrenCategory, childrenCategoryItemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh, which
            // the constructor's invalidateAll triggers.
            this.mboundView1.setOnClickListener(mCallback20);
        }
    }

    /**
     * sourceId is not checked because only one callback exists. Item and position are read at
     * click time, may be null and reach the listener unchanged; with no listener set, the click is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // childrenCategoryItem
        com.jalrolix.vtecommerce.ui.listallcategory.models.ChildrenCategory childrenCategoryItem = mChildrenCategoryItem;
        // itemChildrenCategoryPosition
        java.lang.Integer itemChildrenCategoryPosition = mItemChildrenCategoryPosition;
        // onClickChildrenCategoryListener != null
        boolean onClickChildrenCategoryListenerJavaLangObjectNull = false;
        // onClickChildrenCategoryListener
        com.jalrolix.vtecommerce.ui.listallcategory.adapters.HomeCategoryListener onClickChildrenCategoryListener = mOnClickChildrenCategoryListener;



        onClickChildrenCategoryListenerJavaLangObjectNull = (onClickChildrenCategoryListener) != (null);
        if (onClickChildrenCategoryListenerJavaLangObjectNull) {




            onClickChildrenCategoryListener.onListChildrenCategoryListener(childrenCategoryItem, itemChildrenCategoryPosition);
        }
    }
}
