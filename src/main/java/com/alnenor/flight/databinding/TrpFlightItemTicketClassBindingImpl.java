/*
 * Fills a single CheckBox inside a LinearLayout from a TicketClass: the box is checked when the
 * class is selected and labelled with its vname. Calling setTicketClass or invalidateAll sets bits
 * in mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears those
 * bits, reads the model once and pushes both values to the CheckBox. With no ticket class, the box
 * ends up unchecked with null text.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.alnenor.flight.BR;

public class TrpFlightItemTicketClassBindingImpl extends TrpFlightItemTicketClassBinding  {

    /**
     * Both static tables stay null: there are no included layouts and no id-only views, so
     * mapBindings finds just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketClass
        flag 1 (0x2L): null
    flag mapping end*/

    public TrpFlightItemTicketClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the two tagged views, which are the root LinearLayout and the
        // CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemTicketClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind so that the CheckBox reflects mTicketClass, null included, even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask in executeBindings, so a full refresh runs
                // without the ticketClass bit.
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
        // Any other variable id yields false, telling the caller that this layout has no such
        // variable.
        if (BR.ticketClass == variableId) {
            setTicketClass((com.alnenor.flight.data.model.api.TicketClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketClass(@Nullable com.alnenor.flight.data.model.api.TicketClass TicketClass) {
        this.mTicketClass = TicketClass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.ticketClass);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means that bits set by a setter during
            // binding survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String ticketClassVname = null;
        boolean ticketClassIsSelected = false;
        com.alnenor.flight.data.model.api.TicketClass ticketClass = mTicketClass;

        // For example, after setTicketClass the flags are 0x1, and 0x1 & 0x3 = 0x1, so both views
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null ticket class keeps the defaults: false for checked and null for the text.
                if (ticketClass != null) {
                    // read ticketClass.vname
                    ticketClassVname = ticketClass.getVname();
                    // read ticketClass.isSelected
                    ticketClassIsSelected = ticketClass.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, ticketClassIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ticketClassVname);
        }
    }
}
