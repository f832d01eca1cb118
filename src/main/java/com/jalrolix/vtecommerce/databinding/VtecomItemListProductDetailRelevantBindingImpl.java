/*
 * Binds one product, a click listener and a list position to a row that wraps an included product
 * item layout. Each setter stores its value, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and pushes the product
 * fields into the included binding mboundView11. A click on the inner layout goes through
 * mCallback31 to _internalCallbackOnClick, which reads the listener, product and position only
 * when the click happens. The constructor ends with invalidateAll, which schedules the first pass:
 * that pass attaches the click listener and fills the included layout.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

public class VtecomItemListProductDetailRelevantBindingImpl extends VtecomItemListProductDetailRelevantBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all: slot 1, the inner RelativeLayout, includes
        // vtecom_list_item_product, and that layout's own binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] {"vtecom_list_item_product"},
            new int[] {2},
            new int[] {R.layout.vtecom_list_item_product});
        // No view is reached by id alone, so mapBindings relies only on the include table and the
        // layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.jalrolix.vtecommerce.databinding.VtecomListItemProductBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public VtecomItemListProductDetailRelevantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 entries, indexed as
        // sIncludes describes. The private constructor then casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VtecomItemListProductDetailRelevantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker the view carried once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrolix.vtecommerce.databinding.VtecomListItemProductBinding) bindings[2];
        // Links the included binding to this one as its parent.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback31 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x8. The first pass therefore sets
        // the click listener and, because 0x8 is part of mask 0x9, also copies the product fields
        // into the included layout; those fields are all null until setProductItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits left by earlier setters are dropped.
                // That loses nothing, because 0x8 already triggers every view update this class
                // makes.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so a full rebind also refreshes it.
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
        // A pending pass in the included layout counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare leaves every field unchanged
        // and returns false.
        if (BR.productItem == variableId) {
            setProductItem((com.jalrolix.vtecommerce.ui.home.data.model.home.Product) variable);
        }
        else if (BR.onClickProductListener == variableId) {
            setOnClickProductListener((com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener) variable);
        }
        else if (BR.itemProductPosition == variableId) {
            setItemProductPosition((java.lang.Integer) variable);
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
            // Bit 0x1 is part of mask 0x9 in executeBindings, so the next pass re-reads all seven
            // product fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }
    @Override
    public void setOnClickProductListener(@Nullable com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener OnClickProductListener) {
        this.mOnClickProductListener = OnClickProductListener;
        synchronized(this) {
            // No view update in executeBindings depends on bit 0x2. The new listener takes effect
            // because the click callback reads mOnClickProductListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickProductListener);
        super.requestRebind();
    }
    @Override
    public void setItemProductPosition(@Nullable java.lang.Integer ItemProductPosition) {
        this.mItemProductPosition = ItemProductPosition;
        synchronized(this) {
            // Like 0x2, bit 0x4 only schedules a pass; the position reaches the listener through
            // the click callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemProductPosition);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked (the local field count passed to
        // super is 0).
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtecommerce.ui.home.data.model.home.Product productItem = mProductItem;
        java.lang.Double productItemRatingDouble = null;
        java.lang.String productItemOriginalPrice = null;
        java.lang.String productItemDiscount = null;
        java.lang.String productItemSold = null;
        java.lang.String productItemPrice = null;
        java.lang.String productItemName = null;
        java.lang.String productItemImage = null;

        // Mask 0x9 means a new product or a full invalidation. With a null productItem every local
        // stays null, and the included layout receives nulls.
        if ((dirtyFlags & 0x9L) != 0) {



                if (productItem != null) {
                    // read productItem.sold()
                    productItemSold = productItem.sold();
                    // read productItem.price()
                    productItemPrice = productItem.price();
                    // read productItem.originalPrice()
                    productItemOriginalPrice = productItem.originalPrice();
                    // read productItem.getRating()
                    productItemRatingDouble = productItem.getRating();
                    // read productItem.getDiscount()
                    productItemDiscount = productItem.getDiscount();
                    // read productItem.getName()
                    productItemName = productItem.getName();
                    // read productItem.getImage()
                    productItemImage = productItem.getImage();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation; the same mCallback31 instance then serves
            // every later click.
            this.mboundView1.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView11.setCurrentPrice(productItemPrice);
            this.mboundView11.setInitialPrice(productItemOriginalPrice);
            this.mboundView11.setProductName(productItemName);
            this.mboundView11.setProductThumbnail(productItemImage);
            this.mboundView11.setQualitySold(productItemSold);
            this.mboundView11.setDiscount(productItemDiscount);
            this.mboundView11.setRatingValue(productItemRatingDouble);
        }
        // Runs the included binding's pending pass right after its variables were set above, so
        // both layouts update in the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // productItem
        com.jalrolix.vtecommerce.ui.home.data.model.home.Product productItem = mProductItem;
        // onClickProductListener
        com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener onClickProductListener = mOnClickProductListener;
        // itemProductPosition
        java.lang.Integer itemProductPosition = mItemProductPosition;
        // onClickProductListener != null
        boolean onClickProductListenerJavaLangObjectNull = false;



        // A click before setOnClickProductListener, or after it is set to null, is ignored.
        // productItem and the position are passed as they stand, possibly null.
        onClickProductListenerJavaLangObjectNull = (onClickProductListener) != (null);
        if (onClickProductListenerJavaLangObjectNull) {


            onClickProductListener.onClickItemProduct(productItem, itemProductPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productItem
        flag 1 (0x2L): onClickProductListener
        flag 2 (0x4L): itemProductPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
