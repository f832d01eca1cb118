/*
 * Binds a Product to a home-category list row by passing its fields to an included product-item
 * binding, and reports clicks on the row to a HomeListener. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, and pushes product fields only when bit 0x1 or the full-refresh bit 0x10 is set.
 * The position, collection id and listener are never written to views; they are read only when the
 * row is clicked. The included child binding follows this one's invalidation, lifecycle owner and
 * pending-binding checks.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

/**
 * Implements the callback listener interface so the click listener built in the constructor routes
 * back into _internalCallbackOnClick.
 */
public class VtecomItemListProductCategoryHomeBindingImpl extends VtecomItemListProductCategoryHomeBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 and 1 are the two RelativeLayouts, and 2 is the included product
        // layout placed inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares that the view at index 1 holds one include of vtecom_list_item_product, whose
        // binding is stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"vtecom_list_item_product"},
            new int[] {2},
            new int[] {R.layout.vtecom_list_item_product});
        // No views are mapped by id alone, so mapBindings fills only the three slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.jalrolix.vtecommerce.databinding.VtecomListItemProductBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bit 0x1 marks productItem, 0x2 position, 0x4 collection id, 0x8 listener and 0x10 a full
     * refresh; the constructor's invalidateAll call replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public VtecomItemListProductCategoryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a three-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VtecomItemListProductCategoryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrolix.vtecommerce.databinding.VtecomListItemProductBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind so a freshly inflated row shows its data and gets its click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because executeBindings treats it
                // as covering both the product fields and the listener setup.
                mDirtyFlags = 0x10L;
        }
        // Cascades so the included layout also redraws in full.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row is not settled while the included binding still has work, even if this binding's
        // own bits are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type for a known id fails at the cast.
        if (BR.productItem == variableId) {
            setProductItem((com.jalrolix.vtecommerce.ui.home.data.model.home.Product) variable);
        }
        else if (BR.itemProductPosition == variableId) {
            setItemProductPosition((java.lang.Integer) variable);
        }
        else if (BR.collectionID == variableId) {
            setCollectionID((java.lang.String) variable);
        }
        else if (BR.onClickProductListener == variableId) {
            setOnClickProductListener((com.jalrolix.vtecommerce.ui.home.listener.HomeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItem(@Nullable com.jalrolix.vtecommerce.ui.home.data.model.home.Product ProductItem) {
        this.mProductItem = ProductItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }
    @Override
    public void setItemProductPosition(@Nullable java.lang.Integer ItemProductPosition) {
        this.mItemProductPosition = ItemProductPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemProductPosition);
        super.requestRebind();
    }
    @Override
    public void setCollectionID(@Nullable java.lang.String CollectionID) {
        this.mCollectionID = CollectionID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collectionID);
        super.requestRebind();
    }
    @Override
    public void setOnClickProductListener(@Nullable com.jalrolix.vtecommerce.ui.home.listener.HomeListener OnClickProductListener) {
        this.mOnClickProductListener = OnClickProductListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickProductListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the same lock the setters use, so a setter that
            // runs during binding sets a fresh bit and triggers another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        com.jalrolix.vtecommerce.ui.home.data.model.home.Product productItem = mProductItem;
        java.lang.String productItemSold = null;
        java.lang.Double productItemGetRating = null;
        java.lang.String productItemOriginalPrice = null;
        java.lang.String productItemGetDiscount = null;
        java.lang.String productItemGetImage = null;
        java.lang.String productItemPrice = null;
        java.lang.String productItemGetName = null;

        // 0x11 means the product changed or a full refresh is pending; with a null product every
        // field stays null and the child is given nulls.
        if ((dirtyFlags & 0x11L) != 0) {



                if (productItem != null) {
                    // read productItem.sold()
                    productItemSold = productItem.sold();
                    // read productItem.price()
                    productItemPrice = productItem.price();
                    // read productItem.getRating()
                    productItemGetRating = productItem.getRating();
                    // read productItem.getDiscount()
                    productItemGetDiscount = productItem.getDiscount();
                    // read productItem.getName()
                    productItemGetName = productItem.getName();
                    // read productItem.getImage()
                    productItemGetImage = productItem.getImage();
                    // read productItem.originalPrice()
                    productItemOriginalPrice = productItem.originalPrice();
                }
        }
        // The row listener is attached only on a full refresh, since the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView11.setCurrentPrice(productItemPrice);
            this.mboundView11.setDiscount(productItemGetDiscount);
            this.mboundView11.setInitialPrice(productItemOriginalPrice);
            this.mboundView11.setProductName(productItemGetName);
            this.mboundView11.setProductThumbnail(productItemGetImage);
            this.mboundView11.setQualitySold(productItemSold);
            this.mboundView11.setRatingValue(productItemGetRating);
        }
        // Runs the child's bindings now so the values just set appear in the same pass.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String collectionID = mCollectionID;
        com.jalrolix.vtecommerce.ui.home.data.model.home.Product productItem = mProductItem;
        com.jalrolix.vtecommerce.ui.home.listener.HomeListener onClickProductListener = mOnClickProductListener;
        // onClickProductListener != null
        boolean onClickProductListenerJavaLangObjectNull = false;
        // itemProductPosition
        java.lang.Integer itemProductPosition = mItemProductPosition;



        // Values are read at click time, so the listener gets the latest collection id, product
        // and position that were set, not those from the last bind; with no listener the click is
        // ignored.
        onClickProductListenerJavaLangObjectNull = (onClickProductListener) != (null);
        if (onClickProductListenerJavaLangObjectNull) {





            onClickProductListener.onClickHomeItem(collectionID, productItem, itemProductPosition);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound in this layout, so field changes never require a rebind.
        return false;
    }
}
