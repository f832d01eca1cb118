/*
 * Concrete binding for the not-found layout, which has no bound expressions. The constructor pulls
 * the root RelativeLayout and the NoDataView out of the mapped bindings array and then marks the
 * binding dirty; executeBindings only clears that flag, which is enough for hasPendingBindings to
 * report false afterwards.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;

public class VtecomProductDetailNotFoundBindingImpl extends VtecomProductDetailNotFoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The NoDataView is located by id into slot 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.nodata_View, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VtecomProductDetailNotFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the NoDataView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VtecomProductDetailNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalrolix.vtecommerce.views.NoDataView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so the binding reports pending until it first executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable or expression has its own flag.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
