/*
 * Gives typed access to the invoice-history layout: a search EditText, a RecyclerView, the
 * included load-more view's own binding, and a bindable HistoryVATInvoiceViewModel. A subclass
 * supplies setViewModel, and getViewModel only reads mViewModel. The static factories inflate or
 * bind R.layout.trp_flight_order_invoice_history through ViewDataBinding. The overloads without a
 * component pass the result of DataBindingUtil.getDefaultComponent() on as the component.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.history.invoice.HistoryVATInvoiceViewModel;

public abstract class TrpFlightOrderInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  /**
   * The included layout is held as its own binding, so its views are reached through that binding
   * rather than as fields here.
   */
  @NonNull
  public final TrpFlightLoadmoreViewBinding iLoadmoreView;

  @NonNull
  public final RecyclerView rcData;

  @Bindable
  public HistoryVATInvoiceViewModel mViewModel;

  public TrpFlightOrderInvoiceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearch, TrpFlightLoadmoreViewBinding iLoadmoreView,
      RecyclerView rcData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.iLoadmoreView = iLoadmoreView;
    this.rcData = rcData;
  }

  /**
   * getViewModel only reads mViewModel, so it returns null until this setter has assigned a model.
   */
  public abstract void setViewModel(@Nullable HistoryVATInvoiceViewModel viewModel);

  @Nullable
  public HistoryVATInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Unlike the toolbar binding, the default component obtained here is passed on rather than
   * discarded.
   */
  @NonNull
  public static TrpFlightOrderInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so that it is initialised
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightOrderInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated view to root; root may be null, in which case nothing is
    // attached.
    return ViewDataBinding.<TrpFlightOrderInvoiceHistoryBinding>inflateInternal(inflater, R.layout.trp_flight_order_invoice_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TrpFlightOrderInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so that it is initialised
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightOrderInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<TrpFlightOrderInvoiceHistoryBinding>inflateInternal(inflater, R.layout.trp_flight_order_invoice_history, null, false, bindingComponent);
  }

  public static TrpFlightOrderInvoiceHistoryBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so that it is initialised
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightOrderInvoiceHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed along, so the view given must be the root of this layout for the
    // cast to hold.
    return (TrpFlightOrderInvoiceHistoryBinding)ViewDataBinding.<TrpFlightOrderInvoiceHistoryBinding>bind(bindingComponent, view, R.layout.trp_flight_order_invoice_history);
  }
}
