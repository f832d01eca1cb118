/*
 * Fills a group row of a LinearLayout, a header TextView and a RecyclerView from a GroupAirport
 * and an item-click listener. Setting either variable sets one dirty bit and requests a rebind.
 * executeBindings reads the group's header flag, name and airport list, and passes both the list
 * and the listener to AirportAdapter.setAdapter. Nested scrolling on the list is switched off only
 * on a full refresh, bit 0x4, which invalidateAll sets and no setter does.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;

public class TrpFlightItemGroupAirportBindingImpl extends TrpFlightItemGroupAirportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here because all three views are reached through binding expressions and none needs
        // an id lookup; the root is slot 0 of the 3 requested.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public TrpFlightItemGroupAirportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemGroupAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up and no observable fields are tracked, so the abstract parent
        // holds only the two variables.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones start value, so the first pass sees only the
                // full-refresh bit. Both variable-driven blocks in executeBindings still match it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((com.alnenor.flight.ui.selectAirport.AirportAdapter.OnItemClickListener) variable);
        }
        else if (BR.groupAirport == variableId) {
            setGroupAirport((com.alnenor.flight.data.model.GroupAirport) variable);
        }
        else {
            // Returns false for any id that is not one of the two variables.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable com.alnenor.flight.ui.selectAirport.AirportAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setGroupAirport(@Nullable com.alnenor.flight.data.model.GroupAirport GroupAirport) {
        this.mGroupAirport = GroupAirport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupAirport);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set by a setter during
            // binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.alnenor.flight.data.model.api.Airport> groupAirportAirports = null;
        com.alnenor.flight.ui.selectAirport.AirportAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String groupAirportName = null;
        boolean groupAirportIsShowHeader = false;
        com.alnenor.flight.data.model.GroupAirport groupAirport = mGroupAirport;

        // 0x6 is groupAirport or full refresh. A null group leaves the header flag false and the
        // name and list null, and these defaults are still pushed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (groupAirport != null) {
                    // read groupAirport.isShowHeader
                    groupAirportIsShowHeader = groupAirport.isShowHeader();
                    // read groupAirport.name
                    groupAirportName = groupAirport.getName();
                    // read groupAirport.airports
                    groupAirportAirports = groupAirport.getAirports();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView1, groupAirportIsShowHeader);
            TextViewBindingAdapter.setText(this.mboundView1, groupAirportName);
            // The list overload of setAdapter is called here; the listener overload follows in a
            // separate block. A change to only the group therefore leaves the listener call out.
            com.alnenor.flight.ui.selectAirport.AirportAdapter.setAdapter(this.mboundView2, groupAirportAirports);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 is the listener bit or full refresh. For example, setOnItemClickListener alone
            // leaves 0x1, which matches only this block.
            com.alnenor.flight.ui.selectAirport.AirportAdapter.setAdapter(this.mboundView2, onItemClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full refresh, because the value is constant and needs setting just once
            // per invalidation.
            com.alnenor.flight.utils.DataBindingUtils.setNestedScrollingEnabled(this.mboundView2, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): groupAirport
        flag 2 (0x4L): null
    flag mapping end*/
}
