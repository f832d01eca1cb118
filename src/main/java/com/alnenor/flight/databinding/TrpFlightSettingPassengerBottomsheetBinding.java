/*
 * Holds typed references to the views of the passenger-count bottom sheet and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * views form three matching rows for adults, children and infants, plus one select button. Each
 * row has a RelativeLayout container, two TextViews, and a minus and a plus ImageView. The
 * abstract class has no binding logic of its own: the concrete subclass resolves each view from
 * the layout and passes it to the constructor, after which the references stay fixed.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public abstract class TrpFlightSettingPassengerBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView adults;

  @NonNull
  public final ImageView btnAdultsMinus;

  @NonNull
  public final ImageView btnAdultsPlus;

  @NonNull
  public final ImageView btnChildMinus;

  @NonNull
  public final ImageView btnChildPlus;

  @NonNull
  public final ImageView btnInfantMinus;

  @NonNull
  public final ImageView btnInfantPlus;

  @NonNull
  public final TextView child;

  @NonNull
  public final TextView infants;

  @NonNull
  public final RelativeLayout lnAdult;

  @NonNull
  public final RelativeLayout lnChild;

  @NonNull
  public final RelativeLayout lnInfants;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView tvAdults;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvInfants;

  /**
   * Takes every view already resolved by the subclass. The argument order must match the order the
   * subclass passes them in, because many parameters share a type, so a swap would still compile
   * but would wire the wrong view.
   */
  public TrpFlightSettingPassengerBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adults, ImageView btnAdultsMinus, ImageView btnAdultsPlus,
      ImageView btnChildMinus, ImageView btnChildPlus, ImageView btnInfantMinus,
      ImageView btnInfantPlus, TextView child, TextView infants, RelativeLayout lnAdult,
      RelativeLayout lnChild, RelativeLayout lnInfants, Button selectButton, TextView tvAdults,
      TextView tvChild, TextView tvInfants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adults = adults;
    this.btnAdultsMinus = btnAdultsMinus;
    this.btnAdultsPlus = btnAdultsPlus;
    this.btnChildMinus = btnChildMinus;
    this.btnChildPlus = btnChildPlus;
    this.btnInfantMinus = btnInfantMinus;
    this.btnInfantPlus = btnInfantPlus;
    this.child = child;
    this.infants = infants;
    this.lnAdult = lnAdult;
    this.lnChild = lnChild;
    this.lnInfants = lnInfants;
    this.selectButton = selectButton;
    this.tvAdults = tvAdults;
    this.tvChild = tvChild;
    this.tvInfants = tvInfants;
  }

  @NonNull
  public static TrpFlightSettingPassengerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper field makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument form with a null component, so the binding uses the default
    // component in effect.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightSettingPassengerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrpFlightSettingPassengerBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_setting_passenger_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static TrpFlightSettingPassengerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper field makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Passes a null root, which the two-argument form turns into inflation with attachToRoot
    // false, so the returned root view has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightSettingPassengerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrpFlightSettingPassengerBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_setting_passenger_bottomsheet, null, false, component);
  }

  public static TrpFlightSettingPassengerBottomsheetBinding bind(@NonNull View view) {
    // reading the mapper field makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Attaches to a view already inflated from this layout instead of inflating a new one;
    // ViewDataBinding.bind does the lookup using the layout id.
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightSettingPassengerBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightSettingPassengerBottomsheetBinding)ViewDataBinding.bind(component, view, R.layout.trp_flight_setting_passenger_bottomsheet);
  }
}
