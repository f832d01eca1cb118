/*
 * Fills one pending-task row from a PendingTask: an image chosen by its type, a title and status
 * given as string resource ids, and the latest update time as text. setModel marks bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes both bits under a
 * lock, writes the model values when either bit is set, and attaches the fixed arrow drawable only
 * on a full refresh.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

public class TrpFlightItemOrderPendingTaskBindingImpl extends TrpFlightItemOrderPendingTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no id-only views, so
        // mapBindings finds all five bound views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TrpFlightItemOrderPendingTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemOrderPendingTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after mapping so mapBindings does not map it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.model returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.PendingTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.PendingTask Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits set by a concurrent setModel
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitle = 0;
        java.lang.String modelType = null;
        java.lang.String modelLastestUpdateTime = null;
        int modelStatus = 0;
        com.alnenor.flight.data.model.api.order.PendingTask model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the title and status stay 0 and the strings stay null.
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.lastestUpdateTime
                    modelLastestUpdateTime = model.getLastestUpdateTime();
                    // read model.status
                    modelStatus = model.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The static helper on PendingTask chooses the image from the type string.
            com.alnenor.flight.data.model.api.order.PendingTask.setupImageStatus(this.mboundView1, modelType);
            // setText with an int treats the title and the status as string resource ids.
            this.mboundView2.setText(modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLastestUpdateTime);
            this.mboundView4.setText(modelStatus);
        }
        // The arrow drawable never depends on the model, so it is set only on a full refresh, as
        // both the end drawable and the right drawable.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView4, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_arrow_next));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView4, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_arrow_next));
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model
//   flag 1 (0x2L): null
