/*
 * Implements the featured-category binding by recording changed variables as bits in mDirtyFlags
 * and applying them in executeBindings. There the category's image and name go to the thumbnail
 * and text view, and one click listener is attached to the RelativeLayout. That listener, created
 * with source id 1, calls _internalCallbackOnClick, which reads the collection id, category,
 * position and HomeListener as they stand at click time. Every read and write of the mask happens
 * under the lock on this, so bits set by setters are not lost.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.BR;

public class VtecomItemListFeaturedCategoryBindingImpl extends VtecomItemListFeaturedCategoryBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit meanings are 0x1 collectionID, 0x2 itemCategoryPosition, 0x4 categoryItem, 0x8
     * onClickCategoryListener and 0x10 full rebind; the constructor's invalidateAll replaces this
     * starting value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public VtecomItemListFeaturedCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root RelativeLayout, 1 the clickable
        // RelativeLayout, 2 the ImageView and 3 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VtecomItemListFeaturedCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.imgThumbnailRecentSearch.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNameRecentSearch.setTag(null);
        this.vteRlFeaturedSearch.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        mCallback25 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        // Runs last so the first full bind is requested only after every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes both the 0x14 and the 0x10 tests in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the BR id; an unknown id returns false and changes nothing, while a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.collectionID == variableId) {
            setCollectionID((java.lang.String) variable);
        }
        else if (BR.itemCategoryPosition == variableId) {
            setItemCategoryPosition((java.lang.Integer) variable);
        }
        else if (BR.categoryItem == variableId) {
            setCategoryItem((com.jalrolix.vtecommerce.ui.home.data.model.home.Category) variable);
        }
        else if (BR.onClickCategoryListener == variableId) {
            setOnClickCategoryListener((com.jalrolix.vtecommerce.ui.home.listener.HomeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectionID(@Nullable java.lang.String CollectionID) {
        this.mCollectionID = CollectionID;
        synchronized(this) {
            // Bit 0x1 is in no mask tested by executeBindings, so no view changes; the new id is
            // seen only when a click reads it. Bits 0x2 and 0x8 behave the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collectionID);
        super.requestRebind();
    }
    @Override
    public void setItemCategoryPosition(@Nullable java.lang.Integer ItemCategoryPosition) {
        this.mItemCategoryPosition = ItemCategoryPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemCategoryPosition);
        super.requestRebind();
    }
    @Override
    public void setCategoryItem(@Nullable com.jalrolix.vtecommerce.ui.home.data.model.home.Category CategoryItem) {
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryItem);
        super.requestRebind();
    }
    @Override
    public void setOnClickCategoryListener(@Nullable com.jalrolix.vtecommerce.ui.home.listener.HomeListener OnClickCategoryListener) {
        this.mOnClickCategoryListener = OnClickCategoryListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickCategoryListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable fields are registered (the local field count passed to
        // super is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so a setter running during this pass sets a fresh
        // bit and requests another pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryItemImage = null;
        java.lang.String categoryItemName = null;
        com.jalrolix.vtecommerce.ui.home.data.model.home.Category categoryItem = mCategoryItem;

        // 0x14 is categoryItem (0x4) plus full rebind (0x10). Example: after the first bind,
        // setCategoryItem leaves the mask at 0x4. Since 0x4 & 0x14 is nonzero, the image and name
        // reload, and since 0x4 & 0x10 is 0, the click listener is not reattached.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null category leaves both values null, and null is passed on to the image
                // loader and the text adapter.
                if (categoryItem != null) {
                    // read categoryItem.image
                    categoryItemImage = categoryItem.getImage();
                    // read categoryItem.name
                    categoryItemName = categoryItem.getName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.glideLoadImageCategoryUrl(this.imgThumbnailRecentSearch, categoryItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameRecentSearch, categoryItemName);
        }
        // Only a full rebind attaches the listener; it reads the fields when clicked, so later
        // variable changes need no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.vteRlFeaturedSearch.setOnClickListener(mCallback25);
        }
    }
    /**
     * sourceId is not checked because mCallback25 is the only callback. With no listener set, the
     * click does nothing; collection id, category and position are forwarded even when null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // collectionID
        java.lang.String collectionID = mCollectionID;
        // itemCategoryPosition
        java.lang.Integer itemCategoryPosition = mItemCategoryPosition;
        // categoryItem
        com.jalrolix.vtecommerce.ui.home.data.model.home.Category categoryItem = mCategoryItem;
        // onClickCategoryListener != null
        boolean onClickCategoryListenerJavaLangObjectNull = false;
        // onClickCategoryListener
        com.jalrolix.vtecommerce.ui.home.listener.HomeListener onClickCategoryListener = mOnClickCategoryListener;



        onClickCategoryListenerJavaLangObjectNull = (onClickCategoryListener) != (null);
        if (onClickCategoryListenerJavaLangObjectNull) {




            onClickCategoryListener.onClickHomeItem(collectionID, categoryItem, itemCategoryPosition);
        }
    }
    /* flag mapping
        flag 0 (0x1L): collectionID
        flag 1 (0x2L): itemCategoryPosition
        flag 2 (0x4L): categoryItem
        flag 3 (0x8L): onClickCategoryListener
        flag 4 (0x10L): null
    flag mapping end*/
}
