/*
 * Drives a luggage list item: a card whose inner layout background and two text colours follow a
 * selected flag, while the same two text views show the baggage weight and price. Each setter
 * stores its variable, sets that variable's bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under a lock and refreshes only the view groups
 * whose inputs changed. The constructor maps the four views, clears their tags and invalidates
 * everything, so the first pass writes every view.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemLuggageBindingImpl extends TrpFlightItemLuggageBinding  {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no extra
     * id-only views to collect, so only the four tagged views below are found.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The four view fields take slots 0 to 3 of the array returned by mapBindings.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TrpFlightItemLuggageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the bindings array, matching the indexes 0 to 3 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemLuggageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings pass sees every view set up and refreshes all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 2, which sits in both masks used by
                // executeBindings: 0x4 & 0x6 and 0x4 & 0x5 are both nonzero, so colours,
                // background, weight and price are all refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any flag is still set; this binding holds no child bindings that would
            // also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for any other id, so the caller knows the
        // variable was not accepted; a value of the wrong type fails at the cast.
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.Baggages) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.Baggages Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model; executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's model property, then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x2 marks isSelected; executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWeightTrpFlightWeightValueModelWeightInt = null;
        com.alnenor.flight.data.model.api.Baggages model = mModel;
        int colorDrawI = 0;
        java.lang.Boolean isSelected = mIsSelected;
        int colorDrawII = 0;
        double modelPriceValue = 0.0;
        int modelPriceI = 0;

        // Runs when isSelected changed or all was invalidated. For example, after setIsSelected
        // alone the flags are 0x2: 0x2 & 0x6 is nonzero, so this block runs, while 0x2 & 0x5 is 0,
        // so the text block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // a null isSelected counts as not selected
                boolean isSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                // read isSelected ? @color/trp_flight_color_text_white : @color/trp_flight_color_text_gray
                colorDrawII = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, isSelectedUnboxed ? R.color.trp_flight_color_text_white : R.color.trp_flight_color_text_gray);
                // read isSelected ? @color/trp_flight_color_text_white : @color/trp_flight_color_text_gray
                colorDrawI = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, isSelectedUnboxed ? R.color.trp_flight_color_text_white : R.color.trp_flight_color_text_gray);
            android.graphics.drawable.Drawable mboundView1ViewAndroidColorColorDrawableValue = null;

                // read isSelected ? @drawable/trp_flight_bgr_item_luggage_selected : @drawable/trp_flight_bgr_item_luggage_unselected
                mboundView1ViewAndroidColorColorDrawableValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), isSelectedUnboxed ? com.alnenor.flight.R.drawable.trp_flight_bgr_item_luggage_selected : com.alnenor.flight.R.drawable.trp_flight_bgr_item_luggage_unselected);

            // Background and both text colours are written together, so the selected state always
            // changes them as one group.
            this.mboundView1.setBackground(mboundView1ViewAndroidColorColorDrawableValue);
            this.mboundView2.setTextColor(colorDrawII);
            this.mboundView3.setTextColor(colorDrawI);
        }
        // Runs when the model changed or all was invalidated; the weight string is formatted from
        // modelPriceI through the trp_flight_weight_value resource.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model, modelPriceValue stays 0.0 and modelPriceI stays 0, so the
                // item shows a formatted zero weight and a zero price instead of failing.
                if (model != null) {
                    // read model.price
                    modelPriceValue = model.getPrice();
                    // read model.weightInt
                    modelPriceI = model.getWeightInt();
                }


                // read @string/trp_flight_weight_value
                modelWeightTrpFlightWeightValueModelWeightInt = mboundView2.getResources().getString(R.string.trp_flight_weight_value, modelPriceI);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelWeightTrpFlightWeightValueModelWeightInt);
            // The price is handed to DataBindingUtils.setPrice as a raw double; formatting is left
            // to that helper.
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.mboundView3, modelPriceValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
