/*
 * Binds seven values to the views of the order change-time row and passes an airline on to the
 * included airline view. Setters store a value, set one bit in mDirtyFlags and request a rebind;
 * executeBindings takes a snapshot of the bits, clears them and updates only the views whose
 * inputs changed. Bits: 0x1 included binding changed, 0x2 isDepart, 0x8 airline, 0x10 ticket, 0x20
 * click listener, 0x40 depart date, 0x80 isSupport, 0x100 full pass. Every view block tests its
 * own bits together with 0x100, so the first pass after construction writes every view.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.order.OrderTicket;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class TrpFlightChildOrderChangeTimeWayBindingImpl extends TrpFlightChildOrderChangeTimeWayBinding {
  /**
   * Thirteen slots, one per bound view; slot 1, the header layout, holds the included airline
   * layout, whose binding lands in slot 9.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views located by id; they carry no expressions and take slots 10 to 12, after the tagged and
   * included ones.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, new String[] {"trp_flight_airline_view_normal"}, new int[] {9}, new int[] {R.layout.trp_flight_airline_view_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vLine0, 10);
    sViewsWithIds.put(R.id.vLine1, 11);
    sViewsWithIds.put(R.id.rlFlightLineView, 12);
  }

  /**
   * Root card in slot 0; its only binding is the visibility driven by the ticket.
   */
  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Slot 8 view that receives the click listener and the clickable and enabled state.
   */
  @NonNull
  private final View mboundView8;

  /**
   * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x100.
   */
  private long mDirtyFlags = -1L;

  public TrpFlightChildOrderChangeTimeWayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 13-slot array, using binding tags for bound
    // views, sIncludes for the included layout and sViewsWithIds for the rest.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private TrpFlightChildOrderChangeTimeWayBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The single local field is slot 0, the included airline binding, reported back through
    // onFieldChange. Every array index here must match the slots in the static tables.
    super(bindingComponent, root, 1
        , (TrpFlightAirlineViewNormalBinding) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[10]
        , (View) bindings[11]
        );
    // Registering airLineView makes its changes arrive at onFieldChange with localFieldId 0.
    setContainedBinding(this.airLineView);
    // Clears the tag that mapBindings read to find each bound view.
    this.arrivalAirport.setTag(null);
    this.departAirport.setTag(null);
    this.llHeader.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (View) bindings[8];
    this.mboundView8.setTag(null);
    this.tvAirportName.setTag(null);
    this.tvArrivalAirportName.setTag(null);
    this.tvDepartDate.setTag(null);
    this.tvTitle0.setTag(null);
    // Links the root view back to this binding, so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: a full pass covers every bit, so earlier bits need not
        // be kept.
        mDirtyFlags = 256L;
    }
    // The included binding is invalidated too, because executeBindingsOn at the end of this
    // class's pass runs its work.
    airLineView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (airLineView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids this layout does not declare; a value of the wrong type for a known id
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.isDepart == variableId) {
      setIsDepart((Boolean) variable);
    }
    else if (BR.hasInbound == variableId) {
      setHasInbound((Boolean) variable);
    }
    else if (BR.airline == variableId) {
      setAirline((Airline) variable);
    }
    else if (BR.ticket == variableId) {
      setTicket((OrderTicket) variable);
    }
    else if (BR.onClickedListener == variableId) {
      setOnClickedListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.departDate == variableId) {
      setDepartDate((String) variable);
    }
    else if (BR.isSupport == variableId) {
      setIsSupport((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes with the same owner.
    airLineView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, the included binding, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeAirLineView((com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAirLineView(TrpFlightAirlineViewNormalBinding AirLineView, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1. No view block tests that bit, so its
    // effect is a pass that reaches executeBindingsOn for the included layout.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setIsDepart(@Nullable java.lang.Boolean IsDepart) {
    // Every setter below follows one order: store the value, set its bit under the lock, notify
    // observers of this binding, then request a rebind.
    this.mIsDepart = IsDepart;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isDepart);
    super.requestRebind();
  }

  @Override
  public void setAirline(@Nullable com.alnenor.flight.data.model.api.Airline Airline) {
    this.mAirline = Airline;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.airline);
    super.requestRebind();
  }

  @Override
  public void setTicket(@Nullable com.alnenor.flight.data.model.api.order.OrderTicket Ticket) {
    this.mTicket = Ticket;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.ticket);
    super.requestRebind();
  }

  @Override
  public void setOnClickedListener(@Nullable android.view.View.OnClickListener OnClickedListener) {
    this.mOnClickedListener = OnClickedListener;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.onClickedListener);
    super.requestRebind();
  }

  @Override
  public void setDepartDate(@Nullable java.lang.String DepartDate) {
    this.mDepartDate = DepartDate;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.departDate);
    super.requestRebind();
  }

  @Override
  public void setIsSupport(@Nullable java.lang.Boolean IsSupport) {
    this.mIsSupport = IsSupport;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.isSupport);
    super.requestRebind();
  }

  @Override
  public void setHasInbound(@Nullable java.lang.Boolean HasInbound) {
    // Only stores the value; no bit is set and executeBindings never reads mHasInbound, so this
    // changes no view.
    this.mHasInbound = HasInbound;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter called while this pass runs sets a fresh
      // bit and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once, so every block in this pass sees the same values.
    java.lang.Boolean isDepart = mIsDepart;
    com.alnenor.flight.data.model.api.Airline airline = mAirline;
    boolean androidXDatabindingViewDataBindingSafeUnboxIsSupport = false;
    java.lang.String departAirport2Object = null;
    java.lang.String arrivalCityWithCodeTicket = null;
    java.lang.String toAirportNameTicket = null;
    boolean androidXDatabindingViewDataBindingSafeUnboxIsDepart = false;
    java.lang.String titleIsDepart = null;
    java.lang.String fromAirportNameTicket = null;
    com.alnenor.flight.data.model.api.order.OrderTicket ticket = mTicket;
    android.view.View.OnClickListener onClickedListener = mOnClickedListener;
    java.lang.String departDate = mDepartDate;
    java.lang.Boolean isSupport = mIsSupport;
    boolean hasTicket = false;

    // safeUnbox maps null to false, so an unset isDepart picks the return title; the 0x400 and
    // 0x200 bits only record the chosen branch in the local copy.
    if ((dirtyFlags & 0x102L) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(isDepart)
        androidXDatabindingViewDataBindingSafeUnboxIsDepart = androidx.databinding.ViewDataBinding.safeUnbox(isDepart);

        if ((dirtyFlags & 0x102L) != 0) {
            if(androidXDatabindingViewDataBindingSafeUnboxIsDepart) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(isDepart) ? @string/trp_flight_depart_title : @string/trp_flight_return_title
        titleIsDepart = ((androidXDatabindingViewDataBindingSafeUnboxIsDepart) ? (tvTitle0.getResources().getString(R.string.trp_flight_depart_title)) : (tvTitle0.getResources().getString(R.string.trp_flight_return_title)));
    }
    if ((dirtyFlags & 0x110L) != 0) {



            // With a null ticket the four strings stay null and hasTicket is false, so the four
            // text views get null and the card gets false for visibility.
            if (ticket != null) {
                // read ticket.getToAirportName()
                toAirportNameTicket = ticket.getToAirportName();
                // read ticket.getFromAirportName()
                fromAirportNameTicket = ticket.getFromAirportName();
                // read ticket.getArrivalCityWithCode()
                arrivalCityWithCodeTicket = ticket.getArrivalCityWithCode();
                // read ticket.getDepartureCityWithCode()
                departAirport2Object = ticket.getDepartureCityWithCode();
            }


            // read (ticket) != (null)
            hasTicket = (ticket) != (null);
    }
    // Also unboxed when only the listener bit (0x20) changed, because the clickable call below
    // runs again after every setOnClickListener.
    if ((dirtyFlags & 0x1a0L) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(isSupport)
        androidXDatabindingViewDataBindingSafeUnboxIsSupport = androidx.databinding.ViewDataBinding.safeUnbox(isSupport);
    }

    if ((dirtyFlags & 0x108L) != 0) {

        this.airLineView.setAirline(airline);
    }
    // These drawables depend on no variable, so they are set only on a full pass (bit 0x100).
    if ((dirtyFlags & 0x100L) != 0) {

        TextViewBindingAdapter.setDrawableStart(this.arrivalAirport, AppCompatResources.getDrawable(this.arrivalAirport.getContext(), R.drawable.trp_flight_ic_order_change_time_location));
        FlightScreenHelpers.setDrawableStartResource(this.arrivalAirport, R.drawable.trp_flight_ic_order_change_time_location, this.arrivalAirport);
        TextViewBindingAdapter.setDrawableStart(this.departAirport, AppCompatResources.getDrawable(this.departAirport.getContext(), R.drawable.trp_flight_ic_order_change_time_round));
        FlightScreenHelpers.setDrawableStartResource(this.departAirport, R.drawable.trp_flight_ic_order_change_time_round, this.departAirport);
    }
    // Example: a setTicket after the first pass leaves dirtyFlags at 0x10, so only this block and
    // the ticket reads above run; the title, date and click state are left as they were.
    if ((dirtyFlags & 0x110L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalAirport, arrivalCityWithCodeTicket);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departAirport, departAirport2Object);
        com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView0, hasTicket);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirportName, fromAirportNameTicket);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalAirportName, toAirportNameTicket);
    }
    // Enabled follows isSupport alone, and a null isSupport gives false.
    if ((dirtyFlags & 0x180L) != 0) {

        com.alnenor.flight.utils.DataBindingUtils.setEnabled(this.mboundView8, androidXDatabindingViewDataBindingSafeUnboxIsSupport);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        // setOnClickListener makes a View clickable, so setClickable must come after it for
        // isSupport false to leave the view unclickable.
        this.mboundView8.setOnClickListener(onClickedListener);
        this.mboundView8.setClickable(androidXDatabindingViewDataBindingSafeUnboxIsSupport);
    }
    if ((dirtyFlags & 0x140L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartDate, departDate);
    }
    if ((dirtyFlags & 0x102L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle0, titleIsDepart);
    }
    // Runs the included airline binding last, after setAirline above has marked it dirty, so it
    // binds the new airline in this same pass.
    executeBindingsOn(airLineView);
  }
}
