/*
 * Declares the view references and two bindable variables, an airline and the ticket properties,
 * for the flight transition layout, and offers factory methods that return an instance. Every
 * inflate overload ends in inflateInternal with the same layout resource. The bind overloads cast
 * whatever the library returns for an existing view. Concrete subclasses supply setAirline and
 * setTicketInfo, and the getters read back the public fields mAirline and mTicketInfo that those
 * setters fill.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.TicketProperties;

public abstract class TrpFlightTransitionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIconAirline;

  @NonNull
  public final ImageView imgIconClock;

  @NonNull
  public final ImageView imgLanding;

  @NonNull
  public final ImageView imgTakeOff;

  @NonNull
  public final RelativeLayout lvFlightImage;

  @NonNull
  public final LinearLayout lvPolices;

  @NonNull
  public final RecyclerView recyclerUtilities;

  @NonNull
  public final RelativeLayout rvFlightInfo;

  @NonNull
  public final TextView tvClockAirline;

  @NonNull
  public final TextView tvDateLanding;

  @NonNull
  public final TextView tvDateTakeOff;

  @NonNull
  public final TextView tvDepartFlight;

  @NonNull
  public final TextView tvFlightCategory;

  @NonNull
  public final TextView tvNameAirline;

  @NonNull
  public final TextView tvReturnFlight;

  @NonNull
  public final TextView tvSeatDistance;

  @NonNull
  public final TextView tvSeatWidth;

  @NonNull
  public final TextView tvTimeLanding;

  @NonNull
  public final TextView tvTimeTakeOff;

  /**
   * Written by the subclass setter; getAirline returns this field as it is, and it stays null
   * until a value is set.
   */
  @Bindable
  public Airline mAirline;

  @Bindable
  public TicketProperties mTicketInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * must already be the matching view from the inflated tree, because the fields are final and are
   * never reassigned after this constructor.
   */
  public TrpFlightTransitionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imgIconAirline, ImageView imgIconClock,
      ImageView imgLanding, ImageView imgTakeOff, RelativeLayout lvFlightImage,
      LinearLayout lvPolices, RecyclerView recyclerUtilities, RelativeLayout rvFlightInfo,
      TextView tvClockAirline, TextView tvDateLanding, TextView tvDateTakeOff,
      TextView tvDepartFlight, TextView tvFlightCategory, TextView tvNameAirline,
      TextView tvReturnFlight, TextView tvSeatDistance, TextView tvSeatWidth,
      TextView tvTimeLanding, TextView tvTimeTakeOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgIconAirline = imgIconAirline;
    this.imgIconClock = imgIconClock;
    this.imgLanding = imgLanding;
    this.imgTakeOff = imgTakeOff;
    this.lvFlightImage = lvFlightImage;
    this.lvPolices = lvPolices;
    this.recyclerUtilities = recyclerUtilities;
    this.rvFlightInfo = rvFlightInfo;
    this.tvClockAirline = tvClockAirline;
    this.tvDateLanding = tvDateLanding;
    this.tvDateTakeOff = tvDateTakeOff;
    this.tvDepartFlight = tvDepartFlight;
    this.tvFlightCategory = tvFlightCategory;
    this.tvNameAirline = tvNameAirline;
    this.tvReturnFlight = tvReturnFlight;
    this.tvSeatDistance = tvSeatDistance;
    this.tvSeatWidth = tvSeatWidth;
    this.tvTimeLanding = tvTimeLanding;
    this.tvTimeTakeOff = tvTimeTakeOff;
  }

  /**
   * Implementations store the value, mark it dirty and queue a rebind, so the views change on the
   * next binding pass rather than at once.
   */
  public abstract void setAirline(@Nullable Airline airline);

  @Nullable
  public Airline getAirline() {
    return mAirline;
  }

  public abstract void setTicketInfo(@Nullable TicketProperties ticketInfo);

  @Nullable
  public TicketProperties getTicketInfo() {
    return mTicketInfo;
  }

  @NonNull
  public static TrpFlightTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the (inflater, component) overload with a null component, which inflates with no
    // parent and does not attach the view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; when attachToRoot is
    // true, the new view is added to root.
    return ViewDataBinding.<TrpFlightTransitionLayoutBinding>inflateInternal(inflater, R.layout.trp_flight_transition_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightTransitionLayoutBinding>inflateInternal(inflater, R.layout.trp_flight_transition_layout, null, false, component);
  }

  /**
   * Binds to a view of this layout that is already inflated, instead of creating a new one.
   */
  public static TrpFlightTransitionLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightTransitionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (TrpFlightTransitionLayoutBinding)bind(component, view, R.layout.trp_flight_transition_layout);
  }
}
