/*
 * Declares the binding type for the place-list bottom sheet. It holds six final view references
 * (an ImageView, a TextView, a divider View, an EditText, a RecyclerView and a LinearLayout) and
 * offers static helpers that inflate the layout or bind an existing view. The short overloads
 * first touch DataBindingUtil's default component, then delegate with a null component to the
 * deprecated overloads. Those resolve R.layout.trp_flight_list_place_bottomsheet through
 * ViewDataBinding and cast the result to this type.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;

public abstract class TrpFlightListPlaceBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final View dividedHeader;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvPlaceCountry;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final, so these
   * references stay fixed for the binding's lifetime.
   */
  public TrpFlightListPlaceBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClearSearch, TextView btnClose, View dividedHeader,
      EditText edtSearch, RecyclerView rvPlaceCountry, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.btnClose = btnClose;
    this.dividedHeader = dividedHeader;
    this.edtSearch = edtSearch;
    this.rvPlaceCountry = rvPlaceCountry;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TrpFlightListPlaceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so that it is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightListPlaceBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so that it is initialized
    DataBindingUtil.getDefaultComponent();
    // Inflates with a null parent and attachToRoot false, so the result is not attached and the
    // root's layout params are not resolved against any container.
    return inflate(inflater, null);
  }

  public static TrpFlightListPlaceBottomsheetBinding bind(@NonNull View view) {
    // touches DataBindingUtil so that it is initialized
    DataBindingUtil.getDefaultComponent();
    // Binds against R.layout.trp_flight_list_place_bottomsheet, so the view passed in should be
    // the root inflated from that layout.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightListPlaceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrpFlightListPlaceBottomsheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_list_place_bottomsheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightListPlaceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrpFlightListPlaceBottomsheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_list_place_bottomsheet, null, false, component);
  }

  @Deprecated
  public static TrpFlightListPlaceBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightListPlaceBottomsheetBinding)bind(component, view, R.layout.trp_flight_list_place_bottomsheet);
  }
}
