/*
 * Declares the binding for the ticket price layout: public references to its price, title and
 * total text views, plus the bound TicketDetailsViewModel. The static inflate and bind methods
 * create an instance through ViewDataBinding for the trp_flight_fragment_ticket_details_price
 * layout. setViewModel is left abstract, so a subclass decides how a new view model is stored and
 * when views refresh.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel;

public abstract class TrpFlightFragmentTicketDetailsPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdultsPrice;

  @NonNull
  public final TextView tvAdultsPriceReturn;

  @NonNull
  public final TextView tvAdultsTitle;

  @NonNull
  public final TextView tvAdultsTitleReturn;

  @NonNull
  public final TextView tvChildrenPrice;

  @NonNull
  public final TextView tvChildrenPriceReturn;

  @NonNull
  public final TextView tvChildrenTitle;

  @NonNull
  public final TextView tvChildrenTitleReturn;

  @NonNull
  public final TextView tvInfantsPrice;

  @NonNull
  public final TextView tvInfantsPriceReturn;

  @NonNull
  public final TextView tvInfantsTitle;

  @NonNull
  public final TextView tvInfantsTitleReturn;

  @NonNull
  public final TextView tvTitleTicketDeparture;

  @NonNull
  public final TextView tvTitleTicketReturn;

  @NonNull
  public final TextView tvTotalCosts;

  @NonNull
  public final TextView tvTotalCostsTitle;

  @NonNull
  public final TextView tvViewMoreInfo;

  @Bindable
  public TicketDetailsViewModel mViewModel;

  /**
   * The caller resolves each view and passes it in. _localFieldCount tells the base class how many
   * observer slots to reserve.
   */
  public TrpFlightFragmentTicketDetailsPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAdultsPrice, TextView tvAdultsPriceReturn,
      TextView tvAdultsTitle, TextView tvAdultsTitleReturn, TextView tvChildrenPrice,
      TextView tvChildrenPriceReturn, TextView tvChildrenTitle, TextView tvChildrenTitleReturn,
      TextView tvInfantsPrice, TextView tvInfantsPriceReturn, TextView tvInfantsTitle,
      TextView tvInfantsTitleReturn, TextView tvTitleTicketDeparture, TextView tvTitleTicketReturn,
      TextView tvTotalCosts, TextView tvTotalCostsTitle, TextView tvViewMoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdultsPrice = tvAdultsPrice;
    this.tvAdultsPriceReturn = tvAdultsPriceReturn;
    this.tvAdultsTitle = tvAdultsTitle;
    this.tvAdultsTitleReturn = tvAdultsTitleReturn;
    this.tvChildrenPrice = tvChildrenPrice;
    this.tvChildrenPriceReturn = tvChildrenPriceReturn;
    this.tvChildrenTitle = tvChildrenTitle;
    this.tvChildrenTitleReturn = tvChildrenTitleReturn;
    this.tvInfantsPrice = tvInfantsPrice;
    this.tvInfantsPriceReturn = tvInfantsPriceReturn;
    this.tvInfantsTitle = tvInfantsTitle;
    this.tvInfantsTitleReturn = tvInfantsTitleReturn;
    this.tvTitleTicketDeparture = tvTitleTicketDeparture;
    this.tvTitleTicketReturn = tvTitleTicketReturn;
    this.tvTotalCosts = tvTotalCosts;
    this.tvTotalCostsTitle = tvTotalCostsTitle;
    this.tvViewMoreInfo = tvViewMoreInfo;
  }

  /**
   * An implementation stores the model and schedules a rebind so the price views reflect it.
   */
  public abstract void setViewModel(@Nullable TicketDetailsViewModel viewModel);

  @Nullable
  public TicketDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so it behaves like the four-argument overload with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static TrpFlightFragmentTicketDetailsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentTicketDetailsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns its binding; attachToRoot decides whether the
    // inflated view is added to root, as in LayoutInflater.
    return ViewDataBinding.<TrpFlightFragmentTicketDetailsPriceBinding>inflateInternal(inflater,
        R.layout.trp_flight_fragment_ticket_details_price, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightFragmentTicketDetailsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentTicketDetailsPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentTicketDetailsPriceBinding>inflateInternal(inflater,
        R.layout.trp_flight_fragment_ticket_details_price, null, false, component);
  }

  /**
   * Wraps a view already inflated from the price layout instead of inflating a new one.
   */
  public static TrpFlightFragmentTicketDetailsPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightFragmentTicketDetailsPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base lookup can match the view to this binding type before
    // the cast.
    return (TrpFlightFragmentTicketDetailsPriceBinding)bind(component, view, R.layout.trp_flight_fragment_ticket_details_price);
  }
}
