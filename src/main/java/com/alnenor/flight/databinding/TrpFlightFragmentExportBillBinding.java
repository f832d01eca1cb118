/*
 * Holds direct references to the views of the bill-export form layout, together with the bound
 * OrderExportBillViewModel, so callers can reach the inputs and buttons without view lookups.
 * Every static inflate or bind entry point ends in ViewDataBinding using
 * R.layout.trp_flight_fragment_export_bill, with the default component from DataBindingUtil when
 * none is given. The constructor only stores the views it is handed; filling them from the view
 * tree, observing the view model and rebinding are left to the concrete subclass through
 * setViewModel.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.export.bill.OrderExportBillViewModel;
import com.alnenor.flight.view.input.NoChangingBackgroundTextInput;

public abstract class TrpFlightFragmentExportBillBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextInputEditText edAddress;

  @NonNull
  public final TextInputEditText edReceiverEmail;

  @NonNull
  public final TextInputEditText edTaxCode;

  @NonNull
  public final TextInputEditText edUnitName;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final NoChangingBackgroundTextInput tiAddress;

  @NonNull
  public final NoChangingBackgroundTextInput tiCompanyName;

  @NonNull
  public final NoChangingBackgroundTextInput tiEmail;

  @NonNull
  public final NoChangingBackgroundTextInput tiTaxCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setViewModel assigns this and schedules a rebind; assigning the public field
   * directly marks nothing dirty, so the views would not refresh from it.
   */
  @Bindable
  public OrderExportBillViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 7, one per view-model observable it watches, and supplies these views already cast from
   * its binding array.
   */
  public TrpFlightFragmentExportBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView btnSearch, TextInputEditText edAddress,
      TextInputEditText edReceiverEmail, TextInputEditText edTaxCode,
      TextInputEditText edUnitName, LinearLayout ll0, NoChangingBackgroundTextInput tiAddress,
      NoChangingBackgroundTextInput tiCompanyName, NoChangingBackgroundTextInput tiEmail,
      NoChangingBackgroundTextInput tiTaxCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSearch = btnSearch;
    this.edAddress = edAddress;
    this.edReceiverEmail = edReceiverEmail;
    this.edTaxCode = edTaxCode;
    this.edUnitName = edUnitName;
    this.ll0 = ll0;
    this.tiAddress = tiAddress;
    this.tiCompanyName = tiCompanyName;
    this.tiEmail = tiEmail;
    this.tiTaxCode = tiTaxCode;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, marks every binding that reads it as dirty and requests a
   * rebind; null is accepted and clears the bound values.
   */
  public abstract void setViewModel(@Nullable OrderExportBillViewModel viewModel);

  @Nullable
  public OrderExportBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentExportBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightFragmentExportBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentExportBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<TrpFlightFragmentExportBillBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_export_bill, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightFragmentExportBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentExportBillBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_export_bill, root, attachToRoot, component);
  }

  public static TrpFlightFragmentExportBillBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightFragmentExportBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of R.layout.trp_flight_fragment_export_bill,
    // whose binding class is this one.
    return (TrpFlightFragmentExportBillBinding)bind(component, view, R.layout.trp_flight_fragment_export_bill);
  }
}
