package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.selectAirport.SelectAirportViewModel;

/**
 * Binding for the airport picker screen: the search box, its clear button, the airport list and the toolbar, bound to a SelectAirportViewModel.
 */
public abstract class TrpFlightActivitySelectAirportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtAirport;

  @NonNull
  public final RecyclerView rvAirport;

  @NonNull
  public final LinearLayout toolbar;

  @Bindable
  protected SelectAirportViewModel mViewModel;

  protected TrpFlightActivitySelectAirportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClearSearch, TextView btnClose, View divider, EditText edtAirport, RecyclerView rvAirport, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.btnClose = btnClose;
    this.divider = divider;
    this.edtAirport = edtAirport;
    this.rvAirport = rvAirport;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SelectAirportViewModel viewModel);

  @Nullable
  public SelectAirportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightActivitySelectAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightActivitySelectAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightActivitySelectAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_activity_select_airport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightActivitySelectAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_activity_select_airport, null, false, component);
  }

  public static TrpFlightActivitySelectAirportBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightActivitySelectAirportBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrpFlightActivitySelectAirportBinding)bind(component, view, R.layout.trp_flight_activity_select_airport);
  }
}
