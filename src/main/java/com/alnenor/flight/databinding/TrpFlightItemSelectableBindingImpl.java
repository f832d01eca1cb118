/*
 * Binds a SelectableObject to a CheckedTextView inside a LinearLayout. The model's content becomes
 * the text, and its selected flag sets the checked state and picks one of two border drawables.
 * Setters and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, then applies all three view updates together whenever the model bit or
 * the initial bit is set.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemSelectableBindingImpl extends TrpFlightItemSelectableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are found by binding tags, so no id table is needed and mapBindings is asked for
     * 2 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckedTextView mboundView1;

    public TrpFlightItemSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets no views and watches no observable fields; only the root and the
        // checked text view are kept here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the initial full bind. It also matches the 0x3 mask, so the
                // first pass sets the background, the check state and the text.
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
        // Only the model id is accepted; any other id returns false.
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
            // Bit 0x1 marks the model as changed. The next executeBindings re-reads selected and
            // content and reapplies all three view updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps bits set by setters during the
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.operation.SelectableObject model = mModel;
        boolean modelSelected = false;
        android.graphics.drawable.Drawable flutterModelIsSelectedBorderTrpFlightBorderSelectedBorderTrpFlightBorder = null;
        java.lang.String modelContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelSelected stays false and content stays null, so the view
                // gets the unselected border and is unchecked.
                if (model != null) {
                    // read model.selected
                    modelSelected = model.isSelected();
                    // read model.content()
                    modelContent = model.content();
                }
            // Bit 0x8 (selected) or 0x4 (not selected) is set only in the local copy, marking
            // which drawable branch applies. mDirtyFlags itself is left unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read model.selected ? @drawable/trp_flight_border_selectable_selected : @drawable/trp_flight_border_selectable
            flutterModelIsSelectedBorderTrpFlightBorderSelectedBorderTrpFlightBorder = ((modelSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.trp_flight_border_selectable_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.trp_flight_border_selectable)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The border drawable is loaded through AppCompatResources with the view's own
            // context. Example: selected true gives trp_flight_border_selectable_selected and
            // setChecked(true); false gives trp_flight_border_selectable and setChecked(false).
            this.mboundView1.setBackground(flutterModelIsSelectedBorderTrpFlightBorderSelectedBorderTrpFlightBorder);
            this.mboundView1.setChecked(modelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.selected ? @drawable/trp_flight_border_selectable_selected : @drawable/trp_flight_border_selectable
        flag 3 (0x8L): model.selected ? @drawable/trp_flight_border_selectable_selected : @drawable/trp_flight_border_selectable
    flag mapping end*/
}
