/*
 * Fills a popular-search row from a Search item, loading its image into the thumbnail through
 * BindingAdapterUtils.glideLoadImageUrl and showing its keyword. Taps on the row layout go to a
 * HomeListener. Each setter stores a value, sets one dirty bit and requests a rebind;
 * executeBindings takes and clears the bits and updates only the views tied to set bits. The tap
 * handler reads the collection ID, search item, position and listener at the moment of the tap.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.generated.callback.OnClickListener;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

public class VtecomItemListPopularSearchBindingImpl extends VtecomItemListPopularSearchBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the card is the only view mapped by id alone, and it takes slot 4
        // after the four tagged views in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_search_thumbnail, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public VtecomItemListPopularSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 4 card, 2 image, 3 text, 1 click layout and 0 root; the tagged views have
     * their tags cleared once mapped.
     */
    private VtecomItemListPopularSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.imgThumbnailPopularSearch.setTag(null);
        this.mboundView0 =  (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKeyPopularSearch.setTag(null);
        this.vteRlPopularSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // The click callback is built with source id 1. Starting in the 0x10 state makes the first
        // pass load the image and keyword and attach the click listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which both executeBindings masks (0x12 and 0x10) include, so a full
     * redraw follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Maps a BR id to its typed setter; unknown ids return false and a mistyped value fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.collectionID == variableId) {
            setCollectionID((String) variable);
        }
        else if (BR.searchItem == variableId) {
            setSearchItem((Search) variable);
        }
        else if (BR.onClickSearchListener == variableId) {
            setOnClickSearchListener((HomeListener) variable);
        }
        else if (BR.itemSearchPosition == variableId) {
            setItemSearchPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits 0x1, 0x4 and 0x8 are not read by executeBindings, so changing the collection ID,
     * listener or position redraws nothing; these values matter only when the row is tapped.
     */
    @Override
    public void setCollectionID(@Nullable String CollectionID) {
        this.mCollectionID = CollectionID;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collectionID);
        super.requestRebind();
    }
    /**
     * A new item sets 0x2, and 0x2 & 0x12 = 0x2, so the image and keyword are rebound, while 0x2 &
     * 0x10 = 0 keeps the existing listener.
     */
    @Override
    public void setSearchItem(@Nullable Search SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }
    @Override
    public void setOnClickSearchListener(@Nullable HomeListener OnClickSearchListener) {
        this.mOnClickSearchListener = OnClickSearchListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickSearchListener);
        super.requestRebind();
    }
    @Override
    public void setItemSearchPosition(@Nullable Integer ItemSearchPosition) {
        this.mItemSearchPosition = ItemSearchPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemSearchPosition);
        super.requestRebind();
    }

    /**
     * Always false, since none of the variables is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter call during this pass schedules a
     * new pass with its own bit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchItemImage = null;
        com.jalrolix.vtecommerce.ui.home.data.model.home.Search searchItem = mSearchItem;
        java.lang.String searchItemKeyword = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // A null item leaves the image URL and keyword null, and those nulls are still
                // passed to the image helper and the TextView adapter.
                if (searchItem != null) {
                    // read searchItem.image
                    searchItemImage = searchItem.getImage();
                    // read searchItem.keyword
                    searchItemKeyword = searchItem.getKeyword();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.glideLoadImageUrl(this.imgThumbnailPopularSearch, searchItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyPopularSearch, searchItemKeyword);
        }
        // Only the 0x10 bit attaches the listener, so it is set on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.vteRlPopularSearch.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // collectionID
        java.lang.String collectionID = mCollectionID;
        // searchItem
        com.jalrolix.vtecommerce.ui.home.data.model.home.Search searchItem = mSearchItem;
        // itemSearchPosition
        java.lang.Integer itemSearchPosition = mItemSearchPosition;
        // onClickSearchListener
        com.jalrolix.vtecommerce.ui.home.listener.HomeListener onClickSearchListener = mOnClickSearchListener;
        // onClickSearchListener != null
        boolean onClickSearchListenerJavaLangObjectNull = false;



        // The search item goes to the same onClickHomeItem that product rows use, as its second
        // argument; with no listener set, a tap is ignored.
        onClickSearchListenerJavaLangObjectNull = (onClickSearchListener) != (null);
        if (onClickSearchListenerJavaLangObjectNull) {



            onClickSearchListener.onClickHomeItem(collectionID, searchItem, itemSearchPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionID
        flag 1 (0x2L): searchItem
        flag 2 (0x4L): onClickSearchListener
        flag 3 (0x8L): itemSearchPosition
        flag 4 (0x10L): null
    flag mapping end*/
}
