/*
 * Holds references to eleven views of trp_flight_layout_booking_step plus two bindable variables,
 * a click listener and an Integer step, whose setters a subclass implements. The static inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, defaulting the component to null.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public abstract class TrpFlightLayoutBookingStepBinding extends ViewDataBinding {
  @NonNull
  public final View btnBookingConfirm;

  @NonNull
  public final View btnBookingInfo;

  @NonNull
  public final View btnBookingService;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final TextView tvDescStepFour;

  @NonNull
  public final TextView tvDescStepOne;

  @NonNull
  public final TextView tvDescStepTwo;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Returned unchanged by getOnClick; assigning it directly bypasses whatever change handling the
   * subclass's setOnClick adds.
   */
  @Bindable
  public View.OnClickListener mOnClick;

  @Bindable
  public Integer mStep;

  /**
   * Views arrive already resolved by the subclass, in the parameter order the subclass passes
   * them; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public TrpFlightLayoutBookingStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnBookingConfirm, View btnBookingInfo, View btnBookingService,
      View dividerCenter, View dividerLeft, TextView tvDescStepFour, TextView tvDescStepOne,
      TextView tvDescStepTwo, TextView tvStepFour, TextView tvStepOne, TextView tvStepTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookingConfirm = btnBookingConfirm;
    this.btnBookingInfo = btnBookingInfo;
    this.btnBookingService = btnBookingService;
    this.dividerCenter = dividerCenter;
    this.dividerLeft = dividerLeft;
    this.tvDescStepFour = tvDescStepFour;
    this.tvDescStepOne = tvDescStepOne;
    this.tvDescStepTwo = tvDescStepTwo;
    this.tvStepFour = tvStepFour;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
  }

  /**
   * Abstract so the subclass can record the change and schedule view updates.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  @NonNull
  public static TrpFlightLayoutBookingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightLayoutBookingStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, null);
  }

  public static TrpFlightLayoutBookingStepBinding bind(@NonNull View view) {
    // Expects the root view of an inflated trp_flight_layout_booking_step.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightLayoutBookingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightLayoutBookingStepBinding>inflateInternal(inflater, R.layout.trp_flight_layout_booking_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightLayoutBookingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightLayoutBookingStepBinding>inflateInternal(inflater, R.layout.trp_flight_layout_booking_step, null, false, component);
  }

  @Deprecated
  public static TrpFlightLayoutBookingStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a TrpFlightLayoutBookingStepBinding subclass.
    return (TrpFlightLayoutBookingStepBinding)bind(component, view, R.layout.trp_flight_layout_booking_step);
  }
}
