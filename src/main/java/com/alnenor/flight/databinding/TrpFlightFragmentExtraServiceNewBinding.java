/*
 * Binds the extra service layout. It holds a RelativeLayout and a Button, a divider view, four
 * image views, a RecyclerView, a nested TrpFlightLayoutBookingStepBinding and one bindable
 * view-model variable. setViewModel is abstract and left to a subclass, while getViewModel returns
 * the stored field. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the trp_flight_fragment_extra_service_new layout, using a null component when none is
 * passed.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.ui.main.extraServiceNewDesign.TrpFlightExtraServiceViewModel;

public abstract class TrpFlightFragmentExtraServiceNewBinding extends ViewDataBinding {


   @NonNull
  public final RelativeLayout btnBuyLuggage;

   @NonNull
  public final Button btnNext;

   @NonNull
  public final View dividedHeader;

   @NonNull
  public final ImageView iv0;

   @NonNull
  public final ImageView iv1;

   @NonNull
  public final ImageView iv2;

   @NonNull
  public final ImageView iv4;

   /**
    * This is a separate binding object, so the step layout's own views are reached through it
    * rather than through fields here.
    */
   @NonNull
  public final TrpFlightLayoutBookingStepBinding layoutStep;

   @NonNull
  public final RecyclerView rcData;

  /**
   * Stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  public TrpFlightExtraServiceViewModel mViewModel;

  /**
   * Stores each argument as given; the caller decides which mapped view goes to each field.
   */
  public TrpFlightFragmentExtraServiceNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,  RelativeLayout btnBuyLuggage,  Button btnNext,  View dividedHeader,
       ImageView iv0,  ImageView iv1,  ImageView iv2,  ImageView iv4,
       TrpFlightLayoutBookingStepBinding layoutStep,  RecyclerView rcData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyLuggage = btnBuyLuggage;
    this.btnNext = btnNext;
    this.dividedHeader = dividedHeader;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv4 = iv4;
    this.layoutStep = layoutStep;
    this.rcData = rcData;
  }

  public abstract void setViewModel( @Nullable TrpFlightExtraServiceViewModel viewModel);

  @Nullable
  public TrpFlightExtraServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentExtraServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload with a null component, so no root is used
    // and nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrpFlightFragmentExtraServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through, and the component is null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentExtraServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentExtraServiceNewBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_fragment_extra_service_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrpFlightFragmentExtraServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrpFlightFragmentExtraServiceNewBinding>inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_fragment_extra_service_new, null, false, component);
  }

  /**
   * The view must come from this layout, because the result of bind is cast to this type.
   */
  public static TrpFlightFragmentExtraServiceNewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightFragmentExtraServiceNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrpFlightFragmentExtraServiceNewBinding)bind(component, view, com.alnenor.flight.R.layout.trp_flight_fragment_extra_service_new);
  }
}
