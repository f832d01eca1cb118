package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

/**
 * Holds the ticket summary views and stores the ticket, its airline and whether it is the depart leg.
 */
public class TrpFlightViewTicketDetailBindingImpl extends TrpFlightViewTicketDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.ivAirLineLogo, 2);
        sViewsWithIds.put(R.id.ivPlane, 3);
        sViewsWithIds.put(R.id.vLine, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrpFlightViewTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrpFlightViewTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.ticket == variableId) {
            setTicket((com.alnenor.flight.data.model.api.Ticket) variable);
        }
        else if (BR.isDepart == variableId) {
            setIsDepart((Boolean) variable);
        }
        else if (BR.airline == variableId) {
            setAirline((com.alnenor.flight.data.model.api.Airline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable com.alnenor.flight.data.model.api.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    public void setIsDepart(@Nullable Boolean IsDepart) {
        this.mIsDepart = IsDepart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDepart);
        super.requestRebind();
    }

    public void setAirline(@Nullable com.alnenor.flight.data.model.api.Airline Airline) {
        this.mAirline = Airline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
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
}
