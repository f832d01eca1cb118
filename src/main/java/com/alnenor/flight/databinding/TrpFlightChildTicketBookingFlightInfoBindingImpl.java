/*
 * Fills the ticket-booking flight-info layout from an outbound ticket, an inbound ticket and a
 * search request. Each setter records its value, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later swaps the flags to zero and uses masks to recompute
 * only the texts that depend on changed inputs. The description depends on all three inputs, the
 * total price on both tickets, and the departure-city title on the outbound ticket only. The arrow
 * drawables on the title are set only on a full invalidation.
 */
package com.alnenor.flight.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.TicketProperties;
import com.alnenor.flight.utils.DataBindingUtils;

public class TrpFlightChildTicketBookingFlightInfoBindingImpl extends TrpFlightChildTicketBookingFlightInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views by id to slots 4, 5 and 6 of the seven-slot array built in the constructor; slots 0
   * to 3 hold the root and the three text views that carry bound text.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgTicketMain, 4);
    sViewsWithIds.put(R.id.devider, 5);
    sViewsWithIds.put(R.id.tvTitleTotalPrice, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public TrpFlightChildTicketBookingFlightInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds a seven-element view array (indices 0 to 6) before delegating; the count must cover
    // every index used in sViewsWithIds and in the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TrpFlightChildTicketBookingFlightInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Tags on the root and the three bound text views are cleared after mapping, and setRootTag
    // then links this binding to the root view.
    this.rootLayout.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitleDepart.setTag(null);
    this.tvTotalPrice.setTag(null);
    setRootTag(root);
    // Requests the first full bind, so every view is filled even before any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 instead of OR-ing replaces any pending bits. Because 0x8 lies inside every
        // mask in executeBindings (0x9, 0xb, 0xf), the next pass recomputes everything and also
        // sets the arrow drawables.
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
    if (BR.outboundTicket == variableId) {
      setOutboundTicket((Ticket) variable);
    }
    else if (BR.inboundTicket == variableId) {
      setInboundTicket((Ticket) variable);
    }
    else if (BR.searchRequest == variableId) {
      setSearchRequest((SearchTicketRequest) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOutboundTicket(@Nullable Ticket OutboundTicket) {
    // The field is written before the bit is set and the rebind requested, so the scheduled pass
    // reads the new ticket.
    this.mOutboundTicket = OutboundTicket;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.outboundTicket);
    super.requestRebind();
  }
  @Override
  public void setInboundTicket(@Nullable Ticket InboundTicket) {
    this.mInboundTicket = InboundTicket;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.inboundTicket);
    super.requestRebind();
  }
  @Override
  public void setSearchRequest(@Nullable SearchTicketRequest searchRequest) {
    this.mSearchRequest = searchRequest;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.searchRequest);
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
      // Copying and clearing the flags in one locked step means a setter that runs during this
      // pass sets fresh bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String javaLangStringTvDesc = null;
    Ticket outboundTicket = mOutboundTicket;
    Ticket inboundTicket = mInboundTicket;
    SearchTicketRequest searchRequest = mSearchRequest;
    double javaLangDoubleTotalPrice = 0.0;
    TicketProperties outboundTicketOutbound = null;
    String outboundGetDepartureCity = null;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0x9L) != 0) {
            // read outboundTicket.outbound
            outboundTicketOutbound = (outboundTicket != null) ? outboundTicket.getOutbound() : null;
            if (outboundTicketOutbound != null) {
                // read outboundTicket.outbound.departureCity
                outboundGetDepartureCity = outboundTicketOutbound.getDepartureCity();
            }
        }
        // Worked case: setInboundTicket alone leaves 0x2. Since 0x2 & 0x9 is 0, the departure city
        // is skipped, but 0x2 & 0xb is 0x2, so the price is recomputed from both tickets.
        if ((dirtyFlags & 0xbL) != 0) {
            // With no outbound ticket the price stays 0.0 and is still passed to setPrice, and the
            // description stays null.
            if (outboundTicket != null) {
                // read outboundTicket.getTotalPrice(inboundTicket)
                javaLangDoubleTotalPrice = outboundTicket.getTotalPrice(inboundTicket);
            }
        }
        // No narrower mask guards this step, so any change, including one to the search request
        // alone (0x4), rebuilds the description.
        if (outboundTicket != null) {
            // read outboundTicket.getFlightInfoWithTicket(context, inboundTicket, searchRequest)
            javaLangStringTvDesc = outboundTicket.getFlightInfoWithTicket(getRoot().getContext(), inboundTicket, searchRequest);
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {
        TextViewBindingAdapter.setText(this.tvDesc, javaLangStringTvDesc);
    }
    // Only bit 0x8 (full invalidation) reaches this block, because the icon depends on no
    // variable; the end and right drawables both get the same arrow.
    if ((dirtyFlags & 0x8L) != 0) {
        Context getContextTvTitleDepart = this.tvTitleDepart.getContext();
        TextViewBindingAdapter.setDrawableEnd(this.tvTitleDepart, AppCompatResources.getDrawable(getContextTvTitleDepart, R.drawable.trp_flight_ic_arrow_next));
        TextViewBindingAdapter.setDrawableRight(this.tvTitleDepart, AppCompatResources.getDrawable(this.tvTitleDepart.getContext(), R.drawable.trp_flight_ic_arrow_next));
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.tvTitleDepart, outboundGetDepartureCity);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        DataBindingUtils.setPrice(this.tvTotalPrice, javaLangDoubleTotalPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): outboundTicket
      flag 1 (0x2L): inboundTicket
      flag 2 (0x4L): searchRequest
      flag 3 (0x8L): null
    flag mapping end*/
}
