/*
 * Declares the binding for the date picker screen. It holds the layout's views and the included
 * toolbar binding as public final fields, and keeps the current DatePickerViewModel. Static
 * factories either inflate the trp_flight_date_picker layout or bind a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind with that layout id, so the
 * object returned is the concrete subclass that maps the views and implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.datePicker.DatePickerViewModel;
import com.alnenor.flight.view.calendar.CalendarPickerView;

public abstract class TrpFlightDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final CalendarPickerView calendar;

  /**
   * A binding for the included toolbar layout rather than a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final TrpFlightBaseToolbarBinding toolbar;

  @NonNull
  public final TextView tvDepartDate;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvTitleDepartDate;

  @NonNull
  public final TextView tvTitleReturnDate;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final ConstraintLayout vDate;

  /**
   * Set by setViewModel implementations. It stays null until then, and getViewModel returns it as
   * is.
   */
  @Bindable
  public DatePickerViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments come
   * from the subclass's mapped bindings array, in this order.
   */
  public TrpFlightDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, CalendarPickerView calendar, TrpFlightBaseToolbarBinding toolbar,
      TextView tvDepartDate, TextView tvReturnDate, TextView tvTitleDepartDate,
      TextView tvTitleReturnDate, LinearLayout vBottom, View vBottomLine,
      ConstraintLayout vDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.calendar = calendar;
    this.toolbar = toolbar;
    this.tvDepartDate = tvDepartDate;
    this.tvReturnDate = tvReturnDate;
    this.tvTitleDepartDate = tvTitleDepartDate;
    this.tvTitleReturnDate = tvTitleReturnDate;
    this.vBottom = vBottom;
    this.vBottomLine = vBottomLine;
    this.vDate = vDate;
  }

  public abstract void setViewModel(@Nullable DatePickerViewModel viewModel);

  @Nullable
  public DatePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the result is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static TrpFlightDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightDatePickerBinding>inflateInternal(inflater, R.layout.trp_flight_date_picker, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, but the component is supplied by the caller; the parent is null
   * and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static TrpFlightDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightDatePickerBinding>inflateInternal(inflater, R.layout.trp_flight_date_picker, null, false, component);
  }

  /**
   * Binds a view already inflated from trp_flight_date_picker, passing a null component.
   */
  public static TrpFlightDatePickerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightDatePickerBinding)bind(component, view, R.layout.trp_flight_date_picker);
  }
}
