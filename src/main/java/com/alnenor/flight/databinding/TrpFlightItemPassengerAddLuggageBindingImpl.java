/*
 * Binds the add-luggage row: a passenger's full name goes into one text view and, depending on the
 * departure flag, either the outbound or inbound baggage info goes into the other. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later swaps
 * the flags out under the lock and updates only the views whose inputs changed. Two extra bits,
 * 0x8 and 0x10, are set locally during that pass to record which branch of the flag applies, so
 * only the baggage leg actually shown is read from the passenger.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.data.model.api.Baggages;
import com.alnenor.flight.data.model.api.FlightGuestInfo;

public class TrpFlightItemPassengerAddLuggageBindingImpl extends TrpFlightItemPassengerAddLuggageBinding  {

  /**
   * No included layouts and no id-only views, so mapBindings collects just the tagged views.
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
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public TrpFlightItemPassengerAddLuggageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the three tagged views of the layout, the root plus two text views, into an array
    // before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TrpFlightItemPassengerAddLuggageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable object is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        );
    this.mDirtyFlags = -1;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag removes the binding marker mapBindings used to locate the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules a first full pass so the views are written even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 stands for a full refresh; it passes both the 0x7 and 0x6 masks in executeBindings,
        // so both text views are rewritten.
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
    // Unknown ids return false so a caller can tell the variable is not part of this layout; a
    // value of the wrong type throws ClassCastException.
    if (BR.isDepart == variableId) {
      setIsDepart((Boolean) variable);
    }
    else if (BR.passenger == variableId) {
      setPassenger((com.alnenor.flight.data.model.api.FlightGuestInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDepart(@Nullable Boolean IsDepart) {
    this.mIsDepart = IsDepart;
    synchronized(this) {
      // Bit 0x1 marks the departure flag; it is or-ed in so that changes made before the next pass
      // accumulate.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isDepart);
    super.requestRebind();
  }
  @Override
  public void setPassenger(@Nullable com.alnenor.flight.data.model.api.FlightGuestInfo Passenger) {
    this.mPassenger = Passenger;
    synchronized(this) {
      // Bit 0x2 marks the passenger, which feeds both text views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.passenger);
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
      // Clearing under the lock means a setter called while bindings run marks a fresh pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean isDepart = mIsDepart;
    FlightGuestInfo passenger = mPassenger;
    boolean isDepartBoxingUnboxIsDepart = false;
    java.lang.String passengerFullName = null;
    Baggages passengerNewBaggageOutboundRaw = null;
    java.lang.String passengerNewBaggageOutboundRawInfo = null;
    Baggages passengerNewBaggageInboundRaw = null;
    java.lang.String passengerNewBaggageInboundRawInfo = null;
    java.lang.String isDepartBaggageInfo = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // read isDepart == true
        isDepartBoxingUnboxIsDepart = ViewDataBinding.safeUnbox(isDepart);
        if((dirtyFlags & 0x7L) != 0) {
            if(isDepartBoxingUnboxIsDepart) {
                    // Example: after setIsDepart(true) alone, dirtyFlags is 0x1. Since 0x1 & 0x7
                    // is non-zero, the flag unboxes to true and dirtyFlags becomes 0x11. That
                    // selects the outbound branch below and skips the name view, because 0x11 &
                    // 0x6 is zero.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        if(passenger != null) {
            // read passenger.FullName
            passengerFullName = passenger.getFullName();
        }
    }
    // Only the leg whose bit was just set is read; a null passenger or null baggage leaves the
    // info null, and that null is what the view receives.
    if ((dirtyFlags & 0x18L) != 0) {
        if ((dirtyFlags & 0x10L) != 0) {
            if (passenger != null) {
                // read passenger.NewBaggageOutboundRaw
                passengerNewBaggageOutboundRaw = passenger.getNewBaggageOutboundRaw();
            }
            if (passengerNewBaggageOutboundRaw != null) {
                // read passenger.NewBaggageOutboundRaw.Info
                passengerNewBaggageOutboundRawInfo = passengerNewBaggageOutboundRaw.getInfo();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (passenger != null) {
                // read passenger.NewBaggageInboundRaw
                passengerNewBaggageInboundRaw = passenger.getNewBaggageInboundRaw();
            }
            if (passengerNewBaggageInboundRaw != null) {
                // read passenger.NewBaggageInboundRaw.Info
                passengerNewBaggageInboundRawInfo = passengerNewBaggageInboundRaw.getInfo();
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // read isDepart ? passenger.NewBaggageOutboundRaw.Info : passenger.NewBaggageInboundRaw.Info
        isDepartBaggageInfo = isDepartBoxingUnboxIsDepart ? passengerNewBaggageOutboundRawInfo : passengerNewBaggageInboundRawInfo;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The name view depends only on the passenger and full-refresh bits, so a change to the
        // flag alone does not rewrite it.
        TextViewBindingAdapter.setText(this.mboundView1, passengerFullName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, isDepartBaggageInfo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isDepart
      flag 1 (0x2L): passenger
      flag 2 (0x4L): null
      flag 3 (0x8L): isDepart ? passenger.NewBaggageOutboundRaw.Info : passenger.NewBaggageInboundRaw.Info
      flag 4 (0x10L): isDepart ? passenger.NewBaggageOutboundRaw.Info : passenger.NewBaggageInboundRaw.Info
    flag mapping end*/
}
