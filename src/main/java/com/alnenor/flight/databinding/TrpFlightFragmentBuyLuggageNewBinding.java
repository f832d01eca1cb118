/*
 * Declares the abstract binding for the luggage purchase layout, which holds its next button, two
 * included title-package bindings and the bindable luggage view model. The inflate and bind
 * helpers end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * trp_flight_fragment_buy_luggage_new layout, which create the concrete binding. The shorter
 * overloads fill in the default component from DataBindingUtil before delegating.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.extraServiceNewDesign.luggage.TrpFlightBuyLuggageViewModel;

public abstract class TrpFlightFragmentBuyLuggageNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * iDepart and iReturn are two includes of the same title-package layout, and each one's
   * variables are set through its own binding.
   */
  @NonNull
  public final TrpFlightViewTitlePackageBinding iDepart;

  @NonNull
  public final TrpFlightViewTitlePackageBinding iReturn;

  /**
   * Only the concrete subclass's setViewModel writes this, so it stays null until a view model is
   * set.
   */
  @Bindable
  public TrpFlightBuyLuggageViewModel mViewModel;

  /**
   * The generated subclass passes its observable field count and the views it found in the
   * inflated tree.
   */
  public TrpFlightFragmentBuyLuggageNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TrpFlightViewTitlePackageBinding iDepart,
      TrpFlightViewTitlePackageBinding iReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.iDepart = iDepart;
    this.iReturn = iReturn;
  }

  public abstract void setViewModel(@Nullable TrpFlightBuyLuggageViewModel viewModel);

  @Nullable
  public TrpFlightBuyLuggageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrpFlightFragmentBuyLuggageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrpFlightFragmentBuyLuggageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  @NonNull
  public static TrpFlightFragmentBuyLuggageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns the
    // concrete binding created for it.
    return ViewDataBinding
      .<TrpFlightFragmentBuyLuggageNewBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_buy_luggage_new, root, attachToRoot, component);
  }

  @Deprecated

  @NonNull
  public static TrpFlightFragmentBuyLuggageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the new view is not
    // added to any hierarchy.
    return ViewDataBinding
      .<TrpFlightFragmentBuyLuggageNewBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_buy_luggage_new, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static TrpFlightFragmentBuyLuggageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static TrpFlightFragmentBuyLuggageNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this view and layout id; the cast is to the abstract
    // type, while the object is the concrete subclass.
    return (TrpFlightFragmentBuyLuggageNewBinding)ViewDataBinding.<TrpFlightFragmentBuyLuggageNewBinding>bind(component, view, R.layout.trp_flight_fragment_buy_luggage_new);
  }
}
