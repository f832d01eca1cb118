/*
 * Binds a homepage product row: it holds a click listener, a HomePage item, a position and a
 * collection ID, and pushes the item's price, discount, name, image, sold count and rating into an
 * included product layout. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. A tap on the inner row layout reads the current listener, collection
 * ID, item and position and hands them to onClickHomeItem.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.generated.callback.OnClickListener;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

import strings.decoder;

public class VtecomItemListHomepageProductBindingImpl extends VtecomItemListHomepageProductBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include: the view in slot 1 (the inner RelativeLayout) contains the product
     * item layout, whose binding is placed in slot 2; the include tag string comes from
     * decoder.decode.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Room for 3 binding slots, matching the count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{decoder.decode(11303)}, new int[]{2}, new int[]{R.layout.vtecom_list_item_product});
        // No view is mapped by id alone, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inner layout that holds the included product view and receives the click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Binding of the included product layout; its invalidation, pending state and lifecycle owner
     * are forwarded from this row by the methods below.
     */
    @Nullable
    private final com.jalrolix.vtecommerce.databinding.VtecomListItemProductBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Maps the inflated view tree into the three slots described by sIncludes and hands the result
     * to the private constructor.
     */
    public VtecomItemListHomepageProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed fields to the parent because none of the variables is watched for changes;
     * tags on the two layouts are cleared once they have been mapped to slots.
     */
    private VtecomItemListHomepageProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 =  (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 =  (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrolix.vtecommerce.databinding.VtecomListItemProductBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // The click callback is built with source id 1 before this call. Resetting to the 0x10
        // state makes the first pass attach the listener and fill the product views, since both
        // checks include 0x10.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10 rather than every variable bit; that is enough because every check in
     * executeBindings masks with 0x10 or 0x12. It also invalidates the included binding so the
     * whole row redraws.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any of this row's own bits is set or the included product binding
     * still has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter and returns false for ids this
     * layout does not declare; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickRecommendListener == variableId) {
            setOnClickRecommendListener((HomeListener) variable);
        }
        else if (BR.productItem == variableId) {
            setProductItem((HomePage) variable);
        }
        else if (BR.itemProductPosition == variableId) {
            setItemProductPosition((Integer) variable);
        }
        else if (BR.collectionID == variableId) {
            setCollectionID((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is masked out by both executeBindings checks (0x1 & 0x12 = 0), so a new listener
     * redraws nothing; the click callback reads the field at tap time instead.
     */
    @Override
    public void setOnClickRecommendListener(@Nullable HomeListener OnClickRecommendListener) {
        this.mOnClickRecommendListener = OnClickRecommendListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickRecommendListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is the only variable bit executeBindings acts on: flags of 0x2 give 0x2 & 0x12 =
     * 0x2, so all seven product fields are re-read and pushed, while 0x2 & 0x10 = 0 leaves the
     * listener alone.
     */
    @Override
    public void setProductItem(@Nullable HomePage ProductItem) {
        this.mProductItem = ProductItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }
    /**
     * Like the listener, the position bit 0x4 changes no view; the value is only read when the row
     * is tapped.
     */
    @Override
    public void setItemProductPosition(@Nullable Integer ItemProductPosition) {
        this.mItemProductPosition = ItemProductPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemProductPosition);
        super.requestRebind();
    }
    /**
     * The collection ID bit 0x8 also changes no view and is only read at tap time.
     */
    @Override
    public void setCollectionID(@Nullable String CollectionID) {
        this.mCollectionID = CollectionID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.collectionID);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false, because no bound variable is observed, so no field change can trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter that runs during this pass sets a
     * fresh bit and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productItemSold = null;
        java.lang.String productItemPrice = null;
        java.lang.Double productItemRating = null;
        java.lang.String productItemDiscount = null;
        java.lang.String productItemName = null;
        java.lang.String productItemImage = null;
        java.lang.String productItemOriginalPrice = null;
        com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage productItem = mProductItem;

        if ((dirtyFlags & 0x12L) != 0) {



                // With a null item the seven locals stay null, so the product views are still set,
                // to null, rather than skipped.
                if (productItem != null) {
                    // read productItem.sold()
                    productItemSold = productItem.sold();
                    // read productItem.price()
                    productItemPrice = productItem.price();
                    // read productItem.rating
                    productItemRating = productItem.getRating();
                    // read productItem.discount
                    productItemDiscount = productItem.getDiscount();
                    // read productItem.name
                    productItemName = productItem.getName();
                    // read productItem.image
                    productItemImage = productItem.getImage();
                    // read productItem.originalPrice()
                    productItemOriginalPrice = productItem.originalPrice();
                }
        }
        // Bit 0x10 is set only by invalidateAll, so the listener is attached on the first pass and
        // after a full invalidate, not after every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView11.setCurrentPrice(productItemPrice);
            this.mboundView11.setDiscount(productItemDiscount);
            this.mboundView11.setInitialPrice(productItemOriginalPrice);
            this.mboundView11.setProductName(productItemName);
            this.mboundView11.setProductThumbnail(productItemImage);
            this.mboundView11.setQualitySold(productItemSold);
            this.mboundView11.setRatingValue(productItemRating);
        }
        // Runs the included binding's pending work now, so its views update within this same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickRecommendListener
        com.jalrolix.vtecommerce.ui.home.listener.HomeListener onClickRecommendListener = mOnClickRecommendListener;
        // collectionID
        java.lang.String collectionID = mCollectionID;
        // productItem
        com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage productItem = mProductItem;
        // itemProductPosition
        java.lang.Integer itemProductPosition = mItemProductPosition;
        // onClickRecommendListener != null
        boolean onClickRecommendListenerJavaLangObjectNull = false;



        // All four fields are read at tap time, so the latest values are passed even if no rebind
        // ran after they changed; with no listener set, the tap does nothing.
        onClickRecommendListenerJavaLangObjectNull = (onClickRecommendListener) != (null);
        if (onClickRecommendListenerJavaLangObjectNull) {



            onClickRecommendListener.onClickHomeItem(collectionID, productItem, itemProductPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickRecommendListener
        flag 1 (0x2L): productItem
        flag 2 (0x4L): itemProductPosition
        flag 3 (0x8L): collectionID
        flag 4 (0x10L): null
    flag mapping end*/
}
