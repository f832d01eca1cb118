/*
 * Ties the order-detail fragment layout to its views and to two view models. The static inflate
 * and bind methods create an instance for R.layout.trp_flight_fragment_order_detail through
 * ViewDataBinding, and the constructor stores each view reference it is handed. Included child
 * layouts are exposed as their own nested binding objects, and plain views as final fields.
 * Callers then supply the two view models through the abstract setters, and the getters read the
 * bindable fields back.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.detail.FlightOrderDetailToolbarViewModel;
import com.alnenor.flight.ui.main.order.detail.FlightOrderDetailViewModel;

/**
 * setToolbarViewModel and setViewModel have no body here, so only a concrete subclass of this
 * class can be instantiated.
 */
public abstract class TrpFlightFragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundHolding;

  @NonNull
  public final TextView btnCheckDetailPassenger;

  @NonNull
  public final Button btnDeleteOrder;

  /**
   * This is a nested binding for an included child layout, so its views and variables are reached
   * through this object, not through fields on this class.
   */
  @NonNull
  public final TrpFlightChildOrderBillingBinding iBilling;

  @NonNull
  public final TrpFlightChildContactInfoBinding iContactInfo;

  @NonNull
  public final TrpFlightOrderDetailToolbarBinding iDetailToolbar;

  @NonNull
  public final TrpFlightChildHotelRecommendBinding iHotelRecommend;

  @NonNull
  public final TrpFlightChildOrderInsurranceBinding iInsurrance;

  @NonNull
  public final TrpFlightChildOrderInfoBinding iOrderInfo;

  @NonNull
  public final TrpFlightChildOrderPaymentBinding iPayment;

  @NonNull
  public final TrpFlightViewFlightDetailBinding iTicketOne;

  /**
   * Unlike iTicketOne, this is held as a plain LinearLayout, so no nested binding object is
   * available for it.
   */
  @NonNull
  public final LinearLayout iTicketTwo;

  @NonNull
  public final LinearLayout lvPassengerList;

  @NonNull
  public final RecyclerView rcPendingTask;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvHoldingTimeTitle;

  @NonNull
  public final TextView tvHoldingTimeValue;

  /**
   * Marked Bindable so that layout expressions using it can be refreshed when a change is
   * notified; it stays null until something assigns it.
   */
  @Bindable
  public FlightOrderDetailToolbarViewModel mToolbarViewModel;

  @Bindable
  public FlightOrderDetailViewModel mViewModel;

  public TrpFlightFragmentOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundHolding, TextView btnCheckDetailPassenger,
      Button btnDeleteOrder, TrpFlightChildOrderBillingBinding iBilling,
      TrpFlightChildContactInfoBinding iContactInfo,
      TrpFlightOrderDetailToolbarBinding iDetailToolbar,
      TrpFlightChildHotelRecommendBinding iHotelRecommend,
      TrpFlightChildOrderInsurranceBinding iInsurrance,
      TrpFlightChildOrderInfoBinding iOrderInfo, TrpFlightChildOrderPaymentBinding iPayment,
      TrpFlightViewFlightDetailBinding iTicketOne, LinearLayout iTicketTwo,
      LinearLayout lvPassengerList, RecyclerView rcPendingTask, TextView tv0, TextView tv3,
      TextView tvHoldingTimeTitle, TextView tvHoldingTimeValue) {
    // The superclass gets the binding component, the root view and _localFieldCount, the number of
    // observable fields it tracks, before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundHolding = backgroundHolding;
    this.btnCheckDetailPassenger = btnCheckDetailPassenger;
    this.btnDeleteOrder = btnDeleteOrder;
    this.iBilling = iBilling;
    this.iContactInfo = iContactInfo;
    this.iDetailToolbar = iDetailToolbar;
    this.iHotelRecommend = iHotelRecommend;
    this.iInsurrance = iInsurrance;
    this.iOrderInfo = iOrderInfo;
    this.iPayment = iPayment;
    this.iTicketOne = iTicketOne;
    this.iTicketTwo = iTicketTwo;
    this.lvPassengerList = lvPassengerList;
    this.rcPendingTask = rcPendingTask;
    this.tv0 = tv0;
    this.tv3 = tv3;
    this.tvHoldingTimeTitle = tvHoldingTimeTitle;
    this.tvHoldingTimeValue = tvHoldingTimeValue;
  }

  public abstract void setToolbarViewModel(
      @Nullable FlightOrderDetailToolbarViewModel toolbarViewModel);

  public abstract void setViewModel(@Nullable FlightOrderDetailViewModel viewModel);

  @Nullable
  public FlightOrderDetailToolbarViewModel getToolbarViewModel() {
    // Returns whatever was last stored in the field, or null if no toolbar view model has been
    // assigned yet.
    return mToolbarViewModel;
  }

  @Nullable
  public FlightOrderDetailViewModel getViewModel() {
    // Returns the stored view model, or null if none has been assigned yet.
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the two-argument overload with a null component, so the layout is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding through ViewDataBinding. When attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<TrpFlightFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<TrpFlightFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_order_detail, null, false, component);
  }

  public static TrpFlightFragmentOrderDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (TrpFlightFragmentOrderDetailBinding)bind(component, view, R.layout.trp_flight_fragment_order_detail);
  }
}
