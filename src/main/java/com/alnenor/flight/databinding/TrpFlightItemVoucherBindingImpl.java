/*
 * Binds a PromoCode to the voucher item. mapBindings gathers the layout's views into a ten-slot
 * array; the constructor passes seven to the base, keeps three private, and invalidateAll
 * schedules a first pass. mDirtyFlags records pending work: setModel ORs in 0x1, invalidateAll
 * stores 0x2, and executeBindings copies and clears them under the same lock. Each pass reads icon
 * type, reward program title and the selected flag from the model, guarding every null, then
 * pushes them into the icon, two text views and the radio button.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemVoucherBindingImpl extends TrpFlightItemVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 9 are views that have ids but no binding expression; slots 0 to 4 carry
        // expressions and are found by their tags, which the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBgr, 5);
        sViewsWithIds.put(R.id.clLayout, 6);
        sViewsWithIds.put(R.id.vCenterLine, 7);
        sViewsWithIds.put(R.id.btnSelectPromo, 8);
        sViewsWithIds.put(R.id.tvTitleExpired, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TrpFlightItemVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Clearing the expression tags leaves them out of the hierarchy; setRootTag then
        // associates the root view with this binding.
        this.ivVoucherIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rbChecked.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs with mModel still
        // null and views get null text and an unchecked button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1, which is harmless because 0x2 alone
                // still passes the 0x3 mask in executeBindings.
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
        // Only BR.model is handled; any other id returns false. A non-null value that is not a
        // PromoCode makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.payment.promo.PromoCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.payment.promo.PromoCode Model) {
        // The field is set before the flag so the scheduled pass reads the new model;
        // requestRebind defers executeBindings instead of running it here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a PromoCode show only after another
        // setModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means changes arriving mid-pass set fresh bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.payment.promo.PromoCode model = mModel;
        java.lang.String modelRewardProgramTitle = null;
        java.lang.String modelIconType = null;
        com.alnenor.flight.data.model.api.payment.promo.RewardProgram modelRewardProgram = null;
        boolean modelSelected = false;

        // The 0x3 mask covers both flags; after setModel alone flags are 0x1, and 0x1 & 0x3 = 0x1
        // is nonzero, so every value is recomputed, with no per-view granularity.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.rewardProgram
                    modelRewardProgram = model.getRewardProgram();
                    // read model.iconType
                    modelIconType = model.getIconType();
                    // read model.selected
                    modelSelected = model.isSelected();
                }


                // The title stays null when either the model or its reward program is null.
                if (modelRewardProgram != null) {
                    // read model.rewardProgram.title
                    modelRewardProgramTitle = modelRewardProgram.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.ivVoucherIcon, modelIconType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelRewardProgramTitle);
            // Receives the whole model, which may be null.
            com.alnenor.flight.data.model.api.payment.promo.PromoCode.showValidDate(this.mboundView4, model);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbChecked, modelSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
