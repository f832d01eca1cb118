/*
 * Binds one banner image view to a Banner item and forwards taps on it, with a collection id and a
 * position, to a HomeListener. Each setter stores its value, ORs in a dirty bit under the object
 * lock and requests a rebind. executeBindings later takes the bits and changes the view only for
 * the bits it tests. The image is reloaded when bannerItem (0x8) or a full invalidation (0x10) is
 * pending, and the click listener is attached only on a full invalidation. The click path reads
 * the fields at tap time, so a changed listener, id or position takes effect without a rebind.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;

public class VtecomFragmentImageBannerHomeBindingImpl extends VtecomFragmentImageBannerHomeBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback16;

    public VtecomFragmentImageBannerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough because only the root image view is tracked; with no includes
        // and no id map, slot 0 is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VtecomFragmentImageBannerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        this.imgImageBanner.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener already exists at the first
        // executeBindings, which attaches it under flag 0x10.
        mCallback16 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit, which both branches of executeBindings test: 0x10 & 0x18
                // and 0x10 & 0x10 are both non-zero, so the image loads and the listener is
                // attached.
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
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // for a known id fails the cast.
        boolean variableSet = true;
        if (BR.collectionID == variableId) {
            setCollectionID((String) variable);
        }
        else if (BR.itemBannerPosition == variableId) {
            setItemBannerPosition((Integer) variable);
        }
        else if (BR.bannerClickListener == variableId) {
            setBannerClickListener((com.jalrolix.vtecommerce.ui.home.listener.HomeListener) variable);
        }
        else if (BR.bannerItem == variableId) {
            setBannerItem((Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectionID(@Nullable String CollectionID) {
        this.mCollectionID = CollectionID;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, so the id is read only when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collectionID);
        super.requestRebind();
    }
    public void setItemBannerPosition(@Nullable Integer ItemBannerPosition) {
        this.mItemBannerPosition = ItemBannerPosition;
        synchronized(this) {
            // Bit 0x2 is likewise untested by executeBindings; the position reaches the listener
            // only through the click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBannerPosition);
        super.requestRebind();
    }
    public void setBannerClickListener(@Nullable com.jalrolix.vtecommerce.ui.home.listener.HomeListener BannerClickListener) {
        this.mBannerClickListener = BannerClickListener;
        synchronized(this) {
            // Bit 0x4 is untested too, because the view always holds mCallback16, which looks up
            // the listener at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bannerClickListener);
        super.requestRebind();
    }
    public void setBannerItem(@Nullable Banner BannerItem) {
        this.mBannerItem = BannerItem;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags is 0x8, so 0x8 & 0x18 reloads the image,
            // while 0x8 & 0x10 is zero and the click listener is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bannerItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a setter called while bindings run
            // sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bannerItem
        Banner bannerItem = mBannerItem;
        // bannerItem != null
        boolean bannerItemJavaLangObjectNull = false;
        // bannerItem.getImage()
        String bannerItemImage = null;

        if ((dirtyFlags & 0x18L) != 0) {
            // A null bannerItem leaves the URL null, and that null is still passed to the image
            // loader.
            bannerItemJavaLangObjectNull = (bannerItem) != (null);
            if (bannerItemJavaLangObjectNull) {


                bannerItemImage = bannerItem.getImage();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.glideLoadImageUrlAppCompat(this.imgImageBanner, bannerItemImage);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgImageBanner.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // collectionID
        String collectionID = mCollectionID;
        // itemBannerPosition
        Integer itemBannerPosition = mItemBannerPosition;
        // bannerClickListener
        com.jalrolix.vtecommerce.ui.home.listener.HomeListener bannerClickListener = mBannerClickListener;
        // bannerItem
        Banner bannerItem = mBannerItem;
        // bannerClickListener != null
        boolean bannerClickListenerJavaLangObjectNull = false;



        // A tap with no listener set does nothing; collectionID, bannerItem and itemBannerPosition
        // are passed on even when they are null.
        bannerClickListenerJavaLangObjectNull = (bannerClickListener) != (null);
        if (bannerClickListenerJavaLangObjectNull) {




            bannerClickListener.onClickHomeItem(collectionID, bannerItem, itemBannerPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionID
        flag 1 (0x2L): itemBannerPosition
        flag 2 (0x4L): bannerClickListener
        flag 3 (0x8L): bannerItem
        flag 4 (0x10L): null
    flag mapping end*/
}
