/*
 * Binds one home-service row by showing a service item's image and title. Taps on the row's inner
 * layout go to a HomeListener together with the collection id, the item and the position. The
 * title is groupName when that is non-null, otherwise name; the image is imgUtilitiesGroup when
 * non-null, otherwise image. Each setter stores a value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits and refreshes the two views only when the
 * item changed or everything was invalidated; the other three variables feed only the tap
 * callback, which reads them when the tap occurs.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;

/**
 * Receives taps from mCallback30, source id 1, in _internalCallbackOnClick.
 */
public class VtecomItemListHomeServiceBindingImpl extends VtecomItemListHomeServiceBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings finds all four bound views by their layout
        // tags and places them in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public VtecomItemListHomeServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VtecomItemListHomeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, so the first executeBindings fills both views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any pending bits. Masks 0x18 and 0x10 both contain it, so every
                // view is refreshed.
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
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type fails at the cast.
        if (BR.itemServicePosition == variableId) {
            setItemServicePosition((Integer) variable);
        }
        else if (BR.onClickServiceListener == variableId) {
            setOnClickServiceListener((com.jalrolix.vtecommerce.ui.home.listener.HomeListener) variable);
        }
        else if (BR.collectionID == variableId) {
            setCollectionID((String) variable);
        }
        else if (BR.serviceItem == variableId) {
            setServiceItem((com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemServicePosition(@Nullable Integer ItemServicePosition) {
        this.mItemServicePosition = ItemServicePosition;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 fall outside every mask executeBindings tests. Position,
            // listener and collection id therefore take effect at the next tap, not through a view
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemServicePosition);
        super.requestRebind();
    }
    @Override
    public void setOnClickServiceListener(@Nullable com.jalrolix.vtecommerce.ui.home.listener.HomeListener OnClickServiceListener) {
        this.mOnClickServiceListener = OnClickServiceListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickServiceListener);
        super.requestRebind();
    }
    @Override
    public void setCollectionID(@Nullable String CollectionID) {
        this.mCollectionID = CollectionID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collectionID);
        super.requestRebind();
    }
    @Override
    public void setServiceItem(@Nullable com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject ServiceItem) {
        this.mServiceItem = ServiceItem;
        synchronized(this) {
            // Bit 0x8 is inside mask 0x18, so a new item redraws both the image and the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.serviceItem);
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
            // Snapshot and clear under the setters' lock, so a setter racing with this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceItemImage = null;
        java.lang.String serviceItemName = null;
        com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject serviceItem = mServiceItem;
        java.lang.String serviceItemImgUtilitiesGroup = null;
        boolean serviceItemImgUtilitiesGroupJavaLangObjectNull = false;
        boolean serviceItemGroupNameJavaLangObjectNull = false;
        java.lang.String serviceItemGroupName = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null serviceItem both group fields stay null, so the fallback branches
                // are chosen below. The null check there stops them reading the item, leaving the
                // image and title null.
                if (serviceItem != null) {
                    // read serviceItem.imgUtilitiesGroup
                    serviceItemImgUtilitiesGroup = serviceItem.getImgUtilitiesGroup();
                    // read serviceItem.groupName
                    serviceItemGroupName = serviceItem.getGroupName();
                }


                // read (serviceItem.imgUtilitiesGroup) != (null)
                serviceItemImgUtilitiesGroupJavaLangObjectNull = (serviceItemImgUtilitiesGroup) != (null);
                // read (serviceItem.groupName) != (null)
                serviceItemGroupNameJavaLangObjectNull = (serviceItemGroupName) != (null);
            // These branch bits go only into the local copy and record which fallback applies:
            // 0x80 means imgUtilitiesGroup is null, and 0x20 means groupName is null.
            if ((dirtyFlags & 0x18L) != 0) {
                if(serviceItemImgUtilitiesGroupJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if(serviceItemGroupNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The fallback getters run only when their group field was null. getImage and getName are
        // not called otherwise.
        if (((dirtyFlags & 0x80L) != 0) && (serviceItem != null)) {
            serviceItemImage = serviceItem.getImage();
        }
        if (((dirtyFlags & 0x20L) != 0) && (serviceItem != null)) {
            serviceItemName = serviceItem.getName();
        }

        if((dirtyFlags & 0x18L) != 0) {

            // Example: groupName "A" with name "B" shows "A", while groupName null with name "B"
            // shows "B".
            if (serviceItemGroupNameJavaLangObjectNull) {
                    serviceItemName = serviceItemGroupName;
            }

            if (serviceItemImgUtilitiesGroupJavaLangObjectNull) {
                    serviceItemImage = serviceItemImgUtilitiesGroup;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener depends on no variable, so it is attached only on a full invalidate.
            this.mboundView1.setOnClickListener(mCallback30);
        }
        // The image and title are rewritten together whenever the item changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.glideLoadImageUrl(this.mboundView2, serviceItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceItemName);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickServiceListener
        com.jalrolix.vtecommerce.ui.home.listener.HomeListener onClickServiceListener = mOnClickServiceListener;
        // collectionID
        java.lang.String collectionID = mCollectionID;
        // serviceItem
        com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject serviceItem = mServiceItem;
        // itemServicePosition
        Integer itemServicePosition = mItemServicePosition;
        // onClickServiceListener != null
        boolean onClickServiceListenerJavaLangObjectNull = false;



        onClickServiceListenerJavaLangObjectNull = (onClickServiceListener) != (null);
        // A tap with no listener does nothing. The collection id, item and position are passed as
        // they stand, and any of them may be null.
        if (onClickServiceListenerJavaLangObjectNull) {


            onClickServiceListener.onClickHomeItem(collectionID, serviceItem, itemServicePosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemServicePosition
        flag 1 (0x2L): onClickServiceListener
        flag 2 (0x4L): collectionID
        flag 3 (0x8L): serviceItem
        flag 4 (0x10L): null
        flag 5 (0x20L): serviceItem.groupName == null
        flag 6 (0x40L): serviceItem.groupName != null
        flag 7 (0x80L): serviceItem.imgUtilitiesGroup == null
        flag 8 (0x100L): serviceItem.imgUtilitiesGroup != null
    flag mapping end*/
}
