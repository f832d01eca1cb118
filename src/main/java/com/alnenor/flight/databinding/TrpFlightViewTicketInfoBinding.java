/*
 * Gives typed access to the views of the trp_flight_view_ticket_info layout and to the
 * BookInfoViewModel bound to it. Callers get an instance from one of the inflate methods, which
 * build a new view tree, or from bind, which wraps a tree that already exists. Every overload ends
 * in the four-argument inflate or the two-argument bind that take a binding component. The view
 * model is set through the abstract setViewModel, whose implementation schedules the views to be
 * refreshed from it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel;

public abstract class TrpFlightViewTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgTicketMain;

  @NonNull
  public final LinearLayout llFlightPoint;

  @NonNull
  public final LinearLayout timeArrival;

  @NonNull
  public final LinearLayout timeDepart;

  @NonNull
  public final LinearLayout totalFare;

  @NonNull
  public final TextView tvDayDepart;

  @NonNull
  public final TextView tvSymbolDepart;

  @NonNull
  public final TextView tvSymbolReturn;

  @NonNull
  public final TextView tvTitleArrival;

  @NonNull
  public final TextView tvTitleDayDepart;

  @NonNull
  public final TextView tvTitleDepart;

  @NonNull
  public final RelativeLayout vJourney;

  /**
   * Holds the model last passed to setViewModel. Writing this field directly skips the dirty
   * marking and rebind request that setViewModel performs, so the views would not refresh.
   */
  @Bindable
  public BookInfoViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated tree, plus _localFieldCount, the number
   * of observable slots it may register.
   */
  public TrpFlightViewTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgTicketMain, LinearLayout llFlightPoint, LinearLayout timeArrival,
      LinearLayout timeDepart, LinearLayout totalFare, TextView tvDayDepart,
      TextView tvSymbolDepart, TextView tvSymbolReturn, TextView tvTitleArrival,
      TextView tvTitleDayDepart, TextView tvTitleDepart, RelativeLayout vJourney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgTicketMain = imgTicketMain;
    this.llFlightPoint = llFlightPoint;
    this.timeArrival = timeArrival;
    this.timeDepart = timeDepart;
    this.totalFare = totalFare;
    this.tvDayDepart = tvDayDepart;
    this.tvSymbolDepart = tvSymbolDepart;
    this.tvSymbolReturn = tvSymbolReturn;
    this.tvTitleArrival = tvTitleArrival;
    this.tvTitleDayDepart = tvTitleDayDepart;
    this.tvTitleDepart = tvTitleDepart;
    this.vJourney = vJourney;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Null is accepted,
   * and every text read through the model then becomes null.
   */
  public abstract void setViewModel(@Nullable BookInfoViewModel viewModel);

  @Nullable
  public BookInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TrpFlightViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static TrpFlightViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrpFlightViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_ticket_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightViewTicketInfoBinding>inflateInternal(inflater, R.layout.trp_flight_view_ticket_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from trp_flight_view_ticket_info. The cast in the component
   * overload assumes the view came from that layout.
   */
  public static TrpFlightViewTicketInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrpFlightViewTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightViewTicketInfoBinding)bind(component, view, R.layout.trp_flight_view_ticket_info);
  }
}
