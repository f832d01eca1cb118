/*
 * Resolves the passenger bottom sheet's sixteen id-bearing views from an inflated CardView root
 * and hands them to the abstract parent in the parent's constructor order. mapBindings fills a
 * 17-slot array, with the root at slot 0 and each id at the slot given in sViewsWithIds, and the
 * constructor casts each slot to its widget type. The layout has no variables, so the dirty-flag
 * cycle only marks one pending pass at construction, and executeBindings clears it without
 * changing any view.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public class TrpFlightSettingPassengerBottomsheetBindingImpl extends TrpFlightSettingPassengerBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run row by row: the adult views take 1 to 5, the child views 6 to 10, the infant
        // views 11 to 15, and the select button 16.
        sViewsWithIds.put(R.id.lnAdult, 1);
        sViewsWithIds.put(R.id.tvAdults, 2);
        sViewsWithIds.put(R.id.adults, 3);
        sViewsWithIds.put(R.id.btnAdultsMinus, 4);
        sViewsWithIds.put(R.id.btnAdultsPlus, 5);
        sViewsWithIds.put(R.id.lnChild, 6);
        sViewsWithIds.put(R.id.tvChild, 7);
        sViewsWithIds.put(R.id.child, 8);
        sViewsWithIds.put(R.id.btnChildMinus, 9);
        sViewsWithIds.put(R.id.btnChildPlus, 10);
        sViewsWithIds.put(R.id.lnInfants, 11);
        sViewsWithIds.put(R.id.tvInfants, 12);
        sViewsWithIds.put(R.id.infants, 13);
        sViewsWithIds.put(R.id.btnInfantMinus, 14);
        sViewsWithIds.put(R.id.btnInfantPlus, 15);
        sViewsWithIds.put(R.id.selectButton, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TrpFlightSettingPassengerBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 for the root and slots 1 to 16 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TrpFlightSettingPassengerBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of id order to fit the parent's parameter list; for example,
        // bindings[3] (adults) goes first and bindings[1] (lnAdult) tenth. Each cast throws
        // ClassCastException if the layout's widget type for that id changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer for mDirtyFlags, so it leaves just bit 0x1 set
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
