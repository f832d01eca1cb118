/*
 * Fills an order-ticket row from an OrderTicket, an Airline and a TicketClass, and drives an
 * included airline sub-binding. Setters store their value, set one dirty bit under the lock and
 * request a rebind. executeBindings then clears the bits and uses masks: a model change rewrites
 * the four flight texts, a ticket-class change rewrites the class text, and an airline change is
 * pushed into vAirline1. Invalidation, pending-state checks and the lifecycle owner are all passed
 * on to vAirline1, and every binding pass ends by running its bindings too.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.order.OrderTicket;

public class TrpFlightChildTicketItemOrderBindingImpl extends TrpFlightChildTicketItemOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, new String[]{"trp_flight_airline_view"}, new int[]{6}, new int[]{R.layout.trp_flight_airline_view});
    // No extra views are mapped by id alone.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public TrpFlightChildTicketItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TrpFlightChildTicketItemOrderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 is needed because slot 0 is the nested airline binding, whose
    // changes arrive in onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TrpFlightAirlineViewBinding) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tv01.setTag(null);
    this.tvDepartDate1.setTag(null);
    this.tvFlightNumber1.setTag(null);
    this.tvTicketClass1.setTag(null);
    this.tvTimeFlight1.setTag(null);
    // Registers vAirline1 as a child, so its changes are reported here as local field 0.
    setContainedBinding(this.vAirline1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Because 0x10 lies inside all three masks (0x12, 0x18, 0x14), the next pass rewrites
        // every text and resends the airline; the child is invalidated as well.
        mDirtyFlags = 0x10L;
    }
    this.vAirline1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child also counts, so this binding reports pending work even when only
    // the airline block needs binding.
    if (vAirline1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id that matches none of the three variables; a value of the wrong type
    // for a matched id fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((OrderTicket) variable);
    }
    else if (BR.airline == variableId) {
      setAirline((Airline) variable);
    }
    else if (BR.ticketClass == variableId) {
      setTicketClass((TicketClass) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable OrderTicket Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setAirline(@Nullable Airline Airline) {
    this.mAirline = Airline;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.airline);
    super.requestRebind();
  }
  @Override
  public void setTicketClass(@Nullable TicketClass TicketClass) {
    this.mTicketClass = TicketClass;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.ticketClass);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down keeps the nested binding on the same lifecycle as this one.
    vAirline1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVAirline1((TrpFlightAirlineViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVAirline1(TrpFlightAirlineViewBinding VAirline1, int fieldId) {
    switch (fieldId) {
      // Only the whole-binding change id is handled. Bit 0x1 matches none of the masks in
      // executeBindings, so it only marks this binding pending and triggers a pass, which always
      // ends with executeBindingsOn.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderTicket model = mModel;
    Airline airline = mAirline;
    String modelDepartureDate = null;
    TicketClass ticketClass = mTicketClass;
    String modelFlightTime = null;
    String modelFlightName = null;
    String modelFlightCode = null;

    if ((dirtyFlags & 0x12L) != 0) {
        // read model != null
        boolean modelJavaLangObjectNull = (model) != (null);

        // With a null model, all four flight texts are set to null, clearing any earlier values.
        if (modelJavaLangObjectNull) {
            // read model.flightName()
            modelFlightName = model.flightName();
            // read model.departureDate
            modelDepartureDate = model.getDepartureDate();
            // read model.flightTime()
            modelFlightTime = model.flightTime();
            // read model.flightCode
            modelFlightCode = model.getFlightCode();
        }
    }
    String ticketClassContent = null;
    if ((dirtyFlags & 0x18L) != 0) {
        if (ticketClass != null) {
            // read ticketClass.content()
            ticketClassContent = ticketClass.content();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.tv01, modelFlightName);
        TextViewBindingAdapter.setText(this.tvDepartDate1, modelDepartureDate);
        TextViewBindingAdapter.setText(this.tvFlightNumber1, modelFlightCode);
        TextViewBindingAdapter.setText(this.tvTimeFlight1, modelFlightTime);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.tvTicketClass1, ticketClassContent);
    }
    // Worked case: setAirline alone leaves 0x4. Both 0x4 & 0x12 and 0x4 & 0x18 are 0, so no text
    // is touched, while 0x4 & 0x14 forwards the airline to vAirline1.
    if ((dirtyFlags & 0x14L) != 0) {
        this.vAirline1.setAirline(airline);
    }
    // Runs unconditionally, so the child's own pending bits, such as those from the airline just
    // set, are applied in the same pass.
    executeBindingsOn(vAirline1);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vAirline1
      flag 1 (0x2L): model
      flag 2 (0x4L): airline
      flag 3 (0x8L): ticketClass
      flag 4 (0x10L): null
    flag mapping end*/
}
