/*
 * Fills a passenger name line and a baggage info line from the two bound values, refreshing only
 * what the changed inputs affect. The setters record bits 0x1 and 0x2 and request a rebind, and
 * invalidateAll records 0x4 for everything. executeBindings clears the flags under the lock before
 * reading. The baggage line depends on both isDepart and passenger, so executeBindings first picks
 * a leg, raising local bit 0x10 for outbound or 0x8 for inbound, and then reads only that leg's
 * baggage info.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.data.model.api.order.BaggageChangeInfo;

public class TrpFlightItemPendingPassengerAddLuggageBindingImpl extends TrpFlightItemPendingPassengerAddLuggageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view in this layout has an id; all three views are reached by binding index.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;


  public TrpFlightItemPendingPassengerAddLuggageBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 the name text and 2 the baggage text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TrpFlightItemPendingPassengerAddLuggageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is in both masks 0x6 and 0x7, so a full invalidate refreshes both text views.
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
    if (BR.isDepart == variableId) {
      setIsDepart((Boolean) variable);
    }
    else if (BR.passenger == variableId) {
      setPassenger((BaggageChangeInfo) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isDepart);
    super.requestRebind();
  }
  @Override
  public void setPassenger(@Nullable BaggageChangeInfo Passenger) {
    this.mPassenger = Passenger;
    synchronized(this) {
      // The passenger feeds both lines: 0x2 is in mask 0x6 for the name and in mask 0x7 for the
      // baggage text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.passenger);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so edits inside the passenger record appear only after
    // setPassenger or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isDepart = this.mIsDepart;
    java.lang.String passengerInboundInfoPassengerOutboundInfo = null;
    boolean isDepartSafeUnboxIsDepart = false;
    com.alnenor.flight.data.model.api.order.BaggageChangeInfo passenger = this.mPassenger;
    com.alnenor.flight.data.model.api.Baggages passengerToOutboundBaggage = null;
    java.lang.String passengerInboundInfo = null;
    com.alnenor.flight.data.model.api.Baggages passengerToInboundBaggage = null;
    java.lang.String passengerOutboundInfo = null;
    java.lang.String passengerGuestName = null;

        if ((dirtyFlags & 0x7L) != 0) {
          // A null isDepart leaves the flag false, so the inbound leg is used.
          if(isDepart != null) {
                // read isDepart.booleanValue()
            isDepartSafeUnboxIsDepart = isDepart.booleanValue();
          }
        // These bits live only for this pass and steer which of the two reads below runs. Example:
        // isDepart TRUE sets 0x10, so only the toOutboundBaggage info is read and shown.
        if((dirtyFlags & 0x7L) != 0) {
          if(isDepartSafeUnboxIsDepart) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
        }

    // The name is refreshed on a passenger change or a full invalidate, but not when only isDepart
    // changes.
    if (((dirtyFlags & 0x6L) != 0) && (passenger != null)) {
      // read passenger.guestName
      passengerGuestName = passenger.getGuestName();
    }
    if ((dirtyFlags & 0x18L) != 0) {
    if ((dirtyFlags & 0x10L) != 0) {

            // A null passenger or a null baggage object leaves the info null, which clears the
            // baggage text.
            if (passenger != null) {
                // read passenger.toOutboundBaggage
                passengerToOutboundBaggage = passenger.getToOutboundBaggage();
            }


                if (passengerToOutboundBaggage != null) {
                    // read passenger.toOutboundBaggage.info
                    passengerOutboundInfo = passengerToOutboundBaggage.getInfo();
                }
    }
    if ((dirtyFlags & 0x8L) != 0) {

            if (passenger != null) {
                // read passenger.toInboundBaggage
                passengerToInboundBaggage = passenger.getToInboundBaggage();
            }


                if (passengerToInboundBaggage != null) {
                    // read passenger.toInboundBaggage.info
                    passengerInboundInfo = passengerToInboundBaggage.getInfo();
                }
    }
    }
    // Choosing by the unboxed flag keeps the two legs exclusive: the text shows exactly one leg's
    // info, never both.
    if ((dirtyFlags & 0x7L) != 0) {
        // read isDepart ? passenger.toOutboundBaggage.info : passenger.toInboundBaggage.info
        passengerInboundInfoPassengerOutboundInfo = ((isDepartSafeUnboxIsDepart) ? (passengerOutboundInfo) : (passengerInboundInfo));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, passengerGuestName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, passengerInboundInfoPassengerOutboundInfo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isDepart
      flag 1 (0x2L): passenger
      flag 2 (0x4L): null
      flag 3 (0x8L): isDepart ? passenger.toOutboundBaggage : passenger.toInboundBaggage
      flag 4 (0x10L): isDepart ? passenger.toOutboundBaggage : passenger.toInboundBaggage
    flag mapping end*/
}
