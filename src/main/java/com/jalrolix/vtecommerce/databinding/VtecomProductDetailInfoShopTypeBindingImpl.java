/*
 * Binds the shop-info layout: when a ProductDetailModel is set, viewL is VISIBLE, and when the
 * model is null, viewL is INVISIBLE. The ShopInfoView is located for callers but no binding step
 * in this class updates it. setPreProductDetail marks bit 0x1 and requests a rebind.
 * executeBindings then reads the model once and sets viewL's visibility.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.ProductDetailModel;

public class VtecomProductDetailInfoShopTypeBindingImpl extends VtecomProductDetailInfoShopTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // shop_info_view carries no binding expression, so it is found by id and stored at index
        // 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_info_view, 2);
    }
    // Dirty flag bits: 0x1 preProductDetail, 0x2 full rebind; 0x4/0x8 record the evaluated null branch.
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;

    public VtecomProductDetailInfoShopTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: the root at index 0, viewL at index 1 and the ShopInfoView at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VtecomProductDetailInfoShopTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing here observes LiveData or observable fields.
        super(bindingComponent, root, 0
            , (com.jalrolix.vtecommerce.ui.productdetail.views.ShopInfoView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.viewL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. The visibility block's mask 0x3 includes it, so viewL is set on
                // the first pass.
                mDirtyFlags = 0x2L;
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
        if (BR.preProductDetail == variableId) {
            setPreProductDetail((ProductDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreProductDetail(@Nullable ProductDetailModel PreProductDetail) {
        this.mPreProductDetail = PreProductDetail;
        synchronized(this) {
            // Bit 0x1 marks a changed model for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preProductDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock so changes that arrive during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int preProductDetailJavaLangNullViews = 0;
        ProductDetailModel preProductDetail = mPreProductDetail;
        // Runs on a model change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read preProductDetail == null
                    boolean preProductDetailJavaLangNull = (preProductDetail) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(preProductDetailJavaLangNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read preProductDetail == null ? View.INVISIBLE : View.VISIBLE
                    preProductDetailJavaLangNullViews = ((preProductDetailJavaLangNull) ? (4) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewL.setVisibility(preProductDetailJavaLangNullViews);
        }
    }
}
