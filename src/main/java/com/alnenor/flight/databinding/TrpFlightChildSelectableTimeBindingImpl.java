/*
 * Binds one SelectableObject to four TextViews that act as toggles. Each view's background is the
 * selected or the plain border drawable, chosen by model.selected, and a click on any of them
 * flips that flag. setModel and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits, reads selected once, applies the backgrounds and, on
 * a full rebind, installs the four click listeners. The model is not observed (there are no local
 * field slots), so a toggle made by a click does not mark this binding dirty, and the backgrounds
 * follow only after the next setModel or invalidateAll.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightChildSelectableTimeBindingImpl extends TrpFlightChildSelectableTimeBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found by id, so all five binding slots come
        // from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public TrpFlightChildSelectableTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, and 1 to 4 are tvValue0 to tvValue3 in
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrpFlightChildSelectableTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so no observer is ever registered and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvValue0.setTag(null);
        this.tvValue1.setTag(null);
        this.tvValue2.setTag(null);
        this.tvValue3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.alnenor.flight.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.alnenor.flight.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones value the field initializer gave mDirtyFlags with 0x2, so the
        // first pass sets both the backgrounds and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind and is the only bit that installs click listeners.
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
        // Only BR.model is accepted; other ids return false, and a value that is not a
        // SelectableObject fails the cast.
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.operation.SelectableObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.operation.SelectableObject Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; together with 0x2 it makes up the 0x3 mask that redraws
            // the backgrounds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a setModel arriving during the pass
            // sets bits for another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.operation.SelectableObject model = mModel;
        int modelSelectedSelectedBorderSelectModelSelectedSelectedBorderSelect = 0;
        int modelSelectedSelectedBorderSelectedSelectedBorderBorderUnselect = 0;
        android.graphics.drawable.Drawable tvValue3Alloc0 = null;
        boolean modelSelected = false;
        android.content.Context tvValue3AndroidContentContext = null;
        android.content.Context tvValue2AndroidContentContext = null;
        android.content.Context tvValue0AndroidContentContext = null;
        android.graphics.drawable.Drawable tvValue1Alloc0 = null;
        android.content.Context tvValue1AndroidContentContext = null;
        android.graphics.drawable.Drawable tvValue2Alloc0 = null;
        android.graphics.drawable.Drawable tvValue0Alloc0 = null;
        int modelSelectedSelectedBorderUnselect = 0;

        // With a null model, selected stays false and every view gets the plain border.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.selected
                    modelSelected = model.isSelected();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // The branch bits record which drawable each view will get, for this pass
                    // only.
                    if(modelSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read model.selected
                    modelSelectedSelectedBorderSelectModelSelectedSelectedBorderSelect = modelSelected ? R.drawable.trp_flight_border_selectable_selected : R.drawable.trp_flight_border_selectable;
                    // read model.selected
                    modelSelectedSelectedBorderSelectedSelectedBorderBorderUnselect = modelSelected ? R.drawable.trp_flight_border_selectable_selected : R.drawable.trp_flight_border_selectable;
                    // read model.selected
                    modelSelectedSelectedBorderUnselect = modelSelected ? R.drawable.trp_flight_border_selectable_selected : R.drawable.trp_flight_border_selectable;

                // Each TextView resolves its drawable through AppCompatResources with its own
                // context. tvValue1 and tvValue3 share one resource-id variable, and tvValue2 and
                // tvValue0 use others holding the same choice. Example: selected true gives
                // trp_flight_border_selectable_selected to all four, and false gives
                // trp_flight_border_selectable.
                tvValue1AndroidContentContext = this.tvValue1.getContext();
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvValue1.getContext(), model.selected ? R.drawable.trp_flight_border_selectable_selected : R.drawable.trp_flight_border_selectable)
                tvValue1Alloc0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvValue1AndroidContentContext, modelSelectedSelectedBorderSelectModelSelectedSelectedBorderSelect);
                tvValue3AndroidContentContext = this.tvValue3.getContext();
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvValue3.getContext(), model.selected ? R.drawable.trp_flight_border_selectable_selected : R.drawable.trp_flight_border_selectable)
                tvValue3Alloc0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvValue3AndroidContentContext, modelSelectedSelectedBorderSelectModelSelectedSelectedBorderSelect);
                tvValue2AndroidContentContext = this.tvValue2.getContext();
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvValue2.getContext(), model.selected ? R.drawable.trp_flight_border_selectable_selected : R.drawable.trp_flight_border_selectable)
                tvValue2Alloc0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvValue2AndroidContentContext, modelSelectedSelectedBorderSelectedSelectedBorderBorderUnselect);
                tvValue0AndroidContentContext = this.tvValue0.getContext();
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvValue0.getContext(), model.selected ? R.drawable.trp_flight_border_selectable_selected : R.drawable.trp_flight_border_selectable)
                tvValue0Alloc0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvValue0AndroidContentContext, modelSelectedSelectedBorderUnselect);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All four backgrounds are set together whenever a new model or a full rebind is
            // pending.
            this.tvValue0.setBackground(tvValue0Alloc0);
            this.tvValue1.setBackground(tvValue1Alloc0);
            this.tvValue2.setBackground(tvValue2Alloc0);
            this.tvValue3.setBackground(tvValue3Alloc0);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Callback ids map 1 to tvValue0, 2 to tvValue1, 3 to tvValue2 and 4 to tvValue3; they
            // are set only on a full rebind because the listener objects never change.
            this.tvValue0.setOnClickListener(mCallback41);
            this.tvValue1.setOnClickListener(mCallback42);
            this.tvValue2.setOnClickListener(mCallback43);
            this.tvValue3.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.alnenor.flight.data.model.operation.SelectableObject model;
        // Every id runs the same toggle, so which view was clicked does not change the effect, and
        // an id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                // Example: a click while selected is true calls setSelected(false); with no model
                // set, the click is dropped.
                if (modelJavaLangObjectNull) {
                    // model.setSelected(!model.isSelected())
                    model.setSelected(!model.isSelected());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                // Same toggle as id 3, reached from tvValue3.
                if (modelJavaLangObjectNull) {
                    // model.setSelected(!model.isSelected())
                    model.setSelected(!model.isSelected());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                // Same toggle, reached from tvValue0.
                if (modelJavaLangObjectNull) {
                    // model.setSelected(!model.isSelected())
                    model.setSelected(!model.isSelected());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                // Same toggle, reached from tvValue1.
                if (modelJavaLangObjectNull) {
                    // model.setSelected(!model.isSelected())
                    model.setSelected(!model.isSelected());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
