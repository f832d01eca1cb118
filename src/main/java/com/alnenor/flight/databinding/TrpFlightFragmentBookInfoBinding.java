/*
 * Declares the abstract binding for the book-info screen layout. It holds final references to the
 * layout's views and to two included sub-bindings, plus the bindable view model that a generated
 * subclass renders. The static inflate and bind helpers all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the trp_flight_fragment_book_info layout, which create the concrete
 * binding. Callers supply the view model through setViewModel, which the subclass implements to
 * mark the screen for rebinding.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel;

public abstract class TrpFlightFragmentBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundHolding;

  @NonNull
  public final View dividedHeader;

  @NonNull
  public final View divider;

  /**
   * layoutStep and vTicketDetails are bindings of included layouts, not plain views, so their own
   * variables are set through them.
   */
  @NonNull
  public final TrpFlightLayoutBookingStepBinding layoutStep;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHoldingTimeTitle;

  @NonNull
  public final TextView tvHoldingTimeValue;

  @NonNull
  public final TextView tvTitlePassenger;

  @NonNull
  public final TrpFlightViewTicketInfoBinding vTicketDetails;

  /**
   * Only the subclass's setViewModel writes this, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  public BookInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are the ones already found in the inflated tree.
   */
  public TrpFlightFragmentBookInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundHolding, View dividedHeader, View divider,
      TrpFlightLayoutBookingStepBinding layoutStep, RecyclerView rvPassenger,
      NestedScrollView scrollView, TextView tvHoldingTimeTitle, TextView tvHoldingTimeValue,
      TextView tvTitlePassenger, TrpFlightViewTicketInfoBinding vTicketDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundHolding = backgroundHolding;
    this.dividedHeader = dividedHeader;
    this.divider = divider;
    this.layoutStep = layoutStep;
    this.rvPassenger = rvPassenger;
    this.scrollView = scrollView;
    this.tvHoldingTimeTitle = tvHoldingTimeTitle;
    this.tvHoldingTimeValue = tvHoldingTimeValue;
    this.tvTitlePassenger = tvTitlePassenger;
    this.vTicketDetails = vTicketDetails;
  }

  public abstract void setViewModel(@Nullable BookInfoViewModel viewModel);

  @Nullable
  public BookInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, going through the component-taking overload with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightFragmentBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and passes a null component to the four-argument
    // overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated

  @NonNull
  public static TrpFlightFragmentBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns the
    // binding created for it.
    return ViewDataBinding
      .<TrpFlightFragmentBookInfoBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_book_info, root, attachToRoot, component);
  }

  @Deprecated

  @NonNull
  public static TrpFlightFragmentBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
      .<TrpFlightFragmentBookInfoBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_book_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, passing a null
   * component.
   */
  public static TrpFlightFragmentBookInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated

  public static TrpFlightFragmentBookInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this view and layout id; the cast is to the abstract
    // type, while the object is the concrete subclass.
    return (TrpFlightFragmentBookInfoBinding)ViewDataBinding.<TrpFlightFragmentBookInfoBinding>bind(component, view, R.layout.trp_flight_fragment_book_info);
  }
}
