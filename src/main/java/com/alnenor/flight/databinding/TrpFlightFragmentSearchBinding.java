/*
 * Holds typed references to the views of the flight search screen layout, plus the nested
 * promotion binding and the bound SearchViewModel, so fragment code can reach each view without
 * lookups. Callers get an instance from the static inflate methods, which inflate
 * R.layout.trp_flight_fragment_search, or from bind, which wraps a view already inflated from that
 * layout. Both routes return the concrete subclass that ViewDataBinding picks for the layout.
 * After that, setViewModel supplies the data source, and the subclass turns changes in it into
 * view updates.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.search.SearchViewModel;

/**
 * Abstract, so the view updating is left to a subclass; this class fixes only the set of views and
 * the one variable the layout exposes.
 */
public abstract class TrpFlightFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final View dividerAirport;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView icDeparture;

  @NonNull
  public final ImageView icDestination;

  @NonNull
  public final ImageView icPassenger;

  @NonNull
  public final ImageView icTicketClass;

  /**
   * A binding for the included promotion layout rather than a plain view, so its own variables can
   * be set and its bindings run from this binding's pass.
   */
  @NonNull
  public final TrpFlightChildPromotionRecentBinding layoutPromotionRecent;

  @NonNull
  public final View lvSelectTicket;

  @NonNull
  public final ImageView switchPoint;

  @NonNull
  public final Switch switchRoundTrip;

  @NonNull
  public final FrameLayout tvFilterTicket;

  @NonNull
  public final TextView tvFromAirport;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromDateTitle;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvNumPassenger;

  @NonNull
  public final TextView tvRoundTripTitle;

  @NonNull
  public final TextView tvTicketClassTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAirport;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDateTitle;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final View vDepart;

  @NonNull
  public final View vDepartDate;

  @NonNull
  public final CardView vJourney;

  @NonNull
  public final View vPassenger;

  @NonNull
  public final View vReturn;

  @NonNull
  public final View vReturnDate;

  @NonNull
  public final FrameLayout vRightBackground;

  /**
   * The current view model, returned by getViewModel; the subclass's setViewModel writes it and
   * also schedules the views to be refreshed.
   */
  @Bindable
  public SearchViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable sources the subclass will register listeners for.
   */
  public TrpFlightFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHome, TextView btnOrder, Button btnSearch, View dividerAirport,
      ImageView icCalendar, ImageView icDeparture, ImageView icDestination, ImageView icPassenger,
      ImageView icTicketClass, TrpFlightChildPromotionRecentBinding layoutPromotionRecent,
      View lvSelectTicket, ImageView switchPoint, Switch switchRoundTrip,
      FrameLayout tvFilterTicket, TextView tvFromAirport, TextView tvFromDate,
      TextView tvFromDateTitle, TextView tvFromTitle, TextView tvNumPassenger,
      TextView tvRoundTripTitle, TextView tvTicketClassTitle, TextView tvTitle,
      TextView tvToAirport, TextView tvToDate, TextView tvToDateTitle, TextView tvToTitle,
      View vDepart, View vDepartDate, CardView vJourney, View vPassenger, View vReturn,
      View vReturnDate, FrameLayout vRightBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnOrder = btnOrder;
    this.btnSearch = btnSearch;
    this.dividerAirport = dividerAirport;
    this.icCalendar = icCalendar;
    this.icDeparture = icDeparture;
    this.icDestination = icDestination;
    this.icPassenger = icPassenger;
    this.icTicketClass = icTicketClass;
    this.layoutPromotionRecent = layoutPromotionRecent;
    this.lvSelectTicket = lvSelectTicket;
    this.switchPoint = switchPoint;
    this.switchRoundTrip = switchRoundTrip;
    this.tvFilterTicket = tvFilterTicket;
    this.tvFromAirport = tvFromAirport;
    this.tvFromDate = tvFromDate;
    this.tvFromDateTitle = tvFromDateTitle;
    this.tvFromTitle = tvFromTitle;
    this.tvNumPassenger = tvNumPassenger;
    this.tvRoundTripTitle = tvRoundTripTitle;
    this.tvTicketClassTitle = tvTicketClassTitle;
    this.tvTitle = tvTitle;
    this.tvToAirport = tvToAirport;
    this.tvToDate = tvToDate;
    this.tvToDateTitle = tvToDateTitle;
    this.tvToTitle = tvToTitle;
    this.vDepart = vDepart;
    this.vDepartDate = vDepartDate;
    this.vJourney = vJourney;
    this.vPassenger = vPassenger;
    this.vReturn = vReturn;
    this.vReturnDate = vReturnDate;
    this.vRightBackground = vRightBackground;
  }

  /**
   * Implemented by the subclass, which stores the model, marks the dependent views dirty and
   * requests a rebind; passing null leaves the request-driven views with empty or default values.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root; with false, root only
   * supplies layout parameters, as a fragment's onCreateView usually needs.
   */
  @NonNull
  public static TrpFlightFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the default binding component applies.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, so the root view has no parent layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static TrpFlightFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads reach here with null.
   */
  @Deprecated
  @NonNull
  public static TrpFlightFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding instantiates, and the cast holds
    // because that class extends this one.
    return (TrpFlightFragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrpFlightFragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_search, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of the search layout, instead of
   * inflating a new one.
   */
  public static TrpFlightFragmentSearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightFragmentSearchBinding)bind(component, view, R.layout.trp_flight_fragment_search);
  }
}
