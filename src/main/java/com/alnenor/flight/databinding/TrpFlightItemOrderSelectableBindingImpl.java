/*
 * Binds a SelectableObject model and a click listener onto one TextView and styles it as selected
 * or not. Each setter stores its value, sets one bit in mDirtyFlags (0x1 for the model, 0x2 for
 * the listener) and requests a rebind, while invalidateAll replaces the flags with 0x4.
 * executeBindings later takes and clears the bits under the object's lock, reads content and
 * isSelected from the model, and picks a border drawable and a text color. It then writes to the
 * view only the parts whose bits are set.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemOrderSelectableBindingImpl extends TrpFlightItemOrderSelectableBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views reached
     * only by id, so mapBindings finds the view by its binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView textView;

    public TrpFlightItemOrderSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the TextView is the only view this binding writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemOrderSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        // Clearing the tag removes the marker mapBindings matched on, and setRootTag then links
        // the root view to this binding.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x4, which both masks in
                // executeBindings (0x5 and 0x6) include, so the next pass rebinds the model and
                // the listener.
                mDirtyFlags = 0x4L;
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

    /**
     * Sends a variable id to its typed setter and returns false for any other id, so the caller
     * knows the variable was not handled; a value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.operation.SelectableObject) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alnenor.flight.data.model.operation.SelectableObject Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass keeps its bit for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing the field in one locked step means setters running
        // meanwhile only add bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.operation.SelectableObject model = mModel;
        java.lang.String modelContent = null;
        android.graphics.drawable.Drawable modelIsSelectedTextViewAndroidDrawableTrpFlightBorderSelectableSelectedTextViewAndroidDrawableTrpFlightBorderSelectable = null;
        boolean modelIsSelected = false;
        android.view.View.OnClickListener onClick = mOnClick;
        int modelIsSelectedTextViewTextColorAndroidColorTrpFlightColorTextWhiteTextViewTextColorAndroidColorTrpFlightColorTextGray = 0;

        // 0x5 is the model bit plus the full-invalidation bit; with a null model, content stays
        // null and isSelected stays false, so the view gets the unselected look.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.content()
                    modelContent = model.content();
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // Example: isSelected true gives the selected border and white text, and false
                // gives the plain border and gray text.
                if (modelIsSelected) {
                        modelIsSelectedTextViewAndroidDrawableTrpFlightBorderSelectableSelectedTextViewAndroidDrawableTrpFlightBorderSelectable = AppCompatResources.getDrawable(textView.getContext(), R.drawable.trp_flight_border_selectable_selected);
                        modelIsSelectedTextViewTextColorAndroidColorTrpFlightColorTextWhiteTextViewTextColorAndroidColorTrpFlightColorTextGray = getColorFromResource(textView, R.color.trp_flight_color_text_white);
                } else {
                        modelIsSelectedTextViewAndroidDrawableTrpFlightBorderSelectableSelectedTextViewAndroidDrawableTrpFlightBorderSelectable = AppCompatResources.getDrawable(textView.getContext(), R.drawable.trp_flight_border_selectable);
                        modelIsSelectedTextViewTextColorAndroidColorTrpFlightColorTextWhiteTextViewTextColorAndroidColorTrpFlightColorTextGray = getColorFromResource(textView, R.color.trp_flight_color_text_gray);
                }
        }
        // 0x6 is the listener bit plus the full-invalidation bit, so a model-only change leaves
        // the click listener as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.textView.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.textView.setBackground(modelIsSelectedTextViewAndroidDrawableTrpFlightBorderSelectableSelectedTextViewAndroidDrawableTrpFlightBorderSelectable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelContent);
            this.textView.setTextColor(modelIsSelectedTextViewTextColorAndroidColorTrpFlightColorTextWhiteTextViewTextColorAndroidColorTrpFlightColorTextGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
