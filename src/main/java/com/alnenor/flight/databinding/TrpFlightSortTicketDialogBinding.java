/*
 * Declares the sort-ticket dialog binding: four RadioButtons inside a RadioGroup, plus two
 * bindable variables, a TicketSort named Constants and a SortTicketViewModel. The setters are
 * abstract so the concrete subclass can record which variable changed and schedule a rebind, while
 * the getters just return the stored fields. Static inflate and bind methods create an instance
 * for the trp_flight_sort_ticket_dialog layout.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.operation.TicketSort;
import com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketViewModel;

public abstract class TrpFlightSortTicketDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnDuration;

  @NonNull
  public final RadioGroup btnRadioContainer;

  @NonNull
  public final RadioButton btnRecommend;

  @NonNull
  public final RadioButton btnTakeOff;

  @NonNull
  public final RadioButton btnToHigh;

  @Bindable
  public TicketSort mConstants;

  /**
   * Set through setViewModel so that the subclass marks the view model dirty; a direct write to
   * this public field changes nothing on screen until some other change triggers a rebind.
   */
  @Bindable
  public SortTicketViewModel mViewModel;

  public TrpFlightSortTicketDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnDuration, RadioGroup btnRadioContainer,
      RadioButton btnRecommend, RadioButton btnTakeOff, RadioButton btnToHigh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDuration = btnDuration;
    this.btnRadioContainer = btnRadioContainer;
    this.btnRecommend = btnRecommend;
    this.btnTakeOff = btnTakeOff;
    this.btnToHigh = btnToHigh;
  }

  /**
   * The subclass's version stores the value, sets a dirty bit and requests a rebind. For example,
   * a null view model gives a selected id of 0 at the next pass, so the radio group is asked to
   * check id 0.
   */
  public abstract void setViewModel(@Nullable SortTicketViewModel viewModel);

  public abstract void setConstants(@Nullable TicketSort Constants);

  @Nullable
  public TicketSort getConstants() {
    return mConstants;
  }

  @Nullable
  public SortTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightSortTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper field makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Every non-deprecated factory ends in inflateInternal or bind with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightSortTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrpFlightSortTicketDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_sort_ticket_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightSortTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper field makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightSortTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrpFlightSortTicketDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_sort_ticket_dialog, null, false, component);
  }

  public static TrpFlightSortTicketDialogBinding bind(@NonNull View view) {
    // reading the mapper field makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightSortTicketDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited static bind with this layout's id; the cast expects the binding produced
    // for that layout.
    return (TrpFlightSortTicketDialogBinding)bind(component, view, R.layout.trp_flight_sort_ticket_dialog);
  }
}
